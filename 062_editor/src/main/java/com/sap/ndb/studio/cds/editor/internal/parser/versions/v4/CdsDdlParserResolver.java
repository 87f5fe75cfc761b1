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
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IIncludedRole;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;
import com.sap.cds.ddl.parser.ast.IConstructorFuncExpression;
import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.parser.ast.INestedFlattenedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import java.util.ArrayList;
import com.sap.cds.ddl.parser.ast.IInExpression;
import com.sap.cds.ddl.parser.ast.ICaseWhenExpression;
import com.sap.cds.ddl.parser.ast.IStdFuncExpression;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

/**
 * Resolver for the v4 grammar. Each *_attributes class holds the values of one rule, and each
 * *_locals class holds a rule's working values. All of them are non-static inner classes, so an
 * instance can only be created through a resolver and keeps a reference to it.
 */
@SuppressWarnings("all")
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

    // Attribute and local-variable holders for the parser rules
    class UsingDirective_attributes
    {
        /**
		 * Every attributes field starts as null or 0. If a rule fails, or if the input takes
		 * another alternative, the field stays that way, so read a result only after a null check.
		 */
        IUsingDirective res = null;
    }

    class UsingPath_attributes
    {
        IPathExpression res = null;
    }

    /**
     * The annotation list starts as null, not empty, so consumers must check for null before
     * iterating.
     *
     * The list stays null until the rule's case 8 creates it.
     */
    class TopLevelDeclaration_attributes
    {
        List<IPreAnnotation> preAnnotations = null;
    }

    /**
     * The same three slots (annots, parentStmts, res) appear in every top-level declaration holder
     * below, so code that fills one kind can be reused for the others. Fields added here should be
     * mirrored in the others.
     *
     * The caller sets annots and parentStmts before the rule runs, and the rule sets res. A null
     * parentStmts keeps the context out of any statement list.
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
     *
     * startIndex is supplied by the calling RuleDeclaration frame, so the rule's span covers the
     * whole rule declaration.
     */
    class RuleSubquery_attributes
    {
        IRoleDeclaration parent = null;
        /**
		 * startIndex is an attribute here, not a local, so its value comes from the invoking rule
		 * rather than being recorded inside this one.
		 */
        int startIndex = 0;
;
    }

    /**
     * Carries the rule declaration whose from clause is filled in by the actions below.
     */
    class RuleFromClause_attributes
    {
        // Output parameters
        IRuleDeclaration rule = null;
    }

    class AspectDeclaration_attributes
    {
        // Input parameters
        List<IPreAnnotation> preAnnotations = null;
        IStatementContainer statementContainer = null;
        IRoleDeclaration role = null;
    }

    class EntityDeclaration_attributes
    {
        // Input parameters
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        // Output parameters
        IEntityDeclaration res = null;
    }

    class AnnotatedElementDeclarationLoop_attributes
    {
        // Output parameters
        IEntityDeclaration res = null;
    }

    class ViewDeclaration_attributes
    {
        // Input parameters
        List<IPreAnnotation> annots = null;
        List<IDdlStatement> parentStmts = null;
        // Output parameters
        IViewDefinition res = null;
    }

    class AnnotatedElementDeclaration_attributes
    {
        // Input parameters
        IComponentDeclaration parent = null;
    }

    class ElementDeclaration_attributes
    {
        // Input parameters
        IComponentDeclaration parent = null;
        List<IPreAnnotation> preAnnots = null;
    }

    class Nullability_attributes
    {
        /**
		 * res is typed as the element declaration itself rather than as a separate nullability
		 * value.
		 */
        // Input parameters
        IElementDeclaration res = null;
    }

    class DefaultClause_attributes
    {
        /**
		 * Like Nullability, res here is the element declaration node, not the default expression;
		 * the expression is kept in DefaultClause_locals.
		 */
        // Input parameters
        IElementDeclaration res = null;
    }

    class ElementModifier_attributes
    {
        /**
		 * keyToken stays null when no modifier was matched, so null means the element is not
		 * marked as a key.
		 */
        // Output parameters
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
        /**
		 * This holder carries the parent component in and the built element out. The two slots are
		 * distinct, so filling res does not touch parent.
		 */
        IElementDeclaration res = null;
        List<IPreAnnotation> preAnnotations = null;
    }

    class TypeComponentDeclaration_attributes
    {
        IComponentDeclaration parent = null;
        IElementDeclaration res = null;
    }

    /**
	 * def is a token while parent and res are tree nodes. All three start null, and each has to be
	 * checked independently.
	 */
    class TypeSpec_attributes
    {
        IComponentDeclaration parent = null;
        Token def = null;
        IElementDeclaration res = null;
    }

    /**
	 * Inherited and synthesized values for this rule. parent and def flow in from the caller, and
	 * res flows back out.
	 */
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

    //user attribute classes
    class TypeAssoc_attributes
    {
        /**
         * parent and def are supplied by the caller; res is filled by the rule's actions.
         */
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
        /**
         * Star tokens are null unless the star alternative was matched.
         */
        Token srcMaxStar = null;
        Token maxStar = null;
    }

    class NamespacePath_attributes
    {
        /**
		 * The built path and the first identifier token are kept separately. firstId can be set
		 * even when path is still null.
		 */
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

    /**
	 * Every single-slot holder below starts with its slot set to null. Null means nothing has been
	 * stored yet, so readers must check before use.
	 */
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
     *
     * The container is inherited from the caller; values parsed by this rule are added to it.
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
        // IN parameters
        IViewSelect select = null;
    }

    class AdhocElementDeclaration_attributes
    {
        // IN parameters
        IViewSelect select = null;
    }

    /**
     * Both list and res are ISelectList. Nothing in this holder makes them the same object.
     */
    class QLSelectClause_attributes
    {
        // IN parameters
        IViewSelect select = null;
        ISelectList list = null;
        // OUT parameters
        ISelectList res = null;
    }

    class QLSelectList_attributes
    {
        // IN parameters
        ISelectList list = null;
    }

    class AnnotatedQLSelectItem_attributes
    {
        // IN parameters
        ISelectList list = null;
        // OUT parameters
        List<IPreAnnotation> preAnnotations = null;
    }

    class QLSelectItem_attributes
    {
        // IN parameters
        List<IPreAnnotation> preAnnotations = null;
        ISelectList list = null;
        // OUT parameters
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

    /**
	 * From here on the slot holds an AST node instead of a raw Token. The Token holders above keep
	 * only the token, so building a node from it is left to whoever reads it.
	 */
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

    /**
	 * The slot is a List that starts as null, not as an empty list. Null (never set) and an empty
	 * list are therefore two distinct states.
	 */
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

    // Result attributes of the grammar rules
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

    /**
	 * These four holders name their slot caseExpr rather than res, so code that reads res finds
	 * nothing here. The list holders and single-entry holders share the same field name and type.
	 */
    class WhenExpressionThenList_attributes
    {
        /**
		 * Set from above, not from below: the parent frame stores the case node here before the
		 * list is matched, and each when clause is attached to it.
		 */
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
        /**
		 * Only action 0 sets this, so it stays null when no alias was matched.
		 */
        Token alias = null;
    }

    /**
	 * Result slot that the parent rule reads once Agg completes.
	 */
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

    /**
	 * The NamedArgument and NamedArgumentList holders both carry funcExpr, which has the same type
	 * as the res slot of NamedArgFunc. One function expression value can therefore be assigned
	 * across all three without conversion.
	 *
	 * Inherited attribute: the parent sets funcExpr before this rule runs, and the parsed
	 * parameter is attached to it.
	 */
    class NamedArgument_attributes
    {
        IFuncWithNamedParamExpression funcExpr = null;
    }

    /**
	 * Inherited attribute shared by every argument in the list.
	 */
    class NamedArgumentList_attributes
    {
        IFuncWithNamedParamExpression funcExpr = null;
    }

    /**
	 * GIS holders keep their value in container, not res. They all share the
	 * IExpressionsContainerExpression type, so any of them can receive the same container.
	 *
	 * The caller supplies the container. The rule appends its function to it instead of returning
	 * a result.
	 */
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

    /**
	 * Result record for a rule. res stays null until the rule's action assigns it.
	 */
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

    /**
	 * Attribute fields start as null and stay so until an action of the rule assigns them.
	 */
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
     *
     * The element, value and enumeration all start null and are set only when the enum clause is
     * parsed.
     *
     * element is the owner passed in, enumeration is built from it in case 5, and val is the value
     * currently being parsed.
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
     *
     * The keyword holders ELEMENT, KEY, NOT and NULL keep only the matched token in name. They do
     * not create a tree node of their own.
     *
     * Each keyword attribute class holds only the token its keyword rule matched; name stays null
     * until that rule's action 0 runs.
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

    /**
	 * Keyword holders name their slot name rather than res.
	 */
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
     *
     * Locals constructors create every child attribute holder up front, so a child rule can write
     * its result without a null check.
     *
     * Locals of a START2 frame. TopLevelDeclaration receives case 6 and NamespaceDeclaration1
     * receives case 8.
     */
    class START2_locals
    {
        /**
     * Both slots are built eagerly, so the object handed to a child frame in createFrame0 is never
     * null.
     */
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
     *
     * Locals of a START_SYNTAX_COLORING frame. Its single slot receives the
     * AnnotatedElementDeclaration started by case 10.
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
     *
     * Locals of a NamespaceDeclaration frame. NamespacePath receives case 12 and id_1 receives case
     * 13.
     */
    class NamespaceDeclaration_locals
    {
        NamespaceDeclaration_locals()
        {
            this.id_1 = new IdWrapper_attributes();
            this.NamespacePath = new NamespacePath_attributes();
        }
        
        /**
     * path starts null and both indexes start at 0. Code reading them before they are assigned
     * sees these defaults.
     */
        IPathDeclaration path = null;
        int startIndex = 0;
        int endIndex = 0;
        IdWrapper_attributes id_1;
        NamespacePath_attributes NamespacePath;
    }

/*
 * Each nested class is a non-static inner class, so an instance keeps a reference to the enclosing
 * parser and can only be created through a parser instance. The attributes classes are the values
 * a rule exchanges with whoever invokes it. The locals classes are the working state of one rule
 * run, holding the attributes objects of the sub-rules it invokes.
 */
	/**
   * Locals of a UsingDirectiveList frame. The single directive slot is passed by case 15, so every
   * directive started from one list frame writes into the same object.
   */
	class UsingDirectiveList_locals
	{
		UsingDirective_attributes directive;
		/**
		 * The nested holder is built in the constructor, so this field is never null even before
		 * the sub-rule runs; only the values inside it can be null.
		 */
		UsingDirectiveList_locals()
		{
			this.directive = new UsingDirective_attributes();
		}
	};

	/**
   * Locals of a UsingDirective frame. alias receives case 16 and path receives case 18, and both
   * indexes start at 0.
   */
	class UsingDirective_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		UsingPath_attributes path;
		IdWrapper_attributes alias;
		UsingDirective_locals()
		{
			this.path = new UsingPath_attributes();
			this.alias = new IdWrapper_attributes();
		}
	};

	/**
   * Locals of a UsingPath frame. PathGeneric, NamespacePath and id_1 receive cases 19, 20 and 21.
   */
	class UsingPath_locals
	{
		IdWrapper_attributes id_1;
		NamespacePath_attributes NamespacePath;
		PathGeneric_attributes PathGeneric;
		UsingPath_locals()
		{
			this.id_1 = new IdWrapper_attributes();
			this.NamespacePath = new NamespacePath_attributes();
			this.PathGeneric = new PathGeneric_attributes();
		}
	};
	/**
   * Locals of a TopLevelDeclaration frame, with one slot per kind of declaration. Cases 22 to 28
   * and 30 fill these fields, and case 30 targets the annotation slot.
   */
	class TopLevelDeclaration_locals
	{
		ContextDeclaration_attributes c_decl;
		AccessPolicyDeclaration_attributes AccessPolicyDeclaration;
		EntityDeclaration_attributes e_decl;
		ViewDeclaration_attributes v_decl;
		TypeDeclaration_attributes t_decl;
		ConstDeclaration_attributes co_decl;
		AnnotationDeclaration_attributes annot_decl;
		PreAnnotation_attributes annotation;
		/**
		 * All eight holders are built even though one top-level declaration matches only one
		 * alternative. The untaken ones keep their null results, so a non-null holder does not
		 * mean its rule matched.
		 *
		 * All eight slots are built up front, whichever alternative actually matches, so any of cases
		 * 22 to 30 finds a non-null target.
		 */
		TopLevelDeclaration_locals()
		{
			this.c_decl = new ContextDeclaration_attributes();
			this.AccessPolicyDeclaration = new AccessPolicyDeclaration_attributes();
			this.e_decl = new EntityDeclaration_attributes();
			this.v_decl = new ViewDeclaration_attributes();
			this.t_decl = new TypeDeclaration_attributes();
			this.co_decl = new ConstDeclaration_attributes();
			this.annot_decl = new AnnotationDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	};

	/**
   * Locals of a ContextDeclaration frame. ContextComponentDeclaration receives case 31 and id
   * receives case 32, and both indexes start at 0.
   */
	class ContextDeclaration_locals
	{
		/**
		 * startIndex and endIndex default to 0, which a real position can also be, so a value of 0
		 * does not show that the range was recorded.
		 */
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		ContextComponentDeclaration_attributes ContextComponentDeclaration;
		ContextDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
		}
	};

	/**
   * Locals of a ContextComponentDeclaration frame, filled by cases 34 to 41. Its c_decl slot is
   * what lets a context contain a nested context.
   */
	class ContextComponentDeclaration_locals
	{
		/**
		 * stmts starts null, so a context with no components leaves it null rather than empty.
		 *
		 * stmts starts null, and no case in createFrame0 assigns it.
		 */
		List<IDdlStatement> stmts = null;
		ContextDeclaration_attributes c_decl;
		TypeDeclaration_attributes t_decl;
		EntityDeclaration_attributes e_decl;
		ViewDeclaration_attributes v_decl;
		ConstDeclaration_attributes co_decl;
		AnnotationDeclaration_attributes annot_decl;
		PreAnnotation_attributes annotation;
		/**
         * Built up front so actions can set annots and parentStmts on them without null checks.
         */
		ContextComponentDeclaration_locals()
		{
			this.c_decl = new ContextDeclaration_attributes();
			this.t_decl = new TypeDeclaration_attributes();
			this.e_decl = new EntityDeclaration_attributes();
			this.v_decl = new ViewDeclaration_attributes();
			this.co_decl = new ConstDeclaration_attributes();
			this.annot_decl = new AnnotationDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	};

	/**
   * Locals of an AccessPolicyDeclaration frame. n2 receives case 42 and id receives case 43, and
   * res starts null.
   */
	class AccessPolicyDeclaration_locals
	{
		/**
		 * This res is a local slot of the same type as the res in
		 * AccessPolicyDeclaration_attributes. It becomes the rule's result only if it is copied
		 * there.
		 */
		IAccessPolicyDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		AccessPolicyComponentDeclaration_attributes n2;
		AccessPolicyDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.n2 = new AccessPolicyComponentDeclaration_attributes();
		}
	};

	/**
   * Locals of an AccessPolicyComponentDeclaration frame. r_decl, a_decl and annotation receive
   * cases 44, 45 and 47.
   */
	class AccessPolicyComponentDeclaration_locals
	{
		/**
		 * preAnnotations starts null. A component with no leading annotation leaves it null, and
		 * code reading it has to allow for that.
		 *
		 * Stays null until the PreAnnotations action creates a list. If no annotations are
		 * present, null is handed to the role or aspect declaration.
		 *
		 * preAnnotations starts null, and no case in createFrame0 assigns it.
		 */
		List<IPreAnnotation> preAnnotations = null;
		RoleDeclaration_attributes r_decl;
		AspectDeclaration_attributes a_decl;
		PreAnnotation_attributes annotation;
		/**
         * Actions write into these attribute objects before the sub-rules read them, so they must
         * exist before the first action runs.
         */
		AccessPolicyComponentDeclaration_locals()
		{
			this.r_decl = new RoleDeclaration_attributes();
			this.a_decl = new AspectDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	};

	class RoleDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		/**
		 * subElementStartIndex is kept apart from startIndex, so recording the start of a nested
		 * part does not lose the start of the role itself.
		 */
		int subElementStartIndex = 0;
		IRoleDeclaration role = null;
		QualifiedDefId_attributes id;
		RuleDeclaration_attributes RuleDeclaration;
		RoleDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.RuleDeclaration = new RuleDeclaration_attributes();
		}
	};

	class RuleDeclaration_locals
	{
		int startIndex = 0;
		RuleSubquery_attributes rule;
		RuleIncludedRole_attributes incl;
		AspectDeclaration_attributes a_decl;
		RuleDeclaration_locals()
		{
			this.rule = new RuleSubquery_attributes();
			this.incl = new RuleIncludedRole_attributes();
			this.a_decl = new AspectDeclaration_attributes();
		}
	};

	class RuleIncludedRole_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		IIncludedRole includedRole = null;
		PathSimple_attributes role;
		RuleIncludedRole_locals()
		{
			this.role = new PathSimple_attributes();
		}
	};

	class RuleSubquery_locals
	{
		int endIndex = 0;
		IRuleDeclaration rule = null;
		RuleFromClause_attributes from;
		WhereClause_attributes where;
		RuleSubquery_locals()
		{
			this.from = new RuleFromClause_attributes();
			this.where = new WhereClause_attributes();
		}
	};

	/**
     * The path holders are created up front so the path sub-rules can write their results into
     * them before any action reads path1.res or path2.res.
     */
	class RuleFromClause_locals
	{
		/**
		 * from is a local slot for the from-clause node, separate from the path holders that feed
		 * it.
		 */
		IRuleFromClause from = null;
		/**
		 * path1 and path2 are distinct holders, so filling the second path cannot overwrite the
		 * result of the first.
		 */
		QLPath_attributes path1;
		QLPath_attributes path2;
		RuleFromClause_locals()
		{
			this.path1 = new QLPath_attributes();
			this.path2 = new QLPath_attributes();
		}
	}; // locals

	/**
     * startIndex and endIndex bound the token range of the aspect; endIndex stays 0 until the
     * closing action runs.
     */
	class AspectDeclaration_locals
	{
		// will be set inside an action to the index of the start token
		// of a rule
		int startIndex = 0;
		int endIndex = 0;
		IAspectDeclaration aspect = null;
		QualifiedDefId_attributes id;
		QLSubqueryElementary_attributes ql_query_decl;
		AspectDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.ql_query_decl = new QLSubqueryElementary_attributes();
		}
	}; // locals

	/**
     * Carries the same start and end token range as the other declaration locals, filled in by the
     * actions below.
     */
	class EntityDeclaration_locals
	{
		// will be set inside an action to the index of the start token
		// of a rule
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop;
		EntityDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
		}
	}; // locals

	class IndexDefinition_locals
	{
		DefId_attributes name;
		OptAscDesc_attributes ord;
		IndexDefinition_locals()
		{
			this.name = new DefId_attributes();
			this.ord = new OptAscDesc_attributes();
		}
	};

	class PathWithOrder_locals
	{
		IdWrapper_attributes id1;
		PathWithOrder_locals()
		{
			this.id1 = new IdWrapper_attributes();
		}
	};

	class KeyList_locals
	{
		/**
		 * id1 and idn are separate holders, so the first key cannot be overwritten by later ones.
		 * idn is a single object, so if it is filled for several entries, each fill replaces the
		 * previous one, and only the last remains unless it is copied out in between.
		 */
		IdWrapper_attributes id1;
		IdWrapper_attributes idn;
		KeyList_locals()
		{
			this.id1 = new IdWrapper_attributes();
			this.idn = new IdWrapper_attributes();
		}
	};

	class SeriesPeriod_locals
	{
		IdWrapper_attributes id0;
		/**
		 * Three distinct holders keep the three identifiers of a series period apart; reusing one
		 * holder would leave only the last identifier.
		 */
		IdWrapper_attributes id1;
		IdWrapper_attributes id2;
		SeriesPeriod_locals()
		{
			this.id0 = new IdWrapper_attributes();
			this.id1 = new IdWrapper_attributes();
			this.id2 = new IdWrapper_attributes();
		}
	};

	/**
     * The holder is created once per loop frame and reused, so every element in the loop gets the
     * same parent.
     */
	class AnnotatedElementDeclarationLoop_locals
	{
		AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;
		AnnotatedElementDeclarationLoop_locals()
		{
			this.AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
		}
	}; // locals

	class ViewDeclaration_locals
	{
		// will be set inside an action to the index of the start token
		// of a rule
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		QLSelectStmtNoOption_attributes QLSelectStmtNoOption;
		ViewDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();
		}
	}; // locals

	/**
     * preAnnotations stays null until case 2 creates the list; collecting into it earlier would
     * pass null.
     */
	class AnnotatedElementDeclaration_locals
	{
		/**
		 * preAnnotations starts null here as well, so an element with no leading annotations has a
		 * null list, not an empty one.
		 */
		// Local variable definitions
		List<IPreAnnotation> preAnnotations = null;
		ElementDeclaration_attributes ElementDeclaration;
		PreAnnotation_attributes annot;
		AnnotatedElementDeclaration_locals()
		{
			this.ElementDeclaration = new ElementDeclaration_attributes();
			this.annot = new PreAnnotation_attributes();
		}
	}; // locals

	/**
     * type.res, not a separate element object, is the element being declared: the type sub-rule
     * creates it and all later actions decorate it.
     */
	class ElementDeclaration_locals
	{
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
		ElementDeclaration_locals()
		{
			this.id = new DefId_attributes();
			this.type = new TypeSpec_attributes();
			this.Nullability = new Nullability_attributes();
			this.DefaultClause = new DefaultClause_attributes();
			this.element = new ELEMENT_attributes();
			this.modifiers = new ElementModifier_attributes();
		}
	}; // locals

	class Nullability_locals
	{
		NULL_attributes nu;
		/**
		 * nu and no are separate holders, so both NOT and NULL can be recorded for one clause
		 * without one replacing the other.
		 */
		NOT_attributes no;
		Nullability_locals()
		{
			this.nu = new NULL_attributes();
			this.no = new NOT_attributes();
		}
	}; // locals

	class DefaultClause_locals
	{
		Expression_attributes expr;
		/**
		 * expr and enumVal are both allocated, but a default value fills at most one of them. The
		 * other keeps a null result, so check both before assuming there is no default.
		 */
		EnumIdWrapper_attributes enumVal;
		DefaultClause_locals()
		{
			this.expr = new Expression_attributes();
			this.enumVal = new EnumIdWrapper_attributes();
		}
	}; // locals

	class ElementModifier_locals
	{
		KEY_attributes key;
		ElementModifier_locals()
		{
			this.key = new KEY_attributes();
		}
	}; // locals

	class ConstDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		ConstValue_attributes expr;
		TypeSpec_attributes type;
		/**
		 * All child attribute objects are allocated up front, so actions can write into them
		 * without null checks.
		 */
		ConstDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.expr = new ConstValue_attributes();
			this.type = new TypeSpec_attributes();
		}
	};

	class ConstValue_locals
	{
		Expression_attributes exp;
		ConstValue_locals()
		{
			this.exp = new Expression_attributes();
		}
	};

	class EnumValueDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		Expression_attributes expr;
		EnumValueDeclaration_locals()
		{
			this.id = new DefId_attributes();
			this.expr = new Expression_attributes();
		}
	};

	class TypeDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		StructuredType_attributes StructuredType;
		TypeSpec_attributes typespec;
		TypeDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.StructuredType = new StructuredType_attributes();
			this.typespec = new TypeSpec_attributes();
		}
	};

	class StructuredType_locals
	{
		StructuredTypeComponent_attributes StructuredTypeComponent;
		StructuredType_locals()
		{
			this.StructuredTypeComponent = new StructuredTypeComponent_attributes();
		}
	};

	class StructuredTypeComponent_locals
	{
		AnnotatedTypeComponentDeclaration_attributes typecomponent;
		StructuredTypeComponent_locals()
		{
			this.typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
		}
	};

	class AnnotatedTypeComponentDeclaration_locals
	{
		/**
		 * typeCompDecl and annot are separate holders, so parsing an annotation does not overwrite
		 * the component result.
		 */
		TypeComponentDeclaration_attributes typeCompDecl;
		PreAnnotation_attributes annot;
		AnnotatedTypeComponentDeclaration_locals()
		{
			this.typeCompDecl = new TypeComponentDeclaration_attributes();
			this.annot = new PreAnnotation_attributes();
		}
	};

	class TypeComponentDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		TypeSpec_attributes typespec;
		DefaultClause_attributes DefaultClause;
		ELEMENT_attributes element;
		TypeComponentDeclaration_locals()
		{
			this.id = new DefId_attributes();
			this.typespec = new TypeSpec_attributes();
			this.DefaultClause = new DefaultClause_attributes();
			this.element = new ELEMENT_attributes();
		}
	};

	class TypeSpec_locals
	{
		/**
		 * Only a start position is kept here, with no end index. Any range built from it needs an
		 * end taken from elsewhere.
		 */
		int startIndex = 0;
		TypeTypeOf_attributes tto;
		TypeArray_attributes arr;
		TypeNamedOrEnum_attributes typename;
		TypeAssoc_attributes typeassoc;
		StructuredType_attributes comp_list;
		TypeSpec_locals()
		{
			this.tto = new TypeTypeOf_attributes();
			this.arr = new TypeArray_attributes();
			this.typename = new TypeNamedOrEnum_attributes();
			this.typeassoc = new TypeAssoc_attributes();
			this.comp_list = new StructuredType_attributes();
		}
	};

	/**
	 * Per-invocation state for the rule. The holder for each sub-rule is created up front so
	 * actions can write its inputs before that sub-rule runs.
	 */
	class TypeSpecNoColon_locals
	{
		int startIndex = 0;
		TypeTypeOf_attributes tto;
		TypeNamedOrEnum_attributes typename;
		StructuredType_attributes comp_list;
		TypeSpecNoColon_locals()
		{
			this.tto = new TypeTypeOf_attributes();
			this.typename = new TypeNamedOrEnum_attributes();
			this.comp_list = new StructuredType_attributes();
		}
	};

	class TypeTypeOf_locals
	{
		PathSimple_attributes id;
		TypeTypeOf_locals()
		{
			this.id = new PathSimple_attributes();
		}
	};

	class TypeArray_locals
	{
		TypeSpecNoColon_attributes sub;
		TypeArray_locals()
		{
			this.sub = new TypeSpecNoColon_attributes();
		}
	};

	class TypeNamedOrEnum_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		IEnumerationDeclaration enumeration = null;
		TypeNamed_attributes named;
		EnumValueDeclaration_attributes val_decl;
		TypeNamedOrEnum_locals()
		{
			this.named = new TypeNamed_attributes();
			this.val_decl = new EnumValueDeclaration_attributes();
		}
	};

	class TypeNamed_locals
	{
		TypeName_attributes id;
		IntLiteralWrapper_attributes p1;
		IntLiteralWrapper_attributes p2;
		TypeNamed_locals()
		{
			this.id = new TypeName_attributes();
			this.p1 = new IntLiteralWrapper_attributes();
			this.p2 = new IntLiteralWrapper_attributes();
		}
	};

	class TypeName_locals
	{
		PathSimple_attributes id;
		TypeName_locals()
		{
			this.id = new PathSimple_attributes();
		}
	};

	class AssociationForeignKeys_locals
	{
		AssociationForeignKeyElement_attributes r;
		AssociationForeignKeys_locals()
		{
			this.r = new AssociationForeignKeyElement_attributes();
		}
	};

	class AssociationForeignKeyElement_locals
	{
		/**
		 * k1 and kn follow the same split: k1 keeps the first entry, and kn is one object reused
		 * for any further entries.
		 */
		PathWithAlias_attributes k1;
		PathWithAlias_attributes kn;
		AssociationForeignKeyElement_locals()
		{
			this.k1 = new PathWithAlias_attributes();
			this.kn = new PathWithAlias_attributes();
		}
	};

	class AssociationTo_locals
	{
		/**
		 * The target range is tracked separately from any startIndex of the surrounding element,
		 * so the target path's own span can be recorded.
		 */
		int startTargetIndex = 0;
		int endTargetIndex = 0;
		PathSimple_attributes target;
		Cardinality_attributes Cardinality;
		AssociationTo_locals()
		{
			this.target = new PathSimple_attributes();
			this.Cardinality = new Cardinality_attributes();
		}
	};

	class AssocForeignKeyOrJoinCondition_locals
	{
		AssociationForeignKeys_attributes AssociationForeignKeys;
		AssociationOnCondition_attributes AssociationOnCondition;
		AssocForeignKeyOrJoinCondition_locals()
		{
			this.AssociationForeignKeys = new AssociationForeignKeys_attributes();
			this.AssociationOnCondition = new AssociationOnCondition_attributes();
		}
	};

	class AssociationOnCondition_locals
	{
		Condition_attributes cond;
		AssociationOnCondition_locals()
		{
			this.cond = new Condition_attributes();
		}
	};

	/**
     * Attribute objects of the sub-rules, created up front so actions can write inherited values
     * into them before the sub-rules run.
     */
	class TypeAssoc_locals
	{
		AssociationTo_attributes assocTo;
		AssocForeignKeyOrJoinCondition_attributes AssocForeignKeyOrJoinCondition;
		TypeAssoc_locals()
		{
			this.assocTo = new AssociationTo_attributes();
			this.AssocForeignKeyOrJoinCondition = new AssocForeignKeyOrJoinCondition_attributes();
		}
	};

/*
 * Holder types for parser rule values. Each *_attributes class carries one result slot, and each
 * *_locals class bundles the slots and index pair that one rule works with. All of them are inner
 * classes, so every instance keeps a reference to the enclosing parser and can only be created
 * through one.
 */

	/**
	 * Locals constructors create every child holder up front, so no holder field is ever null and
	 * a value can be written into it directly. The child's own slot still starts null. Each locals
	 * object owns its holders, so two locals objects never share a slot. Here expr and expr_n are
	 * separate holders, so a value stored for a later element does not overwrite the first.
	 */
	class ExpressionList_locals {
	    Expression_attributes expr;
	    Expression_attributes expr_n;
	    ExpressionList_locals() {
	      expr = new Expression_attributes();
	      expr_n = new Expression_attributes();
	    }
	}

	/**
	 * startIndex and endIndex both default to 0. Because 0 is also a valid position, the pair
	 * alone cannot tell an unset range from one at the very start.
	 */
	class Expression_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    ExprConcat_attributes exprConcat;
	    Expression_locals() {
	      exprConcat = new ExprConcat_attributes();
	    }
	}

	class ExprConcat_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    ExprSum_attributes exprSum1;
	    ExprSum_attributes exprSum2;
	    ExprConcat_locals() {
	      exprSum1 = new ExprSum_attributes();
	      exprSum2 = new ExprSum_attributes();
	    }
	}

	/**
	 * Three independent factor holders keep up to three operand results at once without one
	 * overwriting another.
	 */
	// Local state of the grammar rules while they are being matched
	class ExprSum_locals {
	    /**
		 * Both default to 0, so a range set before the start action runs would begin at index 0.
		 */
	    int startIndex = 0;
	    int endIndex = 0;
	    ExprFactor_attributes exprFactor1;
	    ExprFactor_attributes exprFactor2;
	    ExprFactor_attributes exprFactor3;
	    /**
		 * Child attribute objects are made up front so sub-rule frames can write their results
		 * into them. They are never null, but their res stays null until the sub-rule's action
		 * sets it.
		 */
	    ExprSum_locals() {
	      exprFactor1 = new ExprFactor_attributes();
	      exprFactor2 = new ExprFactor_attributes();
	      exprFactor3 = new ExprFactor_attributes();
	    }
	}

	class ExprFactor_locals {
	    ExprTerm_attributes exprTerm1;
	    ExprTerm_attributes exprTerm2;
	    ExprTerm_attributes exprTerm3;
	    ExprFactor_locals() {
	      exprTerm1 = new ExprTerm_attributes();
	      exprTerm2 = new ExprTerm_attributes();
	      exprTerm3 = new ExprTerm_attributes();
	    }
	}

	/**
	 * exprCont starts null and, unlike the holders, is not created by the constructor. exprTerm3
	 * holds an Expression result, while exprTerm1 and exprTerm2 hold ExprTerm results.
	 * gisFunction1 and gisFunction6 are separate holders of the same type, so storing one never
	 * changes the other.
	 */
	class ExprTerm_locals {
	    IExpressionsContainerExpression exprCont = null;
	    int startIndex = 0;
	    int endIndex = 0;
	    QLPath_attributes col;
	    GisObjectiveFunction_attributes gisFunction1;
	    ExprTerm_attributes exprTerm1;
	    ExprTerm_attributes exprTerm2;
	    Expression_attributes exprTerm3;
	    Literal_attributes literal;
	    Agg_attributes agg;
	    Func_attributes func;
	    UserDefinedFunction_attributes userDefinedFunc;
	    NamedArgFunc_attributes namedArgFunc;
	    GisObjectiveFunction_attributes gisFunction6;
	    GisNotSpatialFunction_attributes gisFunction2;
	    GisGeometryConstructor_attributes gisFunction3;
	    GisGeneralConstructor_attributes gisFunction4;
	    GisUnionAggregationFunction_attributes gisFunction5;
	    SessionUserFunction_attributes session_user_function;
	    CaseExpression_attributes caseExpr;
	    ExprTerm_locals() {
	      col = new QLPath_attributes();
	      gisFunction1 = new GisObjectiveFunction_attributes();
	      exprTerm1 = new ExprTerm_attributes();
	      exprTerm2 = new ExprTerm_attributes();
	      exprTerm3 = new Expression_attributes();
	      literal = new Literal_attributes();
	      agg = new Agg_attributes();
	      func = new Func_attributes();
	      userDefinedFunc = new UserDefinedFunction_attributes();
	      namedArgFunc = new NamedArgFunc_attributes();
	      gisFunction6 = new GisObjectiveFunction_attributes();
	      gisFunction2 = new GisNotSpatialFunction_attributes();
	      gisFunction3 = new GisGeometryConstructor_attributes();
	      gisFunction4 = new GisGeneralConstructor_attributes();
	      gisFunction5 = new GisUnionAggregationFunction_attributes();
	      session_user_function = new SessionUserFunction_attributes();
	      caseExpr = new CaseExpression_attributes();
	    }
	}

	class QLPathStartRule_locals {
	    QLPath_attributes QLPath2;
	    QLPathStartRule_locals() {
	      QLPath2 = new QLPath_attributes();
	    }
	}

	/**
	 * cases1 and cases2 have different list types: one for WHEN expression entries, one for WHEN
	 * condition entries. optElse is an ordinary expression holder whose slot stays null unless
	 * something assigns it.
	 */
	class CaseExpression_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    Expression_attributes optElse;
	    Expression_attributes expr1;
	    WhenExpressionThenList_attributes cases1;
	    WhenConditionThenList_attributes cases2;
	    CaseExpression_locals() {
	      optElse = new Expression_attributes();
	      expr1 = new Expression_attributes();
	      cases1 = new WhenExpressionThenList_attributes();
	      cases2 = new WhenConditionThenList_attributes();
	    }
	}

	class WhenExpressionThenList_locals {
	    WhenExpressionThen_attributes listEl1;
	    WhenExpressionThen_attributes listEl2;
	    WhenExpressionThenList_locals() {
	      listEl1 = new WhenExpressionThen_attributes();
	      listEl2 = new WhenExpressionThen_attributes();
	    }
	}

	class WhenConditionThenList_locals {
	    WhenConditionThen_attributes listEl1;
	    WhenConditionThen_attributes listEl2;

	    WhenConditionThenList_locals() {
	      listEl1 = new WhenConditionThen_attributes();
	      listEl2 = new WhenConditionThen_attributes();
	    }
	}

	class WhenExpressionThen_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    Expression_attributes expr1;
	    Expression_attributes expr2;
	    WhenExpressionThen_locals() {
	      expr1 = new Expression_attributes();
	      expr2 = new Expression_attributes();
	    }
	}

	class WhenConditionThen_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    Condition_attributes cond1;
	    Expression_attributes expr1;
	    WhenConditionThen_locals() {
	      cond1 = new Condition_attributes();
	      expr1 = new Expression_attributes();
	    }
	}

	/**
	 * One holder exists per literal kind, and all eight are created whether or not a given kind is
	 * ever filled.
	 */
	class Literal_locals {
		IntLiteralWrapper_attributes int_val;
		StringLiteralWrapper_attributes string_lit;
		RealLiteral_attributes real_lit;
		BinaryLiteral_attributes binary_lit;
		DateLiteral_attributes date_lit;
		TimeLiteral_attributes time_lit;
		TimeStampLiteral_attributes timestamp_lit;
		NullLiteral_attributes null_lit;
  	Literal_locals() {
      int_val = new IntLiteralWrapper_attributes();
      string_lit = new StringLiteralWrapper_attributes();
      real_lit = new RealLiteral_attributes();
      binary_lit = new BinaryLiteral_attributes();
      date_lit = new DateLiteral_attributes();
      time_lit = new TimeLiteral_attributes();
      timestamp_lit = new TimeStampLiteral_attributes();
      null_lit = new NullLiteral_attributes();
    }
	}

	class ExprAlias_locals {
	    Expression_attributes expr;
	    IdWrapper_attributes alias1;
	    ExprAlias_locals() {
	      expr = new Expression_attributes();
	      alias1 = new IdWrapper_attributes();
	    }
	}

	/**
	 * agg_expr and agg_expr2 are separate slots, so two aggregate operands can be kept apart. d
	 * holds the DISTINCT keyword token in its name slot.
	 *
	 * Per-invocation state of the Agg rule: the child results and the token range of the built
	 * expression.
	 */
	class Agg_locals {
	    // These are used by the action
	    int startIndex = 0;
	    int endIndex = 0;
	    // These are non-terminals in the action.
	    AggName_attributes agg_name;
	    OptAll_attributes agg_all;
	    Expression_attributes agg_expr;
	    DISTINCT_attributes d;
	    Expression_attributes agg_expr2;
	    /**
	     * All child holders are allocated up front, so actions can read or write them without a
	     * null check. Child rules write their results into these objects.
	     */
	    Agg_locals() {
	      agg_name = new AggName_attributes();
	      agg_all = new OptAll_attributes();
	      agg_expr = new Expression_attributes();
	      d = new DISTINCT_attributes();
	      agg_expr2 = new Expression_attributes();
	    }
	}

	/**
	 * One holder per aggregate keyword. Each keeps its token in name, so the keywords are
	 * distinguishable by which holder is set.
	 */
	class AggName_locals {
		// These are non-terminals in the action.
		COUNT_attributes c;
		MIN_attributes mi;
		MAX_attributes ma;
		SUM_attributes su;
		AVG_attributes av;
		STDDEV_attributes std;
		VAR_attributes va;
    AggName_locals() {
      c = new COUNT_attributes();
      mi = new MIN_attributes();
      ma = new MAX_attributes();
      su = new SUM_attributes();
      av = new AVG_attributes();
      std = new STDDEV_attributes();
      va = new VAR_attributes();
    }
	}

	class OptAll_locals {
		// These are non-terminals in the action.
		ALL_attributes a;
		OptAll_locals() {
      a = new ALL_attributes();
    }
	}

	class NamedArgFunc_locals {
	    // These are used by the action
	    int startIndex = 0;
	    int endIndex = 0;
      // These are non-terminals in the action.
      NamedArgumentFuncName_attributes func_name;
	    NamedArgument_attributes expr;
	    NamedArgumentList_attributes NamedArgumentList;
	    NamedArgFunc_locals() {
	        func_name = new NamedArgumentFuncName_attributes();
	        expr = new NamedArgument_attributes();
	        NamedArgumentList = new NamedArgumentList_attributes();
	    }
	}

	/**
	 * funcParam starts null and is not created by the constructor, unlike proc_param_name and
	 * expr1.
	 */
	class NamedArgument_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    // These are used by the action
	    IFuncParam funcParam = null;
	    // These are non-terminals in the action.
	    IdWrapper_attributes proc_param_name;
	    Expression_attributes expr1;
			NamedArgument_locals() {
      	proc_param_name = new IdWrapper_attributes();;
      	expr1 = new Expression_attributes();
    	}
	}

	class NamedArgumentList_locals {
	    // These are non-terminals in the action.
	    NamedArgument_attributes expr;
	    NamedArgument_attributes expr_n;
	    NamedArgumentList_locals() {
	        expr = new NamedArgument_attributes();
	        expr_n = new NamedArgument_attributes();
	    }
	}

	/**
	 * func starts null while the name, single-expression and list holders are created up front.
	 * This same shape repeats in the other GIS locals below.
	 */
	class GisNotSpatialFunction_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    // These are used by the action
	    IFuncExpression func = null;
	  	// These are non-terminals in the action.
	  	GisNotSpatialFunctionName_attributes gisFunctionName;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    GisNotSpatialFunction_locals() {
	      gisFunctionName = new GisNotSpatialFunctionName_attributes();
	      expr = new Expression_attributes();
	      list = new ExpressionList_attributes();
	    }
	}

	/**
	 * func here has the constructor-expression type rather than the plain function type used by
	 * the other GIS locals.
	 */
	class GisGeometryConstructor_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    // These are used by the action
	    IConstructorFuncExpression func = null;
	  	// These are non-terminals in the action.
	  	GisGeometryConstructorName_attributes gisFunctionName;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    GisGeometryConstructor_locals() {
	      gisFunctionName = new GisGeometryConstructorName_attributes();
	      expr = new Expression_attributes();
	      list = new ExpressionList_attributes();
	    }
	}

	class GisGeneralConstructor_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    // These are used by the action
	    IFuncExpression func = null;
	  	// These are non-terminals in the action.
	  	GisGeneralConstructorName_attributes gisFunctionName;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    GisGeneralConstructor_locals() {
	      gisFunctionName = new GisGeneralConstructorName_attributes();
        expr = new Expression_attributes();
        list = new ExpressionList_attributes();
	    }
	}

	/**
	 * Both func and funcWithNamedParams start null. This holder carries plain-argument holders
	 * (expr, list) as well as named-argument holders (arg, NamedArgumentList), so either argument
	 * style can be collected.
	 *
	 * Working state of one GisObjectiveFunction match. The positional branch uses func, expr and
	 * list, and the named-parameter branch uses funcWithNamedParams, arg and NamedArgumentList.
	 */
	class GisObjectiveFunction_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    IFuncExpression func = null;
	    IFuncWithNamedParamExpression funcWithNamedParams = null;
	  	GisObjectiveFunctionName_attributes gisFunctionName;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    GisObjectiveNamedParameterFunctionName_attributes gisNamedParameterFunctionName;
	    NamedArgument_attributes arg;
	    NamedArgumentList_attributes NamedArgumentList;
	    /**
		 * The sub-rule attribute objects are created up front. Their res fields keep their
		 * defaults until the matching sub-rule sets them.
		 */
	    GisObjectiveFunction_locals() {
	      gisFunctionName = new GisObjectiveFunctionName_attributes();
	      expr = new Expression_attributes();
	      list = new ExpressionList_attributes();
	      gisNamedParameterFunctionName = new GisObjectiveNamedParameterFunctionName_attributes();
	      arg = new NamedArgument_attributes();
	      NamedArgumentList = new NamedArgumentList_attributes();
	    }
	}

	class GisObjectiveFunctionName_locals {
	    GisObjectiveFunctionNameToken_attributes name;
	    GisObjectiveFunctionName_locals() {
	        name = new GisObjectiveFunctionNameToken_attributes();
	    }
	}

	/**
	 * The argument is kept as a path holder, not an expression holder.
	 *
	 * startIndex and endIndex default to 0 and are meaningful only after cases 3 and 0 have set
	 * them.
	 */
	class GisUnionAggregationFunction_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    IFuncExpression func = null;
	  	GisUnionAggregationFunctionName_attributes fname;
	    QLPath_attributes path;
	    GisUnionAggregationFunction_locals() {
	      fname = new GisUnionAggregationFunctionName_attributes();
	      path = new QLPath_attributes();
	    }
	}

	/**
	 * Each specialised function form has its own holder beside the generic name, expression and
	 * list holders, so results of different forms never share a slot.
	 */
	class Func_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    ConstishFuncName_attributes constish_func_name;
	    SimpleFuncName_attributes simple_func_name;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    TrimFunction_attributes trim_function;
	    ExtractFunction_attributes extract_function;
	    CastFunction_attributes cast_function;
	    DayOfWeekFunction_attributes day_of_week_function;
	    LeftFunction_attributes left_function;
	    RightFunction_attributes right_function;
	    DayNameFunction_attributes day_name_function;
	    MonthNameFunction_attributes month_name_function;
	    Func_locals() {
	      constish_func_name= new ConstishFuncName_attributes();
	      simple_func_name = new SimpleFuncName_attributes();
	      expr = new Expression_attributes();
	      list = new ExpressionList_attributes();
	      trim_function = new TrimFunction_attributes();
	      extract_function = new ExtractFunction_attributes();
	      cast_function = new CastFunction_attributes();
	      day_of_week_function = new DayOfWeekFunction_attributes();
	      left_function = new LeftFunction_attributes();
	      right_function = new RightFunction_attributes();
	      day_name_function = new DayNameFunction_attributes();
	      month_name_function = new MonthNameFunction_attributes();
	    }
	}

	class UserDefinedFunction_locals {
	    UserDefinedFunctionName_attributes udfFunctionName;
	    Expression_attributes expr;
	    ExpressionList_attributes list;
	    UserDefinedFunction_locals() {
	        udfFunctionName = new UserDefinedFunctionName_attributes();
	        expr = new Expression_attributes();
	        list = new ExpressionList_attributes();
	    }
	}

	/**
	 * Four separate expression holders keep every TRIM operand apart. The trim position is kept as
	 * a token.
	 *
	 * Sub-rule results for TRIM. The constructor creates every record up front, so a sub-rule can
	 * store its res without a null check. A branch that was not parsed leaves its res as null.
	 */
	class TrimFunction_locals {
	  TrimPosition_attributes trim_position;
	  Expression_attributes expr1;
	  Expression_attributes remString1;
	  Expression_attributes expr2;
	  Expression_attributes expr3;
	  TrimFunction_locals(){
	    trim_position = new TrimPosition_attributes();
	    expr1 = new Expression_attributes();
	    remString1 = new Expression_attributes();
	    expr2 = new Expression_attributes();
	    expr3 = new Expression_attributes();
	  }
	}

	class ExtractFunction_locals {
	    ExtractSpec_attributes extract_spec;
	    Expression_attributes expr;
	  ExtractFunction_locals(){
	    extract_spec = new ExtractSpec_attributes();
	    expr = new Expression_attributes();
	  }
	}

	/**
	 * length, decimals and length_expr are full expression holders, not token holders, so those
	 * values are stored as AST nodes.
	 */
	class CastFunction_locals {
	    Expression_attributes expr;
	    CastTypeWithoutParams_attributes cast_type_without_params;
	    CastTypeWithOptionalParams_attributes cast_type_with_optional_params;
	    Expression_attributes length;
	    Expression_attributes decimals;
	    CastTypeWithOptionalLengthParam_attributes cast_type_with_optional_length_param;
	    Expression_attributes length_expr;
	    /**
		 * All records are created eagerly. Reading length or decimals yields null rather than
		 * throwing when the cast had no parameters.
		 */
	    CastFunction_locals() {
	      expr = new Expression_attributes();
	      cast_type_without_params = new CastTypeWithoutParams_attributes();
	      cast_type_with_optional_params = new CastTypeWithOptionalParams_attributes();
	      length = new Expression_attributes();
	      decimals = new Expression_attributes();
	      cast_type_with_optional_length_param = new CastTypeWithOptionalLengthParam_attributes();
	      length_expr = new Expression_attributes();
	    }
	}

	class DayOfWeekFunction_locals {
	    Expression_attributes expr;
	    DayOfWeekFunction_locals() {
	        expr = new Expression_attributes();
	    }
	}

	class LeftFunction_locals {
	    Expression_attributes expr1;
	    Expression_attributes expr2;
	    LeftFunction_locals() {
	        expr1 = new Expression_attributes();
	        expr2 = new Expression_attributes();
	    }
	}

	class RightFunction_locals {
	    Expression_attributes expr1;
	    Expression_attributes expr2;
	    RightFunction_locals() {
	        expr1 = new Expression_attributes();
	        expr2 = new Expression_attributes();
	    }
	}

	class DayNameFunction_locals {
	    Expression_attributes expr;
	    DayNameFunction_locals() {
	        expr = new Expression_attributes();
	    }
	}

	class MonthNameFunction_locals {
	    Expression_attributes expr;

		/**
		 * Nested attribute objects are created up front so actions can write into them directly; a
		 * null holder would make those writes throw.
		 */
		MonthNameFunction_locals() {
			super();
			this.expr = new CdsDdlParserResolver.Expression_attributes();
		}
	}
	/**
	 * literal is an expression holder, not a literal token holder. rm1 and rm2 are separate
	 * rounding-mode holders, so two rounding tokens can be kept at once.
	 */
	class SeriesFunction_locals {
	    SeriesFunctionName_attributes series_function_name;
	    Expression_attributes expr;
	    Expression_attributes literal;
	    Expression_attributes minValue;
	    Expression_attributes maxValue;
	    RoundingMode_attributes rm1;
	    RoundingMode_attributes rm2;

	    SeriesFunction_locals() {
	        series_function_name = new SeriesFunctionName_attributes();
	        expr = new Expression_attributes();;
	        literal = new Expression_attributes();;
	        minValue = new Expression_attributes();;
	        maxValue = new Expression_attributes();;
	        rm1 = new RoundingMode_attributes();
	        rm2 = new RoundingMode_attributes();;
	    }
	}

	class annotationDefintions_locals {
	    annotationDefintionsWithAnnotation_attributes defs;

		annotationDefintions_locals() {
			super();
			this.defs = new CdsDdlParserResolver.annotationDefintionsWithAnnotation_attributes();
		}
	}

	class annotationDefintionsWithAnnotation_locals {
	    AnnotationDeclaration_attributes definition;
	    PreAnnotation_attributes annotation;

		annotationDefintionsWithAnnotation_locals() {
			super();
			this.definition = new CdsDdlParserResolver.AnnotationDeclaration_attributes();
			this.annotation = new CdsDdlParserResolver.PreAnnotation_attributes();
		}
	}

	/**
	 * name and type are created up front; the start and end index default to 0 like the other
	 * locals.
	 */
	class AnnotationDeclaration_locals {
	    int startIndex = 0;
	    int endIndex = 0;
	    QualifiedDefId_attributes name;
	    annotationTypeSpec_attributes type;

		AnnotationDeclaration_locals() {
			super();
			this.name = new CdsDdlParserResolver.QualifiedDefId_attributes();
			this.type = new CdsDdlParserResolver.annotationTypeSpec_attributes();
		}
	}

/*
 * Each grammar rule has an action frame whose performAction runs numbered steps. The steps share
 * state through m_result, which holds the rule's attributes seen by the caller, and m_locals,
 * which is private to one rule invocation.
 */

	class annotationTypeSpec_locals {
		AnnotationTypeArray_attributes AnnotationTypeArray;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		AnnotationTypeTypeOf_attributes AnnotationTypeTypeOf;
		annotationStructuredType_attributes type2;

		annotationTypeSpec_locals() {
			super();
			this.AnnotationTypeArray = new CdsDdlParserResolver.AnnotationTypeArray_attributes();
			this.AnnotationTypeNamedOrEnum = new CdsDdlParserResolver.AnnotationTypeNamedOrEnum_attributes();
			this.AnnotationTypeTypeOf = new CdsDdlParserResolver.AnnotationTypeTypeOf_attributes();
			this.type2 = new CdsDdlParserResolver.annotationStructuredType_attributes();
		}
	}

	class AnnotationTypeTypeOf_locals {
		PathSimple_attributes id;

		AnnotationTypeTypeOf_locals() {
			super();
			this.id = new CdsDdlParserResolver.PathSimple_attributes();
		}
	}

	class AnnotationTypeNamedOrEnum_locals {
		AnnotationTypeNamed_attributes AnnotationTypeNamed;
		AnnotationDefaultClause_attributes def;
		annotationEnumClause_attributes enumeration;

		AnnotationTypeNamedOrEnum_locals() {
			super();
			this.AnnotationTypeNamed = new CdsDdlParserResolver.AnnotationTypeNamed_attributes();
			this.def = new CdsDdlParserResolver.AnnotationDefaultClause_attributes();
			this.enumeration = new CdsDdlParserResolver.annotationEnumClause_attributes();
		}
	}

	class AnnotationDefaultClause_locals {
		Expression_attributes expr;
		EnumIdWrapper_attributes enumVal;

		AnnotationDefaultClause_locals() {
			super();
			this.expr = new CdsDdlParserResolver.Expression_attributes();
			this.enumVal = new CdsDdlParserResolver.EnumIdWrapper_attributes();
		}
	}

	class AnnotationTypeNamed_locals {
		AnnotationTypeName_attributes typeName;
		IntLiteralWrapper_attributes length;
		IntLiteralWrapper_attributes decimals;

		AnnotationTypeNamed_locals() {
			super();
			this.typeName = new CdsDdlParserResolver.AnnotationTypeName_attributes();
			this.length = new CdsDdlParserResolver.IntLiteralWrapper_attributes();
			this.decimals = new CdsDdlParserResolver.IntLiteralWrapper_attributes();
		}
	}

	class AnnotationTypeSpecNoColon_locals {
		annotationStructuredType_attributes type1;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;

		AnnotationTypeSpecNoColon_locals() {
			super();
			this.type1 = new CdsDdlParserResolver.annotationStructuredType_attributes();
			this.AnnotationTypeNamedOrEnum = new CdsDdlParserResolver.AnnotationTypeNamedOrEnum_attributes();
		}
	}

	class AnnotationTypeArray_locals {
		AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon;

		AnnotationTypeArray_locals() {
			super();
			this.AnnotationTypeSpecNoColon = new CdsDdlParserResolver.AnnotationTypeSpecNoColon_attributes();
		}
	}

	class AnnotationTypeName_locals {
		TypeName_attributes typeName;
		AnnotationTypeName_locals() {
			typeName = new TypeName_attributes();
		}
	}

	/**
   * Per-invocation scratch: the token range of the current value and the sub-rule results for its
   * symbol and literal.
   */
	class annotationEnumClause_locals {
		int startIndex = 0;
		int endIndex = 0;
		IdWrapper_attributes symbol;
		AnnotationLiteral_attributes lit;
		/**
     * Sub-rule result holders are created up front, so the sub-rules can fill res and cases 1, 2
     * and 3 can read symbol.res and lit.res without checking the holder for null.
     */
		annotationEnumClause_locals() {
			symbol = new IdWrapper_attributes();
			lit = new AnnotationLiteral_attributes();
		}
	}

	/**
	 * The type start and end indexes are kept apart from the overall start and end indexes, so the
	 * nested type and the whole member each keep their own token range.
	 *
	 * The element range and the anonymous type range are tracked separately: startIndex and endIndex
	 * for the attribute, typeStartIndex and typeEndIndex for the type.
	 */
	class annotationStructuredType_locals {
		int startIndex = 0;
		int endIndex = 0;
		int typeStartIndex = 0;
		int typeEndIndex = 0;
		IdWrapper_attributes name;
		annotationTypeSpec_attributes type;
		/**
     * Same pattern: name and type exist before their sub-rules write into them, and case 2 can
     * assign type.element directly.
     */
		annotationStructuredType_locals() {
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
		}
	}

	class START_action extends UserStackframeT<NullFrame,NullFrame> {
		START_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					initializeParser();
					break;

				// Action numbers are fixed per rule frame, and any number not listed here signals
				// a mismatch between the grammar and this resolver.
				default: assertUnexpectedActionNumber();
			}
		}
	}

	class START2_action extends UserStackframeT<NullFrame,START2_locals> {
		START2_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new START2_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					// TopLevelDeclaration replaces this null with its own list in its case 8.
					m_locals.TopLevelDeclaration.preAnnotations = null;
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class START_SYNTAX_COLORING_action extends UserStackframeT<NullFrame,START_SYNTAX_COLORING_locals> {
		START_SYNTAX_COLORING_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new START_SYNTAX_COLORING_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					// A null parent means the declaration is parsed with no enclosing declaration.
					m_locals.AnnotatedElementDeclaration.parent = null;
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class NamespaceDeclaration_action extends UserStackframeT<NamespaceDeclaration_attributes,NamespaceDeclaration_locals> {
		NamespaceDeclaration_action(Stackframe BP, IRuleInfo rule_info, NamespaceDeclaration_attributes attributes) {
			super(attributes, new NamespaceDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The cast holds because the parser calls these actions with this resolver, which
			// gives access to its token positions and compilation unit.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// The start index comes from case 4 and the namespace from case 1, so both
					// must already be set when this runs. Otherwise the range is stored on a null
					// declaration or starts at 0.
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.cdecl, m_locals.startIndex, m_locals.endIndex);
					break;

				case 1:
					// The new namespace also becomes the root namespace, so a second namespace
					// declaration replaces the first as root.
					m_result.cdecl = createNamespace(m_locals.path);
					setRootNamespace(m_result.cdecl);
					break;

				case 2:
					// NamespacePath fills the path from case 3 in place, starting with the
					// identifier matched before it.
					m_locals.NamespacePath.path = m_locals.path;
					m_locals.NamespacePath.firstId = m_locals.id_1.res;
					break;

				case 3:
					m_locals.path = createPathDeclaration();
					break;

				case 4:
					// The start index is the token about to be consumed, so the recorded range
					// starts at the keyword and not at the token before it.
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class UsingDirectiveList_action extends UserStackframeT<NullFrame,UsingDirectiveList_locals> {
		UsingDirectiveList_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new UsingDirectiveList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					// The directive is added to the compilation unit's statements in the order the
					// directives are parsed.
					compilationUnit.getStatements().add(m_locals.directive.res);
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class UsingDirective_action extends UserStackframeT<UsingDirective_attributes,UsingDirective_locals> {
		UsingDirective_action(Stackframe BP, IRuleInfo rule_info, UsingDirective_attributes attributes) {
			super(attributes, new UsingDirective_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// The alias holder starts with a null token, so the directive gets a null
					// alias unless the alias rule matched.
					m_result.res = createUsingDirective(m_locals.path.res, m_locals.alias.res);
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					break;

				case 1:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class UsingPath_action extends UserStackframeT<UsingPath_attributes,UsingPath_locals> {
		UsingPath_action(Stackframe BP, IRuleInfo rule_info, UsingPath_attributes attributes) {
			super(attributes, new UsingPath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					// This adds a single entry built from the first identifier, appended to the
					// expression created in case 4.
					addEntry(m_result.res, createPathEntry(m_locals.id_1.res));
					break;

				case 1:
					m_locals.PathGeneric.path = m_result.res;
					break;

				case 2:
					// Only the last entry of the namespace part is marked, so later generic path
					// entries can be told apart from namespace entries.
					markLastNamespacePathEntry(m_result.res);
					break;

				case 3:
					m_locals.NamespacePath.path = m_result.res;
					m_locals.NamespacePath.firstId = m_locals.id_1.res;
					break;

				case 4:
					m_result.res = createPathExpression();
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class TopLevelDeclaration_action extends UserStackframeT<TopLevelDeclaration_attributes,TopLevelDeclaration_locals> {
		TopLevelDeclaration_action(Stackframe BP, IRuleInfo rule_info, TopLevelDeclaration_attributes attributes) {
			super(attributes, new TopLevelDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// Each alternative receives the same pre-annotation list and the compilation
					// unit's statement list, so top-level declarations are appended to the unit.
					m_locals.c_decl.annots = m_result.preAnnotations;
					m_locals.c_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 1:
					m_locals.AccessPolicyDeclaration.annots = m_result.preAnnotations;
					m_locals.AccessPolicyDeclaration.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 2:
					m_locals.e_decl.annots = m_result.preAnnotations;
					m_locals.e_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 3:
					m_locals.v_decl.annots = m_result.preAnnotations;
					m_locals.v_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 4:
					m_locals.t_decl.annots = m_result.preAnnotations;
					m_locals.t_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 5:
					m_locals.co_decl.annots = m_result.preAnnotations;
					m_locals.co_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 6:
					m_locals.annot_decl.annots = m_result.preAnnotations;
					m_locals.annot_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
					break;

				case 7:
					collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
					break;

				case 8:
					// Each top-level declaration gets a fresh list, and case 7 fills it, so
					// annotations never leak from one declaration into the next.
					m_result.preAnnotations = createPreAnnotationList();
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

	class ContextDeclaration_action extends UserStackframeT<ContextDeclaration_attributes,ContextDeclaration_locals> {
		ContextDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextDeclaration_attributes attributes) {
			super(attributes, new ContextDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					// The range runs from the token after the context start to the last token the
					// rule matched, with both ends inclusive.
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					break;

				case 1:
					// Case 1 relies on case 2 having built the context, because nested components
					// receive it as their parent. Their pre-annotation list is cleared here so it
					// never carries over from an earlier component.
					m_locals.ContextComponentDeclaration.preAnnotations = null;
					m_locals.ContextComponentDeclaration.context = m_result.res;
					break;

				case 2:
					m_result.res = createContext(m_locals.id.res);
					// The end index is only known after the whole context body is parsed, so it is
					// set to -1 here and replaced in case 0 with the last matched token.
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
					addAnnotations(m_result.res, m_result.annots);
					// The context joins the parent list as soon as it is created, ahead of
					// anything parsed inside its body, so the list keeps source order.
					if(m_result.parentStmts != null) m_result.parentStmts.add(m_result.res); //do not add to statements list if null
					break;

				case 3:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;

				default: assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the access policy, role, rule and context component rules. Each
 * *_attributes class holds values the calling frame hands in (read here as m_result). Each
 * *_locals class holds state owned by one frame, including attribute objects that are handed on to
 * sub-rules.
 */
    /**
     * Unlike ContextComponentDeclaration_action, annotations are kept in the frame's locals rather
     * than in the result.
     */
    class AccessPolicyComponentDeclaration_action
        extends UserStackframeT <AccessPolicyComponentDeclaration_attributes,
				 AccessPolicyComponentDeclaration_locals> {
 
    	AccessPolicyComponentDeclaration_action(Stackframe BP,
                                    IRuleInfo rule_info,
                                    AccessPolicyComponentDeclaration_attributes attributes) {
            super(attributes,
                  new AccessPolicyComponentDeclaration_locals(),
                  BP,
                  rule_info);
        }

       @Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            case 0: // AccessPolicyComponentDeclaration
                    m_locals.r_decl.preAnnotations = m_locals.preAnnotations;
                    // A role declared in a policy gets the policy as its statement container;
                    // RoleDeclaration_action adds the role there.
                    m_locals.r_decl.statementContainer = m_result.parent;
                    break;
            case 1: // AccessPolicyComponentDeclaration
                    m_locals.a_decl.preAnnotations = m_locals.preAnnotations;
                    m_locals.a_decl.statementContainer = m_result.parent;
                    // A top-level aspect belongs to the policy, not to a role, so role is cleared.
                    m_locals.a_decl.role = null;
                    break;
            case 2: // PreAnnotation
                    // Appends to the list made by action 3. If that list was never created, the
                    // list passed here is null.
                    collectPreAnnotation(m_locals.preAnnotations, m_locals.annotation.res);
                    break;
            case 3: // PreAnnotations
                    m_locals.preAnnotations = createPreAnnotationList();
                    break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }

    class AccessPolicyDeclaration_action 
    extends UserStackframeT <AccessPolicyDeclaration_attributes,
			 AccessPolicyDeclaration_locals> {

	    AccessPolicyDeclaration_action(Stackframe BP,
	                                IRuleInfo rule_info,
	                                AccessPolicyDeclaration_attributes attributes) {
	        super(attributes,
	              new AccessPolicyDeclaration_locals(),
	              BP,
	              rule_info);
	    }

       @Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
        	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

        	switch (_action_num) {
            case 0: // AccessPolicyDeclaration
                // Closes the span opened in action 2, which used -1 as a provisional end.
                m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.res, m_locals.startIndex, m_locals.endIndex);
                break;
            case 1: // AccessPolicyDeclaration
            	// Hands the policy to the component sub-rule so that nested roles and aspects
            	// attach to it.
            	m_locals.n2.parent = m_locals.res;
                break;
            case 2: // AccessPolicyDeclaration
            	// parentStmts is dereferenced without a null check, so the caller must supply a
            	// list. The span starts at the index from action 3 and has an open end of -1.
            	m_locals.res = createAccessPolicy(m_locals.id.res);
            	((List) m_result.parentStmts).add(m_locals.res);
            	
                viewparser_setStartEndTokenIndex(m_locals.res, m_locals.startIndex, -1);
                addAnnotations(m_locals.res, m_result.annots);
                break;
            case 3:
                // Records the first token of the declaration before anything is matched. Actions 0
                // and 2 both use this value.
                m_locals.startIndex = RESOLVER.getNextTokenIndex();
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }


    class ContextComponentDeclaration_action 
        extends UserStackframeT <ContextComponentDeclaration_attributes,
    				 ContextComponentDeclaration_locals> {

        ContextComponentDeclaration_action(Stackframe BP,
                                        IRuleInfo rule_info,
                                        ContextComponentDeclaration_attributes attributes) {
            super(attributes,
                  new ContextComponentDeclaration_locals(),
                  BP,
                  rule_info);
        }

       @Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            case 0: // ContextComponentDeclaration
                // The annotations collected for this component are handed to whichever declaration
                // alternative matched.
                m_locals.c_decl.annots = m_result.preAnnotations;
                m_locals.c_decl.parentStmts = m_locals.stmts;
                break;
            case 1: // ContextComponentDeclaration
                // With no enclosing context, stmts keeps its previous value, which is null at
                // first. That value is then handed to the next declaration as parentStmts.
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 2: // ContextComponentDeclaration
                m_locals.t_decl.annots = m_result.preAnnotations;
                m_locals.t_decl.parentStmts = m_locals.stmts;
                break;
            case 3: // ContextComponentDeclaration
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 4: // ContextComponentDeclaration
                m_locals.e_decl.annots = m_result.preAnnotations;
                m_locals.e_decl.parentStmts = m_locals.stmts;
                break;
            case 5: // ContextComponentDeclaration
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 6: // ContextComponentDeclaration
                m_locals.v_decl.annots = m_result.preAnnotations;
                m_locals.v_decl.parentStmts = m_locals.stmts;
                break;
            case 7: // ContextComponentDeclaration
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 8: // ContextComponentDeclaration
                m_locals.co_decl.annots = m_result.preAnnotations;
                m_locals.co_decl.parentStmts = m_locals.stmts;
                break;
            case 9: // ContextComponentDeclaration
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 10: // ContextComponentDeclaration
                m_locals.annot_decl.annots = m_result.preAnnotations;
                m_locals.annot_decl.parentStmts = m_locals.stmts;
                break;
            case 11: // ContextComponentDeclaration
                if (m_result.context != null) {
                    m_locals.stmts =  m_result.context.getStatements();
                }
                break;
            case 12: // PreAnnotation
                // Unlike the policy component, annotations are collected in the result attributes,
                // so the caller can see them.
                collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
                break;
            case 13: // PreAnnotations
                m_result.preAnnotations = createPreAnnotationList();
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }

	class RoleDeclaration_action 
	extends UserStackframeT <RoleDeclaration_attributes,
				 RoleDeclaration_locals> {
		
		RoleDeclaration_action(Stackframe BP,
		                    IRuleInfo rule_info,
		                    RoleDeclaration_attributes attributes) {
		    super(attributes,
		          new RoleDeclaration_locals(),
		          BP,
		          rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
        	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

        	switch (_action_num) {
            case 0: // RoleDeclaration
                // Replaces the provisional -1 end set in action 2 with the last matched token.
                m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.role, m_locals.startIndex, m_locals.endIndex);
                break;
            case 1: // RoleDeclaration
                 // Each rule in the role body receives the role as its owner.
                 m_locals.RuleDeclaration.role = m_locals.role;
                 break;
            case 2: // RoleDeclaration
            	// The role is always created and spanned. It is added to statements only when a
            	// container was supplied, and the container check here keeps a missing container
            	// from failing.
            	m_locals.role= createRole(m_locals.id.res);
                viewparser_setStartEndTokenIndex(m_locals.role, m_locals.startIndex, -1);
                addAnnotations(m_locals.role, m_result.preAnnotations);
            	if (m_result.statementContainer != null) {
                	m_result.statementContainer.getStatements().add(m_locals.role);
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
	}
	
	class RuleDeclaration_action 
	extends UserStackframeT <RuleDeclaration_attributes,
				 RuleDeclaration_locals> {

	   RuleDeclaration_action(Stackframe BP,
	                       IRuleInfo rule_info,
	                       RuleDeclaration_attributes attributes) {
	      super(attributes,
	          new RuleDeclaration_locals(),
	          BP,
	          rule_info);
	   }
       
       @Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
       		CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
           switch (_action_num) {
           case 0: // RuleDeclaration
                // Passes the start recorded in action 2, so the rule's span begins at the rule
                // declaration rather than at the subquery.
                m_locals.rule.parent = m_result.role;
                m_locals.rule.startIndex = m_locals.startIndex;
                break;
           case 1: // RuleDeclaration
                m_locals.incl.parent = m_result.role;
                break;
           case 2: // RuleDeclaration
                // Index of the first token of this rule entry. Action 0 forwards it to the
                // subquery.
                m_locals.startIndex = RESOLVER.getNextTokenIndex();
                break;
           case 3:
           		// An aspect inside a role has no annotations and no statement container. It is
           		// tied to the role instead.
           		m_locals.a_decl.preAnnotations = null;
           		m_locals.a_decl.statementContainer = null;
           		m_locals.a_decl.role = m_result.role;
           		break;
           default:
               assertUnexpectedActionNumber();
               break;
           }
       }
	}	
	
	
	class RuleIncludedRole_action
	extends UserStackframeT <RuleIncludedRole_attributes,
				 RuleIncludedRole_locals> {
		
		RuleIncludedRole_action(Stackframe BP,
		                      IRuleInfo rule_info,
		                      RuleIncludedRole_attributes attributes) {
		   super(attributes,
		         new RuleIncludedRole_locals(),
		         BP,
		         rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

		   switch (_action_num) {
		   case 0:  //RuleIncludedRole
		       // Closes the span opened with -1 in action 1.
		       m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		       viewparser_setStartEndTokenIndex(m_locals.includedRole, m_locals.startIndex, m_locals.endIndex);
		       break;
		   case 1: // RuleIncludedRole
		       // Built from the resolved role path. It joins the role's entries only when a parent
		       // role is known.
		       m_locals.includedRole = createIncludedRole(m_locals.role.res);
		       if (m_result.parent != null) {
		    	   m_result.parent.getEntries().add(m_locals.includedRole);
		       }
		       break;
		   case 2:  // RuleIncludedRole
		       m_locals.startIndex = RESOLVER.getNextTokenIndex();
		       break;
		   default:
		       assertUnexpectedActionNumber();
		       break;
		   }
		}
	}
	
	class RuleSubquery_action 
	    extends UserStackframeT <RuleSubquery_attributes,
    				 RuleSubquery_locals> {

	    RuleSubquery_action(Stackframe BP,
                                IRuleInfo rule_info,
                                RuleSubquery_attributes attributes) {
            super (attributes,
                   new RuleSubquery_locals(),
                   BP,
                   rule_info);
        }

        @Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

            switch (_action_num){
            case 0: // RuleSubquery
                m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                // The start comes from the calling RuleDeclaration frame, because this frame
                // records no start of its own.
                viewparser_setStartEndTokenIndex(m_locals.rule, m_result.startIndex, m_locals.endIndex);
                break;
            case 1: // RuleSubquery
                // Sets the WHERE clause on the rule object from action 4.
                m_locals.rule.setWhere(m_locals.where.res);
                break;
            case 2: // RuleSubquery
                // A rule's WHERE clause has no enclosing select.
                m_locals.where.select = null;
                break;
            case 3: // FromClause
                // The FROM clause sub-rule writes its results into this rule.
                m_locals.from.rule = m_locals.rule;
                break;
            case 4: // RuleSubquery
                // Opens the span with an end of -1, which action 0 replaces. The rule joins the
                // role's entries only when a parent role is known.
                m_locals.rule = createRule();
                viewparser_setStartEndTokenIndex(m_locals.rule, m_result.startIndex, -1);
                
                if (m_result.parent != null) {
                	m_result.parent.getEntries().add(m_locals.rule);
                }
                
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }

        }
    }

/*
 * Each grammar rule here has three parts: an _attributes class holding the values passed in from
 * the caller and results handed back, a _locals class holding per-invocation state, and an _action
 * stack frame whose performAction runs the rule's numbered semantic actions against both.
 */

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

/*
 * Semantic actions for the const, enum value, type and type component rules. Each rule has three
 * classes. The _attributes class carries the values passed in and the result passed out. The
 * _locals class holds per-invocation state. The _action frame's performAction runs the numbered
 * actions against both.
 */

	class ConstDeclaration_action extends UserStackframeT<ConstDeclaration_attributes, ConstDeclaration_locals> {
		ConstDeclaration_action(Stackframe BP, IRuleInfo rule_info, ConstDeclaration_attributes attributes) {
			super(attributes, new ConstDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0: {

				// This closes the source range opened in action 3. Taking the start from
				// getNextTokenIndex and the end from getLastMatchedTokenIndex makes the range
				// inclusive. For example, a declaration spanning tokens 12 to 17 records 12 and
				// 17.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

			}
				break;
			case 1: {
				viewparser_setConstValue(m_result.res, m_locals.expr.res);
			}
				break;
			case 2: {
				// A const's type gets no name token, so TypeSpec action 10 does not wrap an inline
				// structure in an attribute.
				m_locals.type.parent = m_result.res;
				m_locals.type.def = null;
			}
				break;
			case 3: {
				// This relies on startIndex from action 4, and the end stays -1 until action 0. A
				// null parentStmts means the const is built and annotated but not added to any
				// statement list.
				m_result.res = createConst(m_locals.id.res);
				if (m_result.parentStmts != null) {
					m_result.parentStmts.add(m_result.res);
				}
				addAnnotations(m_result.res, m_result.annots);
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
			}
				break;
			case 4: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ConstValue_action extends UserStackframeT<ConstValue_attributes, ConstValue_locals> {
		ConstValue_action(Stackframe BP, IRuleInfo rule_info, ConstValue_attributes attributes) {
			super(attributes, new ConstValue_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				m_result.res = m_locals.exp.res;
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class EnumValueDeclaration_action extends UserStackframeT<EnumValueDeclaration_attributes, EnumValueDeclaration_locals> {
		EnumValueDeclaration_action(Stackframe BP, IRuleInfo rule_info, EnumValueDeclaration_attributes attributes) {
			super(attributes, new EnumValueDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0: {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

			}
				break;
			case 1: {
				// Only literal values are kept. Any other expression parsed here is dropped
				// without an error.
				if (m_locals.expr.res instanceof ILiteralExpression)
					m_result.res.setLiteral((ILiteralExpression) m_locals.expr.res);
			}
				break;
			case 2: {
				// This relies on startIndex from action 3, and the end stays -1 until action 0.
				m_result.res = IAstFactory.eINSTANCE.createEnumerationValue();
				m_result.res.setSymbol(m_locals.id.res);
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
			}
				break;
			case 3: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TypeDeclaration_action extends UserStackframeT<TypeDeclaration_attributes, TypeDeclaration_locals> {
		TypeDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeDeclaration_attributes attributes) {
			super(attributes, new TypeDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0: {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

			}
				break;
			case 1: {
				// Components of an inline structure are added directly to this type declaration.
				m_locals.StructuredType.res = m_result.res;
			}
				break;
			case 2: {
				// A null def, as for consts, stops the type spec from creating a wrapping
				// attribute.
				m_locals.typespec.parent = m_result.res;
				m_locals.typespec.def = null;
			}
				break;
			case 3: {
				m_result.res = createType(m_locals.id.res);
				if (m_result.parentStmts != null) {
					m_result.parentStmts.add(m_result.res);
				}
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1); // end set by action 0
				addAnnotations(m_result.res, m_result.annots);
			}
				break;
			case 4: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class StructuredType_action extends UserStackframeT<StructuredType_attributes, StructuredType_locals> {
		StructuredType_action(Stackframe BP, IRuleInfo rule_info, StructuredType_attributes attributes) {
			super(attributes, new StructuredType_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				m_locals.StructuredTypeComponent.res = m_result.res;
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class StructuredTypeComponent_action extends UserStackframeT<StructuredTypeComponent_attributes, StructuredTypeComponent_locals> {
		StructuredTypeComponent_action(Stackframe BP, IRuleInfo rule_info, StructuredTypeComponent_attributes attributes) {
			super(attributes, new StructuredTypeComponent_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// With a null parent, the component is parsed but not added to any structure.
				if (m_result.res != null)
					addTypeElement(m_result.res, m_locals.typecomponent.res);
			}
				break;
			case 1: {
				m_locals.typecomponent.parent = m_result.res;
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotatedTypeComponentDeclaration_action extends UserStackframeT<AnnotatedTypeComponentDeclaration_attributes, AnnotatedTypeComponentDeclaration_locals> {
		AnnotatedTypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedTypeComponentDeclaration_attributes attributes) {
			super(attributes, new AnnotatedTypeComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {

				// The annotations go onto the element built by the type component rule, so that
				// element must already be set.
				m_result.res = m_locals.typeCompDecl.res;
				addAnnotations(m_result.res, m_result.preAnnotations);
			}
				break;
			case 1: {
				m_locals.typeCompDecl.parent = m_result.parent;
			}
				break;
			case 2: {
				collectPreAnnotation(m_result.preAnnotations, m_locals.annot.res);
			}
				break;
			case 3: {
				// The list must exist before action 2 collects into it and before action 0
				// attaches it to the element.
				m_result.preAnnotations = createPreAnnotationList();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TypeComponentDeclaration_action extends UserStackframeT<TypeComponentDeclaration_attributes, TypeComponentDeclaration_locals> {
		TypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeComponentDeclaration_attributes attributes) {
			super(attributes, new TypeComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0: {

				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

			}
				break;
			case 1: {
				// The default clause applies to the element produced in action 2, so action 2 must
				// run first.
				m_locals.DefaultClause.res = m_result.res;
			}
				break;
			case 2: {
				// The type spec's result becomes this component, which then receives the name
				// token and the element name.
				m_result.res = m_locals.typespec.res;
				initializeTypeComponent(m_result.res, m_locals.id.res, m_locals.element.name);
			}
				break;
			case 3: {
				m_locals.typespec.parent = m_result.parent;
				// Passing the component's name token lets TypeSpec action 10 turn an inline
				// structure into a named attribute.
				m_locals.typespec.def = m_locals.id.res;
			}
				break;
			case 4: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TypeSpec_action extends UserStackframeT<TypeSpec_attributes, TypeSpec_locals> {
		TypeSpec_action(Stackframe BP, IRuleInfo rule_info, TypeSpec_attributes attributes) {
			super(attributes, new TypeSpec_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0: {
				m_result.res = m_locals.tto.res;
				// Only the start from action 8 is set here, and -1 leaves the end of the range
				// open.
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
			}
				break;
			case 1: {
				m_locals.tto.parent = m_result.parent;
				m_locals.tto.def = m_result.def;
			}
				break;
			case 2: {
				m_result.res = m_locals.arr.res;
			}
				break;
			case 3: {
				m_locals.arr.parent = m_result.parent;
				m_locals.arr.def = m_result.def;
			}
				break;
			case 4: {
				m_result.res = m_locals.typename.res;
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
			}
				break;
			case 5: {
				m_locals.typename.parent = m_result.parent;
				m_locals.typename.def = m_result.def;
			}
				break;
			case 6: {
				m_result.res = m_locals.typeassoc.res;
			}
				break;
			case 7: {
				m_locals.typeassoc.parent = m_result.parent;
				m_locals.typeassoc.def = m_result.def;
			}
				break;
			case 8: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			case 9: {
				// Nested components are added to the current parent. After action 10 has run for a
				// named component, that parent is the anonymous type, not the outer structure.
				m_locals.comp_list.res = m_result.parent;
			}
				break;
			case 10: {
				// a named component with an inline structure gets an attribute holding an anonymous type
				if (m_result.def != null) {

					IAttributeDeclaration attribute = createAttribute(null);
					attribute.setNameToken(m_result.def);

					// The attribute is added to the outer parent before the parent is swapped.
					// This leaves the attribute in the enclosing structure, while the components
					// that follow go into its anonymous type. The parent must not be null whenever
					// def is set.
					m_result.parent.getElements().add(attribute);
					m_result.parent = createAndSetAnonymousTypeDeclaration(attribute);
					m_result.res = attribute;
				}
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Each numbered action is run by the parser at a fixed point in the rule. An unknown number
	 * falls through to the assertion.
	 */
	class TypeSpecNoColon_action extends UserStackframeT<TypeSpecNoColon_attributes, TypeSpecNoColon_locals> {
		TypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, TypeSpecNoColon_attributes attributes) {
			super(attributes, new TypeSpecNoColon_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TypeSpecNoColon_attributes) m_result).res = ((TypeSpecNoColon_locals) m_locals).tto.res;
				// The end index is passed as -1 here and not taken from a matched token, unlike
				// the enumeration and foreign key ranges.
				viewparser_setStartEndTokenIndex(((TypeSpecNoColon_attributes) m_result).res,
						((TypeSpecNoColon_locals) m_locals).startIndex, -1);
				break;
			case 1:
				((TypeSpecNoColon_locals) m_locals).tto.parent = ((TypeSpecNoColon_attributes) m_result).parent;
				((TypeSpecNoColon_locals) m_locals).tto.def = ((TypeSpecNoColon_attributes) m_result).def;
				break;
			case 2:
				((TypeSpecNoColon_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			case 3:
				((TypeSpecNoColon_attributes) m_result).res = ((TypeSpecNoColon_locals) m_locals).typename.res;
				viewparser_setStartEndTokenIndex(((TypeSpecNoColon_attributes) m_result).res,
						((TypeSpecNoColon_locals) m_locals).startIndex, -1);
				break;
			case 4:
				((TypeSpecNoColon_locals) m_locals).typename.parent = ((TypeSpecNoColon_attributes) m_result).parent;
				((TypeSpecNoColon_locals) m_locals).typename.def = ((TypeSpecNoColon_attributes) m_result).def;
				break;
			case 5:
				((TypeSpecNoColon_locals) m_locals).comp_list.res = ((TypeSpecNoColon_attributes) m_result).parent;
				break;
			case 6:
				// With a name token, an attribute is created for it and added to the current
				// parent, and parent is then replaced by the anonymous type built for that
				// attribute. Any structured components handed parent after this step land inside
				// that anonymous type rather than beside the attribute. Without a name token,
				// parent and res are left as they were.
				if (((TypeSpecNoColon_attributes) m_result).def != null) {
					IAttributeDeclaration attribute = createAttribute(null);
					attribute.setNameToken(((TypeSpecNoColon_attributes) m_result).def);
					((TypeSpecNoColon_attributes) m_result).parent.getElements().add(attribute);
					((TypeSpecNoColon_attributes) m_result).parent = createAndSetAnonymousTypeDeclaration(attribute);
					((TypeSpecNoColon_attributes) m_result).res = attribute;
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeTypeOf_action extends UserStackframeT<TypeTypeOf_attributes, TypeTypeOf_locals> {
		TypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, TypeTypeOf_attributes attributes) {
			super(attributes, new TypeTypeOf_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((TypeTypeOf_attributes) m_result).res = createAttributeTypeOf(((TypeTypeOf_locals) m_locals).id.res);
				if (((TypeTypeOf_attributes) m_result).def != null) {
					((TypeTypeOf_attributes) m_result).res.setNameToken(((TypeTypeOf_attributes) m_result).def);
				}
				if (((TypeTypeOf_attributes) m_result).parent != null) {
					((TypeTypeOf_attributes) m_result).parent.getElements()
							.add(((TypeTypeOf_attributes) m_result).res);
				}

				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeArray_action extends UserStackframeT<TypeArray_attributes, TypeArray_locals> {
		TypeArray_action(Stackframe BP, IRuleInfo rule_info, TypeArray_attributes attributes) {
			super(attributes, new TypeArray_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TypeArray_attributes) m_result).res = ((TypeArray_locals) m_locals).sub.res;
				// The nested type may produce no result, so the array and "of" tokens are recorded
				// only when there is one. Both tokens are fetched by their offset within this
				// rule.
				if (((TypeArray_attributes) m_result).res != null) {
					((TypeArray_attributes) m_result).res.setArrayToken(getTok(RESOLVER, this, 2));
					((TypeArray_attributes) m_result).res.setArrayOfToken(getTok(RESOLVER, this, 1));
				}
				break;
			case 1:
				((TypeArray_locals) m_locals).sub.parent = ((TypeArray_attributes) m_result).parent;
				((TypeArray_locals) m_locals).sub.def = ((TypeArray_attributes) m_result).def;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeNamedOrEnum_action extends UserStackframeT<TypeNamedOrEnum_attributes, TypeNamedOrEnum_locals> {
		TypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, TypeNamedOrEnum_attributes attributes) {
			super(attributes, new TypeNamedOrEnum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TypeNamedOrEnum_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((TypeNamedOrEnum_locals) m_locals).enumeration,
						((TypeNamedOrEnum_locals) m_locals).startIndex, ((TypeNamedOrEnum_locals) m_locals).endIndex);
				break;
			case 1:
				((TypeNamedOrEnum_locals) m_locals).enumeration.getValues()
						.add(((TypeNamedOrEnum_locals) m_locals).val_decl.res);
				break;
			case 2:
				((TypeNamedOrEnum_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				((TypeNamedOrEnum_locals) m_locals).enumeration = IAstFactory.eINSTANCE
						.createEnumerationDeclaration();
				((TypeNamedOrEnum_attributes) m_result).res.setEnumerationDeclaration(
						((TypeNamedOrEnum_locals) m_locals).enumeration);
				break;
			case 3:
				((TypeNamedOrEnum_attributes) m_result).res = ((TypeNamedOrEnum_locals) m_locals).named.res;
				break;
			case 4:
				((TypeNamedOrEnum_locals) m_locals).named.parent = ((TypeNamedOrEnum_attributes) m_result).parent;
				((TypeNamedOrEnum_locals) m_locals).named.def = ((TypeNamedOrEnum_attributes) m_result).def;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeNamed_action extends UserStackframeT<TypeNamed_attributes, TypeNamed_locals> {
		TypeNamed_action(Stackframe BP, IRuleInfo rule_info, TypeNamed_attributes attributes) {
			super(attributes, new TypeNamed_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((TypeNamed_attributes) m_result).res.setDecimalsToken(((TypeNamed_locals) m_locals).p2.res);
				break;
			case 1:
				((TypeNamed_attributes) m_result).res.setLengthToken(((TypeNamed_locals) m_locals).p1.res);
				break;
			case 2:
				((TypeNamed_attributes) m_result).res = createAttribute(((TypeNamed_locals) m_locals).id.res);
				if (((TypeNamed_attributes) m_result).def != null) {
					((TypeNamed_attributes) m_result).res.setNameToken(((TypeNamed_attributes) m_result).def);
				}
				if (((TypeNamed_attributes) m_result).parent != null) {
					((TypeNamed_attributes) m_result).parent.getElements().add(((TypeNamed_attributes) m_result).res);
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeName_action extends UserStackframeT<TypeName_attributes, TypeName_locals> {
		TypeName_action(Stackframe BP, IRuleInfo rule_info, TypeName_attributes attributes) {
			super(attributes, new TypeName_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((TypeName_attributes) m_result).res = ((TypeName_locals) m_locals).id.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssociationForeignKeys_action
			extends UserStackframeT<AssociationForeignKeys_attributes, AssociationForeignKeys_locals> {
		AssociationForeignKeys_action(Stackframe BP, IRuleInfo rule_info,
				AssociationForeignKeys_attributes attributes) {
			super(attributes, new AssociationForeignKeys_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((AssociationForeignKeys_attributes) m_result).startIndex = ((AssociationForeignKeys_locals) m_locals).r.startIndex;
				((AssociationForeignKeys_attributes) m_result).endIndex = ((AssociationForeignKeys_locals) m_locals).r.endIndex;
				break;
			case 1:
				((AssociationForeignKeys_locals) m_locals).r.res = ((AssociationForeignKeys_attributes) m_result).res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssociationForeignKeyElement_action
			extends UserStackframeT<AssociationForeignKeyElement_attributes, AssociationForeignKeyElement_locals> {
		AssociationForeignKeyElement_action(Stackframe BP, IRuleInfo rule_info,
				AssociationForeignKeyElement_attributes attributes) {
			super(attributes, new AssociationForeignKeyElement_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Every key after the first is added with its alias and gets its own token range.
				// startIndex and endIndex are overwritten for each key, so after the loop they
				// describe only the last key.
				IForeignKey fk = addKey(((AssociationForeignKeyElement_attributes) m_result).res,
						((AssociationForeignKeyElement_locals) m_locals).kn.res,
						((AssociationForeignKeyElement_locals) m_locals).kn.alias);
				((AssociationForeignKeyElement_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(fk, ((AssociationForeignKeyElement_attributes) m_result).startIndex,
						((AssociationForeignKeyElement_attributes) m_result).endIndex);
				break;
			case 1:
				((AssociationForeignKeyElement_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			case 2:
				// The first key is handled like the later ones, with its own start mark taken by
				// step 3.
				fk = addKey(((AssociationForeignKeyElement_attributes) m_result).res,
						((AssociationForeignKeyElement_locals) m_locals).k1.res,
						((AssociationForeignKeyElement_locals) m_locals).k1.alias);
				((AssociationForeignKeyElement_attributes) m_result).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(fk, ((AssociationForeignKeyElement_attributes) m_result).startIndex,
						((AssociationForeignKeyElement_attributes) m_result).endIndex);
				break;
			case 3:
				((AssociationForeignKeyElement_attributes) m_result).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssociationTo_action extends UserStackframeT<AssociationTo_attributes, AssociationTo_locals> {
		AssociationTo_action(Stackframe BP, IRuleInfo rule_info, AssociationTo_attributes attributes) {
			super(attributes, new AssociationTo_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((AssociationTo_locals) m_locals).endTargetIndex = RESOLVER.getLastMatchedTokenIndex();
				// The target path gets the range of the tokens between the start mark of step 1
				// and the last matched token. Only then is it set as the association target.
				viewparser_setStartEndTokenIndex(((AssociationTo_locals) m_locals).target.res,
						((AssociationTo_locals) m_locals).startTargetIndex,
						((AssociationTo_locals) m_locals).endTargetIndex);
				((AssociationTo_attributes) m_result).res.setTargetEntityPath(((AssociationTo_locals) m_locals).target.res);
				break;
			case 1:
				((AssociationTo_locals) m_locals).startTargetIndex = RESOLVER.getNextTokenIndex();
				break;
			case 2:
				((AssociationTo_locals) m_locals).Cardinality.res = ((AssociationTo_attributes) m_result).res;
				break;
			case 3:
				((AssociationTo_attributes) m_result).res = createAssociation();
				viewparser_setStartEndTokenIndex(((AssociationTo_attributes) m_result).res, -1, -1);
				if (((AssociationTo_attributes) m_result).def != null) {
					((AssociationTo_attributes) m_result).res.setNameToken(((AssociationTo_attributes) m_result).def);
				}
				if (((AssociationTo_attributes) m_result).parent != null) {
					((AssociationTo_attributes) m_result).parent.getElements()
							.add(((AssociationTo_attributes) m_result).res);
				} else {
					if (((AssociationTo_attributes) m_result).select != null) {
						addAssociation(((AssociationTo_attributes) m_result).select,
								((AssociationTo_attributes) m_result).res);
					}
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssocForeignKeyOrJoinCondition_action
			extends UserStackframeT<AssocForeignKeyOrJoinCondition_attributes, AssocForeignKeyOrJoinCondition_locals> {
		AssocForeignKeyOrJoinCondition_action(Stackframe BP, IRuleInfo rule_info,
				AssocForeignKeyOrJoinCondition_attributes attributes) {
			super(attributes, new AssocForeignKeyOrJoinCondition_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((AssocForeignKeyOrJoinCondition_locals) m_locals).AssociationForeignKeys.res = ((AssocForeignKeyOrJoinCondition_attributes) m_result).assoc;
				break;
			case 1:
				((AssocForeignKeyOrJoinCondition_locals) m_locals).AssociationOnCondition.res = ((AssocForeignKeyOrJoinCondition_attributes) m_result).assoc;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssociationOnCondition_action
			extends UserStackframeT<AssociationOnCondition_attributes, AssociationOnCondition_locals> {
		AssociationOnCondition_action(Stackframe BP, IRuleInfo rule_info,
				AssociationOnCondition_attributes attributes) {
			super(attributes, new AssociationOnCondition_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// Without an association, the parsed condition is dropped and not attached
				// anywhere.
				if (((AssociationOnCondition_attributes) m_result).res != null) {
					((AssociationOnCondition_attributes) m_result).res
							.setOnExpression(((AssociationOnCondition_locals) m_locals).cond.res);
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

/*
 * All actions related parsing are handled in this version specific parser.
 */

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

    class NamespacePath_locals {
        IdWrapper_attributes id_n;
        NamespacePath_locals() {
            id_n = new IdWrapper_attributes();
        }
    }

    class QualifiedDefId_locals {
        IdWrapper_attributes id_1;
        DefId_attributes defid;
        IdWrapper_attributes id_n;
        QualifiedDefId_locals() {
            id_1 = new IdWrapper_attributes();
            defid = new DefId_attributes();
            id_n = new IdWrapper_attributes();
        }
    }

    class IdWrapper_locals {
        QuotedId_attributes idq;
        IdWrapper_locals() {
            idq = new QuotedId_attributes();
        }
    }

    class ScopedIdWrapper_locals {
        IdWrapper_attributes id;
        ScopedIdWrapper_locals() {
            id = new IdWrapper_attributes();
        }
    }

    class NullLiteral_locals {
        NULL_attributes nullLit;
        NullLiteral_locals() {
            nullLit = new NULL_attributes();
        }
    }

    class DefId_locals {
        IdWrapper_attributes id1;
        DefId_locals() {
            id1 = new IdWrapper_attributes();
        }
    }

	class AnnotationValue_locals
	{
		AnnotationLiteral_attributes lit_val;
		RecordValue_attributes RecordValue;
		ArrayValue_attributes ArrayValue;
		PathSimple_attributes refToConst;
		/**
		 * Token indexes bounding the value in the token stream. Both default to 0 until the
		 * actions set them.
		 */
		int startIndex = 0;
		int endIndex = 0;
		
		AnnotationValue_locals()
		{
		    refToConst = new PathSimple_attributes();
			lit_val = new AnnotationLiteral_attributes();
			RecordValue = new RecordValue_attributes();
			ArrayValue = new ArrayValue_attributes();
		}	
	}

	/**
	 * Semantic actions for an association type. Inherited values flow from m_result into assocTo,
	 * and the built association flows back out.
	 */
	class TypeAssoc_action extends UserStackframeT<TypeAssoc_attributes,TypeAssoc_locals>{

		TypeAssoc_action(Stackframe caller, IRuleInfo rule_info,
				TypeAssoc_attributes attributes) {
			super(attributes, new TypeAssoc_locals(), caller, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
            case 0:
                {
                	m_locals.AssocForeignKeyOrJoinCondition.assoc = m_locals.assocTo.res;

                }
                break;
            case 1:
                {
                	m_result.res = m_locals.assocTo.res;

                }
                break;
            case 2:
                {
                	m_locals.assocTo.parent = m_result.parent;
                	m_locals.assocTo.def    = m_result.def;
                	m_locals.assocTo.select = null;

                }
                break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
    
    /**
     * Collects cardinality tokens and hands them to setCardinality in one call once all parts have
     * been seen.
     */
    class Cardinality_action extends UserStackframeT<Cardinality_attributes,Cardinality_locals> {

        Cardinality_action(Stackframe caller, IRuleInfo rule_info, Cardinality_attributes attributes) {
            super(attributes, new Cardinality_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    setCardinality(m_result.res, m_locals.srcMax.res, m_result.srcMaxStar, m_locals.min.res, m_locals.max1.res, m_result.maxStar);
                }
                break;
            case 1:
                {
                    // Keeps the token at position 1 of this frame as the target star marker. It is
                    // only set when that alternative was matched.
                    m_result.maxStar = getTok(RESOLVER, this, 1);
                }
                break;
            case 2:
                {
                    // Same as above for the source side, taken from position 2 of this frame.
                    m_result.srcMaxStar = getTok(RESOLVER, this, 2);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    /**
     * Builds a namespace path by appending entries to a path owned by the caller.
     */
    class NamespacePath_action extends UserStackframeT<NamespacePath_attributes,NamespacePath_locals> {

        NamespacePath_action(Stackframe caller, IRuleInfo rule_info, NamespacePath_attributes attributes) {
            super(attributes, new NamespacePath_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch(_action_num) {
            case 0:
                {
                    if(m_locals.id_n.res != null)
                        addEntry(m_result.path, createPathEntry(m_locals.id_n.res));
                }
                break;
            case 1:
                {
                    addEntry(m_result.path, createPathEntry(m_result.firstId));
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    /**
     * Builds a new path declaration for a qualified definition id, from the first id, any further
     * ids and an optional trailing definition id.
     */
    class QualifiedDefId_action extends UserStackframeT<QualifiedDefId_attributes,QualifiedDefId_locals> {

        QualifiedDefId_action(Stackframe caller, IRuleInfo rule_info, QualifiedDefId_attributes attributes) {
            super(attributes, new QualifiedDefId_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch(_action_num) {
            case 0:
                {
                	if(m_locals.defid.res != null) {
                		addEntry(m_result.res, createPathEntry(m_locals.defid.res));
                	}
                }
                break;
            case 1:
                {
                    if(m_locals.id_n.res != null) {
                        addEntry(m_result.res, createPathEntry(m_locals.id_n.res));
                    }
                }
                break;
            case 2:
                {
                    m_result.res = createPathDeclaration();
                    addEntry(m_result.res, createPathEntry(m_locals.id_1.res));
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class QuotedId_action extends UserStackframeT<QuotedId_attributes,NullFrame> {

        QuotedId_action(Stackframe caller, IRuleInfo rule_info, QuotedId_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    final Token tok = getTok(RESOLVER, this, 1);
                    m_result.res = tok;
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class IdWrapper_action extends UserStackframeT<IdWrapper_attributes,IdWrapper_locals> {

        IdWrapper_action(Stackframe caller, IRuleInfo rule_info, IdWrapper_attributes attributes) {
            super(attributes, new IdWrapper_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            case 1:
                {
                    m_result.res = m_locals.idq.res;

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class ScopedIdWrapper_action extends UserStackframeT<ScopedIdWrapper_attributes,ScopedIdWrapper_locals> {

        ScopedIdWrapper_action(Stackframe caller, IRuleInfo rule_info, ScopedIdWrapper_attributes attributes) {
            super(attributes, new ScopedIdWrapper_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = m_locals.id.res;

                }
                break;
            case 1:
                {
                    m_result.scopeOperator = getTok(RESOLVER, this, 1);
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class EnumIdWrapper_action extends UserStackframeT<EnumIdWrapper_attributes,NullFrame> {

        EnumIdWrapper_action(Stackframe caller, IRuleInfo rule_info, EnumIdWrapper_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class IntLiteralWrapper_action extends UserStackframeT<IntLiteralWrapper_attributes,NullFrame> {

        IntLiteralWrapper_action(Stackframe caller, IRuleInfo rule_info, IntLiteralWrapper_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class StringLiteralWrapper_action extends UserStackframeT<StringLiteralWrapper_attributes,NullFrame> {

        StringLiteralWrapper_action(Stackframe caller, IRuleInfo rule_info, StringLiteralWrapper_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class RealLiteral_action extends UserStackframeT<RealLiteral_attributes,NullFrame> {

        RealLiteral_action(Stackframe caller, IRuleInfo rule_info, RealLiteral_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);
                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class BinaryLiteral_action extends UserStackframeT<BinaryLiteral_attributes,NullFrame> {

        BinaryLiteral_action(Stackframe caller, IRuleInfo rule_info, BinaryLiteral_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class DateLiteral_action extends UserStackframeT<DateLiteral_attributes,NullFrame> {

        DateLiteral_action(Stackframe caller, IRuleInfo rule_info, DateLiteral_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class TimeLiteral_action extends UserStackframeT<TimeLiteral_attributes,NullFrame> {

        TimeLiteral_action(Stackframe caller, IRuleInfo rule_info, TimeLiteral_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class TimeStampLiteral_action extends UserStackframeT<TimeStampLiteral_attributes,NullFrame> {

        TimeStampLiteral_action(Stackframe caller, IRuleInfo rule_info, TimeStampLiteral_attributes attributes) {
            super(attributes, new NullFrame(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
            switch(_action_num) {
            case 0:
                {
                    m_result.res = getTok(RESOLVER, this, 1);

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class NullLiteral_action extends UserStackframeT<NullLiteral_attributes,NullLiteral_locals> {

        NullLiteral_action(Stackframe caller, IRuleInfo rule_info, NullLiteral_attributes attributes) {
            super(attributes, new NullLiteral_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch(_action_num) {
            case 0:
                {
                    m_result.res = m_locals.nullLit.name;

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

    class DefId_action extends UserStackframeT<DefId_attributes,DefId_locals> {

        DefId_action(Stackframe caller, IRuleInfo rule_info, DefId_attributes attributes) {
            super(attributes, new DefId_locals(), caller, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch(_action_num) {
            case 0:
                {
                    m_result.res = m_locals.id1.res;

                }
                break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }

    }

	/**
	 * Adds an annotation value to the inherited container and records its source range from
	 * startIndex to endIndex.
	 */
	class AnnotationValue_action extends UserStackframeT<AnnotationValue_attributes,AnnotationValue_locals>{

		AnnotationValue_action(Stackframe caller, IRuleInfo rule_info,
				AnnotationValue_attributes attributes) {
			super(attributes, new AnnotationValue_locals(), caller, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) 
            {
				// Record an annotation value that is a reference. A single entry, e.g. "a", is
				// stored as a plain identifier value; two or more entries, e.g. "a.b", are stored
				// as a path value. With zero entries nothing is added, o stays null and no source
				// range is set.
				case 0: // ref_to_const
                {
                    // The end index must be read here, once the referenced path has been matched,
                    // so the range covers the whole reference.
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    Object o = null;
                    List<IPathEntry> entries = m_locals.refToConst.res.getEntries();
                    if(entries.size() == 1) {
                        final Token id = entries.get(0).getNameToken();
                        o = addAnnotationValue(m_result.container, id);
                    } else if(entries.size() >= 1) {
                        o = addAnnotationPathValue(m_result.container, m_locals.refToConst.res);
                    }
                    if(o != null) {
                    	// The returned Object is cast to ISourceRange, so both add methods must
                    	// return a range-capable node whenever they return non-null.
                    	viewparser_setStartEndTokenIndex((ISourceRange)o, m_locals.startIndex, m_locals.endIndex);
                    }
                }
                break;
				case 1: //startindex
                {
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
                }
                break;
				case 2: // lit_val
                {
					// Attach the literal first, then take the end index after the literal's tokens
					// have been matched, so the range spans exactly the literal.
					final IAnnotationValue av = addAnnotationValue(m_result.container, m_locals.lit_val.res);
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(av, m_locals.startIndex, m_locals.endIndex);
                }
                break;
				case 3: // startindex
                {
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
                }				
                break;				
				case 4: //RecordValue
				{
					m_locals.RecordValue.container = m_result.container;
				}
				break;
				case 5: //ArrayValue
				{
					m_locals.ArrayValue.container = m_result.container;
				}
				break;
				default:
                    // Action numbers come from the grammar; a new action in the rule needs a
                    // matching case here, or this assertion fires.
                    assertUnexpectedActionNumber();
                    break;
            }		
		}

		
	}

/*
 * Resolver for version 4 of the CDS DDL grammar. Each rule has an _attributes holder for values
 * shared with the calling rule, an optional _locals holder for per-invocation state, and an
 * _action frame whose performAction runs the rule's numbered semantic actions.
 */

	/**
	 * Child attribute holders are created eagerly so the actions can write into them without null
	 * checks.
	 */
	class RecordValue_locals {
		int startIndex = 0;

		int endIndex = 0;

		RecordComponent_attributes RecordComponent;

		RecordValue_locals() {
			RecordComponent = new RecordComponent_attributes();
		}
	}

	class PreAnnotation_locals {
		int startIndex = 0;

		int endIndex = 0;

		AnnotationPath_attributes AnnotationPath;

		AnnotationValue_attributes AnnotationValue;

		PreAnnotation_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}

	class RecordComponent_locals {
		int startIndex = 0;

		int endIndex = 0;

		AnnotationPath_attributes AnnotationPath;

		AnnotationValue_attributes AnnotationValue;

		RecordComponent_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}

	class ArrayValue_locals {
		int startIndex = 0;

		int endIndex = 0;

		AnnotationValue_attributes AnnotationValue;

		ArrayValue_locals() {
			AnnotationValue = new AnnotationValue_attributes();
		}
	}

	class AnnotationPath_locals {
		AnnotationId_attributes id_1;

		AnnotationId_attributes id_n;

		AnnotationPath_locals() {
			id_1 = new AnnotationId_attributes();
			id_n = new AnnotationId_attributes();
		}
	}

	class AnnotationLiteral_locals {
		StringLiteralWrapper_attributes str_val;

		IntLiteralWrapper_attributes int_val;

		RealLiteral_attributes real_lit;

		BinaryLiteral_attributes binary_lit;

		DateLiteral_attributes date_lit;

		TimeLiteral_attributes time_lit;

		TimeStampLiteral_attributes timestamp_lit;

		NullLiteral_attributes null_lit;

		AnnotationLiteral_locals() {
			str_val = new StringLiteralWrapper_attributes();
			int_val = new IntLiteralWrapper_attributes();
			real_lit = new RealLiteral_attributes();
			binary_lit = new BinaryLiteral_attributes();
			date_lit = new DateLiteral_attributes();
			time_lit = new TimeLiteral_attributes();
			timestamp_lit = new TimeStampLiteral_attributes();
			null_lit = new NullLiteral_attributes();
		}
	}

	class QLSelectStmtNoOption_locals {
		QLSubqueryComplex_attributes QLSubqueryComplex;

		QLSelectStmtNoOption_locals() {
			QLSubqueryComplex = new QLSubqueryComplex_attributes();
		}
	}

	class QLSubqueryWithParens_locals {
		int startIndex = 0;

		int endIndex = 0;

		QLSubqueryComplex_attributes sq1;

		QLSubqueryWithParens_locals() {
			sq1 = new QLSubqueryComplex_attributes();
		}
	}

	class QLSubqueryComplex_locals {
		int startIndex = 0;

		int endIndex = 0;

		QLSubquerySet_attributes sq;

		OrderByClause_attributes OrderByClause;

		QLSubqueryComplex_locals() {
			sq = new QLSubquerySet_attributes();
			OrderByClause = new OrderByClause_attributes();
		}
	}

	class RecordValue_action extends
			UserStackframeT<RecordValue_attributes, RecordValue_locals> {
		RecordValue_action(Stackframe BP, IRuleInfo rule_info,
				RecordValue_attributes attributes) {
			super(attributes, new RecordValue_locals(), BP, rule_info);
		}

		/**
		 * Action numbers are fixed by the grammar rule; any number outside the cases here is
		 * reported by assertUnexpectedActionNumber.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				// Runs after the rule has matched. It relies on startIndex having been set by
				// action 4; otherwise the span starts at token 0. With start 5 and last matched
				// token 9, the record covers tokens 5 to 9.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.record,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// Only meaningful after action 3 has created the record, otherwise every component
				// gets a null container. The two cases presumably hand the same record to the
				// first and to the later components.
				m_locals.RecordComponent.container = m_result.record;

				break;
			case 2:
				m_locals.RecordComponent.container = m_result.record;

				break;
			case 3:
				// The new record is attached to the owning value before any component is parsed,
				// so components always land in a record that is already in the tree.
				m_result.record = createAnnotationRecordValue();
				addAnnotationRecordValue(m_result.container, m_result.record);
				break;
			case 4:
				// Uses the next token, not the last matched one, so the span starts at the rule's
				// first token.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class PreAnnotation_action extends
			UserStackframeT<PreAnnotation_attributes, PreAnnotation_locals> {
		PreAnnotation_action(Stackframe BP, IRuleInfo rule_info,
				PreAnnotation_attributes attributes) {
			super(attributes, new PreAnnotation_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// The annotation value and the path both hang off the same pre-annotation, so
				// action 3 must have created it before actions 1 and 2 run.
				m_locals.AnnotationValue.container = m_result.res;

				break;
			case 2:
				m_locals.AnnotationPath.nameValuePair = m_result.res;

				break;
			case 3:
				m_result.res = createPreAnnotation();
				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class RecordComponent_action extends
			UserStackframeT<RecordComponent_attributes, RecordComponent_locals> {
		RecordComponent_action(Stackframe BP, IRuleInfo rule_info,
				RecordComponent_attributes attributes) {
			super(attributes, new RecordComponent_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				m_locals.AnnotationValue.container = m_result.res;

				break;
			case 2:
				m_locals.AnnotationPath.nameValuePair = m_result.res;

				break;
			case 3:
				// The name-value pair is added to its record at creation, not after the rule ends,
				// so it stays attached even if later parts of the rule fail.
				m_result.res = createAnnotationNameValuePair();
				addAnnotationNameValuePair(m_result.container, m_result.res);
				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ArrayValue_action extends
			UserStackframeT<ArrayValue_attributes, ArrayValue_locals> {
		ArrayValue_action(Stackframe BP, IRuleInfo rule_info,
				ArrayValue_attributes attributes) {
			super(attributes, new ArrayValue_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.array,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				m_locals.AnnotationValue.container = m_result.array;

				break;
			case 2:
				m_locals.AnnotationValue.container = m_result.array;

				break;
			case 3:
				m_result.array = createAnnotationArrayValue();
				addAnnotationArrayValue(m_result.container, m_result.array);
				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationPath_action extends
			UserStackframeT<AnnotationPath_attributes, AnnotationPath_locals> {
		AnnotationPath_action(Stackframe BP, IRuleInfo rule_info,
				AnnotationPath_attributes attributes) {
			super(attributes, new AnnotationPath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:

				// Each case appends one path segment, so segments end up in the order the actions
				// fire. Here the first identifier is id_1, later ones are id_n, and case 1 takes
				// the token at position 1 of this rule.
				addAnnotationPath(m_result.nameValuePair, m_locals.id_n.res);

				break;
			case 1:

				addAnnotationPath(m_result.nameValuePair, getTok(RESOLVER,
						this, 1));

				break;
			case 2:

				addAnnotationPath(m_result.nameValuePair, m_locals.id_1.res);

				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationId_action extends
			UserStackframeT<AnnotationId_attributes, NullFrame> {
		AnnotationId_action(Stackframe BP, IRuleInfo rule_info,
				AnnotationId_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:

				// The result is whichever token matched at position 1 of this rule.
				m_result.res = getTok(RESOLVER, this, 1);

				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationLiteral_action
			extends
			UserStackframeT<AnnotationLiteral_attributes, AnnotationLiteral_locals> {
		AnnotationLiteral_action(Stackframe BP, IRuleInfo rule_info,
				AnnotationLiteral_attributes attributes) {
			super(attributes, new AnnotationLiteral_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// Only the alternative that matched has a non-null token. Each case copies exactly
				// one holder, so res stays null if none of them fired.
				m_result.res = m_locals.str_val.res;
				break;
			case 1:
				m_result.res = m_locals.int_val.res;
				break;
			case 2:
				m_result.res = m_locals.real_lit.res;
				break;
			case 3:
				m_result.res = m_locals.binary_lit.res;
				break;
			case 4:
				m_result.res = m_locals.date_lit.res;
				break;
			case 5:
				m_result.res = m_locals.time_lit.res;
				break;
			case 6:
				m_result.res = m_locals.timestamp_lit.res;
				break;
			case 7:
				m_result.res = m_locals.null_lit.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLSelectStmtNoOption_action
			extends
			UserStackframeT<QLSelectStmtNoOption_attributes, QLSelectStmtNoOption_locals> {
		QLSelectStmtNoOption_action(Stackframe BP, IRuleInfo rule_info,
				QLSelectStmtNoOption_attributes attributes) {
			super(attributes, new QLSelectStmtNoOption_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_locals.QLSubqueryComplex.parent = m_result.parent;
				// A statement without options is not part of a set operation, so the parent select
				// set is cleared explicitly.
				m_locals.QLSubqueryComplex.parentSelectSet = null;

				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLSubqueryWithParens_action
			extends
			UserStackframeT<QLSubqueryWithParens_attributes, QLSubqueryWithParens_locals> {
		QLSubqueryWithParens_action(Stackframe BP, IRuleInfo rule_info,
				QLSubqueryWithParens_attributes attributes) {
			super(attributes, new QLSubqueryWithParens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.selectStmt,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// This copies the select only after the inner subquery has produced it. The span
				// in action 0 is then set on that same select, parentheses included.
				m_result.selectStmt = m_locals.sq1.selectStmt;

				break;
			case 2:
				// Parent and select set are forwarded before the inner subquery runs, so it can
				// attach its select to the right owner.
				m_locals.sq1.parent = m_result.parent;
				m_locals.sq1.parentSelectSet = m_result.parentSelectSet;

				break;
			case 3:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLSubqueryComplex_action
			extends
			UserStackframeT<QLSubqueryComplex_attributes, QLSubqueryComplex_locals> {
		QLSubqueryComplex_action(Stackframe BP, IRuleInfo rule_info,
				QLSubqueryComplex_attributes attributes) {
			super(attributes, new QLSubqueryComplex_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.selectStmt,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// The ORDER BY clause is bound to the select copied in action 2. If action 2 has
				// not run yet, the clause gets null.
				m_locals.OrderByClause.select = m_result.selectStmt;

				break;
			case 2:
				m_result.selectStmt = m_locals.sq.select;

				break;
			case 3:
				// The set-level subquery inherits both parents unchanged. Only the select it
				// returns is taken back, in action 2.
				m_locals.sq.parent = m_result.parent;
				m_locals.sq.parentSelectSet = m_result.parentSelectSet;

				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Resolver for the v4 CDS DDL view grammar. Each *_attributes class carries a rule's IN and OUT
 * values, each *_locals class holds the child-rule attributes and token indexes of one rule
 * invocation, and each *_action frame runs that rule's numbered semantic actions.
 */

	class QLSubqueryElementary_locals {
		int startIndex = 0;
		int endIndex = 0;
		FromClause_attributes from = new FromClause_attributes();
		AdhocDeclarationBlock_attributes adhoc = new AdhocDeclarationBlock_attributes();
		QLSelectClause_attributes select = new QLSelectClause_attributes();
		WhereClause_attributes where = new WhereClause_attributes();
		GroupByClause_attributes group = new GroupByClause_attributes();
		HavingClause_attributes having = new HavingClause_attributes();
	}
	class QLSubquerySet_locals {
		int startIndex = 0;
		int endIndex = 0;
		IViewSelectSet tempSelectSet = null;
		SetOperator_attributes set = new SetOperator_attributes();
		QLSubqueryElementary_attributes sq2a = new QLSubqueryElementary_attributes();
		QLSubqueryWithParens_attributes sq2b = new QLSubqueryWithParens_attributes();
		QLSubqueryElementary_attributes sq1a = new QLSubqueryElementary_attributes();
		QLSubqueryWithParens_attributes sq1b = new QLSubqueryWithParens_attributes();
	}

	class AdhocDeclarationBlock_locals {
		AdhocElementDeclaration_attributes elem = new AdhocElementDeclaration_attributes();
	}

	class AdhocElementDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id = new DefId_attributes();
		AssociationTo_attributes assocTo = new AssociationTo_attributes();
		AssociationOnCondition_attributes AssociationOnCondition = new AssociationOnCondition_attributes();
	}

	class QLSelectClause_locals {
		int startIndex = 0;
		int endIndex = 0;
		QLSelectList_attributes QLSelectList = new QLSelectList_attributes();
	}

	class QLSelectList_locals {
		AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
		AnnotatedQLSelectItem_attributes p2 = new AnnotatedQLSelectItem_attributes();
	}

	class AnnotatedQLSelectItem_locals {
		QLSelectItem_attributes QLSelectItem = new QLSelectItem_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
	}

	class QLSelectItem_locals {
		ExprSelectItem_attributes p1 = new ExprSelectItem_attributes();
		QLPathListSelectItem_attributes p2 = new QLPathListSelectItem_attributes();
	}

	/**
	 * Frame for an elementary subquery. It creates the select statement, hooks it into its
	 * container or enclosing set, and passes it to each clause rule.
	 */
	class QLSubqueryElementary_action extends UserStackframeT<QLSubqueryElementary_attributes, QLSubqueryElementary_locals> {
		QLSubqueryElementary_action(Stackframe parent, IRuleInfo ruleInfo, QLSubqueryElementary_attributes attributes) {
			super(attributes, new QLSubqueryElementary_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			// The cast requires the parser driving this frame to be a CdsDdlParserResolver; any
			// other Parser type throws ClassCastException.
			CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
			switch (actionNumber) {
				case 0: {
					m_locals.endIndex = resolver.getLastMatchedTokenIndex();
					// The end index is -1 until this case records the last matched token, closing
					// the range opened in case 7.
					viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);

					break;
				}
				case 1: {
					m_locals.having.select = m_result.selectStmt;
					break;
				}
				case 2: {
					m_locals.group.select = m_result.selectStmt;
					break;
				}
				case 3: {
					m_locals.where.select = m_result.selectStmt;
					break;
				}
				case 4: {
					m_locals.select.select = m_result.selectStmt;
					// A null list makes QLSelectClause start a fresh select list for this
					// statement rather than reuse an existing one.
					m_locals.select.list = null;

					break;
				}
				case 5: {
					m_locals.adhoc.select = m_result.selectStmt;
					break;
				}
				case 6: {
					m_locals.from.select = m_result.selectStmt;
					break;
				}
				case 7: {
					// The new select is attached to a container parent and, independently, becomes
					// the right operand of an enclosing set. Either, both or neither may apply.
					m_result.selectStmt = viewparser_startSelect();
					if (m_result.parent != null) {
						m_result.parent.setSelect(m_result.selectStmt);
					}
					if (m_result.parentSelectSet != null) {
						m_result.parentSelectSet.setRight(m_result.selectStmt);
					}
					viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, -1);

					break;
				}
				case 8: {
					// Taken from the next token, so the range starts at the subquery's first
					// token.
					m_locals.startIndex = resolver.getNextTokenIndex();
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}
	/**
	 * Frame for a subquery that may be chained with set operators. Each operator wraps the result
	 * so far as the left operand of a new select set.
	 */
	class QLSubquerySet_action extends UserStackframeT<QLSubquerySet_attributes, QLSubquerySet_locals> {
		QLSubquerySet_action(Stackframe parent, IRuleInfo ruleInfo, QLSubquerySet_attributes attributes) {
			super(attributes, new QLSubquerySet_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
			switch (actionNumber) {
				case 0: {
					m_locals.endIndex = resolver.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.select, m_locals.startIndex, m_locals.endIndex);

					break;
				}
				case 1: {
					if (m_result.parent != null) {
						// The cast assumes m_result.select holds a set here; an elementary select
						// would throw ClassCastException.
						m_result.parent.setSelectSet((IViewSelectSet)m_result.select);
					}
					break;
				}
				case 2: {
					m_result.select = m_locals.tempSelectSet;
					break;
				}
				case 3: {
					// The right operand attaches only to the set just built, so it must not also
					// register itself with the container.
					m_locals.sq2a.parent = null;
					m_locals.sq2a.parentSelectSet = m_locals.tempSelectSet;
					break;
				}
				case 4: {
					// The right operand is null for now. The following subquery fills it through
					// setRight, because case 3 passes this set as its parentSelectSet.
					m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct, m_result.select, null);
					if (m_result.select != null) {
						int leftStartIndex = m_result.select.getStartTokenIndex();
						// The set's range starts where its left operand starts and stays open (-1)
						// until case 0 sets the end.
						viewparser_setStartEndTokenIndex(m_locals.tempSelectSet, leftStartIndex, -1);
					}
					if (m_result.parent != null) {
						m_result.parent.setSelectSet(m_locals.tempSelectSet);
					}
					if (m_result.parentSelectSet != null) {
						m_result.parentSelectSet.setRight(m_locals.tempSelectSet);
						// Cleared so that only the first set built in this rule replaces the right
						// operand of the enclosing set.
						m_result.parentSelectSet = null;
					}

					break;
				}
				case 5: {
					m_result.select = m_locals.tempSelectSet;
					break;
				}
				case 6: {
					// Same as case 3, for a parenthesized right operand.
					m_locals.sq2b.parent = null;
					m_locals.sq2b.parentSelectSet = m_locals.tempSelectSet;
					break;
				}
				case 7: {
					m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct, m_result.select, null);
					if (m_result.select != null) {
						int leftStartIndex = m_result.select.getStartTokenIndex();
						viewparser_setStartEndTokenIndex(m_locals.tempSelectSet, leftStartIndex, -1);
					}
					if (m_result.parent != null) {
						m_result.parent.setSelectSet(m_locals.tempSelectSet);
					}
					if (m_result.parentSelectSet != null) {
						m_result.parentSelectSet.setRight(m_locals.tempSelectSet);
						m_result.parentSelectSet = null;
					}
					break;
				}
				case 8: {
					m_result.select = m_locals.sq1a.selectStmt;
					break;
				}
				case 9: {
					// The first operand receives the incoming parent and set, so it attaches
					// itself as if no set operator followed.
					m_locals.sq1a.parent = m_result.parent;
					m_locals.sq1a.parentSelectSet = m_result.parentSelectSet;
					break;
				}
				case 10: {
					m_result.select = m_locals.sq1b.selectStmt;
					break;
				}
				case 11: {
					m_locals.sq1b.parent = m_result.parent;
					m_locals.sq1b.parentSelectSet = m_result.parentSelectSet;
					break;
				}
				case 12: {
					m_locals.startIndex = resolver.getNextTokenIndex();
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}

	/**
	 * Passes the select on to each ad hoc element declaration in the block.
	 */
	class AdhocDeclarationBlock_action extends UserStackframeT<AdhocDeclarationBlock_attributes, AdhocDeclarationBlock_locals> {
		AdhocDeclarationBlock_action(Stackframe parent, IRuleInfo ruleInfo, AdhocDeclarationBlock_attributes attributes) {
			super(attributes, new AdhocDeclarationBlock_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			switch (actionNumber) {
				case 0: {
					m_locals.elem.select = m_result.select;
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}
	/**
	 * Frame for an ad hoc association declared inside a select, named by a single identifier.
	 */
	class AdhocElementDeclaration_action extends UserStackframeT<AdhocElementDeclaration_attributes, AdhocElementDeclaration_locals> {
		AdhocElementDeclaration_action(Stackframe parent, IRuleInfo ruleInfo, AdhocElementDeclaration_attributes attributes) {
			super(attributes, new AdhocElementDeclaration_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
			switch (actionNumber) {
				case 0: {
					m_locals.endIndex = resolver.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_locals.assocTo.res, m_locals.startIndex, m_locals.endIndex);

					break;
				}
				case 1: {
					m_locals.AssociationOnCondition.res = m_locals.assocTo.res;
					break;
				}
				case 2: {
					// The association is named by one token, so any name path is cleared.
					m_locals.assocTo.res.setNameToken(m_locals.id.res);
					m_locals.assocTo.res.setNamePath(null);
					viewparser_setStartTokenIndex(m_locals.assocTo.res, m_locals.startIndex);

					break;
				}
				case 3: {
					// With parent and def null and select set, the association is scoped to the
					// select rather than to a definition.
					m_locals.assocTo.parent = null;
					m_locals.assocTo.def = null;
					m_locals.assocTo.select = m_result.select;
					break;
				}
				case 4: {
					m_locals.startIndex = resolver.getNextTokenIndex();
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}

	/**
	 * Frame for the select clause. It yields in res the list the items are added to.
	 */
	class QLSelectClause_action extends UserStackframeT<QLSelectClause_attributes, QLSelectClause_locals> {
		QLSelectClause_action(Stackframe parent, IRuleInfo ruleInfo, QLSelectClause_attributes attributes) {
			super(attributes, new QLSelectClause_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			CdsDdlParserResolver resolver = (CdsDdlParserResolver)abstractResolver;
			switch (actionNumber) {
				case 0: {
					m_locals.endIndex = resolver.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

					break;
				}
				case 1: {
					m_locals.QLSelectList.list = m_result.res;
					break;
				}
				case 2: {
					// reuse a given select list, otherwise start a new one
					if (m_result.list != null) {
						m_result.res = m_result.list;
					}
					else {
					    m_result.res = viewparser_startSelectList();
						viewparser_selectlist(m_result.select, m_result.res);
						// Left open (-1) until case 0 records the last matched token.
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
					}

					break;
				}
				case 3: {
					m_locals.startIndex = resolver.getNextTokenIndex();
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}
	/**
	 * Hands the same list to every select item, so all entries collect in one list.
	 */
	class QLSelectList_action extends UserStackframeT<QLSelectList_attributes, QLSelectList_locals> {
		QLSelectList_action(Stackframe parent, IRuleInfo ruleInfo, QLSelectList_attributes attributes) {
			super(attributes, new QLSelectList_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			switch (actionNumber) {
				case 0: {
					m_locals.p2.list = m_result.list;
					break;
				}
				case 1: {
					m_locals.AnnotatedQLSelectItem.list = m_result.list;
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}

	/**
	 * Frame for a select item with leading annotations. The list is created once in case 2, filled
	 * per annotation in case 1, and then passed to the item in case 0.
	 */
	class AnnotatedQLSelectItem_action extends UserStackframeT<AnnotatedQLSelectItem_attributes, AnnotatedQLSelectItem_locals> {
		AnnotatedQLSelectItem_action(Stackframe parent, IRuleInfo ruleInfo, AnnotatedQLSelectItem_attributes attributes) {
			super(attributes, new AnnotatedQLSelectItem_locals(), parent, ruleInfo);
		}

		/**
		 * Performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			switch (actionNumber) {
				case 0: {
					m_locals.QLSelectItem.preAnnotations = m_result.preAnnotations;
					m_locals.QLSelectItem.list = m_result.list;
					break;
				}
				case 1: {
					// Adds each parsed annotation to the list created in case 2, which must
					// already exist.
					collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
					break;
				}
				case 2: {
					m_result.preAnnotations = createPreAnnotationList();
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}
	/**
	 * Frame choosing between an expression item and a path-list item. res takes the entry of
	 * whichever alternative matched.
	 */
	class QLSelectItem_action extends UserStackframeT<QLSelectItem_attributes, QLSelectItem_locals> {
		QLSelectItem_action(Stackframe parent, IRuleInfo ruleInfo, QLSelectItem_attributes attributes) {
			super(attributes, new QLSelectItem_locals(), parent, ruleInfo);
		}

		/**
		 * performs an action
		 * @param actionNumber number of the action to perform
		 * @param abstractResolver the Resolver
		 */
		public void performAction(int actionNumber, Parser abstractResolver) {
			switch (actionNumber) {
				case 0: {
					m_result.res = m_locals.p1.entry;
					break;
				}
				case 1: {
					m_locals.p1.preAnnotations = m_result.preAnnotations;
					m_locals.p1.list = m_result.list;
					break;
				}
				case 2: {
					m_result.res = m_locals.p2.entry;
					break;
				}
				case 3: {
					m_locals.p2.preAnnotations = m_result.preAnnotations;
					m_locals.p2.list = m_result.list;
					break;
				}
				default: {
					assertUnexpectedActionNumber();
				}
			}
		}

	}

/*
 * Semantic actions for the v4 CDS DDL grammar. Each rule has an _attributes class for the values
 * it shares with the calling rule, a _locals class for values that stay inside the rule, and an
 * _action frame whose performAction runs numbered steps. The action numbers must stay in step with
 * the grammar rules.
 */
	class QLPathListSelectItemAlias_locals
	{
	    IdWrapper_attributes alias1;
	    QLPathListSelectItemAlias_locals() {
	        alias1 = new IdWrapper_attributes();
	    }
	}
	/**
	 * The constructor creates every nested rule's attribute holder up front, so each nested rule
	 * always has an object to read from and write into.
	 */
	class QLPathListSelectItem_locals
	{
	    INestedSelectListPathEntry nestedEntry = null;
	    Token flattenKeyword = null;
	    /**
	     * startIndex is taken before the item's first token is consumed, and endIndex after its
	     * last one. For example, an item spanning tokens 5 to 7 records start 5 and end 7.
	     */
	    int startIndex = 0;
	    int endIndex = 0;
	    QLPath_attributes pathExp;
	    QLSelectClause_attributes p2;
	    QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias;
	    QLSelectClause_attributes p3;
	    QLPathListSelectItem_locals() {
	        pathExp = new QLPath_attributes();
	        p2 = new QLSelectClause_attributes();
	        QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
	        p3 = new QLSelectClause_attributes();
	   }
	}
	class QLPath_locals
	{
	    int startIndex = 0;
	    int endIndex = 0;
	    IPathEntry entry = null;
	    IdWrapper_attributes id2;
	    Filter_attributes f2;
	    IdWrapper_attributes id1;
	    Filter_attributes f1;
	    ScopedIdWrapper_attributes idsc1;
	    QLPath_locals() {
	        id2 = new IdWrapper_attributes();
	        f2 = new Filter_attributes();
	        id1 = new IdWrapper_attributes();
	        f1 = new Filter_attributes();
	        idsc1 = new ScopedIdWrapper_attributes();
	    }
	}
	class Filter_locals
	{
	     Condition_attributes c;
	     Filter_locals() {
	        c = new Condition_attributes();
	     }
	}
	class PathGeneric_locals
	{
	     IdWrapper_attributes id1;
	     IdWrapper_attributes id2;
	     PathGeneric_locals() {
	        id1 = new IdWrapper_attributes();
	        id2 = new IdWrapper_attributes();
	     }
	}
	class PathSimple_locals
	{
	    PathGeneric_attributes path;
	    PathSimple_locals() {
	        path = new PathGeneric_attributes();
	     }
	}	
	class PathWithAlias_locals
	{
	    PathSimple_attributes path;
	    IdWrapper_attributes alias;
	    PathWithAlias_locals() {
	        path = new PathSimple_attributes();
	        alias = new IdWrapper_attributes();
	     }
	}
	
	class ExprSelectItem_locals
	{
	    int startIndex = 0;
	    int endIndex = 0;
	    ExprAlias_attributes alias; 
	    ExprSelectItem_locals() {
	        alias = new ExprAlias_attributes();
	     }
	}
	class FromClause_locals
	{
	    TablePathList_attributes l;
	    FromClause_locals() {
	    	l = new TablePathList_attributes();
	     }
	}
	class QLPathListSelectItemAlias_action extends UserStackframeT<QLPathListSelectItemAlias_attributes, QLPathListSelectItemAlias_locals>
	{
	   QLPathListSelectItemAlias_action(Stackframe BP,IRuleInfo rule_info, QLPathListSelectItemAlias_attributes attributes)
	   {
	     super(attributes,new QLPathListSelectItemAlias_locals(),BP, rule_info);
	   }
	  
	   public void performAction(int _action_num,Parser _abstract_resolver)
	   {
	         switch(_action_num)
	         {
	         case 0:
	         {
	             if (m_result.entry != null) 
	             	{viewparser_alias(m_result.entry, m_locals.alias1.res);} 
	                 break;
	         }
	         default:
	             assertUnexpectedActionNumber();
	             break;
	         }
	    }
	}
	/**
	 * Builds one select-list entry from a path. The path may end in a nested select list, written
	 * with or without a flatten keyword, or the item may be a nested list with no leading path at
	 * all.
	 */
	class QLPathListSelectItem_action extends UserStackframeT<QLPathListSelectItem_attributes, QLPathListSelectItem_locals>
	{
	    QLPathListSelectItem_action(Stackframe BP,IRuleInfo rule_info, QLPathListSelectItem_attributes attributes)
	    {
	       super(attributes,new QLPathListSelectItem_locals(),BP, rule_info);
	    }
	   
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	          CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
	          switch(_action_num)
	          {
	          case 0:
	          {
	              // Closes the entry's token range, using the startIndex stored by action 10.
	              m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
	              viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex); 
	              break;
	          }
	          case 1:
	          {
	              // The nested select clause writes into the nested entry's own list, not the
	              // outer one. This needs action 2 or 9 to have set nestedEntry first, otherwise
	              // getSelectList fails on null.
	              m_locals.p2.select = null;
	              m_locals.p2.list = m_locals.nestedEntry.getSelectList();
	              break;
	          }
	          case 2:
	          {
	              ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
	              // The flattened kind is chosen only if action 4 stored the keyword before this
	              // step runs. Otherwise a plain nested entry is built.
	              if (m_locals.flattenKeyword != null) {
	                  m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedFlattenedSelectListPathEntry();
	                  INestedFlattenedSelectListPathEntry flattendEntry = (INestedFlattenedSelectListPathEntry) m_locals.nestedEntry;
	                  flattendEntry.setFlattenKeyword(m_locals.flattenKeyword);
	              } else {
	                  m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
	              }
	              m_locals.nestedEntry.setSelectList(nestedList);
	              // Appends to the path built by QLPath, so pathExp.res must already be non-null
	              // here.
	              m_locals.pathExp.res.getPathEntries().add(m_locals.nestedEntry);
	              break;
	          }
	          case 3:
	          {
	              // Hands the finished entry to the alias rule. That rule skips the alias when
	              // entry is null.
	              m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
	              break;
	          }
	          case 4:
	          {
	              m_locals.flattenKeyword  = getTok(RESOLVER, this, 1);
	              break;
	          }
	          case 5:
	          {
	              m_result.entry = viewparser_selectListEntry(m_locals.pathExp.res);
	              addAnnotations(m_result.entry, m_result.preAnnotations);
	              viewparser_addSelectListEntry(m_result.list, m_result.entry);
	              break;
	          }
	          case 6:
	          {
	              m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
	              // Here the range is set on the path expression, not on the select-list entry.
	              viewparser_setStartEndTokenIndex(m_locals.pathExp.res, m_locals.startIndex, m_locals.endIndex); 
	              break;
	          }
	          case 7:
	          {
	              m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
	              break;
	          }
	          case 8:
	          {
	              m_locals.p3.select = null;
	              m_locals.p3.list = m_locals.nestedEntry.getSelectList();
	              break;
	          }
	          case 9:
	          {
	              // This is a nested list with no path before it. The entry's path expression
	              // holds only the nested entry.
	              ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
	              m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
	              m_locals.nestedEntry.setSelectList(nestedList);
	              IPathExpression pExp = createPathExpression();
	              pExp.getPathEntries().add(m_locals.nestedEntry);
	              m_result.entry = viewparser_selectListEntry(pExp);
	              addAnnotations(m_result.entry, m_result.preAnnotations);
	              viewparser_addSelectListEntry(m_result.list, m_result.entry);
	              break;
	          }
	          case 10:
	          {
	              m_locals.startIndex = RESOLVER.getNextTokenIndex();
	              break;
	          }
	          default:
	              assertUnexpectedActionNumber();
	              break;
	          }
	     }
	}
	
	/**
	 * Builds a path expression entry by entry, adding each identifier, optional filter and scoped
	 * identifier in source order.
	 */
	class QLPath_action extends UserStackframeT<QLPath_attributes, QLPath_locals>
	{
	    QLPath_action(Stackframe BP,IRuleInfo rule_info, QLPath_attributes attributes)
	    {
	       super(attributes,new QLPath_locals(),BP, rule_info);
	    }
	   
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	          CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
	          switch(_action_num)
	          {
	          case 0:
	          {
	              m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
	              // Replaces the start index set in action 6 with the full start-to-end range once
	              // the whole path has matched.
	              viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex); 
	              break;
	          }
	          case 1:
	          {
	              // Gives the filter rule the entry most recently added, so the filter attaches to
	              // that path step and not to the whole path.
	              m_locals.f2.entry = m_locals.entry;
	              break;
	          }
	          case 2:
	          {
	              m_locals.entry = createPathEntry(m_locals.id2.res);
	              addEntry(m_result.res, m_locals.entry);
	              break;
	          }
	          case 3:
	          {
	              m_locals.f1.entry = m_locals.entry;
	              break;
	          }
	          case 4:
	          {
	              m_locals.entry = createPathEntry(m_locals.id1.res);
	              addEntry(m_result.res, m_locals.entry);
	              break;
	          }
	          case 5:
	          {
	              m_locals.entry = createPathEntry(m_locals.idsc1.res);
	              // Unlike the plain identifier cases, a scoped identifier also carries its scope
	              // operator onto the entry.
	              m_locals.entry.setScopeOperator(m_locals.idsc1.scopeOperator);
	              addEntry(m_result.res, m_locals.entry);
	              break;
	          }
	          case 6:
	          {
	              // This must run before actions 2, 4 and 5, which all add entries to
	              // m_result.res.
	              m_result.res = createPathExpression();
	              m_locals.startIndex = RESOLVER.getNextTokenIndex();
	              viewparser_setStartTokenIndex(m_result.res, m_locals.startIndex);
	              break;
	          }
	          default:
	              assertUnexpectedActionNumber();
	              break;
	          }
	     }
	}
	
	class Filter_action extends UserStackframeT<Filter_attributes, Filter_locals>
	{
	    Filter_action(Stackframe BP,IRuleInfo rule_info, Filter_attributes attributes)
	    {
	        super(attributes,new Filter_locals(),BP, rule_info);
	    }
	    
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	        switch(_action_num)
	        {
	        case 0:
	        {
	           setFilter(m_result.entry, m_locals.c.res);
	           break;
	        	}
	        default:
	           assertUnexpectedActionNumber();
	           break;
	        }
	     }
	}
	class PathGeneric_action extends UserStackframeT<PathGeneric_attributes, PathGeneric_locals>
	{
	    PathGeneric_action(Stackframe BP,IRuleInfo rule_info, PathGeneric_attributes attributes)
	    {
	        super(attributes,new PathGeneric_locals(),BP, rule_info);
	    }
	
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	       switch(_action_num)
	       {
	       case 0:
	       {
	           addEntry(m_result.path, createPathEntry(m_locals.id2.res));
	           break;
	     	}
	       case 1:
	       {
	           addEntry(m_result.path, createPathEntry(m_locals.id1.res));
	           break;
	       	}
	       default:
	           assertUnexpectedActionNumber();
	           break;
	       }
	    }
	}
	/**
	 * Creates an empty path and passes that same object to PathGeneric, which fills it. The
	 * entries PathGeneric adds therefore show up in res.
	 */
	class PathSimple_action extends UserStackframeT<PathSimple_attributes, PathSimple_locals>
	{
	    PathSimple_action(Stackframe BP,IRuleInfo rule_info, PathSimple_attributes attributes)
	    {
	        super(attributes,new PathSimple_locals(),BP, rule_info);
	    }
	   
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	       switch(_action_num)
	       {
	       case 0:
	       {
	           m_locals.path.path = m_result.res;
	           break;
	       	}
	       case 1:
	       {
	           m_result.res = createPathExpression();
	           break;
	       }
	       default:
	           assertUnexpectedActionNumber();
	           break;
	       }
	    }
	}
	class PathWithAlias_action extends UserStackframeT<PathWithAlias_attributes, PathWithAlias_locals>
	{
	    PathWithAlias_action(Stackframe BP,IRuleInfo rule_info, PathWithAlias_attributes attributes)
	    {
	        super(attributes,new PathWithAlias_locals(),BP, rule_info);
	    }
	   
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	       switch(_action_num)
	       {
	       case 0:
	       {
	           m_result.alias = m_locals.alias.res;
	           break;
	       	}
	       case 1:
	       {
	           m_result.res = m_locals.path.res;
	           break;
	       }
	     	default:
	          assertUnexpectedActionNumber();
	          break;
	       }
	    }
	}
	/**
	 * Each field holds the token matched at its position, or stays null if the keyword is absent.
	 * Several alternatives set distinct and operator, each from a different symbol position, so
	 * the positions must match the grammar alternative that owns the action.
	 */
	class SetOperator_action extends UserStackframeT<SetOperator_attributes, NullFrame>
	{
	    SetOperator_action(Stackframe BP,IRuleInfo rule_info, SetOperator_attributes attributes)
	    {
	       super(attributes,new NullFrame(),BP, rule_info);
	    }
	   
	    public void performAction(int _action_num,Parser _abstract_resolver)
	    {
	          CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
	          switch(_action_num)
	          {
	          case 0:
	          {
	              // all is set only by this alternative and stays null in the others.
	              m_result.all = getTok(RESOLVER, this, 1);
	              break;
	          }
	          case 1:
	          {
	              m_result.distinct = getTok(RESOLVER, this, 2); 
	              break;
	          }
	          case 2:
	          {
	              m_result.operator = getTok(RESOLVER, this, 3);
	              break;
	          }
	          case 3:
	          {
	              m_result.distinct = getTok(RESOLVER, this, 4);
	              break;
	          }
	          case 4:
	          {
	              m_result.operator = getTok(RESOLVER, this, 5);
	              break;
	          }
	          case 5:
	          {
	              m_result.distinct = getTok(RESOLVER, this, 6);
	              break;
	          }
	          case 6:
	          {
	              m_result.operator = getTok(RESOLVER, this, 7);
	              break;
	          }
	          case 7:
	          {
	              m_result.distinct = getTok(RESOLVER, this, 8);
	              break;
	          }
	          case 8:
	          {
	              m_result.operator = getTok(RESOLVER, this, 9);
	              break;
	          }
	          default:
	              assertUnexpectedActionNumber();
	              break;
	          }
	     }
	}
	
	class ExprSelectItem_action extends UserStackframeT<ExprSelectItem_attributes, ExprSelectItem_locals>
	{
		ExprSelectItem_action (Stackframe BP,IRuleInfo rule_info, ExprSelectItem_attributes attributes)
		{
			super(attributes,new ExprSelectItem_locals(),BP, rule_info);
		}
		
		public void performAction(int _action_num,Parser _abstract_resolver)
		{
		   CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
		   switch(_action_num)
		   {
		     case 0:
		     {
		        m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		        viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex); 
		        break;
		     	}
		     case 1:
		     {
		        // The entry is created from the alias rule's expression. The alias is applied only
		        // after the entry is in the list.
		        m_result.entry = viewparser_selectListEntry(m_locals.alias.res);
		        addAnnotations(m_result.entry, m_result.preAnnotations);
		        viewparser_addSelectListEntry(m_result.list, m_result.entry);
		        viewparser_alias(m_result.entry, m_locals.alias.alias);
		        break;
		    	}
		     case 2:
		     {
		        m_locals.startIndex = RESOLVER.getNextTokenIndex();
		        break;
		     }
		     default:
		        assertUnexpectedActionNumber();
		        break;
		     }
		}
    }

	class FromClause_action extends UserStackframeT<FromClause_attributes, FromClause_locals>
	{
		FromClause_action (Stackframe BP,IRuleInfo rule_info, FromClause_attributes attributes)
		{
			super(attributes,new FromClause_locals(),BP, rule_info);
		}
		
		public void performAction(int _action_num,Parser _abstract_resolver)
		{
		   switch(_action_num)
		   {
		   case 0:
		   {
			 // Without a target view select the table list is parsed but dropped, and res stays
			 // null.
			 if (m_result.select != null) {
		        m_result.res = m_locals.l.res;
		        m_result.select.setFrom(m_result.res);
		     }
		   break;
		   }
		   default:
		     assertUnexpectedActionNumber();
		     break;
		    }
		}
    }

/*
 * Semantic actions for the FROM, WHERE, GROUP BY, HAVING and ORDER BY rules. Each rule has an
 * _attributes class for values passed in or returned, and a _locals class for values held within
 * one rule frame.
 */

	/**
	 * Each action frame constructs its own locals, so start and end indexes and child results are
	 * never shared between nested or repeated matches of a rule.
	 */
	class TablePathList_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		TablePath_attributes tab_path_1;
		TablePathList_locals()
		{
			tab_path_1 = new TablePath_attributes();
		}
	}

	class TablePathAlias_locals
	{
		IdWrapper_attributes alias;
		TablePathAlias_locals()
		{
			alias = new IdWrapper_attributes();
		}
	}

	class TablePath_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		QLPath_attributes path;
		TablePathAlias_attributes alias;
		TablePath_locals()
		{
			path = new QLPath_attributes();
			alias = new TablePathAlias_attributes();
		}
	}

	class WhereClause_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		Condition_attributes cond;
		WhereClause_locals()
		{
			cond = new Condition_attributes();
		}
	}

	class GroupByClause_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		ExpressionList_attributes list;
		GroupByClause_locals()
		{
			list = new ExpressionList_attributes();
		}
	}

	class HavingClause_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		Condition_attributes cond;
		HavingClause_locals()
		{
			cond = new Condition_attributes();
		}
	}

	class OrderByClause_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		SortSpecList_attributes order;
		OrderByClause_locals()
		{
			order = new SortSpecList_attributes();
		}
	}

	class SortSpecList_locals
	{
		SortSpec_attributes spec1;
		SortSpec_attributes specN;
		SortSpecList_locals()
		{
			spec1 = new SortSpec_attributes();
			specN = new SortSpec_attributes();
		}
	}

	class SortSpec_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		Expression_attributes expr;
		OptAscDesc_attributes order;
		OptNullsFirstLast_attributes nfl;
		SortSpec_locals()
		{
			expr = new Expression_attributes();
			order = new OptAscDesc_attributes();
			nfl = new OptNullsFirstLast_attributes();
		}
	}

	class OptAscDesc_locals
	{
		ASC_attributes asc;
		DESC_attributes des;
		OptAscDesc_locals()
		{
			asc = new ASC_attributes();
			des = new DESC_attributes();
		}
	}

	class OptNullsFirstLast_locals
	{
		NULLS_attributes n;
		FIRST_attributes f;
		LAST_attributes l;
		OptNullsFirstLast_locals()
		{
			n = new NULLS_attributes();
			f = new FIRST_attributes();
			l = new LAST_attributes();
		}
	}

	class Condition_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		ConditionAnd_attributes condAnd;
		ConditionAnd_attributes right;
		Condition_locals()
		{
			condAnd = new ConditionAnd_attributes();
			right = new ConditionAnd_attributes();
		}
	}

	class ConditionAnd_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		ConditionTerm_attributes condTerm;
		ConditionTerm_attributes right;
		ConditionAnd_locals()
		{
			condTerm = new ConditionTerm_attributes();
			right = new ConditionTerm_attributes();
		}
	}

	class TablePathList_action extends UserStackframeT<TablePathList_attributes, TablePathList_locals>
	{
		TablePathList_action(Stackframe BP, IRuleInfo rule_info, TablePathList_attributes attributes)
		{
			super(attributes, new TablePathList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
 
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);

				}}
				break;
				case 1:
				{{	
 // Only the first table path's data source becomes the result of the list.
 this.m_result.res = m_locals.tab_path_1.res;
				}}
				break;
				case 2:
				{{	 
	// Start and end indexes bracket the tokens of this rule. The start action must run before the
	// rule consumes anything, and case 0 must run after its last token has been matched; otherwise
	// the span set on the node is wrong.
	m_locals.startIndex = RESOLVER.getNextTokenIndex();
				}}
				break;

				default:
					// Action numbers not listed here are rejected, so every case number must match
					// an action of the rule.
					assertUnexpectedActionNumber();
			}
		}
	}

	class TablePathAlias_action extends UserStackframeT<TablePathAlias_attributes, TablePathAlias_locals>
	{
		TablePathAlias_action(Stackframe BP, IRuleInfo rule_info, TablePathAlias_attributes attributes)
		{
			super(attributes, new TablePathAlias_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			switch(_action_num)
			{
				case 0:
				{{	
	this.m_result.res = m_locals.alias.res;
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class TablePath_action extends UserStackframeT<TablePath_attributes, TablePath_locals>
	{
		TablePath_action(Stackframe BP, IRuleInfo rule_info, TablePath_attributes attributes)
		{
			super(attributes, new TablePath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
 						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);						
				}}
				break;
				case 1:
				{{	
 
		this.m_result.res = viewparser_tableDatasource(m_locals.path.res);
		// The alias is optional; setAliasToken is called only when one was parsed.
		if(m_locals.alias.res != null) {
			this.m_result.res.setAliasToken(m_locals.alias.res);
		}
				}}
				break;
				case 2:
				{{	 
	m_locals.startIndex = RESOLVER.getNextTokenIndex();
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhereClause_action extends UserStackframeT<WhereClause_attributes, WhereClause_locals>
	{
		WhereClause_action(Stackframe BP, IRuleInfo rule_info, WhereClause_attributes attributes)
		{
			super(attributes, new WhereClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		// The span is set only if case 1 built a container for the condition.
		if (m_result.res != null) {
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		}

				}}
				break;
				case 1:
				{{	
 
		this.m_result.res = createExpressionContainer(m_locals.cond.res);
		// Without a select, the container is only returned in res and not attached.
		if(m_result.select != null) {
			m_result.select.setWhere(m_result.res);
		}
				}}
				break;
				case 2:
				{{	 		
		m_locals.startIndex = RESOLVER.getNextTokenIndex();
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class GroupByClause_action extends UserStackframeT<GroupByClause_attributes, GroupByClause_locals>
	{
		GroupByClause_action(Stackframe BP, IRuleInfo rule_info, GroupByClause_attributes attributes)
		{
			super(attributes, new GroupByClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		IGroupBy groupBy = viewparser_groupBy(m_locals.list.res);
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(groupBy, m_locals.startIndex, m_locals.endIndex);
		// No null check on select here, so GROUP BY may only be parsed with a select supplied by
		// the caller.
		m_result.select.setGroupBy(groupBy);
				}}
				break;
				case 1:
				{{	 
 		m_locals.startIndex = RESOLVER.getNextTokenIndex();	
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class HavingClause_action extends UserStackframeT<HavingClause_attributes, HavingClause_locals>
	{
		HavingClause_action(Stackframe BP, IRuleInfo rule_info, HavingClause_attributes attributes)
		{
			super(attributes, new HavingClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		IExpressionContainer cont = createExpressionContainer(m_locals.cond.res);
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(cont, m_locals.startIndex, m_locals.endIndex);
		// Like GROUP BY, this needs a non-null select; the container is attached directly.
		m_result.select.setHaving(cont);
				}}
				break;
				case 1:
				{{	
 		m_locals.startIndex = RESOLVER.getNextTokenIndex();	
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class OrderByClause_action extends UserStackframeT<OrderByClause_attributes, OrderByClause_locals>
	{
		OrderByClause_action(Stackframe BP, IRuleInfo rule_info, OrderByClause_attributes attributes)
		{
			super(attributes, new OrderByClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		IOrderBy orderBy = viewparser_createOrderBy(m_locals.order.res);
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(orderBy, m_locals.startIndex, m_locals.endIndex);
		// When no select is supplied, the ORDER BY node is built and given its span but not
		// attached to anything.
		if (m_result.select != null) {
			m_result.select.setOrderBy(orderBy);
			// update endIndex of select
			viewparser_setEndTokenIndex(m_result.select, m_locals.endIndex);
		}
				}}
				break;
				case 1:
				{{	
 
		// The select's end index stays at -1 until case 0 sets it to the end of the ORDER BY
		// clause, and then only if a select was supplied.
		viewparser_setEndTokenIndex(m_result.select, -1);
				}}
				break;
				case 2:
				{{	 		
		m_locals.startIndex = RESOLVER.getNextTokenIndex();	
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class SortSpecList_action extends UserStackframeT<SortSpecList_attributes, SortSpecList_locals>
	{
		SortSpecList_action(Stackframe BP, IRuleInfo rule_info, SortSpecList_attributes attributes)
		{
			super(attributes, new SortSpecList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			switch(_action_num)
			{
				case 0:
				{{	
 
		// Appends each further sort spec after the comma to the list created in case 1.
		m_result.res.add(m_locals.specN.res);
				}}
				break;
				case 1:
				{{	
 
		// Case 1 creates the list with the first sort spec, so it must run before any case 0
		// append. Entries keep their source order.
		m_result.res = new ArrayList<IOrderByEntry>();
		m_result.res.add(m_locals.spec1.res);
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class SortSpec_action extends UserStackframeT<SortSpec_attributes, SortSpec_locals>
	{
		SortSpec_action(Stackframe BP, IRuleInfo rule_info, SortSpec_attributes attributes)
		{
			super(attributes, new SortSpec_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	 
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				}}
				break;
				case 1:
				{{	
 
		this.m_result.res = viewparser_createOrderByEntry(m_locals.expr.res);
		// Tokens from the optional ASC/DESC and NULLS FIRST/LAST rules stay null when those
		// clauses are absent, because their attribute fields start as null. The setters then
		// receive null.
		this.m_result.res.setOrderSequenceToken(m_locals.order.res);
		this.m_result.res.setNullsToken(m_locals.nfl.nulls);
		this.m_result.res.setNullsFirstLastToken(m_locals.nfl.firstLast);
				}}
				break;
				case 2:
				{{	
		m_locals.startIndex = RESOLVER.getNextTokenIndex();			
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class OptAscDesc_action extends UserStackframeT<OptAscDesc_attributes, OptAscDesc_locals>
	{
		OptAscDesc_action(Stackframe BP, IRuleInfo rule_info, OptAscDesc_attributes attributes)
		{
			super(attributes, new OptAscDesc_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			switch(_action_num)
			{
				case 0:
				{{	

	this.m_result.res = m_locals.asc.name;
				}}
				break;
				case 1:
				{{	

	this.m_result.res = m_locals.des.name;
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class OptNullsFirstLast_action extends UserStackframeT<OptNullsFirstLast_attributes, OptNullsFirstLast_locals>
	{
		OptNullsFirstLast_action(Stackframe BP, IRuleInfo rule_info, OptNullsFirstLast_attributes attributes)
		{
			super(attributes, new OptNullsFirstLast_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			switch(_action_num)
			{
				case 0:
				{{	

	// The NULLS token is stored by both alternatives; firstLast holds whichever of FIRST or LAST
	// matched.
	this.m_result.nulls = m_locals.n.name;
	this.m_result.firstLast = m_locals.f.name;
				}}
				break;
				case 1:
				{{	
 
	this.m_result.nulls = m_locals.n.name;
	this.m_result.firstLast = m_locals.l.name;
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class Condition_action extends UserStackframeT<Condition_attributes, Condition_locals>
	{
		Condition_action(Stackframe BP, IRuleInfo rule_info, Condition_attributes attributes)
		{
			super(attributes, new Condition_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				}}
				break;
				case 1:
				{{	

		// The first OR pairs the leading AND operand with the right one; each later OR wraps the
		// running result, so a OR b OR c becomes or(or(a, b), c). The null branch is reached only
		// if case 2 has not stored the leading operand yet.
		if (this.m_result.res == null) {
			this.m_result.res = viewparser_orExpression(m_locals.condAnd.res, m_locals.right.res);
		} else {
			this.m_result.res = viewparser_orExpression(m_result.res, m_locals.right.res);
		}
				}}
				break;
				case 2:
				{{	
 
	this.m_result.res = m_locals.condAnd.res;
				}}
				break;
				case 3:
				{{	 		
		m_locals.startIndex = RESOLVER.getNextTokenIndex();
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class ConditionAnd_action extends UserStackframeT<ConditionAnd_attributes, ConditionAnd_locals>
	{
		ConditionAnd_action(Stackframe BP, IRuleInfo rule_info, ConditionAnd_attributes attributes)
		{
			super(attributes, new ConditionAnd_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) 
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;

			switch(_action_num)
			{
				case 0:
				{{	
	
		m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
		viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				}}
				break;
				case 1:
				{{	
 
		// Folds left onto the running result, so case 2 must already have stored the first term;
		// otherwise the left operand passed here is null. a AND b AND c becomes and(and(a, b), c).
		this.m_result.res = viewparser_andExpression(m_result.res, m_locals.right.res);
				}}
				break;
				case 2:
				{{	
 
	this.m_result.res = m_locals.condTerm.res;
				}}
				break;
				case 3:
				{{	 		
		m_locals.startIndex = RESOLVER.getNextTokenIndex();
				}}
				break;

				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the v4 CDS DDL condition grammar. Each rule has an attributes class,
 * exchanged with the calling rule, and a locals class, private to one rule invocation.
 */

	/**
	 * Each locals constructor allocates the attribute objects of its sub-rules up front, so an
	 * action can write into them, for example comp.left, before the sub-rule runs.
	 */
	class ConditionTerm_locals {
		int startIndex = 0;
		int endIndex = 0;
		NOT_attributes NOT1;
		ConditionTerm_attributes cond1;
		Condition_attributes cond2;
		PredicateLeftIsExpression_attributes predLeftIsExpr;

		ConditionTerm_locals() {
			NOT1 = new NOT_attributes();
			cond1 = new ConditionTerm_attributes();
			cond2 = new Condition_attributes();
			predLeftIsExpr = new PredicateLeftIsExpression_attributes();
		}
	}

	class PredicateLeftIsExpression_locals {
		int startIndex = 0;
		int endIndex = 0;
		ComparisonPredicate_attributes comp;
		NullPredicate_attributes nullPred;
		RangePredicate_attributes range;
		LikePredicate_attributes like;
		InPredicate_attributes in;
		NOT_attributes NOT3;
		Expression_attributes left;

		PredicateLeftIsExpression_locals() {
			comp = new ComparisonPredicate_attributes();
			nullPred = new NullPredicate_attributes();
			range = new RangePredicate_attributes();
			like = new LikePredicate_attributes();
			in = new InPredicate_attributes();
			NOT3 = new NOT_attributes();
			left = new Expression_attributes();
		}
	}

	class ComparisonPredicate_locals {
		Expression_attributes right;

		ComparisonPredicate_locals() {
			right = new Expression_attributes();
		}
	}

	class RangePredicate_locals {
		int startIndex = 0;
		int endIndex = 0;
		Expression_attributes expr2;
		Expression_attributes expr3;

		RangePredicate_locals() {
			expr2 = new Expression_attributes();
			expr3 = new Expression_attributes();
		}
	}

	class LikePredicate_locals {
		int startIndex = 0;
		int endIndex = 0;
		LIKE_attributes l;
		Expression_attributes expr3;
		Expression_attributes expr2;

		LikePredicate_locals() {
			l = new LIKE_attributes();
			expr3 = new Expression_attributes();
			expr2 = new Expression_attributes();
		}
	}

	class NullPredicate_locals {
		NULL_attributes NULL2;
		NOT_attributes NOT2;

		NullPredicate_locals() {
			NULL2 = new NULL_attributes();
			NOT2 = new NOT_attributes();
		}
	}

	class InPredicate_locals {
		IInExpression inExpression = null;
		ExpressionList_attributes list;
		Expression_attributes expr;

		InPredicate_locals() {
			list = new ExpressionList_attributes();
			expr = new Expression_attributes();
		}
	}

	class ConditionTerm_action extends UserStackframeT<ConditionTerm_attributes, ConditionTerm_locals> {

		ConditionTerm_action(Stackframe BP, IRuleInfo rule_info, ConditionTerm_attributes attributes) {
			super(attributes, new ConditionTerm_locals(), BP, rule_info);
		}

		/**
		 * Called by the resolver with the number of the action reached in the rule; an unknown
		 * number fails the assertion in the default branch.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						// Uses whatever res holds at this point, so it must follow the action that
						// assigns res; start comes from action 4.
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						// A NOT prefix wraps the inner condition term rather than flipping a flag.
						m_result.res = viewparser_notExpression(m_locals.cond1.res);
			}         break;
			case 2:{
						m_result.res = m_locals.cond2.res;
			}         break;
			case 3:{
						m_result.res = m_locals.predLeftIsExpr.res;
			}         break;
			case 4:{
						// Records the index of the first token this rule will consume, before
						// anything is matched.
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class PredicateLeftIsExpression_action extends UserStackframeT<PredicateLeftIsExpression_attributes, PredicateLeftIsExpression_locals> {

		PredicateLeftIsExpression_action(Stackframe BP, IRuleInfo rule_info, PredicateLeftIsExpression_attributes attributes) {
			super(attributes, new PredicateLeftIsExpression_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						m_result.res = m_locals.comp.res;
			}         break;
			case 2:{
						// The comparison sub-rule reads left from its attributes, so this must run
						// before that rule's action 0 builds the comparison.
						m_locals.comp.left = m_locals.left.res;
			}         break;
			case 3:{
						m_result.res = m_locals.nullPred.res;
			}         break;
			case 4:{
						m_locals.nullPred.expr = m_locals.left.res;
			}         break;
			case 5:{
						// Negation is applied here, once, by wrapping the sub-rule's result; none
						// of the range, LIKE or IN actions shown read their negated flag.
						if(m_result.negated) {
						m_result.res = viewparser_notExpression(m_locals.range.res);
						} else {
						m_result.res = m_locals.range.res;
						}
			}         break;
			case 6:{
						m_locals.range.expr1 = m_locals.left.res;
						m_locals.range.negated = m_result.negated;
			}         break;
			case 7:{
						if(m_result.negated) {
						m_result.res = viewparser_notExpression(m_locals.like.res);
						} else {
						m_result.res = m_locals.like.res;
						}
			}         break;
			case 8:{
						m_locals.like.expr1 = m_locals.left.res;
						m_locals.like.negated = m_result.negated;
			}         break;
			case 9:{
						if(m_result.negated) {
						m_result.res = viewparser_notExpression(m_locals.in.res);
						} else {
						m_result.res = m_locals.in.res;
						}
			}         break;
			case 10:{
						m_locals.in.left = m_locals.left.res;
						m_locals.in.negated = m_result.negated;
			}         break;
			case 11:{
						// Must run before actions 6, 8 and 10, which copy this flag into the
						// sub-rule's attributes.
						m_result.negated = true;
			}         break;
			case 12:{
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ComparisonPredicate_action extends UserStackframeT<ComparisonPredicate_attributes, ComparisonPredicate_locals> {

		ComparisonPredicate_action(Stackframe BP, IRuleInfo rule_info, ComparisonPredicate_attributes attributes) {
			super(attributes, new ComparisonPredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_result.res = viewparser_compExpression(m_result.comp,m_result.left,m_locals.right.res);
			}         break;
			case 1:{
						// Actions 1 to 6 each record the matched operator token, one per
						// comparison alternative; action 0 reads it.
						m_result.comp = getTok(RESOLVER, this, 1);
			}         break;
			case 2:{
						m_result.comp = getTok(RESOLVER, this, 2);
			}         break;
			case 3:{
						m_result.comp = getTok(RESOLVER, this, 3);
			}         break;
			case 4:{
						m_result.comp = getTok(RESOLVER, this, 4);
			}         break;
			case 5:{
						m_result.comp = getTok(RESOLVER, this, 5);
			}         break;
			case 6:{
						m_result.comp = getTok(RESOLVER, this, 6);
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class RangePredicate_action extends UserStackframeT<RangePredicate_attributes, RangePredicate_locals> {

		RangePredicate_action(Stackframe BP, IRuleInfo rule_info, RangePredicate_attributes attributes) {
			super(attributes, new RangePredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						m_result.res = viewparser_betweenExpression(m_result.expr1,m_locals.expr2.res,m_locals.expr3.res);
			}         break;
			case 2:{
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class LikePredicate_action extends UserStackframeT<LikePredicate_attributes, LikePredicate_locals> {

		LikePredicate_action(Stackframe BP, IRuleInfo rule_info, LikePredicate_attributes attributes) {
			super(attributes, new LikePredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						// escapeToken stays null when action 2 never ran, so a LIKE without an
						// escape clause passes null.
						m_result.res = viewparser_likeExpression(m_locals.l.name,m_result.expr1,m_locals.expr2.res,m_result.escapeToken);
			}         break;
			case 2:{
						// The escape operand must be a literal expression, or this cast throws
						// ClassCastException.
						m_result.escapeToken = ((ILiteralExpression)m_locals.expr3.res).getTokenToken();
			}         break;
			case 3:{
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NullPredicate_action extends UserStackframeT<NullPredicate_attributes, NullPredicate_locals> {

		NullPredicate_action(Stackframe BP, IRuleInfo rule_info, NullPredicate_attributes attributes) {
			super(attributes, new NullPredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
			case 0:{
						m_result.res = viewparser_nullExpression(m_result.expr,m_result.isNull);
			}         break;
			case 1:{
						// isNull stays false unless this action runs before action 0.
						m_result.isNull = true;
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class InPredicate_action extends UserStackframeT<InPredicate_attributes, InPredicate_locals> {

		InPredicate_action(Stackframe BP, IRuleInfo rule_info, InPredicate_attributes attributes) {
			super(attributes, new InPredicate_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
			case 0:{
						// A second way to build the result, from a completed ExpressionList; it
						// replaces whatever res held.
						m_result.res = viewparser_inExpression(m_result.left,m_locals.list.res);
			}         break;
			case 1:{
						// Depends on action 2 having created inExpression first; otherwise
						// inExpression is still null and this throws.
						m_locals.inExpression.getIns().add(m_locals.expr.res);
			}         break;
			case 2:{
						// The node is created, published as the result and given its left side
						// before any list element is appended, so appended items land in the
						// returned node.
						m_locals.inExpression = IAstFactory.eINSTANCE.createInExpression();
						m_result.res = m_locals.inExpression;
						m_locals.inExpression.setLeft(m_result.left);
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ExpressionList_action extends UserStackframeT<ExpressionList_attributes, ExpressionList_locals> {

		ExpressionList_action(Stackframe BP, IRuleInfo rule_info, ExpressionList_attributes attributes) {
			super(attributes, new ExpressionList_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
			case 0:{
						// Depends on action 1 having created the list; duplicates are kept in
						// order.
						m_result.res.add(m_locals.expr_n.res);
			}         break;
			case 1:{
						m_result.res = new ArrayList<IExpression>();
						m_result.res.add(m_locals.expr.res);
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class Expression_action extends UserStackframeT<Expression_attributes, Expression_locals> {

		Expression_action(Stackframe BP, IRuleInfo rule_info, Expression_attributes attributes) {
			super(attributes, new Expression_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						m_result.res = m_locals.exprConcat.res;
			}         break;
			case 2:{
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ExprConcat_action extends UserStackframeT<ExprConcat_attributes, ExprConcat_locals> {

		ExprConcat_action(Stackframe BP, IRuleInfo rule_info, ExprConcat_attributes attributes) {
			super(attributes, new ExprConcat_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch(_action_num) {
			case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
			}         break;
			case 1:{
						// Folds to the left: for a || b || c the result is concat(concat(a, b),
						// c), since res already holds everything matched before.
						m_result.res = viewparser_createConcatenationExpression(m_result.res,m_locals.exprSum2.res,getTok(RESOLVER, this, 1));
			}         break;
			case 2:{
						// Seeds the fold with the first operand, so a single operand passes
						// through unwrapped.
						m_result.res = m_locals.exprSum1.res;
			}         break;
			case 3:{
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}         break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Builds expression trees while the rule parser matches input. The range actions use token
 * indexes: start is the next token on rule entry, and end is the last matched token on exit.
 */

	// Semantic action frames; the parser calls performAction with the number of the action to run

	class ExprSum_action extends UserStackframeT<ExprSum_attributes, ExprSum_locals>
	{
		/**
		 * The attributes object comes from the calling frame, which reads the result from it once
		 * the rule ends. The locals are new for every frame.
		 */
		ExprSum_action(Stackframe BP,IRuleInfo rule_info,ExprSum_attributes attributes)
		{
			super(attributes, new ExprSum_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			// Closes the source range: endIndex is the last token the rule consumed, inclusive.
			// With start 5 and last match 7, res covers tokens 5 to 7. This must run after res is
			// set, or the range goes onto null.
			case 0 :
				((ExprSum_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

				CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((ExprSum_attributes) m_result).res, ((ExprSum_locals) m_locals).startIndex, ((ExprSum_locals) m_locals).endIndex);
				break;

			// Folds to the left: the result so far becomes the left operand. For factors a, b and
			// c the tree is concat(concat(a, b, t1), c, t2), where each t is the token that getTok
			// returns for that step. Case 3 must seed res first, or the left operand is null.
			case 1 :
				((ExprSum_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(((ExprSum_attributes) m_result).res, ((ExprSum_locals) m_locals).exprFactor2.res, CdsDdlParserResolver.getTok( RESOLVER, this, 1));
				break;

			case 2 :
				((ExprSum_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(((ExprSum_attributes) m_result).res, ((ExprSum_locals) m_locals).exprFactor3.res, CdsDdlParserResolver.getTok( RESOLVER, this, 2));
				break;

			// Seeds the fold with the first factor. It must run before case 1 or 2.
			case 3 :
				((ExprSum_attributes) m_result).res = ((ExprSum_locals) m_locals).exprFactor1.res;
				break;

			// Runs on rule entry, so the next token is the first one this rule will consume.
			case 4 :
				((ExprSum_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;

			// An action number outside this table means the frame and the grammar tables disagree.
			// It goes to assertUnexpectedActionNumber instead of being ignored.
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class ExprFactor_action extends UserStackframeT<ExprFactor_attributes, ExprFactor_locals>
	{
		ExprFactor_action(Stackframe BP,IRuleInfo rule_info,ExprFactor_attributes attributes)
		{
			super(attributes, new ExprFactor_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			// The same left fold as in ExprSum_action, one level down, over terms instead of
			// factors.
			case 0 :
				((ExprFactor_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(((ExprFactor_attributes) m_result).res, ((ExprFactor_locals) m_locals).exprTerm2.res, CdsDdlParserResolver.getTok( RESOLVER, this, 1));
				break;

			case 1 :
				((ExprFactor_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(((ExprFactor_attributes) m_result).res, ((ExprFactor_locals) m_locals).exprTerm3.res, CdsDdlParserResolver.getTok( RESOLVER, this, 2));
				break;

			case 2 :
				((ExprFactor_attributes) m_result).res = ((ExprFactor_locals) m_locals).exprTerm1.res;
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class ExprTerm_action extends UserStackframeT<ExprTerm_attributes, ExprTerm_locals>
	{
		ExprTerm_action(Stackframe BP,IRuleInfo rule_info,ExprTerm_attributes attributes)
		{
			super(attributes, new ExprTerm_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			case 0 :
				((ExprTerm_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

				CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((ExprTerm_attributes) m_result).res, ((ExprTerm_locals) m_locals).startIndex, ((ExprTerm_locals) m_locals).endIndex);
				break;

			// Hands the container built in case 2 or 17 to the sub-rule so it can add to it. This
			// must run after one of those cases, or the sub-rule gets whatever exprCont held
			// before.
			case 1 :
				((ExprTerm_locals) m_locals).gisFunction1.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			// Creates the container, makes it the term's result and adds col.res as its first
			// entry. The GIS cases below hand this same container to their sub-rules.
			case 2 :
				((ExprTerm_locals) m_locals).exprCont = CdsDdlParserResolver.this.createExpressionsContainerExpression();

				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).exprCont;

				CdsDdlParserResolver.this.addExpression(((ExprTerm_locals) m_locals).exprCont, ((ExprTerm_locals) m_locals).col.res);
				break;

			case 3 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).col.res;
				break;

			// Unary form: the null left operand gives a one-operand node around the term, with the
			// token from getTok at index 1 (case 5 uses index 2).
			case 4 :
				((ExprTerm_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(null, ((ExprTerm_locals) m_locals).exprTerm1.res, CdsDdlParserResolver.getTok( RESOLVER, this, 1));
				break;

			case 5 :
				((ExprTerm_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_createConcatenationExpression(null, ((ExprTerm_locals) m_locals).exprTerm2.res, CdsDdlParserResolver.getTok( RESOLVER, this, 2));
				break;

			case 6 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).exprTerm3.res;
				break;

			// Literal rules yield a Token. It is wrapped into an expression here.
			case 7 :
				((ExprTerm_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_iliteral(((ExprTerm_locals) m_locals).literal.res);
				break;

			case 8 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).agg.res;
				break;

			case 9 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).func.res;
				break;

			case 10 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).userDefinedFunc.res;
				break;

			case 11 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).namedArgFunc.res;
				break;

			case 12 :
				((ExprTerm_locals) m_locals).gisFunction6.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			case 13 :
				((ExprTerm_locals) m_locals).gisFunction2.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			case 14 :
				((ExprTerm_locals) m_locals).gisFunction3.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			case 15 :
				((ExprTerm_locals) m_locals).gisFunction4.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			case 16 :
				((ExprTerm_locals) m_locals).gisFunction5.container = ((ExprTerm_locals) m_locals).exprCont;
				break;

			// Same as case 2, but the container starts empty.
			case 17 :
				((ExprTerm_locals) m_locals).exprCont = CdsDdlParserResolver.this.createExpressionsContainerExpression();

				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).exprCont;
				break;

			case 18 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).session_user_function.res;
				break;

			case 19 :
				((ExprTerm_attributes) m_result).res = ((ExprTerm_locals) m_locals).caseExpr.res;
				break;

			case 20 :
				((ExprTerm_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class CaseExpression_action extends UserStackframeT<CaseExpression_attributes, CaseExpression_locals>
	{
		CaseExpression_action(Stackframe BP,IRuleInfo rule_info,CaseExpression_attributes attributes)
		{
			super(attributes, new CaseExpression_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			case 0 :
				((CaseExpression_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

				CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((CaseExpression_attributes) m_result).res, ((CaseExpression_locals) m_locals).startIndex, ((CaseExpression_locals) m_locals).endIndex);
				break;

			// The else part goes onto the node from case 3 or 5, after the when clauses have been
			// added to it.
			case 1 :
				CdsDdlParserResolver.this.addElseExpression(((CaseExpression_attributes) m_result).res, ((CaseExpression_locals) m_locals).optElse.res);
				break;

			// Hands the new simple case node to the when list so each clause is added to it. Case
			// 3 must have run first, or the clauses go to null.
			case 2 :
				((CaseExpression_locals) m_locals).cases1.caseExpr = ((CaseExpression_attributes) m_result).res;
				break;

			// Simple case: expr1 is the operand that each when value is compared with.
			case 3 :
				((CaseExpression_attributes) m_result).res = CdsDdlParserResolver.this.createSimpleCaseExpression(((CaseExpression_locals) m_locals).expr1.res);
				break;

			case 4 :
				((CaseExpression_locals) m_locals).cases2.caseExpr = ((CaseExpression_attributes) m_result).res;
				break;

			// Searched case: there is no operand, and each when clause carries its own condition.
			case 5 :
				((CaseExpression_attributes) m_result).res = CdsDdlParserResolver.this.createSearchedCaseExpression();
				break;

			case 6 :
				((CaseExpression_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class WhenExpressionThenList_action extends UserStackframeT<WhenExpressionThenList_attributes, WhenExpressionThenList_locals>
	{
		WhenExpressionThenList_action(Stackframe BP,IRuleInfo rule_info,WhenExpressionThenList_attributes attributes)
		{
			super(attributes, new WhenExpressionThenList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch( _action_num)
			{
			// Passes the case node down to the element frame before it is matched. Without this
			// the element adds its clause to null.
			case 0 :
				((WhenExpressionThenList_locals) m_locals).listEl2.caseExpr = ((WhenExpressionThenList_attributes) m_result).caseExpr;
				break;

			case 1 :
				((WhenExpressionThenList_locals) m_locals).listEl1.caseExpr = ((WhenExpressionThenList_attributes) m_result).caseExpr;
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class WhenConditionThenList_action extends UserStackframeT<WhenConditionThenList_attributes, WhenConditionThenList_locals>
	{
		WhenConditionThenList_action(Stackframe BP,IRuleInfo rule_info,WhenConditionThenList_attributes attributes)
		{
			super(attributes, new WhenConditionThenList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch( _action_num)
			{
			case 0 :
				((WhenConditionThenList_locals) m_locals).listEl2.caseExpr = ((WhenConditionThenList_attributes) m_result).caseExpr;
				break;

			case 1 :
				((WhenConditionThenList_locals) m_locals).listEl1.caseExpr = ((WhenConditionThenList_attributes) m_result).caseExpr;
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class WhenExpressionThen_action extends UserStackframeT<WhenExpressionThen_attributes, WhenExpressionThen_locals>
	{
		WhenExpressionThen_action(Stackframe BP,IRuleInfo rule_info,WhenExpressionThen_attributes attributes)
		{
			super(attributes, new WhenExpressionThen_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			case 0 :
				{
					// The clause node gets its own token range, separate from the range of the
					// whole case expression.
					ICaseWhenExpression caseWhen = CdsDdlParserResolver.this.addAndReturnNewCaseWhenExpression(((WhenExpressionThen_attributes) m_result).caseExpr, ((WhenExpressionThen_locals) m_locals).expr1.res, ((WhenExpressionThen_locals) m_locals).expr2.res);
					((WhenExpressionThen_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(caseWhen, ((WhenExpressionThen_locals) m_locals).startIndex, ((WhenExpressionThen_locals) m_locals).endIndex);
				}
				break;

			// Records where the clause starts, before the when expression is matched.
			case 1 :
				((WhenExpressionThen_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class WhenConditionThen_action extends UserStackframeT<WhenConditionThen_attributes, WhenConditionThen_locals>
	{
		WhenConditionThen_action(Stackframe BP,IRuleInfo rule_info,WhenConditionThen_attributes attributes)
		{
			super(attributes, new WhenConditionThen_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch( _action_num)
			{
			case 0 :
				{
					// Here the when part is a condition, not a value compared with a case operand.
					ICaseWhenExpression caseWhen = CdsDdlParserResolver.this.addAndReturnNewCaseWhenExpression(((WhenConditionThen_attributes) m_result).caseExpr, ((WhenConditionThen_locals) m_locals).cond1.res, ((WhenConditionThen_locals) m_locals).expr1.res);
					((WhenConditionThen_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(caseWhen, ((WhenConditionThen_locals) m_locals).startIndex, ((WhenConditionThen_locals) m_locals).endIndex);
				}
				break;

			case 1 :
				((WhenConditionThen_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class Literal_action extends UserStackframeT<Literal_attributes, Literal_locals>
	{
		Literal_action(Stackframe BP,IRuleInfo rule_info,Literal_attributes attributes)
		{
			super(attributes, new Literal_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch( _action_num)
			{
			// Each case copies the token of the literal alternative that matched. The result is a
			// token, not an expression.
			case 0 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).int_val.res;
				break;

			case 1 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).string_lit.res;
				break;

			case 2 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).real_lit.res;
				break;

			case 3 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).binary_lit.res;
				break;

			case 4 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).date_lit.res;
				break;

			case 5 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).time_lit.res;
				break;

			case 6 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).timestamp_lit.res;
				break;

			case 7 :
				((Literal_attributes) m_result).res = ((Literal_locals) m_locals).null_lit.res;
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}


	class ExprAlias_action extends UserStackframeT<ExprAlias_attributes, ExprAlias_locals>
	{
		ExprAlias_action(Stackframe BP,IRuleInfo rule_info,ExprAlias_attributes attributes)
		{
			super(attributes, new ExprAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch( _action_num)
			{
			case 0 :
				((ExprAlias_attributes) m_result).alias = ((ExprAlias_locals) m_locals).alias1.res;
				break;

			case 1 :
				((ExprAlias_attributes) m_result).res = ((ExprAlias_locals) m_locals).expr.res;
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
				break;
			} // switch( _action_num)
		}
	}

/*
 * Semantic actions for the parser rules. Each rule has an attributes class, which holds the result
 * the parent reads. It has a locals class, which holds child results and token indexes. It has an
 * action class, whose performAction is called with the action number.
 */

	/**
	 * Action frame for Agg. Case 4 fires first, one of cases 1 to 3 builds the expression, and
	 * case 0 closes the token range.
	 */
	class Agg_action extends UserStackframeT<Agg_attributes, Agg_locals> {
		Agg_action( Stackframe BP, IRuleInfo rule_info, Agg_attributes attributes )
		{
			super( attributes, new Agg_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the result
              case 0: 
                m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                // Uses the startIndex that case 4 stored on entry to the rule. If case 4 had not
                // run, startIndex would stay 0 and the range would begin at the first token.
                viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex); 
                break;
              // Aggregate with an integer literal argument
              case 1: 
                // The literal is built from the token at position 1 of this rule, not from a child
                // attribute.
                m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, viewparser_iliteral(getTok(RESOLVER, this, 1)));
                break;
              // Aggregate with an optional ALL and an expression
              case 2: 
                m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr.res);
                ((IStdFuncExpression)m_result.res).setAllToken(m_locals.agg_all.res); 
                break;
              // Aggregate with DISTINCT and an expression
              case 3: 
                m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr2.res);
                ((IStdFuncExpression)m_result.res).setDistinctToken(m_locals.d.name); 
                break;
              // A marker to indicate the start of the action 'Agg
              case 4: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				// Any other number means the action numbering and this switch disagree.
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class AggName_action extends UserStackframeT<AggName_attributes, AggName_locals> {
		AggName_action( Stackframe BP, IRuleInfo rule_info, AggName_attributes attributes )
		{
			super( attributes, new AggName_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{

			switch(_action_num)
			{
              // Each alternative copies its matched keyword token as the aggregate name, and only
              // one of these cases fires per match.
              case 0: m_result.res = m_locals.c.name; break;
              case 1: m_result.res = m_locals.mi.name; break;
              case 2: m_result.res = m_locals.ma.name; break;
              case 3: m_result.res = m_locals.su.name; break;
              case 4: m_result.res = m_locals.av.name; break;
              case 5: m_result.res = m_locals.std.name; break;
              case 6: m_result.res = m_locals.va.name; break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class OptAll_action extends UserStackframeT<OptAll_attributes, OptAll_locals> {
		OptAll_action( Stackframe BP, IRuleInfo rule_info, OptAll_attributes attributes )
		{
			super( attributes, new OptAll_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{

			switch(_action_num)
			{
              // No ALL keyword
              case 0: m_result.res = null; break;
              // When ALL is present, its token becomes the result; Agg passes it to setAllToken.
              case 1: m_result.res = m_locals.a.name; break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	/**
	 * Action frame for NamedArgFunc. Case 4 runs, then case 3 creates the function, cases 1 and 2
	 * pass it down, and case 0 sets the range.
	 */
	class NamedArgFunc_action extends UserStackframeT<NamedArgFunc_attributes, NamedArgFunc_locals> {
		NamedArgFunc_action( Stackframe BP, IRuleInfo rule_info, NamedArgFunc_attributes attributes )
		{
			super( attributes, new NamedArgFunc_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the result
              case 0: m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex); 
                break;
              // Passes the function expression down to the argument list
              case 1: m_locals.NamedArgumentList.funcExpr = m_result.res; break;
              // Passes the function expression down to the single argument
              case 2: m_locals.expr.funcExpr = m_result.res; break;
              // Must run before cases 1 and 2. Those cases hand m_result.res to the child rules,
              // so if either ran first the children would receive null.
              case 3: m_result.res = viewparser_funcWithNamedParamExpression(m_locals.func_name.res); break;
              // A marker to indicate the start of the action 'NamedArgFunc
              case 4: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class NamedArgument_action extends UserStackframeT<NamedArgument_attributes, NamedArgument_locals> {
		NamedArgument_action( Stackframe BP, IRuleInfo rule_info, NamedArgument_attributes attributes )
		{
			super( attributes, new NamedArgument_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the parameter
              case 0: m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                // The range goes on the parameter, not on the shared function expression.
                // NamedArgFunc sets that expression's own range in its case 0.
                viewparser_setStartEndTokenIndex(m_locals.funcParam, m_locals.startIndex, m_locals.endIndex); 
                break;
              // funcParam is only assigned in case 2. If this ran first, funcParam would still be
              // null and the call would throw NullPointerException.
              case 1: 
                m_locals.funcParam.setExpression(m_locals.expr1.res);
                break;
              case 2: 
                // The parameter is attached to funcExpr, which the parent action set before this
                // rule ran. This case must precede case 1, which writes into funcParam.
                m_locals.funcParam = viewparser_addFuncParam(m_result.funcExpr, m_locals.proc_param_name.res);
                break;
              // A marker to indicate the start of the action 'NamedArgument
              case 3: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class NamedArgumentList_action extends UserStackframeT<NamedArgumentList_attributes, NamedArgumentList_locals> {
		NamedArgumentList_action( Stackframe BP, IRuleInfo rule_info, NamedArgumentList_attributes attributes )
		{
			super( attributes, new NamedArgumentList_locals(), BP, rule_info );
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{

			switch(_action_num)
			{
              // Passes the function expression down to each argument
              case 0: m_locals.expr_n.funcExpr = m_result.funcExpr; break;
              // The first argument and every later one receive the same function expression, so
              // all parameters accumulate on one node in the order they are parsed.
              case 1: m_locals.expr.funcExpr = m_result.funcExpr; break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	/**
	 * Action frame for GisNotSpatialFunction. Case 4 runs, case 3 creates and registers the
	 * function, cases 1 and 2 add parameters, and case 0 sets the end of the range.
	 */
	class GisNotSpatialFunction_action
			extends UserStackframeT<GisNotSpatialFunction_attributes, GisNotSpatialFunction_locals> {

		GisNotSpatialFunction_action(Stackframe BP, IRuleInfo rule_info,
				GisNotSpatialFunction_attributes attributes)
		{
			super(attributes, new GisNotSpatialFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the function
              case 0: m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex); 
                break;
              case 1: 
                // Parameters are added in list order. list.res is iterated directly, so it must be
                // non-null when this action runs.
                for(IExpression ex : m_locals.list.res) {
                  viewparser_addFuncExprParameter(m_locals.func, ex);
                }
                break;
              case 2: 
                viewparser_addFuncExprParameter(m_locals.func, m_locals.expr.res);
                break;
              // Creates the function and adds it to the container
              case 3: 
                // The function joins the container as soon as it is created, before it has any
                // parameters. Cases 1 and 2 then fill the same object. Only the start index is set
                // here; case 0 sets the end.
                m_locals.func = viewparser_funcExpression(m_locals.gisFunctionName.res);
                viewparser_setStartTokenIndex(m_locals.func, m_locals.startIndex);
                addExpression(m_result.container, m_locals.func); 
                break;
              // A marker to indicate the start of the action 'GisNotSpatialFunction
              case 4: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class GisGeometryConstructor_action
			extends UserStackframeT<GisGeometryConstructor_attributes,
			GisGeometryConstructor_locals> {

		GisGeometryConstructor_action(Stackframe BP, IRuleInfo rule_info,
				GisGeometryConstructor_attributes attributes)
		{
			super(attributes, new GisGeometryConstructor_locals(), BP, rule_info);
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the constructor
              case 0: m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex); 
                break;
              case 1: 
                for(IExpression ex : m_locals.list.res) {
                  addFuncExprParameter(m_locals.func, ex);
                }
                break;
              case 2: 
                addFuncExprParameter(m_locals.func, m_locals.expr.res);
                break;
              // Creates the constructor, keeps its NEW keyword and adds it to the container
              case 3: 
                // Same order as the other GIS rules: the constructor is created, stored in locals
                // for cases 0 to 2, and added to the caller's container.
                m_locals.func = createConstructorFuncExpression(m_locals.gisFunctionName.res);
                // The token at position 1 of this rule is stored as the constructor's NEW keyword.
                m_locals.func.setNewKeyword(getTok(RESOLVER, this, 1));
                viewparser_setStartTokenIndex(m_locals.func, m_locals.startIndex);
                addExpression(m_result.container, m_locals.func); 
                break;
              // A marker to indicate the start of the action 'GisGeometryConstructor
              case 4: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

	class GisGeneralConstructor_action
			extends UserStackframeT<GisGeneralConstructor_attributes, GisGeneralConstructor_locals> {

		GisGeneralConstructor_action(Stackframe BP, IRuleInfo rule_info,
				GisGeneralConstructor_attributes attributes)
		{
			super(attributes, new GisGeneralConstructor_locals(), BP, rule_info);
		}

		@Override
		public void performAction( int _action_num, Parser _abstract_resolver )
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch(_action_num)
			{
              // Records the end of the rule and sets the token range of the function
              case 0: m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex); 
                break;
              case 1: 
                for(IExpression ex : m_locals.list.res) {
                  viewparser_addFuncExprParameter(m_locals.func, ex);
                }
                break;
              case 2: 
                viewparser_addFuncExprParameter(m_locals.func, m_locals.expr.res);
                break;
              // Creates the function and adds it to the container
              case 3: 
                // The function is added to the container before its parameters; cases 1 and 2
                // complete it in place.
                m_locals.func = viewparser_funcExpression(m_locals.gisFunctionName.res);
                viewparser_setStartTokenIndex(m_locals.func, m_locals.startIndex);
                addExpression(m_result.container, m_locals.func); 
                break;
              // A marker to indicate the start of the action 'GisGeneralConstructor
              case 4: m_locals.startIndex = RESOLVER.getNextTokenIndex();break;
				default: assertUnexpectedActionNumber(); break;
			}
		}

	}

/*
 * Semantic actions for the v4 CDS DDL grammar. Each X_attributes class holds what rule X hands
 * back to its caller, each X_locals holds that rule's working state, and each X_action runs the
 * rule's numbered actions against them.
 */
	
	class GisObjectiveFunction_action
			extends
			UserStackframeT<GisObjectiveFunction_attributes, GisObjectiveFunction_locals>
	{
		GisObjectiveFunction_action(Stackframe BP, IRuleInfo rule_info,
				GisObjectiveFunction_attributes attributes)
		{
			super(attributes, new GisObjectiveFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				// Runs once the whole call has been matched, so the node's span ends at the last
				// matched token.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
			}
				break;
			case 1:
			{
				// An empty list adds no parameters. A null list would make the for-each throw.
				for (IExpression ex : m_locals.list.res)
					viewparser_addFuncExprParameter(m_locals.func, ex);
			}
				break;
			case 2:
			{
				viewparser_addFuncExprParameter(m_locals.func, m_locals.expr.res);
			}
				break;
			case 3:
			{
				// Creates the function node from the matched name. Cases 0, 1 and 2 all read
				// m_locals.func, which stays null until this case has run.
				m_locals.func = viewparser_funcExpression(m_locals.gisFunctionName.res);
				viewparser_setStartTokenIndex(m_locals.func, m_locals.startIndex);
				// The node joins the container as soon as it is created, before cases 1 and 2
				// attach any parameters.
				addExpression(m_result.container, m_locals.func);
			}
				break;
			case 4:
			{
				// Stores the index of the next unmatched token as the start of the call. If case 3
				// runs before this, the start index is still 0.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();

			}
				break;
			case 5:
			{
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.funcWithNamedParams, m_locals.startIndex, m_locals.endIndex);

			}
				break;
			case 6:
			{
				// Passes the named-parameter node to the NamedArgumentList sub-rule so it can
				// attach its arguments there. This must follow case 8, or the sub-rule gets null.
				m_locals.NamedArgumentList.funcExpr = m_locals.funcWithNamedParams;

			}
				break;
			case 7:
			{
				// Passes the same node to a single NamedArgument sub-rule. This has the same
				// ordering rule as case 6.
				m_locals.arg.funcExpr = m_locals.funcWithNamedParams;
			}
				break;
			case 8:
			{
				// This is the named-parameter counterpart of case 3. Cases 5, 6 and 7 read
				// funcWithNamedParams, which is null until this case has run.
				m_locals.funcWithNamedParams = viewparser_funcWithNamedParamExpression(m_locals.gisNamedParameterFunctionName.res);
				viewparser_setStartTokenIndex(m_locals.funcWithNamedParams, m_locals.startIndex);
				addExpression(m_result.container, m_locals.funcWithNamedParams);
			}
				break;
			case 9:
			{
				// Records the start index for the named-parameter branch, in the same way as case
				// 4.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			// Any action number outside the listed cases is reported as unexpected.
			default:
				assertUnexpectedActionNumber();

			}
		}

	};

	class GisNotSpatialFunctionName_action
			extends
			UserStackframeT<GisNotSpatialFunctionName_attributes, NullFrame>
	{
		GisNotSpatialFunctionName_action(Stackframe BP, IRuleInfo rule_info,
				GisNotSpatialFunctionName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				// A name rule returns the first token of its own match as its result.
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisGeometryConstructorName_action
			extends
			UserStackframeT<GisGeometryConstructorName_attributes, NullFrame>
	{
		GisGeometryConstructorName_action(Stackframe BP, IRuleInfo rule_info,
				GisGeometryConstructorName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisGeneralConstructorName_action
			extends
			UserStackframeT<GisGeneralConstructorName_attributes, NullFrame>
	{
		GisGeneralConstructorName_action(Stackframe BP, IRuleInfo rule_info,
				GisGeneralConstructorName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisObjectiveFunctionName_action
			extends
			UserStackframeT<GisObjectiveFunctionName_attributes, GisObjectiveFunctionName_locals>
	{
		GisObjectiveFunctionName_action(Stackframe BP, IRuleInfo rule_info,
				GisObjectiveFunctionName_attributes attributes)
		{
			super(attributes, new GisObjectiveFunctionName_locals(), BP,
					rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch (_action_num)
			{
			case 0:
			{
				// Forwards the token set by the nested GisObjectiveFunctionNameToken rule. This is
				// null if that rule has not set it.
				m_result.res = m_locals.name.res;
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisObjectiveFunctionNameToken_action
			extends
			UserStackframeT<GisObjectiveFunctionNameToken_attributes, NullFrame>
	{
		GisObjectiveFunctionNameToken_action(Stackframe BP, IRuleInfo rule_info,
				GisObjectiveFunctionNameToken_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisObjectiveNamedParameterFunctionName_action
			extends
			UserStackframeT<GisObjectiveNamedParameterFunctionName_attributes, NullFrame>
	{
		GisObjectiveNamedParameterFunctionName_action(Stackframe BP,
				IRuleInfo rule_info,
				GisObjectiveNamedParameterFunctionName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisUnionAggregationFunction_action
			extends
			UserStackframeT<GisUnionAggregationFunction_attributes, GisUnionAggregationFunction_locals>
	{
		GisUnionAggregationFunction_action(Stackframe BP, IRuleInfo rule_info,
				GisUnionAggregationFunction_attributes attributes)
		{
			super(attributes, new GisUnionAggregationFunction_locals(), BP,
					rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
			}
				break;
			case 1:
			{
				// The aggregation takes exactly one parameter, the path matched by the QLPath
				// sub-rule.
				viewparser_addFuncExprParameter(m_locals.func, m_locals.path.res);
			}
				break;
			case 2:
			{
				// This is the counterpart of case 3 in the objective function: cases 0 and 1 need
				// func to be set here first.
				m_locals.func = viewparser_funcExpression(m_locals.fname.res);
				viewparser_setStartTokenIndex(m_locals.func, m_locals.startIndex);
				addExpression(m_result.container, m_locals.func);
			}
				break;
			case 3:
			{
				// Records the start index before case 2 reads it.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

	class GisUnionAggregationFunctionName_action
			extends
			UserStackframeT<GisUnionAggregationFunctionName_attributes, NullFrame>
	{
		GisUnionAggregationFunctionName_action(Stackframe BP,
				IRuleInfo rule_info,
				GisUnionAggregationFunctionName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};


	class SessionUserFunction_action
			extends UserStackframeT<SessionUserFunction_attributes, NullFrame>
	{
		SessionUserFunction_action(Stackframe BP, IRuleInfo rule_info,
				SessionUserFunction_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				// Builds a function node with no parameters from this rule's first token.
				m_result.res = viewparser_funcExpression(CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex()));
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};


	class Func_action extends UserStackframeT<Func_attributes, Func_locals>
	{
		Func_action(Stackframe BP, IRuleInfo rule_info,
				Func_attributes attributes)
		{
			super(attributes, new Func_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = viewparser_funcExpression(m_locals.constish_func_name.res);
			}
				break;
			case 1:
			{
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
			}
				break;
			case 2:
			{
				// The cast holds only when case 0 or case 4 has set res through
				// viewparser_funcExpression. The values copied in cases 5 to 12 are typed only as
				// IExpression.
				for (IExpression ex : m_locals.list.res)
					viewparser_addFuncExprParameter((IFuncExpression)m_result.res, ex);
			}
				break;
			case 3:
			{
				viewparser_addFuncExprParameter((IFuncExpression)m_result.res, m_locals.expr.res);
			}
				break;
			case 4:
			{
				m_result.res = viewparser_funcExpression(m_locals.simple_func_name.res);
			}
				break;
			case 5:
			{
				m_result.res = m_locals.trim_function.res;
			}
				break;
			case 6:
			{
				m_result.res = m_locals.extract_function.res;
			}
				break;
			case 7:
			{
				m_result.res = m_locals.cast_function.res;
			}
				break;
			case 8:
			{
				m_result.res = m_locals.day_of_week_function.res;
			}
				break;
			case 9:
			{
				m_result.res = m_locals.left_function.res;
			}
				break;
			case 10:
			{
				m_result.res = m_locals.right_function.res;
			}
				break;
			case 11:
			{
				m_result.res = m_locals.day_name_function.res;
			}
				break;
			case 12:
			{
				m_result.res = m_locals.month_name_function.res;
			}
				break;
			case 13:
			{
				// The start index comes from case 1, so the span covers the whole function call.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				// res can still be null here, for example when a nested function rule left its own
				// res null. The span is set only on an existing node.
				if (m_result.res != null)
				{
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				}
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}
	;
	class UserDefinedFunction_action
			extends
			UserStackframeT<UserDefinedFunction_attributes, UserDefinedFunction_locals>
	{
		
		UserDefinedFunction_action(Stackframe BP, IRuleInfo rule_info,
				UserDefinedFunction_attributes attributes)
		{
			super(attributes, new UserDefinedFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch (_action_num)
			{
			case 0:
			{
				// Both this case and case 1 need case 2 to have created res first.
				for (IExpression ex : m_locals.list.res)
					viewparser_addFuncExprParameter(m_result.res, ex);
			}
				break;
			case 1:
			{
				viewparser_addFuncExprParameter(m_result.res, m_locals.expr.res);
			}
				break;
			case 2:
			{
				// The node is built from the name token only; its parameters are added later by
				// cases 0 and 1.
				m_result.res = viewparser_funcExpression(m_locals.udfFunctionName.res);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};
	class UserDefinedFunctionName_action
			extends
			UserStackframeT<UserDefinedFunctionName_attributes, NullFrame>
	{
		UserDefinedFunctionName_action(Stackframe BP, IRuleInfo rule_info,
				UserDefinedFunctionName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};
	class NamedArgumentFuncName_action
			extends
			UserStackframeT<NamedArgumentFuncName_attributes, NullFrame>
	{
		NamedArgumentFuncName_action(Stackframe BP, IRuleInfo rule_info,
				NamedArgumentFuncName_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
			{
			case 0:
			{
				// The two alternatives of this rule hold the name at different token positions, 1
				// and 2.
				m_result.res = getTok(RESOLVER, this, 1);
			}
				break;
			case 1:
			{
				m_result.res = getTok(RESOLVER, this, 2);
			}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	};

/*
 * Holds the rule actions for function expressions such as TRIM, EXTRACT, CAST, LEFT, RIGHT and the
 * day functions. Each *_action frame is bound to one grammar rule, and the parser calls
 * performAction with an action number. The frames are inner classes so they can reach the base
 * parser's helpers through CdsDdlParserResolver.this.
 */

	/**
	 * Result is the first token of the rule's span. No locals are needed, so the frame uses
	 * NullFrame.
	 */
	class SimpleFuncName_action extends
			UserStackframeT<SimpleFuncName_attributes, NullFrame> {
		SimpleFuncName_action(Stackframe BP, IRuleInfo rule_info,
				SimpleFuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((SimpleFuncName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER,
						this, getFirstTokenIndex());
				break;

			// Any action number outside the cases above means the grammar and this switch
			// disagree.
			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ConstishFuncName_action extends
			UserStackframeT<ConstishFuncName_attributes, NullFrame> {
		ConstishFuncName_action(Stackframe BP, IRuleInfo rule_info,
				ConstishFuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Action k reads token position k + 1; for example, action 3 reads position 4. Action
			// numbers and positions must stay paired when alternatives are added or reordered.
			case 0:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;

			case 1:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 2);
				break;

			case 2:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 3);
				break;

			case 3:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 4);
				break;

			case 4:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 5);
				break;

			case 5:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 6);
				break;

			case 6:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 7);
				break;

			case 7:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 8);
				break;

			case 8:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 9);
				break;

			case 9:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this,
						10);
				break;

			case 10:
				((ConstishFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this,
						11);
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds an ITrimFunctionExpression. Action 9 creates the node. The other actions attach the
	 * position, the remove string, the FROM keyword (token 1 or 2, depending on the alternative),
	 * the name (token 3) and the trimmed expressions.
	 */
	class TrimFunction_action extends
			UserStackframeT<TrimFunction_attributes, TrimFunction_locals> {
		TrimFunction_action(Stackframe BP, IRuleInfo rule_info,
				TrimFunction_attributes attributes) {
			super(attributes, new TrimFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// This case and cases 4 and 5 each append a parameter. Parameters end up in the order
			// these actions run, not in case-number order.
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((TrimFunction_attributes) m_result).res,
						((TrimFunction_locals) m_locals).expr1.res);
				break;

			// The FROM keyword is read from token 1 in this alternative and from token 2 in case
			// 6. The index follows the token's position within the matched alternative.
			case 1:
				((TrimFunction_attributes) m_result).res.setFromKeyword(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			// The remove string comes from remString1 here and from expr2 in case 7. Only one of
			// these two is expected to run for a given match.
			case 2:
				((TrimFunction_attributes) m_result).res
						.setRemoveString(((TrimFunction_locals) m_locals).remString1.res);
				break;

			case 3:
				((TrimFunction_attributes) m_result).res
						.setTrimPosition(((TrimFunction_locals) m_locals).trim_position.res);
				break;

			case 4:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((TrimFunction_attributes) m_result).res,
						((TrimFunction_locals) m_locals).expr2.res);
				break;

			case 5:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((TrimFunction_attributes) m_result).res,
						((TrimFunction_locals) m_locals).expr3.res);
				break;

			case 6:
				((TrimFunction_attributes) m_result).res.setFromKeyword(CdsDdlParserResolver.getTok(
						RESOLVER, this, 2));
				break;

			// expr2 can serve both as the remove string here and as a parameter in case 4. Which
			// one applies depends on the alternative the parser took.
			case 7:
				((TrimFunction_attributes) m_result).res
						.setRemoveString(((TrimFunction_locals) m_locals).expr2.res);
				break;

			case 8:
				((TrimFunction_attributes) m_result).res.setName(CdsDdlParserResolver.getTok(RESOLVER, this,
						3));
				break;

			// Every other action here dereferences res, so this action must run before any of
			// them. If it has not run, they throw a NullPointerException.
			case 9:
				((TrimFunction_attributes) m_result).res = IAstFactory.eINSTANCE
						.createTrimFunctionExpression();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class TrimPosition_action extends
			UserStackframeT<TrimPosition_attributes, NullFrame> {
		TrimPosition_action(Stackframe BP, IRuleInfo rule_info,
				TrimPosition_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TrimPosition_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this,
						getFirstTokenIndex());
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds an IExtractFunctionExpression. The unit comes from the extract spec, the FROM keyword
	 * from token 1, the name from token 2 and the single parameter from expr.
	 */
	class ExtractFunction_action extends
			UserStackframeT<ExtractFunction_attributes, ExtractFunction_locals> {
		ExtractFunction_action(Stackframe BP, IRuleInfo rule_info,
				ExtractFunction_attributes attributes) {
			super(attributes, new ExtractFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(
						((ExtractFunction_attributes) m_result).res,
						((ExtractFunction_locals) m_locals).expr.res);
				break;

			case 1:
				((ExtractFunction_attributes) m_result).res.setFromKeyword(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			case 2:
				((ExtractFunction_attributes) m_result).res
						.setUnit(((ExtractFunction_locals) m_locals).extract_spec.res);
				break;

			case 3:
				((ExtractFunction_attributes) m_result).res.setName(CdsDdlParserResolver.getTok(RESOLVER,
						this, 2));
				break;

			// Actions 0 to 3 dereference res, so this action must run before them or they hit a
			// null.
			case 4:
				((ExtractFunction_attributes) m_result).res = IAstFactory.eINSTANCE
						.createExtractFunctionExpression();
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class ExtractSpec_action extends
			UserStackframeT<ExtractSpec_attributes, NullFrame> {
		ExtractSpec_action(Stackframe BP, IRuleInfo rule_info,
				ExtractSpec_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((ExtractSpec_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this,
						getFirstTokenIndex());
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds an ICastExpression. Three alternatives each set a type name: without parameters, with
	 * optional length and decimals, or with an optional length only.
	 */
	class CastFunction_action extends
			UserStackframeT<CastFunction_attributes, CastFunction_locals> {
		CastFunction_action(Stackframe BP, IRuleInfo rule_info,
				CastFunction_attributes attributes) {
			super(attributes, new CastFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			// No action in this rule reads a token, so the resolver is not cast here.
			switch (_action_num) {
			case 0:
				((CastFunction_attributes) m_result).res
						.setTypeName(((CastFunction_locals) m_locals).cast_type_without_params.res);
				break;

			// Decimals and length are set separately, so a cast may carry a length without
			// decimals.
			case 1:
				((CastFunction_attributes) m_result).res
						.setDecimalsExpression(((CastFunction_locals) m_locals).decimals.res);
				break;

			case 2:
				((CastFunction_attributes) m_result).res
						.setLengthExpression(((CastFunction_locals) m_locals).length.res);
				break;

			case 3:
				((CastFunction_attributes) m_result).res
						.setTypeName(((CastFunction_locals) m_locals).cast_type_with_optional_params.res);
				break;

			// This length comes from length_expr, which is separate from the length used in case 2
			// for the other type alternative.
			case 4:
				((CastFunction_attributes) m_result).res
						.setLengthExpression(((CastFunction_locals) m_locals).length_expr.res);
				break;

			case 5:
				((CastFunction_attributes) m_result).res
						.setTypeName(((CastFunction_locals) m_locals).cast_type_with_optional_length_param.res);
				break;

			// The expression is created with only the operand. Type name, length and decimals
			// start as null and are filled in by actions 0 to 5 afterwards. A cast that never
			// reaches those actions keeps the nulls.
			case 6:
				((CastFunction_attributes) m_result).res = (ICastExpression) CdsDdlParserResolver.this.createCastExpression(
						((CastFunction_locals) m_locals).expr.res, null, null, null, null);
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The type name is the first token of the rule's span.
	 */
	class CastTypeWithoutParams_action extends
			UserStackframeT<CastTypeWithoutParams_attributes, NullFrame> {
		CastTypeWithoutParams_action(Stackframe BP, IRuleInfo rule_info,
				CastTypeWithoutParams_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((CastTypeWithoutParams_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER,
						this, getFirstTokenIndex());
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class CastTypeWithOptionalParams_action extends
			UserStackframeT<CastTypeWithOptionalParams_attributes, NullFrame> {
		CastTypeWithOptionalParams_action(Stackframe BP, IRuleInfo rule_info,
				CastTypeWithOptionalParams_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((CastTypeWithOptionalParams_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(
						RESOLVER, this, getFirstTokenIndex());
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class CastTypeWithOptionalLengthParam_action extends
			UserStackframeT<CastTypeWithOptionalLengthParam_attributes, NullFrame> {
		CastTypeWithOptionalLengthParam_action(Stackframe BP, IRuleInfo rule_info,
				CastTypeWithOptionalLengthParam_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((CastTypeWithOptionalLengthParam_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(
						RESOLVER, this, getFirstTokenIndex());
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds a function expression named by token 1, with the single parameter expr.
	 */
	class DayOfWeekFunction_action extends
			UserStackframeT<DayOfWeekFunction_attributes, DayOfWeekFunction_locals> {
		DayOfWeekFunction_action(Stackframe BP, IRuleInfo rule_info,
				DayOfWeekFunction_attributes attributes) {
			super(attributes, new DayOfWeekFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(
						((DayOfWeekFunction_attributes) m_result).res,
						((DayOfWeekFunction_locals) m_locals).expr.res);
				break;

			// Actions that add parameters dereference res, so this creation must run before them.
			case 1:
				((DayOfWeekFunction_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_funcExpression(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class LeftFunction_action extends
			UserStackframeT<LeftFunction_attributes, LeftFunction_locals> {
		LeftFunction_action(Stackframe BP, IRuleInfo rule_info,
				LeftFunction_attributes attributes) {
			super(attributes, new LeftFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Action 1 appends expr1 and action 0 appends expr2. The function's argument order is
			// the order these two actions run, so renumbering them can swap the arguments.
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((LeftFunction_attributes) m_result).res,
						((LeftFunction_locals) m_locals).expr2.res);
				break;

			case 1:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((LeftFunction_attributes) m_result).res,
						((LeftFunction_locals) m_locals).expr1.res);
				break;

			// Actions 0 and 1 dereference res, so this action must run first. The token at
			// position 1 supplies the function name.
			case 2:
				((LeftFunction_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_funcExpression(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class RightFunction_action extends
			UserStackframeT<RightFunction_attributes, RightFunction_locals> {
		RightFunction_action(Stackframe BP, IRuleInfo rule_info,
				RightFunction_attributes attributes) {
			super(attributes, new RightFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// Same pattern as the left function: res comes from action 2, and the arguments are
			// added by actions 1 (expr1) and 0 (expr2).
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((RightFunction_attributes) m_result).res,
						((RightFunction_locals) m_locals).expr2.res);
				break;

			case 1:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(((RightFunction_attributes) m_result).res,
						((RightFunction_locals) m_locals).expr1.res);
				break;

			case 2:
				((RightFunction_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_funcExpression(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Same shape as the day-of-week rule: the name comes from token 1 and expr is the only
	 * parameter.
	 */
	class DayNameFunction_action extends
			UserStackframeT<DayNameFunction_attributes, DayNameFunction_locals> {
		DayNameFunction_action(Stackframe BP, IRuleInfo rule_info,
				DayNameFunction_attributes attributes) {
			super(attributes, new DayNameFunction_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, final Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				CdsDdlParserResolver.this.viewparser_addFuncExprParameter(
						((DayNameFunction_attributes) m_result).res,
						((DayNameFunction_locals) m_locals).expr.res);
				break;

			case 1:
				((DayNameFunction_attributes) m_result).res = CdsDdlParserResolver.this.viewparser_funcExpression(CdsDdlParserResolver.getTok(
						RESOLVER, this, 1));
				break;

			default:
				CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Rule actions for the annotation declaration grammar: each rule X has X_attributes for values
 * shared with its caller, X_locals for results of its sub-rules, and X_action, whose performAction
 * runs the step chosen by the action number.
 */

	class MonthNameFunction_action extends UserStackframeT<MonthNameFunction_attributes, MonthNameFunction_locals> {

		MonthNameFunction_action(Stackframe BP, IRuleInfo rule_info, MonthNameFunction_attributes attributes) {
			super(attributes, new MonthNameFunction_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The cast throws ClassCastException if performAction is given any other Parser type.
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				// m_locals.expr holds the argument parsed by the nested Expression rule.
				viewparser_addFuncExprParameter(m_result.res, m_locals.expr.res);
				break;
			}

			case 1:
			{
				// Action 1 builds the function expression from token 1 of this rule and must run
				// before action 0, which adds the parsed argument to m_result.res.
				m_result.res = viewparser_funcExpression(CdsDdlParserResolver.getTok(RESOLVER, this, 1));
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class SeriesFunctionName_action extends UserStackframeT<SeriesFunctionName_attributes, NullFrame> {

		SeriesFunctionName_action(Stackframe BP, IRuleInfo rule_info, SeriesFunctionName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				// All three alternatives keep the rule's first token, whichever function name was
				// matched.
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
				break;
			}

			case 1:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
				break;
			}

			case 2:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class RoundingMode_action extends UserStackframeT<RoundingMode_attributes, NullFrame> {

		RoundingMode_action(Stackframe BP, IRuleInfo rule_info, RoundingMode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				m_result.res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, getFirstTokenIndex());
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class annotationDefintions_action extends UserStackframeT<NullFrame, annotationDefintions_locals> {

		annotationDefintions_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new annotationDefintions_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				// The nested rule starts with a null list; its own action 3 assigns a new one
				// before anything is collected.
				m_locals.defs.preAnnotations = null;
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class annotationDefintionsWithAnnotation_action extends UserStackframeT<annotationDefintionsWithAnnotation_attributes, annotationDefintionsWithAnnotation_locals> {

		annotationDefintionsWithAnnotation_action(Stackframe BP, IRuleInfo rule_info, annotationDefintionsWithAnnotation_attributes attributes) {
			super(attributes, new annotationDefintionsWithAnnotation_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				// Either side can still be null here, the declaration if it was never created and
				// the list if action 3 never ran; then nothing is attached.
				if (m_locals.definition.anno != null && m_result.preAnnotations != null) {
					addAnnotations(m_locals.definition.anno, m_result.preAnnotations);
				}
				break;
			}

			case 1:
			{
				// Clearing both makes AnnotationDeclaration take its no-parent branch
				// (viewparser_setDDLStmt) and skip its own addAnnotations call; the
				// pre-annotations collected by this rule are attached by action 0 instead.
				m_locals.definition.annots = null;
				m_locals.definition.parentStmts = null;
				break;
			}

			case 2:
			{
				// m_locals.annotation is the single object made in the locals constructor, so each
				// call adds the most recent PreAnnotation result.
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				break;
			}

			case 3:
			{
				// This must run before action 2, which appends each parsed pre-annotation to this
				// list and would otherwise get null.
				m_result.preAnnotations = createPreAnnotationList();
				break;
			}

			case 4:
			{
				// This replaces the shared compilationUnit field; the earlier unit is no longer
				// reachable through it.
				compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationDeclaration_action extends UserStackframeT<AnnotationDeclaration_attributes, AnnotationDeclaration_locals> {

		AnnotationDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotationDeclaration_attributes attributes) {
			super(attributes, new AnnotationDeclaration_locals(), BP, rule_info);

		}

		/**
		 * The steps depend on each other: action 3 must set startIndex before action 2 uses it,
		 * action 2 must create anno before action 1 hands it to the type rule, and action 0 closes
		 * the token range on that same node last.
		 */
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				// This overwrites the -1 end index left by action 2.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.anno, m_locals.startIndex, m_locals.endIndex);
				break;
			}

			case 1:
			{
				// The type rule writes into this same declaration object, not into a separate
				// element.
				m_locals.type.element = m_result.anno;
				break;
			}

			case 2:
			{
				m_result.anno = createAnnotationDeclarationWithPath(m_locals.name.res);
				// A declaration goes either into the caller's statement list or to
				// viewparser_setDDLStmt, never both.
				if (m_result.parentStmts != null) {
					m_result.parentStmts.add(m_result.anno);
				} else {
					viewparser_setDDLStmt(m_result.anno);
				}
				// Annotations passed in by the caller are attached right after creation; a null
				// list skips this.
				if (m_result.annots != null) {
					addAnnotations(m_result.anno, m_result.annots);
				}
				// the end index is set once the declaration is complete
				viewparser_setStartEndTokenIndex(m_result.anno, m_locals.startIndex, -1);
				break;
			}

			case 3:
			{
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class annotationTypeSpec_action extends UserStackframeT<annotationTypeSpec_attributes, annotationTypeSpec_locals> {

		annotationTypeSpec_action(Stackframe BP, IRuleInfo rule_info, annotationTypeSpec_attributes attributes) {
			super(attributes, new annotationTypeSpec_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// Each case hands the declaration element to the alternative that matched, so the
			// nested rule sets its type details on that same element.
			switch (_action_num) {
			case 0:
			{
				m_locals.AnnotationTypeArray.element = m_result.element;
				break;
			}

			case 1:
			{
				m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
				break;
			}

			case 2:
			{
				m_locals.AnnotationTypeTypeOf.element = m_result.element;
				break;
			}

			case 3:
			{
				// The structured type result is cleared so that rule starts without a type.
				m_locals.type2.element = m_result.element;
				m_locals.type2.type = null;
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeTypeOf_action extends UserStackframeT<AnnotationTypeTypeOf_attributes, AnnotationTypeTypeOf_locals> {

		AnnotationTypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeTypeOf_attributes attributes) {
			super(attributes, new AnnotationTypeTypeOf_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				m_result.element.setTypeOfPath(m_locals.id.res);
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeNamedOrEnum_action extends UserStackframeT<AnnotationTypeNamedOrEnum_attributes, AnnotationTypeNamedOrEnum_locals> {

		AnnotationTypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamedOrEnum_attributes attributes) {
			super(attributes, new AnnotationTypeNamedOrEnum_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				// The default clause writes into the declaration element, held in its res field.
				m_locals.def.res = m_result.element;
				break;
			}

			case 1:
			{
				// The enumeration value starts as null; only the element is passed down.
				m_locals.enumeration.element = m_result.element;
				m_locals.enumeration.val = null;
				break;
			}

			case 2:
			{
				m_locals.AnnotationTypeNamed.element = m_result.element;
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationDefaultClause_action extends UserStackframeT<AnnotationDefaultClause_attributes, AnnotationDefaultClause_locals> {

		AnnotationDefaultClause_action(Stackframe BP, IRuleInfo rule_info, AnnotationDefaultClause_attributes attributes) {
			super(attributes, new AnnotationDefaultClause_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// The default is set either from an expression or from an enum token, one case per
			// alternative.
			case 0:
			{
				viewparser_setElementDefault(m_result.res, m_locals.expr.res);
				break;
			}

			case 1:
			{
				viewparser_setElementDefaultToken(m_result.res, m_locals.enumVal.res);
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeNamed_action extends UserStackframeT<AnnotationTypeNamed_attributes, AnnotationTypeNamed_locals> {

		AnnotationTypeNamed_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamed_attributes attributes) {
			super(attributes, new AnnotationTypeNamed_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// Type name, length and decimals are written to the element by separate actions, each
			// from its own sub-rule result.
			switch (_action_num) {
			case 0:
			{
				setDecimals(m_result.element, m_locals.decimals.res);
				break;
			}

			case 1:
			{
				setLength(m_result.element, m_locals.length.res);
				break;
			}

			case 2:
			{
				m_result.element.setTypeIdPath(m_locals.typeName.res);
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeSpecNoColon_action extends UserStackframeT<AnnotationTypeSpecNoColon_attributes, AnnotationTypeSpecNoColon_locals> {

		AnnotationTypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeSpecNoColon_attributes attributes) {
			super(attributes, new AnnotationTypeSpecNoColon_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				// The structured type result is cleared so that rule starts without a type.
				m_locals.type1.element = m_result.element;
				m_locals.type1.type = null;
				break;
			}

			case 1:
			{
				m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeArray_action extends UserStackframeT<AnnotationTypeArray_attributes, AnnotationTypeArray_locals> {

		AnnotationTypeArray_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeArray_attributes attributes) {
			super(attributes, new AnnotationTypeArray_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
			{
				// The element is passed down so the array's member type is set on the same
				// declaration element.
				m_locals.AnnotationTypeSpecNoColon.element = m_result.element;
				break;
			}

			case 1:
			{
				// Token indexes are positions within this rule's match; swapping them would store
				// each token under the other setter.
				m_result.element.setArrayToken(CdsDdlParserResolver.getTok(RESOLVER, this, 2));
				m_result.element.setArrayOfToken(CdsDdlParserResolver.getTok(RESOLVER, this, 1));
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

	class AnnotationTypeName_action extends UserStackframeT<AnnotationTypeName_attributes, AnnotationTypeName_locals> {

		AnnotationTypeName_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeName_attributes attributes) {
			super(attributes, new AnnotationTypeName_locals(), BP, rule_info);

		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
			{
				// The nested type name result becomes this rule's result unchanged.
				m_result.res = m_locals.typeName.res;
				break;
			}

			default:
				assertUnexpectedActionNumber();

			}
		}

	}

/*
 * Resolver whose inner classes carry the attributes, locals and numbered actions of each rule;
 * performAction receives this resolver as its Parser argument.
 */
  /**
   * Semantic actions of the annotation enum clause, selected by action number; each case reads and
   * writes the fields of m_result and m_locals. val holds only the most recent value, since each
   * run of case 4 replaces it.
   */
  class annotationEnumClause_action extends UserStackframeT<annotationEnumClause_attributes, annotationEnumClause_locals> {
    annotationEnumClause_action(Stackframe BP, IRuleInfo rule_info, annotationEnumClause_attributes attributes) {
      super(attributes, new annotationEnumClause_locals(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      // The cast assumes the parser passed in is this resolver; any other Parser subtype throws
      // ClassCastException.
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // Closes the value's token range with the last matched token and keeps the start recorded
        // in case 4.
        case 0:
          {
          ((annotationEnumClause_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((annotationEnumClause_attributes)m_result).val, ((annotationEnumClause_locals)m_locals).startIndex, ((annotationEnumClause_locals)m_locals).endIndex);
          }
          break;
        // Only a value that has no literal yet gets one built from symbol.res, so a literal
        // already set by case 2 is kept. Case 2 overwrites unconditionally, so a literal built
        // here does not block a later explicit one.
        case 1:
          {
          if (((annotationEnumClause_attributes)m_result).val.getLiteral() == null) {
           /* without an explicit literal, the symbol serves as the value's literal */
           ILiteralExpression implicitSymbol = viewparser_cliteral(((annotationEnumClause_locals)m_locals).symbol.res);
           ((annotationEnumClause_attributes)m_result).val.setLiteral(implicitSymbol);
          }
          }
          break;
        case 2:
          {
          ((annotationEnumClause_attributes)m_result).val.setLiteral(viewparser_cliteral(((annotationEnumClause_locals)m_locals).lit.res));
          }
          break;
        case 3:
          {
          ((annotationEnumClause_attributes)m_result).val.setSymbol(((annotationEnumClause_locals)m_locals).symbol.res);
          }
          break;
        // Must run before cases 3, 2, 1 and 0 of this frame, because they all dereference val,
        // which stays null until this case assigns it. The start is the index of the token still
        // to come, so the value's range begins at its own first token, and the end is passed as -1
        // until case 0 supplies it. For example, a value whose first token is at index 12 holds 12
        // and -1 here, and 12 and 14 after case 0 if token 14 was the last one matched.
        case 4:
          {
          ((annotationEnumClause_attributes)m_result).val = createAndSetEnumerationValue(((annotationEnumClause_attributes)m_result).enumeration);
          ((annotationEnumClause_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
          viewparser_setStartEndTokenIndex(((annotationEnumClause_attributes)m_result).val, ((annotationEnumClause_locals)m_locals).startIndex, -1);
          }
          break;
        // The enumeration is built under element, and case 4 attaches each value to this
        // enumeration, so this case has to come before any value is made; otherwise case 4 would
        // be passed the field's initial null.
        case 5:
          {
          ((annotationEnumClause_attributes)m_result).enumeration = createAndSetEnumerationDeclaration(((annotationEnumClause_attributes)m_result).element);
          }
          break;
        // Any number outside 0 to 5 goes to assertUnexpectedActionNumber instead of being ignored
        // silently.
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class annotationStructuredType_action extends UserStackframeT<annotationStructuredType_attributes, annotationStructuredType_locals> {
    annotationStructuredType_action(Stackframe BP, IRuleInfo rule_info, annotationStructuredType_attributes attributes) {
      super(attributes, new annotationStructuredType_locals(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // Closes the anonymous type's range; the start is written again with the same
        // typeStartIndex.
        case 0:
          {
          ((annotationStructuredType_locals)m_locals).typeEndIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((annotationStructuredType_attributes)m_result).type, ((annotationStructuredType_locals)m_locals).typeStartIndex, ((annotationStructuredType_locals)m_locals).typeEndIndex);
          }
          break;
        // Only the end is set, so the start recorded for the attribute in case 4 stays.
        case 1:
          {
          ((annotationStructuredType_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setEndTokenIndex(((annotationStructuredType_attributes)m_result).element, ((annotationStructuredType_locals)m_locals).endIndex);
          }
          break;
        // The nested type spec's attributes receive the attribute created in case 4, so its
        // actions work on the same element.
        case 2:
          {
          ((annotationStructuredType_locals)m_locals).type.element = ((annotationStructuredType_attributes)m_result).element;
          }
          break;
        // Names the attribute from case 4 with the identifier matched into name.
        case 3:
          {
          ((annotationStructuredType_attributes)m_result).element.setNameToken(((annotationStructuredType_locals)m_locals).name.res);
          }
          break;
        // Replaces element, which case 5 used as the parent of the anonymous type, with a new
        // attribute created under that type; from here on element is the child, and cases 3, 2 and
        // 1 act on it. Its start index is the next token, kept apart from typeStartIndex.
        case 4:
          {
          ((annotationStructuredType_attributes)m_result).element = createAndSetAttributeDeclaration(((annotationStructuredType_attributes)m_result).type);
          ((annotationStructuredType_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
          viewparser_setStartEndTokenIndex(((annotationStructuredType_attributes)m_result).element, ((annotationStructuredType_locals)m_locals).startIndex, -1);
          }
          break;
        case 5:
          {
          ((annotationStructuredType_attributes)m_result).type = createAndSetAnonymousTypeDeclaration(((annotationStructuredType_attributes)m_result).element);
          // The type's range starts at typeStartIndex from case 6, with -1 as the end until case 0
          // sets both ends again.
          viewparser_setStartEndTokenIndex(((annotationStructuredType_attributes)m_result).type, ((annotationStructuredType_locals)m_locals).typeStartIndex, -1);
          }
          break;
        // Records where the anonymous type begins; cases 5 and 0 read typeStartIndex, and if this
        // case has not run they see its initial 0.
        case 6:
          {
          ((annotationStructuredType_locals)m_locals).typeStartIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        // Any number outside 0 to 6 goes to assertUnexpectedActionNumber.
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  /**
   * Keyword actions have a single action, number 0, and no locals, hence NullFrame; every keyword
   * action below follows this shape.
   */
  class ELEMENT_action extends UserStackframeT<ELEMENT_attributes, NullFrame> {
    ELEMENT_action(Stackframe BP, IRuleInfo rule_info, ELEMENT_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // Stores token 1 of this frame, obtained through getTok; the other keyword actions do the
        // same for their own attribute classes.
        case 0:
          {
          ((ELEMENT_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class KEY_action extends UserStackframeT<KEY_attributes, NullFrame> {
    KEY_action(Stackframe BP, IRuleInfo rule_info, KEY_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((KEY_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class LIKE_action extends UserStackframeT<LIKE_attributes, NullFrame> {
    LIKE_action(Stackframe BP, IRuleInfo rule_info, LIKE_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((LIKE_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class NOT_action extends UserStackframeT<NOT_attributes, NullFrame> {
    NOT_action(Stackframe BP, IRuleInfo rule_info, NOT_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((NOT_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class NULL_action extends UserStackframeT<NULL_attributes, NullFrame> {
    NULL_action(Stackframe BP, IRuleInfo rule_info, NULL_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((NULL_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class ASC_action extends UserStackframeT<ASC_attributes, NullFrame> {
    ASC_action(Stackframe BP, IRuleInfo rule_info, ASC_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((ASC_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class DESC_action extends UserStackframeT<DESC_attributes, NullFrame> {
    DESC_action(Stackframe BP, IRuleInfo rule_info, DESC_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((DESC_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class NULLS_action extends UserStackframeT<NULLS_attributes, NullFrame> {
    NULLS_action(Stackframe BP, IRuleInfo rule_info, NULLS_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((NULLS_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class FIRST_action extends UserStackframeT<FIRST_attributes, NullFrame> {
    FIRST_action(Stackframe BP, IRuleInfo rule_info, FIRST_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((FIRST_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class LAST_action extends UserStackframeT<LAST_attributes, NullFrame> {
    LAST_action(Stackframe BP, IRuleInfo rule_info, LAST_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((LAST_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class DISTINCT_action extends UserStackframeT<DISTINCT_attributes, NullFrame> {
    DISTINCT_action(Stackframe BP, IRuleInfo rule_info, DISTINCT_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((DISTINCT_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class COUNT_action extends UserStackframeT<COUNT_attributes, NullFrame> {
    COUNT_action(Stackframe BP, IRuleInfo rule_info, COUNT_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((COUNT_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class MIN_action extends UserStackframeT<MIN_attributes, NullFrame> {
    MIN_action(Stackframe BP, IRuleInfo rule_info, MIN_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((MIN_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class MAX_action extends UserStackframeT<MAX_attributes, NullFrame> {
    MAX_action(Stackframe BP, IRuleInfo rule_info, MAX_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((MAX_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class SUM_action extends UserStackframeT<SUM_attributes, NullFrame> {
    SUM_action(Stackframe BP, IRuleInfo rule_info, SUM_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((SUM_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class AVG_action extends UserStackframeT<AVG_attributes, NullFrame> {
    AVG_action(Stackframe BP, IRuleInfo rule_info, AVG_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((AVG_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class STDDEV_action extends UserStackframeT<STDDEV_attributes, NullFrame> {
    STDDEV_action(Stackframe BP, IRuleInfo rule_info, STDDEV_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((STDDEV_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class VAR_action extends UserStackframeT<VAR_attributes, NullFrame> {
    VAR_action(Stackframe BP, IRuleInfo rule_info, VAR_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((VAR_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class ALL_action extends UserStackframeT<ALL_attributes, NullFrame> {
    ALL_action(Stackframe BP, IRuleInfo rule_info, ALL_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((ALL_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

/*
 * Frame factory for the CDS DDL parser. Each rule frame carries a _locals object whose fields are
 * the attribute slots its sub-rules write into, and createFrame0 picks the child action together
 * with the slot it fills.
 */


  // Maps a frame number to the stack frame that handles it, bound to the current frame's locals.
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
    // Each case casts m_current.m_BP.ptr().m_local_base to the _locals class of one specific
    // parent rule. A frame number is therefore tied both to the child rule it builds and to the
    // rule whose frame must be current when it is used. Passing it while another rule's frame is
    // on top fails with ClassCastException.
    switch (frame_num) {
      case 0:
        // Start rules get Stackframe.nullFrame instead of a caller slot, because no enclosing
        // rule's locals exist to receive their attributes.
        return new START_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 1:
        return new START_SYNTAX_COLORING_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 2:
        // A rule without a dedicated action class gets a generic UserStackframeT holding a fresh
        // locals instance. Its own sub-rules later read their slots from that instance (case 329
        // for QLPathStartRule_locals).
        return new UserStackframeT(Stackframe.nullFrame, new QLPathStartRule_locals(), m_current.m_BP.ptr(), rule_info);

      case 3:
        return new annotationDefintions_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 4:
        // Cases 4 and 9 build the same START2_action with no caller slot, so either number starts
        // the same rule.
        return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 6:
        // Cases 6 and 8 only work while a START2 frame is current. The child action receives the
        // TopLevelDeclaration or NamespaceDeclaration1 object that START2_locals built in its
        // constructor, so the parent can read the result from its own locals.
        return new TopLevelDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals)m_current.m_BP.ptr().m_local_base).TopLevelDeclaration);

      case 7:
        // START2_locals has no field for UsingDirectiveList. That is why this frame gets
        // Stackframe.nullFrame rather than a slot, and its attributes are not kept in the START2
        // frame.
        return new UsingDirectiveList_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 8:
        return new NamespaceDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals)m_current.m_BP.ptr().m_local_base).NamespaceDeclaration1);

      case 9:
        return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 10:
        return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START_SYNTAX_COLORING_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);

      case 12:
        return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals)m_current.m_BP.ptr().m_local_base).NamespacePath);

      case 13:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals)m_current.m_BP.ptr().m_local_base).id_1);

      case 15:
        return new UsingDirective_action(m_current.m_BP.ptr(), rule_info, ((UsingDirectiveList_locals)m_current.m_BP.ptr().m_local_base).directive);

      case 16:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals)m_current.m_BP.ptr().m_local_base).alias);

      case 18:
        return new UsingPath_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals)m_current.m_BP.ptr().m_local_base).path);

      case 19:
        return new PathGeneric_action(m_current.m_BP.ptr(), rule_info, ((UsingPath_locals)m_current.m_BP.ptr().m_local_base).PathGeneric);

      case 20:
        return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((UsingPath_locals)m_current.m_BP.ptr().m_local_base).NamespacePath);

      case 21:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((UsingPath_locals)m_current.m_BP.ptr().m_local_base).id_1);

      case 22:
        return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).c_decl);

      case 23:
        return new AccessPolicyDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).AccessPolicyDeclaration);

      case 24:
        return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).e_decl);

      case 25:
        return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).v_decl);

      case 26:
        return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).t_decl);

      case 27:
        return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).co_decl);

      case 28:
        return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot_decl);

      case 30:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);

      case 31:
        return new ContextComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals)m_current.m_BP.ptr().m_local_base).ContextComponentDeclaration);

      case 32:
        // QualifiedDefId_action is built for many parents (cases 32, 43, 49, 61, 65, 89, 107, 113,
        // 439). Only the number decides which parent _locals the id slot is taken from.
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 34:
        // ContextDeclaration is started here from a ContextComponentDeclaration frame, and case 31
        // starts ContextComponentDeclaration from a ContextDeclaration frame. Contexts can
        // therefore nest, and at each level the cast must match the frame current at that depth.
        return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).c_decl);

      case 35:
        return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).t_decl);

      case 36:
        return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).e_decl);

      case 37:
        return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).v_decl);

      case 38:
        return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).co_decl);

      case 39:
        return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot_decl);

      case 41:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);

      case 42:
        return new AccessPolicyComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyDeclaration_locals)m_current.m_BP.ptr().m_local_base).n2);

      case 43:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 44:
        return new RoleDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).r_decl);

      case 45:
        return new AspectDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).a_decl);

      case 47:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);

      case 48:
        return new RuleDeclaration_action(m_current.m_BP.ptr(), rule_info, ((RoleDeclaration_locals)m_current.m_BP.ptr().m_local_base).RuleDeclaration);

      case 49:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((RoleDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 50:
        return new RuleSubquery_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).rule);

      case 51:
        return new RuleIncludedRole_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).incl);

      case 52:
        // AspectDeclaration appears both under AccessPolicyComponentDeclaration (case 45) and
        // under RuleDeclaration (case 52). Each case casts to its own parent's _locals, so the two
        // numbers cannot be swapped.
        return new AspectDeclaration_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).a_decl);

      case 54:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((RuleIncludedRole_locals)m_current.m_BP.ptr().m_local_base).role);

      case 55:
        return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((RuleSubquery_locals)m_current.m_BP.ptr().m_local_base).where);

      case 56:
        return new RuleFromClause_action(m_current.m_BP.ptr(), rule_info, ((RuleSubquery_locals)m_current.m_BP.ptr().m_local_base).from);

      case 57:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((RuleFromClause_locals)m_current.m_BP.ptr().m_local_base).path1);

      case 58:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((RuleFromClause_locals)m_current.m_BP.ptr().m_local_base).path2);

      case 59:
        // QLSubqueryElementary is also started from an AspectDeclaration frame. Its result goes
        // into that frame's ql_query_decl slot, not into any query-rule locals.
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((AspectDeclaration_locals)m_current.m_BP.ptr().m_local_base).ql_query_decl);

      case 61:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AspectDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 62:
        // A NullFrame frame keeps no locals and takes no caller slot. It fits rules whose match
        // needs no attributes stored, and cases 74, 75 and 80 to 82 do the same.
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 63:
        // A fresh IndexDefinition_locals is created here. Cases 67 and 70 cast to it, so they are
        // valid only beneath a frame built by this case.
        return new UserStackframeT(Stackframe.nullFrame, new IndexDefinition_locals(), m_current.m_BP.ptr(), rule_info);

      case 64:
        return new AnnotatedElementDeclarationLoop_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclarationLoop);

      case 65:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 67:
        return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((IndexDefinition_locals)m_current.m_BP.ptr().m_local_base).ord);

      case 68:
        // Cases 68 and 69 are identical and both give a new PathWithOrder_locals. Case 71 then
        // reads its id1 slot from whichever of them is current.
        return new UserStackframeT(Stackframe.nullFrame, new PathWithOrder_locals(), m_current.m_BP.ptr(), rule_info);

      case 69:
        return new UserStackframeT(Stackframe.nullFrame, new PathWithOrder_locals(), m_current.m_BP.ptr(), rule_info);

      case 70:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((IndexDefinition_locals)m_current.m_BP.ptr().m_local_base).name);

      case 71:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithOrder_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 72:
        // Cases 72 and 77 each create a separate KeyList_locals. The idn and id1 slots used by
        // cases 78 and 79 belong to that fresh instance, not to the enclosing rule.
        return new UserStackframeT(Stackframe.nullFrame, new KeyList_locals(), m_current.m_BP.ptr(), rule_info);

      case 74:
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 75:
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 76:
        // A fresh SeriesPeriod_locals is created here. Cases 83 to 85 fill its id0, id2 and id1
        // slots.
        return new UserStackframeT(Stackframe.nullFrame, new SeriesPeriod_locals(), m_current.m_BP.ptr(), rule_info);

      case 77:
        return new UserStackframeT(Stackframe.nullFrame, new KeyList_locals(), m_current.m_BP.ptr(), rule_info);

      case 78:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((KeyList_locals)m_current.m_BP.ptr().m_local_base).idn);

      case 79:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((KeyList_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 80:
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 81:
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 82:
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 83:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id0);

      case 84:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id2);

      case 85:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 86:
        return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclarationLoop_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);

      case 87:
        return new QLSelectStmtNoOption_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals)m_current.m_BP.ptr().m_local_base).QLSelectStmtNoOption);

      case 89:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 91:
        return new ElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).ElementDeclaration);

      case 92:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot);

      case 93:
        return new Nullability_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).Nullability);

      case 94:
        return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).DefaultClause);

      case 95:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);

      case 96:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 97:
        return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).element);

      case 98:
        return new ElementModifier_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).modifiers);

      case 99:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals)m_current.m_BP.ptr().m_local_base).nu);

      case 100:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals)m_current.m_BP.ptr().m_local_base).no);

      case 101:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 102:
        return new EnumIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals)m_current.m_BP.ptr().m_local_base).enumVal);

      case 104:
        return new KEY_action(m_current.m_BP.ptr(), rule_info, ((ElementModifier_locals)m_current.m_BP.ptr().m_local_base).key);

      case 105:
        return new ConstValue_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 106:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);

      case 107:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 108:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ConstValue_locals)m_current.m_BP.ptr().m_local_base).exp);

      case 109:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((EnumValueDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 110:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((EnumValueDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 111:
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).StructuredType);

      case 112:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).typespec);

      case 113:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 115:
        return new StructuredTypeComponent_action(m_current.m_BP.ptr(), rule_info, ((StructuredType_locals)m_current.m_BP.ptr().m_local_base).StructuredTypeComponent);

      case 116:
        return new AnnotatedTypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((StructuredTypeComponent_locals)m_current.m_BP.ptr().m_local_base).typecomponent);

      case 117:
        return new TypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).typeCompDecl);

      case 118:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot);

      case 119:
        return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).DefaultClause);

      case 120:
        // TypeComponentDeclaration starts TypeSpec, and TypeSpec reaches StructuredType in case
        // 128 and back to TypeComponentDeclaration through cases 115 to 117. Structured types can
        // therefore nest.
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).typespec);

      case 121:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 122:
        return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).element);

      case 123:
        return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).tto);

      case 124:
        return new TypeArray_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).arr);

      case 125:
        return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).typename);

      case 126:
        return new TypeAssoc_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).typeassoc);

      case 128:
        // The StructuredType slot comes from TypeSpec_locals here, from TypeDeclaration_locals in
        // case 111 and from TypeSpecNoColon_locals in case 131. The same action class serves three
        // different parent rules.
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).comp_list);

      case 129:
        return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).tto);

      case 130:
        return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).typename);

      case 131:
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).comp_list);

      case 132:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((TypeTypeOf_locals)m_current.m_BP.ptr().m_local_base).id);

      case 135:
        return new TypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((TypeArray_locals)m_current.m_BP.ptr().m_local_base).sub);

      case 136:
        return new EnumValueDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).val_decl);

      case 137:
        return new TypeNamed_action(m_current.m_BP.ptr(), rule_info, ((TypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).named);

      case 138:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).p2);

      case 139:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).p1);

      case 140:
        return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).id);

      case 141:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((TypeName_locals)m_current.m_BP.ptr().m_local_base).id);

      case 142:
        return new AssociationForeignKeyElement_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeys_locals)m_current.m_BP.ptr().m_local_base).r);

      case 143:
        return new PathWithAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals)m_current.m_BP.ptr().m_local_base).kn);

      case 144:
        return new PathWithAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals)m_current.m_BP.ptr().m_local_base).k1);

      case 145:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AssociationTo_locals)m_current.m_BP.ptr().m_local_base).target);

      case 147:
        return new Cardinality_action(m_current.m_BP.ptr(), rule_info, ((AssociationTo_locals)m_current.m_BP.ptr().m_local_base).Cardinality);

      case 149:
        return new AssociationForeignKeys_action(m_current.m_BP.ptr(), rule_info, ((AssocForeignKeyOrJoinCondition_locals)m_current.m_BP.ptr().m_local_base).AssociationForeignKeys);

      case 150:
        return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((AssocForeignKeyOrJoinCondition_locals)m_current.m_BP.ptr().m_local_base).AssociationOnCondition);

      case 151:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((AssociationOnCondition_locals)m_current.m_BP.ptr().m_local_base).cond);

      case 152:
        return new AssocForeignKeyOrJoinCondition_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals)m_current.m_BP.ptr().m_local_base).AssocForeignKeyOrJoinCondition);

      case 153:
        return new AssociationTo_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals)m_current.m_BP.ptr().m_local_base).assocTo);

      case 154:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).max1);

      case 155:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).min);

      case 156:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).srcMax);

      case 157:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespacePath_locals)m_current.m_BP.ptr().m_local_base).id_n);

      case 158:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).defid);

      case 159:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).id_n);

      case 160:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).id_1);

      case 161:
        return new QuotedId_action(m_current.m_BP.ptr(), rule_info, ((IdWrapper_locals)m_current.m_BP.ptr().m_local_base).idq);

      case 162:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ScopedIdWrapper_locals)m_current.m_BP.ptr().m_local_base).id);

      case 163:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullLiteral_locals)m_current.m_BP.ptr().m_local_base).nullLit);

      case 164:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefId_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 165:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).refToConst);

      case 166:
        return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).lit_val);

      case 167:
        return new RecordValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).RecordValue);

      case 168:
        return new ArrayValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).ArrayValue);

      case 169:
        // Cases 169 and 170 pass the same RecordComponent object from the RecordValue frame. Every
        // component started from one RecordValue frame writes into that one object, so a later
        // component overwrites what an earlier one left.
        return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals)m_current.m_BP.ptr().m_local_base).RecordComponent);

      case 170:
        return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals)m_current.m_BP.ptr().m_local_base).RecordComponent);

      case 171:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);

      case 173:
        return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals)m_current.m_BP.ptr().m_local_base).AnnotationPath);

      case 174:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);

      case 176:
        return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals)m_current.m_BP.ptr().m_local_base).AnnotationPath);

      case 177:
        // Cases 177 and 178 share the ArrayValue frame's single AnnotationValue slot, so
        // successive values from one array frame write into the same object.
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);

      case 178:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);

      case 179:
        return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals)m_current.m_BP.ptr().m_local_base).id_n);

      case 180:
        return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals)m_current.m_BP.ptr().m_local_base).id_1);

      case 181:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).str_val);

      case 182:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).int_val);

      case 183:
        return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).real_lit);

      case 184:
        return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).binary_lit);

      case 185:
        return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).date_lit);

      case 186:
        return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).time_lit);

      case 187:
        return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).timestamp_lit);

      case 188:
        return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).null_lit);

      case 189:
        return new QLSubqueryComplex_action(m_current.m_BP.ptr(), rule_info, ((QLSelectStmtNoOption_locals)m_current.m_BP.ptr().m_local_base).QLSubqueryComplex);

      case 190:
        return new QLSubqueryComplex_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryWithParens_locals)m_current.m_BP.ptr().m_local_base).sq1);

      case 191:
        return new OrderByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryComplex_locals)m_current.m_BP.ptr().m_local_base).OrderByClause);

      case 192:
        return new QLSubquerySet_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryComplex_locals)m_current.m_BP.ptr().m_local_base).sq);

      case 193:
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq2a);

      case 194:
        // QLSubquerySet starts QLSubqueryWithParens, which starts QLSubqueryComplex in case 190,
        // which starts QLSubquerySet again in case 192. Nested subqueries therefore recurse
        // through these three frames.
        return new QLSubqueryWithParens_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq2b);

      case 195:
        return new SetOperator_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).set);

      case 196:
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq1a);

      case 197:
        return new QLSubqueryWithParens_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq1b);

      case 198:
        return new HavingClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).having);

      case 199:
        return new GroupByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).group);

      case 200:
        return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).where);

      case 201:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).select);

      case 202:
        return new AdhocDeclarationBlock_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).adhoc);

      case 203:
        return new FromClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).from);

      case 205:
        return new AdhocElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AdhocDeclarationBlock_locals)m_current.m_BP.ptr().m_local_base).elem);

      case 206:
        return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).AssociationOnCondition);

      case 207:
        return new AssociationTo_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).assocTo);

      case 209:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 210:
        return new QLSelectList_action(m_current.m_BP.ptr(), rule_info, ((QLSelectClause_locals)m_current.m_BP.ptr().m_local_base).QLSelectList);

      case 211:
        return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).p2);

      case 212:
        return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).AnnotatedQLSelectItem);

      case 213:
        return new QLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLSelectItem);

      case 214:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).annotation);

      case 215:
        return new ExprSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).p1);

      case 216:
        return new QLPathListSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).p2);

      case 217:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItemAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);

      case 219:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).p2);

      case 220:
        // Cases 220 and 222 hand out the same QLPathListSelectItemAlias slot of the
        // QLPathListSelectItem frame.
        return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);

      case 221:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).pathExp);

      case 222:
        return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);

      case 223:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).p3);

      case 224:
        return new Filter_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).f2);

      case 225:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).id2);

      case 226:
        return new Filter_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).f1);

      case 227:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 228:
        return new ScopedIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).idsc1);

      case 229:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((Filter_locals)m_current.m_BP.ptr().m_local_base).c);

      case 230:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathGeneric_locals)m_current.m_BP.ptr().m_local_base).id2);

      case 231:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathGeneric_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 232:
        return new PathGeneric_action(m_current.m_BP.ptr(), rule_info, ((PathSimple_locals)m_current.m_BP.ptr().m_local_base).path);

      case 233:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithAlias_locals)m_current.m_BP.ptr().m_local_base).alias);

      case 235:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((PathWithAlias_locals)m_current.m_BP.ptr().m_local_base).path);

      case 236:
        return new ExprAlias_action(m_current.m_BP.ptr(), rule_info, ((ExprSelectItem_locals)m_current.m_BP.ptr().m_local_base).alias);

      case 237:
        return new TablePathList_action(m_current.m_BP.ptr(), rule_info, ((FromClause_locals)m_current.m_BP.ptr().m_local_base).l);

      case 239:
        return new TablePath_action(m_current.m_BP.ptr(), rule_info, ((TablePathList_locals)m_current.m_BP.ptr().m_local_base).tab_path_1);

      case 240:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((TablePathAlias_locals)m_current.m_BP.ptr().m_local_base).alias);

      case 242:
        return new TablePathAlias_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals)m_current.m_BP.ptr().m_local_base).alias);

      case 243:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals)m_current.m_BP.ptr().m_local_base).path);

      case 244:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhereClause_locals)m_current.m_BP.ptr().m_local_base).cond);

      case 246:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GroupByClause_locals)m_current.m_BP.ptr().m_local_base).list);

      case 249:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((HavingClause_locals)m_current.m_BP.ptr().m_local_base).cond);

      case 251:
        return new SortSpecList_action(m_current.m_BP.ptr(), rule_info, ((OrderByClause_locals)m_current.m_BP.ptr().m_local_base).order);

      case 254:
        return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals)m_current.m_BP.ptr().m_local_base).specN);

      case 255:
        return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals)m_current.m_BP.ptr().m_local_base).spec1);

      case 256:
        return new OptNullsFirstLast_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).nfl);

      case 257:
        return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).order);

      case 258:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 259:
        return new ASC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals)m_current.m_BP.ptr().m_local_base).asc);

      case 260:
        return new DESC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals)m_current.m_BP.ptr().m_local_base).des);

      case 261:
        return new FIRST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).f);

      case 262:
        return new LAST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).l);

      case 263:
        return new NULLS_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).n);

      case 264:
        // Condition_locals has two ConditionAnd slots, right and condAnd, filled by cases 264 and
        // 266. Swapping the numbers would store the results in the opposite fields.
        return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals)m_current.m_BP.ptr().m_local_base).right);

      case 266:
        return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals)m_current.m_BP.ptr().m_local_base).condAnd);

      case 267:
        // ConditionAnd_locals likewise keeps right and condAnd as separate ConditionTerm slots
        // (cases 267 and 269).
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals)m_current.m_BP.ptr().m_local_base).right);

      case 269:
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals)m_current.m_BP.ptr().m_local_base).condTerm);

      case 270:
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).cond1);

      case 271:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).NOT1);

      case 272:
        // ConditionTerm can start a full Condition (case 272) or another ConditionTerm (case 270).
        // Condition reaches ConditionTerm again through ConditionAnd in cases 264 to 269.
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).cond2);

      case 273:
        return new PredicateLeftIsExpression_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).predLeftIsExpr);

      case 274:
        return new ComparisonPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).comp);

      case 275:
        return new NullPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).nullPred);

      case 276:
        return new RangePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).range);

      case 277:
        return new LikePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).like);

      case 278:
        return new InPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).in);

      case 279:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).NOT3);

      case 280:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).left);

      case 282:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ComparisonPredicate_locals)m_current.m_BP.ptr().m_local_base).right);

      case 284:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals)m_current.m_BP.ptr().m_local_base).expr3);

      case 286:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 288:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).expr3);

      case 290:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 292:
        return new LIKE_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).l);

      case 293:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals)m_current.m_BP.ptr().m_local_base).NULL2);

      case 294:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals)m_current.m_BP.ptr().m_local_base).NOT2);

      case 296:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals)m_current.m_BP.ptr().m_local_base).list);

      case 297:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 300:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals)m_current.m_BP.ptr().m_local_base).expr_n);

      case 301:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 302:
        return new ExprConcat_action(m_current.m_BP.ptr(), rule_info, ((Expression_locals)m_current.m_BP.ptr().m_local_base).exprConcat);

      case 303:
        return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals)m_current.m_BP.ptr().m_local_base).exprSum2);

      case 304:
        return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals)m_current.m_BP.ptr().m_local_base).exprSum1);

      case 305:
        // ExprSum_locals has three distinct ExprFactor slots (cases 305 to 307), and
        // ExprFactor_locals has three ExprTerm slots (cases 308 to 310). Each number names exactly
        // one field.
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor2);

      case 306:
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor3);

      case 307:
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor1);

      case 308:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm2);

      case 309:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm3);

      case 310:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm1);

      case 311:
        return new GisObjectiveFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction1);

      case 312:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).col);

      case 313:
        // ExprTerm starts another ExprTerm here (cases 313 and 314) and an Expression in case 315.
        // Case 302 leads back to ExprConcat, ExprSum, ExprFactor and ExprTerm, so expression
        // frames recurse through this chain.
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm1);

      case 314:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm2);

      case 315:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm3);

      case 316:
        return new Literal_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).literal);

      case 317:
        return new Agg_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).agg);

      case 318:
        return new Func_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).func);

      case 319:
        return new UserDefinedFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).userDefinedFunc);

      case 320:
        return new NamedArgFunc_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).namedArgFunc);

      case 321:
        return new GisObjectiveFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction6);

      case 322:
        return new GisNotSpatialFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction2);

      case 323:
        return new GisGeometryConstructor_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction3);

      case 324:
        return new GisGeneralConstructor_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction4);

      case 325:
        return new GisUnionAggregationFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction5);

      case 326:
        return new SessionUserFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).session_user_function);

      case 327:
        return new CaseExpression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).caseExpr);

      // Same frame as case 2: a fresh QLPathStartRule_locals whose QLPath2 slot is handed out by
      // case 329.
      case 328:
        return new UserStackframeT(Stackframe.nullFrame, new QLPathStartRule_locals(), m_current.m_BP.ptr(), rule_info);

      case 329:
        // This cast only succeeds under a frame built by case 2 or 328, the only places that
        // create QLPathStartRule_locals.
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathStartRule_locals)m_current.m_BP.ptr().m_local_base).QLPath2);

      case 330:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).optElse);

      case 331:
        // CaseExpression_locals keeps two list slots, cases1 and cases2 (cases 331 and 333), plus
        // expr1 and optElse for expressions (cases 332 and 330).
        return new WhenExpressionThenList_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).cases1);

      case 332:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 333:
        return new WhenConditionThenList_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).cases2);

      case 334:
        return new WhenExpressionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl2);

      case 335:
        return new WhenExpressionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl1);

      case 336:
        return new WhenConditionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl2);

      case 337:
        return new WhenConditionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl1);

      case 338:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThen_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 339:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThen_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 340:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThen_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 341:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThen_locals)m_current.m_BP.ptr().m_local_base).cond1);

      case 342:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).int_val);

      case 343:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).string_lit);

      case 344:
        return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).real_lit);

      case 345:
        return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).binary_lit);

      case 346:
        return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).date_lit);

      case 347:
        return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).time_lit);

      case 348:
        return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).timestamp_lit);

      case 349:
        return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).null_lit);

      case 350:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);

      case 352:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 353:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_expr);

      case 354:
        return new OptAll_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_all);

      case 355:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_expr2);

      case 356:
        return new DISTINCT_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).d);

      case 357:
        return new AggName_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_name);

      case 358:
        return new COUNT_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).c);

      case 359:
        return new MIN_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).mi);

      case 360:
        return new MAX_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).ma);

      case 361:
        return new SUM_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).su);

      case 362:
        return new AVG_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).av);

      case 363:
        return new STDDEV_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).std);

      case 364:
        return new VAR_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).va);

      case 365:
        return new ALL_action(m_current.m_BP.ptr(), rule_info, ((OptAll_locals)m_current.m_BP.ptr().m_local_base).a);

      case 366:
        return new NamedArgumentList_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).NamedArgumentList);

      case 367:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 368:
        return new NamedArgumentFuncName_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).func_name);

      case 369:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((NamedArgument_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 370:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamedArgument_locals)m_current.m_BP.ptr().m_local_base).proc_param_name);

      case 371:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgumentList_locals)m_current.m_BP.ptr().m_local_base).expr_n);

      case 372:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgumentList_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 373:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).list);

      case 374:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 375:
        return new GisNotSpatialFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);

      case 376:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).list);

      case 377:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 378:
        return new GisGeometryConstructorName_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);

      case 379:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).list);

      case 380:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 381:
        return new GisGeneralConstructorName_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);

      case 382:
        // Each Gis function rule keeps its own list, expr and name slots. The cast must match that
        // rule's _locals even though the child action classes are shared.
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).list);

      case 383:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 384:
        return new GisObjectiveFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);

      case 385:
        // GisObjectiveFunction_locals, unlike the other Gis rules, also takes a NamedArgumentList,
        // a single NamedArgument and a separate named-parameter function name (cases 385 to 387).
        return new NamedArgumentList_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).NamedArgumentList);

      case 386:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).arg);

      case 387:
        return new GisObjectiveNamedParameterFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).gisNamedParameterFunctionName);

      case 388:
        return new GisObjectiveFunctionNameToken_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunctionName_locals)m_current.m_BP.ptr().m_local_base).name);

      case 389:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((GisUnionAggregationFunction_locals)m_current.m_BP.ptr().m_local_base).path);

      case 390:
        return new GisUnionAggregationFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisUnionAggregationFunction_locals)m_current.m_BP.ptr().m_local_base).fname);

      case 391:
        return new ConstishFuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).constish_func_name);

      case 392:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).list);

      case 393:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 394:
        return new SimpleFuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).simple_func_name);

      case 395:
        return new TrimFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).trim_function);

      case 396:
        return new ExtractFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).extract_function);

      case 397:
        return new CastFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).cast_function);

      case 398:
        return new DayOfWeekFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).day_of_week_function);

      case 399:
        return new LeftFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).left_function);

      case 400:
        return new RightFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).right_function);

      case 401:
        return new DayNameFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).day_name_function);

      case 402:
        return new MonthNameFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).month_name_function);

      // A fresh SeriesFunction_locals is created here. Cases 428 to 434 cast to it, so those
      // frames must be started while this frame is current.
      case 403:
        return new UserStackframeT(Stackframe.nullFrame, new SeriesFunction_locals(), m_current.m_BP.ptr(), rule_info);

      case 404:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).list);

      case 405:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 406:
        return new UserDefinedFunctionName_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).udfFunctionName);

      case 407:
        // TrimFunction_locals keeps four separate Expression slots (cases 407, 408, 410 and 411)
        // next to its trim_position slot.
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 408:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).remString1);

      case 409:
        return new TrimPosition_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).trim_position);

      case 410:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr3);

      case 411:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 412:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExtractFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 413:
        return new ExtractSpec_action(m_current.m_BP.ptr(), rule_info, ((ExtractFunction_locals)m_current.m_BP.ptr().m_local_base).extract_spec);

      case 414:
        return new CastTypeWithoutParams_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_without_params);

      case 415:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).decimals);

      // CastFunction_locals holds several Expression slots: decimals, length, length_expr and expr
      // (cases 415, 416, 418 and 420). The frame number alone picks which field receives the
      // parsed expression.
      case 416:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).length);

      case 417:
        return new CastTypeWithOptionalParams_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_with_optional_params);

      case 418:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).length_expr);

      case 419:
        return new CastTypeWithOptionalLengthParam_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_with_optional_length_param);

      case 420:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 421:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DayOfWeekFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 422:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LeftFunction_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 423:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LeftFunction_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 424:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RightFunction_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 425:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RightFunction_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 426:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DayNameFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 427:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((MonthNameFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 428:
        // SeriesFunction_locals has two RoundingMode slots, rm1 and rm2 (cases 428 and 431), plus
        // four Expression slots.
        return new RoundingMode_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).rm1);

      case 429:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).maxValue);

      case 430:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).minValue);

      case 431:
        return new RoundingMode_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).rm2);

      case 432:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).literal);

      case 433:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 434:
        return new SeriesFunctionName_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).series_function_name);

      // annotationDefintions_locals here and annotationDefintionsWithAnnotation_locals in the next
      // cases use the rule names exactly as spelled. Changing the spelling in one place breaks the
      // casts.
      case 435:
        return new annotationDefintionsWithAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintions_locals)m_current.m_BP.ptr().m_local_base).defs);

      case 436:
        return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals)m_current.m_BP.ptr().m_local_base).definition);

      case 437:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals)m_current.m_BP.ptr().m_local_base).annotation);

      case 438:
        return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);

      case 439:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDeclaration_locals)m_current.m_BP.ptr().m_local_base).name);

      case 440:
        return new AnnotationTypeArray_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeArray);

      case 441:
        return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);

      case 442:
        return new AnnotationTypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeTypeOf);

      case 444:
        return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).type2);

      case 445:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeTypeOf_locals)m_current.m_BP.ptr().m_local_base).id);

      case 448:
        return new AnnotationDefaultClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).def);

      case 449:
        return new annotationEnumClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).enumeration);

      case 450:
        return new AnnotationTypeNamed_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamed);

      case 451:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDefaultClause_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 452:
        return new EnumIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDefaultClause_locals)m_current.m_BP.ptr().m_local_base).enumVal);

      case 454:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).decimals);

      case 455:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).length);

      case 456:
        return new AnnotationTypeName_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).typeName);

      case 457:
        return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).type1);

      case 458:
        return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);

      case 459:
        return new AnnotationTypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeArray_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeSpecNoColon);

      case 460:
        return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeName_locals)m_current.m_BP.ptr().m_local_base).typeName);

      case 461:
        return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals)m_current.m_BP.ptr().m_local_base).lit);

      case 462:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals)m_current.m_BP.ptr().m_local_base).symbol);

      // annotationStructuredType starts annotationTypeSpec here, and case 444 goes the other way.
      // Nested structured annotation types recurse between these two rules.
      case 464:
        return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).type);

      case 465:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).name);

      default:
        // The assert only runs when the JVM has assertions enabled. Then a number below 0 or above
        // 465 throws AssertionError. Without them, and for any number in range that has no case of
        // its own (such as 5, 11, 14, 29 or 33), execution falls through to the NullFrame frame
        // below.
        assert(frame_num >= 0 && frame_num <= 465);
        {
          // Every number without a case ends here. The frame gets fresh, empty NullFrame locals
          // and no caller slot, so nothing it matches is written into the enclosing rule's locals.
          return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }
  }

  /**
   * Takes the frame number as a short; widening it to int keeps its value, and every valid number
   * (0 to 465) fits in a short.
   */
  protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
    // The frame from createFrame0 is wrapped in a FramePtr, so numbers with no case also yield a
    // usable pointer to a NullFrame frame rather than null.
    return new FramePtr(createFrame0(frame_num, rule_info));
  }

} // class
