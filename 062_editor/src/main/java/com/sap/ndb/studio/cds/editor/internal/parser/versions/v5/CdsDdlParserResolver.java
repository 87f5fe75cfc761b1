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
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IIncludedRole;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.IConstructorFuncExpression;
import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.cds.ddl.parser.ast.IInExpression;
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
import com.sap.cds.ddl.parser.ast.IOrderBy;
import java.util.ArrayList;
import com.sap.cds.ddl.parser.ast.ICaseWhenExpression;
import com.sap.cds.ddl.parser.ast.IStdFuncExpression;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

// Parser resolver for the CDS DDL grammar. It holds the per-rule attribute
// and local holder classes used while resolving the grammar rules.

/*
 * Attribute and local-variable holder classes used by the parser rules
 * for declarations, types, indexes, literals and selects.
 */
@SuppressWarnings("all")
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
     *
     * Each *_attributes class holds the values exchanged between a rule and its caller. The res
     * field, or the field named after the result, carries the value the rule produces.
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
         *
         * Inherited by the rule and also filled by it; the same list reaches the main artifact or
         * the access policy.
         */
        List<IPreAnnotation> preAnnotations;
    }

    /**
	 * Holders named *_attributes group the fields exchanged with one parser rule, and a field
	 * called res holds that rule's result. They are non-static inner classes, so every instance
	 * keeps a reference to the enclosing resolver and can only be created through one.
	 *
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

    /**
	 * Has the same two fields as MainArtifactList_attributes but is a separate type. Setting one
	 * holder never changes the other.
	 */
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

    /**
	 * The caller supplies parent and may leave it null. In that case the included role is still
	 * built but is attached to nothing.
	 */
    class RuleIncludedRole_attributes {
        IRoleDeclaration parent;
    }

    /**
     * Besides the parent role, this frame carries a start position. startIndex is 0 both before it
     * is set and when the rule really starts at position 0.
     *
     * Like EntityElements_attributes, this holder takes startIndex from its caller instead of
     * working it out itself. It reads 0 until set, and 0 is also a legal value, so nothing here
     * marks it as unset.
     *
     * The caller supplies startIndex; this rule never captures its own. The rule's token range
     * therefore begins wherever the caller says.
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

    /**
	 * keyToken is null until assigned, and no default Token is created.
	 */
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

    /**
	 * An action number without a matching case falls through to assertUnexpectedActionNumber.
	 */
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
     *
     * Every holder is a non-static inner class, so each instance keeps a reference to its enclosing
     * resolver and can only be created from an instance of it. Like every start and end index pair
     * in this file, startIndex and endIndex are plain ints that start at 0, so an unset index looks
     * the same as a real index of 0.
     *
     * startIndex and endIndex are token indexes. Zero means no key range has been recorded.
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
     *
     * The star bounds are kept as Tokens here. They are separate from the integer-literal holders
     * min, max1 and srcMax in Cardinality_locals.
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

    /**
	 * These wrapper holders keep only a Token in res and no parsed value. Turning the text into a
	 * number or string is up to whoever reads it.
	 *
	 * The literal and identifier wrappers store only the matched Token in res; it is null until
	 * assigned.
	 */
    class IdWrapper_attributes {
        Token res;
    }

    class ScopedIdWrapper_attributes {
        Token res;
        Token scopeOperator;
    }

    /**
	 * Each attribute class holds the inputs and outputs of one rule. Here res is the rule's result
	 * token.
	 */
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
     *
     * container is typed as Object, so the compiler accepts any node here, and a reader has to test
     * or cast it before use. The same applies to container in RecordValue_attributes and
     * ArrayValue_attributes.
     *
     * container is the object that the parsed value is added to.
     */
    class AnnotationValue_attributes {
        Object container;
    }

    /**
     * Pairs an untyped container with the record value being built. Any cast of container happens
     * in the code that reads it.
     *
     * container is where the record is added, and record is the record created for this rule.
     */
    class RecordValue_attributes {
        Object container;
        IAnnotationRecordValue record;
    }

    class PreAnnotation_attributes {
        IPreAnnotation res;
    }

    /**
	 * container is the record that receives the pair, and res is the pair created for it.
	 */
    class RecordComponent_attributes {
        IAnnotationRecordValue container;
        IAnnotationNameValuePair res;
    }

    /**
     * Pairs an untyped container with the array value being built. Any cast of container happens
     * in the code that reads it.
     *
     * Attribute holders: fields read by a rule are inputs set by the caller, and fields it writes
     * are its results.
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

    /**
   * Each subquery holder is a separate class with its own parent and parentSelectSet fields, so
   * one cannot be passed where another is expected. QLSubqueryElementary_attributes types
   * selectStmt as IViewSelect, while the others use ISelect.
   */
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

    /**
   * res and list have the same type but are separate fields; setting one leaves the other
   * unchanged.
   */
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

    /**
 * This holder is typed as a path expression rather than a plain IExpression, so callers can use
 * path-specific members of res without a cast.
 */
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

    /**
	 * An _attributes class holds a rule's values: res is the rule's result, and select or list is
	 * the target passed in by the caller that the rule writes into.
	 */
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

    // AST definitions for rule sortSpec ---------------------------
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

    // AST definitions for rule Condition ---------------------------
    class Condition_attributes {
        IExpression res;
    }

    class ConditionAnd_attributes {
        IExpression res;
    }

    class ConditionTerm_attributes {
        IExpression res;
    }

    /**
 * negated is a primitive and starts false, so the predicate reads as not negated unless code sets
 * it; res starts null.
 */
    // AST definitions for rule predicate ----------------------------------
    class PredicateLeftIsExpression_attributes {
        /**
         * negated defaults to false, so a frame nobody touches reads as the non-negated form. The
         * same holds for RangePredicate, LikePredicate and InPredicate.
         */
        boolean negated;
        IExpression res;
    }

    /**
 * Besides res, this holder carries the operator token and the left operand. The right operand is
 * kept separately in ComparisonPredicate_locals.
 */
    class ComparisonPredicate_attributes {
        Token comp;
        IExpression left;
        IExpression res;
    }

    /**
 * Only the first operand lives here; the other two are held as expr2 and expr3 in
 * RangePredicate_locals.
 */
    class RangePredicate_attributes {
        IExpression expr1;
        boolean negated;
        IExpression res;
    }

    /**
 * escapeToken starts null and stays null unless assigned. The second and third operands and the
 * LIKE token are held in LikePredicate_locals.
 */
    class LikePredicate_attributes {
        Token escapeToken;
        IExpression expr1;
        boolean negated;
        IExpression res;
    }

    /**
 * isNull starts false like every boolean field here, so it carries meaning only after it has been
 * set.
 */
    class NullPredicate_attributes {
        IExpression expr;
        /**
         * isNull defaults to false until rule code sets it. An untouched frame therefore reads as
         * false here.
         */
        boolean isNull;
        IExpression res;
    }

    /**
 * left starts null. The list and the IInExpression being built are held in InPredicate_locals.
 */
    class InPredicate_attributes {
        IExpression left;
        boolean negated;
        IExpression res;
    }

    /**
 * res is not initialized, so a list that was never set is null rather than empty.
 */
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

    /**
 * The WHEN list and single WHEN holders have no res field, only a caseExpr reference, which starts
 * null.
 *
 * caseExpr is an input, not a result: it is the CASE expression that each WHEN branch of the
 * list is added to.
 */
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

    /**
   * This class has the same fields as ExprAlias_attributes but is a distinct type, so the two
   * cannot be swapped.
   */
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

    /**
 * NamedArgFunc's res, NamedArgument's funcExpr and NamedArgumentList's funcExpr all share the type
 * IFuncWithNamedParamExpression, so a single function expression object can be passed through all
 * three.
 *
 * Synthesized result of the named-argument function rule. It is null until action 3 runs.
 */
    class NamedArgFunc_attributes {
        IFuncWithNamedParamExpression res;
    }

    /**
	 * funcExpr is inherited from the enclosing rule. Every parsed argument is attached to it.
	 */
    class NamedArgument_attributes {
        IFuncWithNamedParamExpression funcExpr;
    }

    /**
	 * Shared target for every argument in the list.
	 */
    class NamedArgumentList_attributes {
        IFuncWithNamedParamExpression funcExpr;
    }

    /**
 * The GIS holders carry a container of type IExpressionsContainerExpression in place of res; it
 * starts null.
 *
 * The container is supplied by the caller. The created function is appended to it.
 */
    class GisNotSpatialFunction_attributes {
        IExpressionsContainerExpression container;
    }

    /**
	 * This variant builds a constructor expression and records its keyword token. Parameters are
	 * added through addFuncExprParameter rather than the viewparser_ variant.
	 */
    class GisGeometryConstructor_attributes {
        IExpressionsContainerExpression container;
    }

    class GisGeneralConstructor_attributes {
        IExpressionsContainerExpression container;
    }

    /**
	 * This rule has two alternatives, each building its own expression. The plain function uses
	 * func, and the named-parameter form uses funcWithNamedParams. Only the one chosen is
	 * non-null.
	 */
    class GisObjectiveFunction_attributes {
        IExpressionsContainerExpression container;
    }

    /**
	 * Attributes of the nonterminals, used by the typed Stackframe's.
	 */
    class GisNotSpatialFunctionName_attributes {
        /**
		 * Holds the matched name token, or null after the clearing action.
		 */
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
        /**
		 * This is filled by the rule rather than returned. The caller must provide a container
		 * object before the rule runs.
		 */
        IExpressionsContainerExpression container;
    }

    class GisUnionAggregationFunctionName_attributes {
        Token res;
    }

    class SessionUserFunction_attributes {
        IFuncExpression res;
    }

    class Func_attributes {
        /**
		 * This is typed as IExpression, not IFuncExpression, because some alternatives pass
		 * through results that are not built here.
		 */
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

    /**
 * Holds the token chosen for the rule. It stays null until an action sets it and is null again
 * after the last action resets it.
 */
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

    /**
 * Holds the day-of-week call, which exists only after action 1 of its rule has created it.
 */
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
     *
     * Result of the rule: the pre-annotations collected ahead of the declaration, to be attached
     * once it exists.
     */
    class annotationDefintionsWithAnnotation_attributes {
        List<IPreAnnotation> preAnnotations;
    }

    /**
     * The parent statement list is passed in so that the declaration can be added to whichever
     * scope contains it.
     *
     * The caller sets parentStmts and annots, and anno is the result. A null parentStmts makes the
     * declaration register itself as the DDL statement. A null annots means no annotations are
     * attached inside the declaration rule.
     */
    class AnnotationDeclaration_attributes {
        IAnnotationDeclaration anno;
        List<IPreAnnotation> annots;
        List<IDdlStatement> parentStmts;
    }

    /**
	 * The type attribute classes pass element down: it is the declaration that type information is
	 * written onto, and it is not a value produced by the rule.
	 */
    class annotationTypeSpec_attributes {
        IElementDeclaration element;
    }

    class AnnotationTypeTypeOf_attributes {
        IElementDeclaration element;
    }

    class AnnotationTypeNamedOrEnum_attributes {
        IElementDeclaration element;
    }

    /**
	 * res is the element that receives the default. It is an input handed in by the caller, not a
	 * result of this rule.
	 */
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

    /**
	 * res is null when action 1 of the rule runs, and holds the parsed type name path after action
	 * 0.
	 */
    class AnnotationTypeName_attributes {
        IPathExpression res;
    }

    /**
	 * element comes from the caller. The rule's own actions create enumeration and val.
	 */
    class annotationEnumClause_attributes {
        IElementDeclaration element;
        IEnumerationDeclaration enumeration;
        IEnumerationValue val;
    }

    /**
	 * Result of the structured-type rule: the element declaration and the anonymous type
	 * declaration it is linked to.
	 */
    class annotationStructuredType_attributes {
        IElementDeclaration element;
        IAnonymousTypeDeclaration type;
    }

    /**
     * The holders from here on each keep one keyword token in name. It stays null until that
     * keyword is matched and stored.
     *
     * Keyword holders keep the keyword's own Token in name and nothing else.
     *
     * Result of the ELEMENT rule. name holds the matched token, or null once action 1 has run. The
     * classes for the other keyword rules below hold the same single field.
     */
    class ELEMENT_attributes {
        Token name;
    }

    class KEY_attributes {
        Token name;
    }

    // Token classes
    class LIKE_attributes {
        Token name;
    }

    /**
 * Keyword holders keep the matched token in name rather than res, and each starts null.
 */
    class NOT_attributes {
        Token name;
    }

    /**
   * The token is stored under name, not res as in the literal holders above.
   */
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
     *
     * Locals of START2. Both holders are created up front because cases 6 and 8 hand them to child
     * frames without a null check.
     */
    class START2_locals {
        START2_locals() {
            NamespaceDeclaration = new NamespaceDeclaration_attributes();
            TopLevelDeclaration = new TopLevelDeclaration_attributes();
        }

        NamespaceDeclaration_attributes NamespaceDeclaration = new NamespaceDeclaration_attributes();
        TopLevelDeclaration_attributes TopLevelDeclaration = new TopLevelDeclaration_attributes();
    }

    /**
     * Only the AnnotatedElementDeclaration frame is created here. This locals class has no other
     * fields.
     *
     * Each *_locals class holds a rule's local variables and one attribute slot per sub-rule. The
     * slots are created eagerly, so actions can write inherited values into them before the
     * sub-rule is entered.
     *
     * Locals of START_SYNTAX_COLORING. Case 10 passes its one holder to the
     * AnnotatedElementDeclaration child.
     */
    class START_SYNTAX_COLORING_locals {
        START_SYNTAX_COLORING_locals() {
            this.AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
        }

        AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
    }

    /**
     * NamespacePath and id_1 are created in the constructor. The plain path field is not, so it
     * stays null until assigned.
     *
     * Locals of NamespaceDeclaration. NamespacePath and id_1 are allocated for cases 12 and 13. path
     * stays null, and startIndex and endIndex stay 0, until an action of the rule assigns them.
     */
    class NamespaceDeclaration_locals {
        NamespaceDeclaration_locals() {
            NamespacePath = new NamespacePath_attributes();
            id_1 = new IdWrapper_attributes();
        }
        NamespacePath_attributes NamespacePath = new NamespacePath_attributes();
        int endIndex;
        IdWrapper_attributes id_1 = new IdWrapper_attributes();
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
     *
     * Locals of UsingDirectiveList. Case 15 reuses this one directive holder for every directive
     * parsed under the list.
     */
    class UsingDirectiveList_locals {
        UsingDirectiveList_locals() {
            directive = new UsingDirective_attributes();
        }

        UsingDirective_attributes directive = new UsingDirective_attributes();
    }

    /**
     * alias and path are both created here, even where no alias is written. Code that needs to
     * know whether an alias was given must check the fields inside alias, not the alias field
     * itself, because that field is never null after construction.
     *
     * Locals of UsingDirective. alias and path are allocated for cases 16 and 17. startIndex and
     * endIndex default to 0.
     */
    class UsingDirective_locals {
        UsingDirective_locals() {
            alias = new IdWrapper_attributes();
            path = new UsingPath_attributes();
        }

        IdWrapper_attributes alias = new IdWrapper_attributes();
        int endIndex;
        UsingPath_attributes path = new UsingPath_attributes();
        int startIndex;
    }

    /**
     * Two frames exist for the two path forms, path1 with a namespace and path2 without. Both are
     * always created, so whichever the rule does not use keeps its default field values.
     *
     * Locals of UsingPath. Each alternative has its own holder: path1 gets a PathWithNamespace
     * result (case 18) and path2 a PathSimple result (case 19).
     */
    class UsingPath_locals {
        UsingPath_locals() {
            path1 = new PathWithNamespace_attributes();
            path2 = new PathSimple_attributes();
        }

        PathWithNamespace_attributes path1 = new PathWithNamespace_attributes();
        PathSimple_attributes path2 = new PathSimple_attributes();
    }

	/**
	 * Holders named *_locals keep per-call state for one rule. Every nested holder is created
	 * together with the object, so it is non-null from construction. int fields start at 0, and
	 * List and AST references start at null until assigned.
	 *
	 * Locals of TopLevelDeclaration. The three holders serve cases 20, 21 and 23 and are created
	 * eagerly so those cases can pass them directly.
	 */
	class TopLevelDeclaration_locals {

		AccessPolicyDeclaration_attributes AccessPolicyDeclaration = new AccessPolicyDeclaration_attributes();
		MainArtifactDefinition_attributes MainArtifactDefinition = new MainArtifactDefinition_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
    TopLevelDeclaration_locals() {
      AccessPolicyDeclaration = new AccessPolicyDeclaration_attributes();
      MainArtifactDefinition = new MainArtifactDefinition_attributes();
      annotation = new PreAnnotation_attributes();
    }
	}

	/**
   * Locals of MainArtifactList. def and annotation serve cases 24 and 25 and are reused for each
   * artifact of the list.
   */
	class MainArtifactList_locals {

		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
		MainArtifactDefinition_attributes def = new MainArtifactDefinition_attributes();
        /**
         * Sub-rule attributes are created up front, so actions can assign their fields without
         * null checks.
         */
        MainArtifactList_locals() {
            annotation = new PreAnnotation_attributes();
            def = new MainArtifactDefinition_attributes();
                }
	}

	/**
   * Locals of ContextDeclaration. MainArtifactList and id serve cases 26 and 27. The index fields
   * default to 0.
   */
	class ContextDeclaration_locals {

		MainArtifactList_attributes MainArtifactList = new MainArtifactList_attributes();
		/**
		 * startIndex and endIndex are plain ints that read 0 until set. A start of 0 cannot be
		 * told apart from one that was never written.
		 */
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		int startIndex;
            /**
             * The index fields start at 0 and are set again by action 4 when the rule begins.
             */
            ContextDeclaration_locals() {
                MainArtifactList = new MainArtifactList_attributes();
                id = new QualifiedDefId_attributes();
            }
	}

	/**
   * Locals of MainArtifactDefinition, with one holder per kind of declaration (cases 29 to 34).
   * stmts is not allocated and stays null until assigned.
   */
	class MainArtifactDefinition_locals {

		AnnotationDeclaration_attributes annot_decl = new AnnotationDeclaration_attributes();
		ContextDeclaration_attributes c_decl = new ContextDeclaration_attributes();
		ConstDeclaration_attributes co_decl = new ConstDeclaration_attributes();
		EntityDeclaration_attributes e_decl = new EntityDeclaration_attributes();
		/**
		 * stmts is the only field here that is not created up front, so it stays null until the
		 * rule assigns it.
		 */
		List<IDdlStatement> stmts;
		TypeDeclaration_attributes t_decl = new TypeDeclaration_attributes();
		ViewDeclaration_attributes v_decl = new ViewDeclaration_attributes();
            MainArtifactDefinition_locals() {
                t_decl = new TypeDeclaration_attributes();
                v_decl = new ViewDeclaration_attributes();
                e_decl = new EntityDeclaration_attributes();
                co_decl = new ConstDeclaration_attributes();
                annot_decl = new AnnotationDeclaration_attributes();
                c_decl = new ContextDeclaration_attributes();
            }
	}

	/**
   * Locals of AccessPolicyDeclaration. id and n2 serve cases 36 and 35. res stays null until an
   * action sets it.
   */
	class AccessPolicyDeclaration_locals {

		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		AccessPolicyComponentDeclaration_attributes n2 = new AccessPolicyComponentDeclaration_attributes();
		IAccessPolicyDeclaration res;
		int startIndex;
            AccessPolicyDeclaration_locals() {
                n2 = new AccessPolicyComponentDeclaration_attributes();
                id = new QualifiedDefId_attributes();
                    }
	}

	/**
   * Locals of AccessPolicyComponentDeclaration. r_decl, a_decl and annotation serve cases 37, 38
   * and 40. preAnnotations starts as null.
   */
	class AccessPolicyComponentDeclaration_locals {

		AspectDeclaration_attributes a_decl = new AspectDeclaration_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
		/**
		 * Unlike the holders next to it, preAnnotations is not created up front and stays null
		 * until assigned.
		 */
		List<IPreAnnotation> preAnnotations;
		RoleDeclaration_attributes r_decl = new RoleDeclaration_attributes();
                    AccessPolicyComponentDeclaration_locals() {
                        a_decl = new AspectDeclaration_attributes();
                        annotation = new PreAnnotation_attributes();
                        r_decl = new RoleDeclaration_attributes();
                            }
	}

	/**
   * Locals of RoleDeclaration. RuleDeclaration and id serve cases 41 and 42. role starts as null.
   */
	class RoleDeclaration_locals {

		RuleDeclaration_attributes RuleDeclaration = new RuleDeclaration_attributes();
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		IRoleDeclaration role;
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

		/**
		 * Each locals object has its own a_decl holder. An aspect reached here and one reached
		 * from an access policy component never share fields.
		 */
		AspectDeclaration_attributes a_decl = new AspectDeclaration_attributes();
		RuleIncludedRole_attributes incl = new RuleIncludedRole_attributes();
		/**
		 * Despite its name, this field is a RuleSubquery_attributes holder, not an
		 * IRuleDeclaration.
		 */
		RuleSubquery_attributes rule = new RuleSubquery_attributes();
		int startIndex;
                                    RuleDeclaration_locals() {
                                        rule = new RuleSubquery_attributes();
                                        a_decl = new AspectDeclaration_attributes();
                                        incl = new RuleIncludedRole_attributes();
                                            }
	}

	/**
	 * Locals constructors create the attribute holders of sub-rules up front, so actions can
	 * assign their fields without null checks.
	 */
	class RuleIncludedRole_locals {

		int endIndex;
		IIncludedRole includedRole;
		PathSimple_attributes role = new PathSimple_attributes();
		int startIndex;

		RuleIncludedRole_locals() {
			role = new PathSimple_attributes();
		}
	}

	class RuleSubquery_locals {

		int endIndex;
		RuleFromClause_attributes from = new RuleFromClause_attributes();
		IRuleDeclaration rule;
		WhereClause_attributes where = new WhereClause_attributes();

		RuleSubquery_locals() {
			from = new RuleFromClause_attributes();
			where = new WhereClause_attributes();
		}
	}

	class RuleFromClause_locals {

		IRuleFromClause from;
		/**
		 * These are two separate path holders, so path1 still holds its own value after path2 is
		 * filled.
		 */
		QLPath_attributes path1 = new QLPath_attributes();
		QLPath_attributes path2 = new QLPath_attributes();

		RuleFromClause_locals() {
			path1 = new QLPath_attributes();
			path2 = new QLPath_attributes();
		}
	}

	class AspectDeclaration_locals {

		IAspectDeclaration aspect;
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		QLSubqueryElementary_attributes ql_query_decl = new QLSubqueryElementary_attributes();
		int startIndex;

		AspectDeclaration_locals() {
			id = new QualifiedDefId_attributes();
			ql_query_decl = new QLSubqueryElementary_attributes();
		}
	}

	class EntityDeclaration_locals {

		EntityElements_attributes en = new EntityElements_attributes();
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		int startIndex;

		EntityDeclaration_locals() {
			en = new EntityElements_attributes();
			id = new QualifiedDefId_attributes();
		}
	}

	class EntityElements_locals {

		AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();

		EntityElements_locals() {
			AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
		}
	}

	class IndexDefinition_locals {

		DefId_attributes name = new DefId_attributes();
		OptAscDesc_attributes ord = new OptAscDesc_attributes();
	}

	/**
   * Locals of PathWithOrder. id1 is filled through case 68 while a PathWithOrder frame is current.
   */
	class PathWithOrder_locals {

		IdWrapper_attributes id1 = new IdWrapper_attributes();
    PathWithOrder_locals() {
      id1 = new IdWrapper_attributes();
    }
	}

	class FulltextIndexDefinition_locals {

		PathSimple_attributes column = new PathSimple_attributes();
		IdWrapper_attributes name = new IdWrapper_attributes();
	}

	class FulltextIndexParameters_locals {

		/**
		 * Each parameter has its own holder, so filling one parameter's literal or path never
		 * overwrites another's.
		 */
		PathSimple_attributes col = new PathSimple_attributes();
		StringLiteralWrapper_attributes config = new StringLiteralWrapper_attributes();
		StringLiteralWrapper_attributes l1 = new StringLiteralWrapper_attributes();
		StringLiteralWrapper_attributes ln = new StringLiteralWrapper_attributes();
		StringLiteralWrapper_attributes mimeType = new StringLiteralWrapper_attributes();
		PathSimple_attributes mimeTypeCol = new PathSimple_attributes();
		StringLiteralWrapper_attributes textMiningConfig = new StringLiteralWrapper_attributes();
		StringLiteralWrapper_attributes tokSep = new StringLiteralWrapper_attributes();
	}

	class AsyncSpec_locals {

		/**
		 * m1, m2 and n are separate holders, and each keeps its own integer literal Token.
		 */
		IntLiteralWrapper_attributes m1 = new IntLiteralWrapper_attributes();
		IntLiteralWrapper_attributes m2 = new IntLiteralWrapper_attributes();
		IntLiteralWrapper_attributes n = new IntLiteralWrapper_attributes();

		AsyncSpec_locals() {
			m1 = new IntLiteralWrapper_attributes();
			m2 = new IntLiteralWrapper_attributes();
			n = new IntLiteralWrapper_attributes();
		}
	}

	class NumberLiteral_locals {

		/**
		 * Both literal holders exist on every instance. One that the rule never fills keeps res
		 * null.
		 */
		IntLiteralWrapper_attributes int_lit = new IntLiteralWrapper_attributes();
		RealLiteral_attributes real_lit = new RealLiteral_attributes();
	}

	class FuzzyIndexDefinition_locals {

		PathSimple_attributes column = new PathSimple_attributes();
		StringLiteralWrapper_attributes l1 = new StringLiteralWrapper_attributes();
	}

	class KeyList_locals {

		/**
		 * id1 and idn are distinct holders. idn is a single holder, so if it is filled more than
		 * once, only the last Token remains.
		 */
		IdWrapper_attributes id1 = new IdWrapper_attributes();
		IdWrapper_attributes idn = new IdWrapper_attributes();
	}

	class SeriesPeriod_locals {

		IdWrapper_attributes id0 = new IdWrapper_attributes();
		IdWrapper_attributes id1 = new IdWrapper_attributes();
		IdWrapper_attributes id2 = new IdWrapper_attributes();
	}

	class AnnotatedElementDeclarationLoop_locals {

		AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();

		AnnotatedElementDeclarationLoop_locals() {
			AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
		}
	}

	class ViewDeclaration_locals {

		QLSelectStmtNoOption_attributes QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		int startIndex;

		ViewDeclaration_locals() {
			QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();
			id = new QualifiedDefId_attributes();
		}
	}

	class AnnotatedElementDeclaration_locals {

		ElementDeclaration_attributes ElementDeclaration = new ElementDeclaration_attributes();
		PreAnnotation_attributes annot = new PreAnnotation_attributes();
		List<IPreAnnotation> preAnnotations;
AnnotatedElementDeclaration_locals() {
ElementDeclaration = new ElementDeclaration_attributes();
annot = new PreAnnotation_attributes();
}
	}

	class ElementDeclaration_locals {

		DefaultClause_attributes DefaultClause = new DefaultClause_attributes();
		Nullability_attributes Nullability = new Nullability_attributes();
		ELEMENT_attributes element = new ELEMENT_attributes();
		int endIndex;
		Expression_attributes expr = new Expression_attributes();
		/**
		 * expr and expr2 are separate holders, so the second expression never replaces the first.
		 */
		Expression_attributes expr2 = new Expression_attributes();
		DefId_attributes id = new DefId_attributes();
		ElementModifier_attributes modifiers = new ElementModifier_attributes();
		int startIndex;
		TypeSpec_attributes type = new TypeSpec_attributes();
ElementDeclaration_locals() {
DefaultClause = new DefaultClause_attributes();
Nullability = new Nullability_attributes();
element = new ELEMENT_attributes();
expr = new Expression_attributes();
expr2 = new Expression_attributes();
id = new DefId_attributes();
modifiers = new ElementModifier_attributes();
type = new TypeSpec_attributes();
}
	}

	class Nullability_locals {

		NOT_attributes no = new NOT_attributes();
		NULL_attributes nu = new NULL_attributes();
Nullability_locals() {
no = new NOT_attributes();
nu = new NULL_attributes();
}
	}

	class DefaultClause_locals {

		EnumIdWrapper_attributes enumVal = new EnumIdWrapper_attributes();
		Expression_attributes expr = new Expression_attributes();
DefaultClause_locals() {
enumVal = new EnumIdWrapper_attributes();
expr = new Expression_attributes();
}
	}

	class ElementModifier_locals {

		KEY_attributes key = new KEY_attributes();
ElementModifier_locals() {
key = new KEY_attributes();
}
	}

	class ConstDeclaration_locals {

		int endIndex;
		ConstValue_attributes expr = new ConstValue_attributes();
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		int startIndex;
		TypeSpec_attributes type = new TypeSpec_attributes();
ConstDeclaration_locals() {
expr = new ConstValue_attributes();
id = new QualifiedDefId_attributes();
type = new TypeSpec_attributes();
}
	}

	class ConstValue_locals {

		Expression_attributes exp = new Expression_attributes();
ConstValue_locals() {
exp = new Expression_attributes();
}
	}

	class EnumValueDeclaration_locals {

		int endIndex;
		Expression_attributes expr = new Expression_attributes();
		DefId_attributes id = new DefId_attributes();
		int startIndex;
EnumValueDeclaration_locals() {
expr = new Expression_attributes();
id = new DefId_attributes();
}
	}

	class TypeDeclaration_locals {

		StructuredType_attributes StructuredType = new StructuredType_attributes();
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		int startIndex;
		TypeSpec_attributes typespec = new TypeSpec_attributes();
TypeDeclaration_locals() {
StructuredType = new StructuredType_attributes();
id = new QualifiedDefId_attributes();
typespec = new TypeSpec_attributes();
}
	}

	class StructuredType_locals {

		StructuredTypeComponent_attributes StructuredTypeComponent = new StructuredTypeComponent_attributes();
StructuredType_locals() {
StructuredTypeComponent = new StructuredTypeComponent_attributes();
}
	}

	class StructuredTypeComponent_locals {

		AnnotatedTypeComponentDeclaration_attributes typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
StructuredTypeComponent_locals() {
typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
}
	}

	class AnnotatedTypeComponentDeclaration_locals {

		PreAnnotation_attributes annot = new PreAnnotation_attributes();
		TypeComponentDeclaration_attributes typeCompDecl = new TypeComponentDeclaration_attributes();
	}

	class TypeComponentDeclaration_locals {

		DefaultClause_attributes DefaultClause = new DefaultClause_attributes();
		ELEMENT_attributes element = new ELEMENT_attributes();
		int endIndex;
		DefId_attributes id = new DefId_attributes();
		int startIndex;
		TypeSpec_attributes typespec = new TypeSpec_attributes();
	}

	class TypeSpec_locals {

		TypeArray_attributes arr = new TypeArray_attributes();
		StructuredType_attributes comp_list = new StructuredType_attributes();
		int startIndex;
		TypeTypeOf_attributes tto = new TypeTypeOf_attributes();
		TypeAssoc_attributes typeassoc = new TypeAssoc_attributes();
		TypeNamedOrEnum_attributes typename = new TypeNamedOrEnum_attributes();
	}

	class TypeSpecNoColon_locals {

		StructuredType_attributes comp_list = new StructuredType_attributes();
		int startIndex;
		TypeTypeOf_attributes tto = new TypeTypeOf_attributes();
		TypeNamedOrEnum_attributes typename = new TypeNamedOrEnum_attributes();
	}

	class TypeTypeOf_locals {

		PathSimple_attributes id = new PathSimple_attributes();
	}

	class TypeArray_locals {

		TypeSpecNoColon_attributes sub = new TypeSpecNoColon_attributes();
	}

	class TypeNamedOrEnum_locals {

		int endIndex;
		IEnumerationDeclaration enumeration;
		TypeNamed_attributes named = new TypeNamed_attributes();
		int startIndex;
		EnumValueDeclaration_attributes val_decl = new EnumValueDeclaration_attributes();
	}

	class TypeNamed_locals {

		TypeName_attributes id = new TypeName_attributes();
		/**
		 * p1 and p2 keep two integer literals apart. Each res is null until its literal is filled.
		 */
		IntLiteralWrapper_attributes p1 = new IntLiteralWrapper_attributes();
		IntLiteralWrapper_attributes p2 = new IntLiteralWrapper_attributes();
	}

	/**
     * Locals constructors create every sub-rule attribute object up front, so an action can write
     * inputs into it before that sub-rule runs.
     */
	class TypeName_locals {

		PathSimple_attributes id = new PathSimple_attributes();

        TypeName_locals() {
            id = new PathSimple_attributes();
        }
	}

	class AssociationForeignKeys_locals {

		AssociationForeignKeyElement_attributes r = new AssociationForeignKeyElement_attributes();

        AssociationForeignKeys_locals() {
            r = new AssociationForeignKeyElement_attributes();
        }
	}

	class AssociationForeignKeyElement_locals {

		/**
		 * k1 and kn are distinct holders. kn is a single holder, so repeated fills leave only the
		 * latest value.
		 */
		PathWithAlias_attributes k1 = new PathWithAlias_attributes();
		PathWithAlias_attributes kn = new PathWithAlias_attributes();

        AssociationForeignKeyElement_locals() {
            k1 = new PathWithAlias_attributes();
            kn = new PathWithAlias_attributes();
        }
	}

// Attribute and local-variable holder classes used while resolving CDS DDL
// parse rules such as associations, annotations, literals, select lists, and
// table and sort clauses.

  /**
   * Each locals holder builds all of its child holders when it is constructed, so those fields are
   * never null at first, but the fields inside them start as null or 0 until set. Cardinality and
   * target are allocated here even if a parse never reaches them.
   */
  class AssociationTo_locals {
    int endTargetIndex;

    int startTargetIndex;

    Cardinality_attributes Cardinality = new Cardinality_attributes();

    PathSimple_attributes target = new PathSimple_attributes();

        AssociationTo_locals() {
            Cardinality = new Cardinality_attributes();
            target = new PathSimple_attributes();
        }
  }

  class AssocForeignKeyOrJoinCondition_locals {
    AssociationForeignKeys_attributes AssociationForeignKeys = new AssociationForeignKeys_attributes();

    AssociationOnCondition_attributes AssociationOnCondition = new AssociationOnCondition_attributes();

        AssocForeignKeyOrJoinCondition_locals() {
            AssociationForeignKeys = new AssociationForeignKeys_attributes();
            AssociationOnCondition = new AssociationOnCondition_attributes();
        }
  }

  class AssociationOnCondition_locals {
    Condition_attributes cond = new Condition_attributes();

        AssociationOnCondition_locals() {
            cond = new Condition_attributes();
        }
  }

  class TypeAssoc_locals {
    AssocForeignKeyOrJoinCondition_attributes AssocForeignKeyOrJoinCondition = new AssocForeignKeyOrJoinCondition_attributes();

    AssociationTo_attributes assocTo = new AssociationTo_attributes();

        TypeAssoc_locals() {
            AssocForeignKeyOrJoinCondition = new AssocForeignKeyOrJoinCondition_attributes();
            assocTo = new AssociationTo_attributes();
        }
  }

  /**
   * Each bound has its own holder, so writing one bound never changes another.
   */
  class Cardinality_locals {
    IntLiteralWrapper_attributes max1 = new IntLiteralWrapper_attributes();

    IntLiteralWrapper_attributes min = new IntLiteralWrapper_attributes();

    IntLiteralWrapper_attributes srcMax = new IntLiteralWrapper_attributes();

        Cardinality_locals() {
            max1 = new IntLiteralWrapper_attributes();
            min = new IntLiteralWrapper_attributes();
            srcMax = new IntLiteralWrapper_attributes();
        }
  }

  class NamespacePath_locals {
    IdWrapper_attributes id_n = new IdWrapper_attributes();

        NamespacePath_locals() {
            id_n = new IdWrapper_attributes();
        }
  }

  class QualifiedDefId_locals {
    DefId_attributes defid = new DefId_attributes();

    IdWrapper_attributes id_1 = new IdWrapper_attributes();

    IdWrapper_attributes id_n = new IdWrapper_attributes();

        QualifiedDefId_locals() {
            defid = new DefId_attributes();
            id_1 = new IdWrapper_attributes();
            id_n = new IdWrapper_attributes();
        }
  }

  class IdWrapper_locals {
    QuotedId_attributes idq = new QuotedId_attributes();

        IdWrapper_locals() {
            idq = new QuotedId_attributes();
        }
  }

  class ScopedIdWrapper_locals {
    IdWrapper_attributes id = new IdWrapper_attributes();

        ScopedIdWrapper_locals() {
            id = new IdWrapper_attributes();
        }
  }

  /**
	 * Each locals class creates its sub-rule attribute objects up front, so actions can set inputs
	 * such as container before the sub-rule reads them.
	 */
  class NullLiteral_locals {
    NULL_attributes nullLit = new NULL_attributes();

		NullLiteral_locals() {
			nullLit = new NULL_attributes();
		}
  }

  class DefId_locals {
    IdWrapper_attributes id1 = new IdWrapper_attributes();

		DefId_locals() {
			id1 = new IdWrapper_attributes();
		}
  }

  /**
   * Construction does not recurse even though annotation values nest. AnnotationValue_attributes
   * holds only a container field, so creating this class, ArrayValue_locals or RecordValue_locals
   * allocates a fixed number of objects.
   *
   * The start and end indexes give the token range applied to the value that is created.
   */
  class AnnotationValue_locals {
    int endIndex;

    int startIndex;

    ArrayValue_attributes ArrayValue = new ArrayValue_attributes();

    RecordValue_attributes RecordValue = new RecordValue_attributes();

    AnnotationLiteral_attributes lit_val = new AnnotationLiteral_attributes();

    PathSimple_attributes refToConst = new PathSimple_attributes();

		AnnotationValue_locals() {
			ArrayValue = new ArrayValue_attributes();
			RecordValue = new RecordValue_attributes();
			lit_val = new AnnotationLiteral_attributes();
			refToConst = new PathSimple_attributes();
		}
  }

  class RecordValue_locals {
    int endIndex;

    int startIndex;

    RecordComponent_attributes RecordComponent = new RecordComponent_attributes();

		RecordValue_locals() {
			RecordComponent = new RecordComponent_attributes();
		}
  }

  class PreAnnotation_locals {
    int endIndex;

    int startIndex;

    AnnotationPath_attributes AnnotationPath = new AnnotationPath_attributes();

    AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();

		PreAnnotation_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
  }

  class RecordComponent_locals {
    int endIndex;

    int startIndex;

    AnnotationPath_attributes AnnotationPath = new AnnotationPath_attributes();

    AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();

		RecordComponent_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
  }

  /**
     * The locals hold one attribute object per sub-rule call, created up front so actions can fill
     * in inputs before the sub-rule runs and read its results afterwards.
     */
  class ArrayValue_locals {
    int endIndex;

    int startIndex;

    AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();
        ArrayValue_locals() {
            AnnotationValue = new AnnotationValue_attributes();
        }
  }

  /**
   * id_1 and id_n are distinct holders, so the first annotation identifier is kept apart from
   * later ones.
   */
  class AnnotationPath_locals {
    AnnotationId_attributes id_1 = new AnnotationId_attributes();

    AnnotationId_attributes id_n = new AnnotationId_attributes();
        AnnotationPath_locals() {
            id_1 = new AnnotationId_attributes();
            id_n = new AnnotationId_attributes();
        }
  }

  /**
   * All eight literal holders are allocated with every instance, whichever literal kind is parsed.
   */
  class AnnotationLiteral_locals {
    StringLiteralWrapper_attributes str_val = new StringLiteralWrapper_attributes();

    TimeStampLiteral_attributes timestamp_lit = new TimeStampLiteral_attributes();

    DateLiteral_attributes date_lit = new DateLiteral_attributes();

    TimeLiteral_attributes time_lit = new TimeLiteral_attributes();

    RealLiteral_attributes real_lit = new RealLiteral_attributes();

    NullLiteral_attributes null_lit = new NullLiteral_attributes();

    BinaryLiteral_attributes binary_lit = new BinaryLiteral_attributes();

    IntLiteralWrapper_attributes int_val = new IntLiteralWrapper_attributes();
        AnnotationLiteral_locals() {
            binary_lit = new BinaryLiteral_attributes();
            date_lit = new DateLiteral_attributes();
            int_val = new IntLiteralWrapper_attributes();
            null_lit = new NullLiteral_attributes();
            real_lit = new RealLiteral_attributes();
            str_val = new StringLiteralWrapper_attributes();
            time_lit = new TimeLiteral_attributes();
            timestamp_lit = new TimeStampLiteral_attributes();
        }
  }

  class QLSelectStmtNoOption_locals {
    QLSubqueryComplex_attributes QLSubqueryComplex = new QLSubqueryComplex_attributes();
        QLSelectStmtNoOption_locals() {
            QLSubqueryComplex = new QLSubqueryComplex_attributes();
        }
  }

  class QLSubqueryWithParens_locals {
    int endIndex;

    int startIndex;

    QLSubqueryComplex_attributes sq1 = new QLSubqueryComplex_attributes();
        QLSubqueryWithParens_locals() {
            sq1 = new QLSubqueryComplex_attributes();
        }
  }

  class QLSubqueryComplex_locals {
    int endIndex;

    int startIndex;

    QLSubquerySet_attributes sq = new QLSubquerySet_attributes();

    OrderByClause_attributes OrderByClause = new OrderByClause_attributes();
        QLSubqueryComplex_locals() {
            OrderByClause = new OrderByClause_attributes();
            sq = new QLSubquerySet_attributes();
        }
  }

  /**
   * Each operand of the set operation has its own pair of slots, one for the elementary form and
   * one for the parenthesized form. The left side (sq1a, sq1b) and the right side (sq2a, sq2b)
   * never share a holder. tempSelectSet is the only field without a holder, and it stays null
   * until assigned.
   */
  class QLSubquerySet_locals {
    int endIndex;

    int startIndex;

    QLSubqueryWithParens_attributes sq1b = new QLSubqueryWithParens_attributes();

    QLSubqueryElementary_attributes sq1a = new QLSubqueryElementary_attributes();

    SetOperator_attributes set = new SetOperator_attributes();

    IViewSelectSet tempSelectSet;

    QLSubqueryWithParens_attributes sq2b = new QLSubqueryWithParens_attributes();

    QLSubqueryElementary_attributes sq2a = new QLSubqueryElementary_attributes();
        QLSubquerySet_locals() {
            set = new SetOperator_attributes();
            sq1a = new QLSubqueryElementary_attributes();
            sq1b = new QLSubqueryWithParens_attributes();
            sq2a = new QLSubqueryElementary_attributes();
            sq2b = new QLSubqueryWithParens_attributes();
        }
  }

  class QLSubqueryElementary_locals {
    int endIndex;

    int startIndex;

    QLSelectClause_attributes select = new QLSelectClause_attributes();

    AdhocDeclarationBlock_attributes adhoc = new AdhocDeclarationBlock_attributes();

    FromClause_attributes from = new FromClause_attributes();

    WhereClause_attributes where = new WhereClause_attributes();

    GroupByClause_attributes group = new GroupByClause_attributes();

    HavingClause_attributes having = new HavingClause_attributes();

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

  class AdhocDeclarationBlock_locals {
    AdhocElementDeclaration_attributes elem = new AdhocElementDeclaration_attributes();

        AdhocDeclarationBlock_locals() {
            elem = new AdhocElementDeclaration_attributes();
        }
  }

  class AdhocElementDeclaration_locals {
    int endIndex;

    int startIndex;

    DefId_attributes id = new DefId_attributes();

    AssociationTo_attributes assocTo = new AssociationTo_attributes();

    Expression_attributes expr = new Expression_attributes();

    AssociationOnCondition_attributes AssociationOnCondition = new AssociationOnCondition_attributes();

    Expression_attributes expr2 = new Expression_attributes();

        AdhocElementDeclaration_locals() {
            AssociationOnCondition = new AssociationOnCondition_attributes();
            assocTo = new AssociationTo_attributes();
            expr = new Expression_attributes();
            expr2 = new Expression_attributes();
            id = new DefId_attributes();
        }
  }

  class QLSelectClause_locals {
    int endIndex;

    int startIndex;

    QLSelectList_attributes QLSelectList = new QLSelectList_attributes();

        QLSelectClause_locals() {
            QLSelectList = new QLSelectList_attributes();
        }
  }

  /**
   * AnnotatedQLSelectItem and p2 share a type but are distinct objects, so two item results can be
   * held at once without overwriting each other.
   */
  class QLSelectList_locals {
    AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();

    AnnotatedQLSelectItem_attributes p2 = new AnnotatedQLSelectItem_attributes();

        QLSelectList_locals() {
            AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
            p2 = new AnnotatedQLSelectItem_attributes();
        }
  }

  class AnnotatedQLSelectItem_locals {
    QLSelectItem_attributes QLSelectItem = new QLSelectItem_attributes();

    PreAnnotation_attributes annotation = new PreAnnotation_attributes();

        AnnotatedQLSelectItem_locals() {
            QLSelectItem = new QLSelectItem_attributes();
            annotation = new PreAnnotation_attributes();
        }
  }

  class QLSelectItem_locals {
    QLPathListSelectItem_attributes p2 = new QLPathListSelectItem_attributes();

    ExprSelectItem_attributes p1 = new ExprSelectItem_attributes();

        QLSelectItem_locals() {
            p1 = new ExprSelectItem_attributes();
            p2 = new QLPathListSelectItem_attributes();
        }
  }

  class QLPathListSelectItemAlias_locals {
    IdWrapper_attributes alias1 = new IdWrapper_attributes();

        QLPathListSelectItemAlias_locals() {
            alias1 = new IdWrapper_attributes();
        }
  }

  /**
   * flattenKeyword and nestedEntry have no holder and stay null until assigned. p2 and p3 are two
   * distinct select-clause holders, so both results can be kept at once.
   */
  class QLPathListSelectItem_locals {
    int endIndex;

    int startIndex;

    QLPath_attributes pathExp = new QLPath_attributes();

    QLSelectClause_attributes p2 = new QLSelectClause_attributes();

    QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();

    QLSelectClause_attributes p3 = new QLSelectClause_attributes();

    Token flattenKeyword;

    INestedSelectListPathEntry nestedEntry;

		QLPathListSelectItem_locals() {
			p2 = new QLSelectClause_attributes();
			p3 = new QLSelectClause_attributes();
			QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
			pathExp = new QLPath_attributes();
		}
  }

  /**
   * entry has no holder and stays null until assigned. id1 with f1 and id2 with f2 are separate
   * holders, so the first identifier and filter are kept apart from the second.
   */
  class QLPath_locals {
    int endIndex;

    int startIndex;

    IdWrapper_attributes id1 = new IdWrapper_attributes();

    ScopedIdWrapper_attributes idsc1 = new ScopedIdWrapper_attributes();

    IPathEntry entry;

    Filter_attributes f1 = new Filter_attributes();

    IdWrapper_attributes id2 = new IdWrapper_attributes();

    Filter_attributes f2 = new Filter_attributes();

		QLPath_locals() {
			f1 = new Filter_attributes();
			f2 = new Filter_attributes();

			id1 = new IdWrapper_attributes();
			id2 = new IdWrapper_attributes();
			idsc1 = new ScopedIdWrapper_attributes();
		}
  }

  class Filter_locals {
    Condition_attributes c = new Condition_attributes();

    IntLiteralWrapper_attributes IntLiteralWrapper = new IntLiteralWrapper_attributes();

		Filter_locals() {
			IntLiteralWrapper = new IntLiteralWrapper_attributes();
			c = new Condition_attributes();
		}
  }

  class PathGeneric_locals {
    IdWrapper_attributes id1 = new IdWrapper_attributes();

    IdWrapper_attributes id2 = new IdWrapper_attributes();

		PathGeneric_locals() {
			id1 = new IdWrapper_attributes();
			id2 = new IdWrapper_attributes();
		}
  }

  class PathSimple_locals {
    PathGeneric_attributes path = new PathGeneric_attributes();

		PathSimple_locals() {
			path = new PathGeneric_attributes();
		}
  }

  class PathWithNamespace_locals {
    IdWrapper_attributes id_1 = new IdWrapper_attributes();

    NamespacePath_attributes NamespacePath = new NamespacePath_attributes();

    PathGeneric_attributes PathGeneric = new PathGeneric_attributes();

		PathWithNamespace_locals() {
			NamespacePath = new NamespacePath_attributes();
			PathGeneric = new PathGeneric_attributes();
			id_1 = new IdWrapper_attributes();
		}
  }

  class PathWithAlias_locals {
    IdWrapper_attributes alias = new IdWrapper_attributes();

    PathSimple_attributes path = new PathSimple_attributes();

		PathWithAlias_locals() {
			alias = new IdWrapper_attributes();
			path = new PathSimple_attributes();
		}
  }

  /**
	 * A _locals class holds the attributes of the rule's sub-rules, plus startIndex and endIndex,
	 * the token span stored on the node the rule builds.
	 */
  class ExprSelectItem_locals {
    int endIndex;

    int startIndex;

    ExprAlias_attributes alias = new ExprAlias_attributes();

    ExprAliasEnforced_attributes alias2 = new ExprAliasEnforced_attributes();
  }

  class FromClause_locals {
    TablePathList_attributes l = new TablePathList_attributes();
  }

  class TablePathList_locals {
    int endIndex;

    int startIndex;

    TableOrJoin_attributes tab_path_1 = new TableOrJoin_attributes();
  }

  class Table_locals {
    TablePath_attributes tablePath = new TablePath_attributes();

    TableOrJoin_attributes inParenTable = new TableOrJoin_attributes();
  }

  /**
   * The two right-hand holders have different types, TableOrJoin_attributes and Table_attributes,
   * and are filled independently of table.
   */
  class TableOrJoin_locals {
    Table_attributes table = new Table_attributes();

    Condition_attributes cond = new Condition_attributes();

    Table_attributes rightTable2 = new Table_attributes();

    TableOrJoin_attributes rightTable1 = new TableOrJoin_attributes();
  }

  class TablePathAlias_locals {
    IdWrapper_attributes alias = new IdWrapper_attributes();
  }

  class TablePath_locals {
    int endIndex;

    int startIndex;

    QLPath_attributes path = new QLPath_attributes();

    TablePathAlias_attributes alias = new TablePathAlias_attributes();
  }

  class WhereClause_locals {
    int endIndex;

    int startIndex;

    Condition_attributes cond = new Condition_attributes();
  }

  class GroupByClause_locals {
    int endIndex;

    int startIndex;

    ExpressionList_attributes list = new ExpressionList_attributes();
  }

  class HavingClause_locals {
    int endIndex;

    int startIndex;

    Condition_attributes cond = new Condition_attributes();
  }

  class OrderByClause_locals {
    int endIndex;

    int startIndex;

    SortSpecList_attributes order = new SortSpecList_attributes();
  }

  /**
   * spec1 and specN are distinct holders of the same type, so the first sort spec's result is kept
   * apart from later ones.
   */
  class SortSpecList_locals {
    SortSpec_attributes spec1 = new SortSpec_attributes();

    SortSpec_attributes specN = new SortSpec_attributes();
  }

  // AST local variables of the rules ---------------------------------
  class SortSpec_locals {
    int endIndex;

    int startIndex;

    /**
     * Sub-rule result holders are created up front, so an action can write fields into them, as
     * the predicate rule does, before the sub-rule fills them.
     */
    Expression_attributes expr = new Expression_attributes();

    OptAscDesc_attributes order = new OptAscDesc_attributes();

    OptNullsFirstLast_attributes nfl = new OptNullsFirstLast_attributes();
  }

  class OptAscDesc_locals {
    ASC_attributes asc = new ASC_attributes();

    DESC_attributes des = new DESC_attributes();
  }

  class OptNullsFirstLast_locals {
    NULLS_attributes n = new NULLS_attributes();

    FIRST_attributes f = new FIRST_attributes();

    LAST_attributes l = new LAST_attributes();
  }

  class Condition_locals {
    int endIndex;

    int startIndex;

    /**
     * Condition is an OR chain of ConditionAnd, and ConditionAnd is an AND chain of ConditionTerm,
     * so AND binds tighter: a OR b AND c yields or(a, and(b, c)).
     */
    ConditionAnd_attributes condAnd = new ConditionAnd_attributes();

    ConditionAnd_attributes right = new ConditionAnd_attributes();
  }

/*
 * Each grammar rule here has an _attributes class for the values that travel with it. A rule that
 * needs scratch space also has a _locals class with one holder per sub-rule it can call. All of
 * these are inner, non-static classes. Every instance therefore keeps a reference to the enclosing
 * resolver and can only be created from a resolver instance.
 */

/**
 * Every _locals class creates its nested _attributes holders eagerly in field initializers, so
 * rule code can write into them without null checks. Fields typed with an AST interface, such as
 * IInExpression, IFuncExpression or IFuncParam, are not initialized and stay null until assigned.
 * startIndex and endIndex start at 0.
 */
class ConditionAnd_locals {
  int endIndex;
  int startIndex;

  ConditionTerm_attributes condTerm = new ConditionTerm_attributes();
  ConditionTerm_attributes right = new ConditionTerm_attributes();
}

class ConditionTerm_locals {
  int endIndex;
  int startIndex;

  NOT_attributes NOT = new NOT_attributes();
  ConditionTerm_attributes cond1 = new ConditionTerm_attributes();
  Condition_attributes cond2 = new Condition_attributes();
  PredicateLeftIsExpression_attributes predLeftIsExpr = new PredicateLeftIsExpression_attributes();
}

class PredicateLeftIsExpression_locals {
  int endIndex;
  int startIndex;

  NOT_attributes NOT = new NOT_attributes();
  ComparisonPredicate_attributes comp = new ComparisonPredicate_attributes();
  InPredicate_attributes in = new InPredicate_attributes();
  Expression_attributes left = new Expression_attributes();
  LikePredicate_attributes like = new LikePredicate_attributes();
  NullPredicate_attributes nullPred = new NullPredicate_attributes();
  RangePredicate_attributes range = new RangePredicate_attributes();
}

class ComparisonPredicate_locals {
  Expression_attributes right = new Expression_attributes();
}

class RangePredicate_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr2 = new Expression_attributes();
  Expression_attributes expr3 = new Expression_attributes();
}

class LikePredicate_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr2 = new Expression_attributes();
  Expression_attributes expr3 = new Expression_attributes();
  LIKE_attributes l = new LIKE_attributes();
	LikePredicate_locals(){
		expr2 = new Expression_attributes();
		expr3 = new Expression_attributes();
		l = new LIKE_attributes();
	}
}

class NullPredicate_locals {
  NOT_attributes NOT = new NOT_attributes();
  NULL_attributes NULL = new NULL_attributes();
	NullPredicate_locals(){
		NOT = new NOT_attributes();
		NULL = new NULL_attributes();
	}
}

class InPredicate_locals {
  Expression_attributes expr = new Expression_attributes();
  IInExpression inExpression;
  ExpressionList_attributes list = new ExpressionList_attributes();
	InPredicate_locals(){
		expr = new Expression_attributes();
		list = new ExpressionList_attributes();
	}
}

class ExpressionList_locals {
  Expression_attributes expr = new Expression_attributes();
  Expression_attributes expr_n = new Expression_attributes();
	ExpressionList_locals(){
		expr = new Expression_attributes();
		expr_n = new Expression_attributes();
	}
}

class Expression_locals {
  int endIndex;
  int startIndex;

  ExprConcat_attributes exprConcat = new ExprConcat_attributes();
	Expression_locals(){
		exprConcat = new ExprConcat_attributes();
	}
}

class ExprConcat_locals {
  int endIndex;
  int startIndex;

  ExprSum_attributes exprSum1 = new ExprSum_attributes();
  ExprSum_attributes exprSum2 = new ExprSum_attributes();
	ExprConcat_locals(){
		exprSum1 = new ExprSum_attributes();
		exprSum2 = new ExprSum_attributes();
	}
}

class ExprSum_locals {
  int endIndex;
  int startIndex;

  ExprFactor_attributes exprFactor1 = new ExprFactor_attributes();
  ExprFactor_attributes exprFactor2 = new ExprFactor_attributes();
  ExprFactor_attributes exprFactor3 = new ExprFactor_attributes();
	ExprSum_locals(){
		exprFactor1 = new ExprFactor_attributes();
		exprFactor2 = new ExprFactor_attributes();
		exprFactor3 = new ExprFactor_attributes();
	}
}

class ExprFactor_locals {
  ExprTerm_attributes exprTerm1 = new ExprTerm_attributes();
  ExprTerm_attributes exprTerm2 = new ExprTerm_attributes();
  ExprTerm_attributes exprTerm3 = new ExprTerm_attributes();
	ExprFactor_locals(){
		exprTerm1 = new ExprTerm_attributes();
		exprTerm2 = new ExprTerm_attributes();
		exprTerm3 = new ExprTerm_attributes();
	}
}

/**
 * Constructing ExprTerm_locals allocates 17 nested holders whether or not a given term uses them:
 * agg, caseExpr, col, three exprTerm slots, func, six GIS slots, literal, namedArgFunc,
 * session_user_function and userDefinedFunc. exprCont is the only field left null.
 */
class ExprTerm_locals {
  int endIndex;
  int startIndex;

  Agg_attributes agg = new Agg_attributes();
  CaseExpression_attributes caseExpr = new CaseExpression_attributes();
  QLPath_attributes col = new QLPath_attributes();
  ExprTerm_attributes exprTerm1 = new ExprTerm_attributes();
  ExprTerm_attributes exprTerm2 = new ExprTerm_attributes();
  Expression_attributes exprTerm3 = new Expression_attributes();
  IExpressionsContainerExpression exprCont;
  Func_attributes func = new Func_attributes();
  GisObjectiveFunction_attributes gisFunction1 = new GisObjectiveFunction_attributes();
  GisNotSpatialFunction_attributes gisFunction2 = new GisNotSpatialFunction_attributes();
  GisGeometryConstructor_attributes gisFunction3 = new GisGeometryConstructor_attributes();
  GisGeneralConstructor_attributes gisFunction4 = new GisGeneralConstructor_attributes();
  GisUnionAggregationFunction_attributes gisFunction5 = new GisUnionAggregationFunction_attributes();
  GisObjectiveFunction_attributes gisFunction6 = new GisObjectiveFunction_attributes();
  Literal_attributes literal = new Literal_attributes();
  NamedArgFunc_attributes namedArgFunc = new NamedArgFunc_attributes();
  SessionUserFunction_attributes session_user_function = new SessionUserFunction_attributes();
  UserDefinedFunction_attributes userDefinedFunc = new UserDefinedFunction_attributes();
}

class QLPathStartRule_locals {
  QLPath_attributes QLPath = new QLPath_attributes();
}

class CaseExpression_locals {
  int endIndex;
  int startIndex;

  WhenExpressionThenList_attributes cases1 = new WhenExpressionThenList_attributes();
  WhenConditionThenList_attributes cases2 = new WhenConditionThenList_attributes();
  Expression_attributes expr1 = new Expression_attributes();
  Expression_attributes optElse = new Expression_attributes();

		/**
		 * Every sub-rule attribute object is created up front, so actions can read .res from it
		 * even when that alternative was not matched.
		 */
		CaseExpression_locals()
		{
			cases1 = new WhenExpressionThenList_attributes();
			cases2 = new WhenConditionThenList_attributes();
			expr1 = new Expression_attributes();
			optElse = new Expression_attributes();

		}
}

class WhenExpressionThenList_locals {
  WhenExpressionThen_attributes listEl1 = new WhenExpressionThen_attributes();
  WhenExpressionThen_attributes listEl2 = new WhenExpressionThen_attributes();

		WhenExpressionThenList_locals()
		{
			listEl1 = new WhenExpressionThen_attributes();
			listEl2 = new WhenExpressionThen_attributes();

		}
}

class WhenConditionThenList_locals {
  WhenConditionThen_attributes listEl1 = new WhenConditionThen_attributes();
  WhenConditionThen_attributes listEl2 = new WhenConditionThen_attributes();

		WhenConditionThenList_locals()
		{
			listEl1 = new WhenConditionThen_attributes();
			listEl2 = new WhenConditionThen_attributes();

		}
}

class WhenExpressionThen_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr1 = new Expression_attributes();
  Expression_attributes expr2 = new Expression_attributes();

		WhenExpressionThen_locals()
		{
			expr1 = new Expression_attributes();
			expr2 = new Expression_attributes();

		}
}

class WhenConditionThen_locals {
  int endIndex;
  int startIndex;

  Condition_attributes cond1 = new Condition_attributes();
  Expression_attributes expr1 = new Expression_attributes();

		WhenConditionThen_locals()
		{
			cond1 = new Condition_attributes();
			expr1 = new Expression_attributes();

		}
}

class Literal_locals {
  BinaryLiteral_attributes binary_lit = new BinaryLiteral_attributes();
  BooleanLiteral_attributes bool_lit = new BooleanLiteral_attributes();
  DateLiteral_attributes date_lit = new DateLiteral_attributes();
  IntLiteralWrapper_attributes int_val = new IntLiteralWrapper_attributes();
  NullLiteral_attributes null_lit = new NullLiteral_attributes();
  RealLiteral_attributes real_lit = new RealLiteral_attributes();
  StringLiteralWrapper_attributes string_lit = new StringLiteralWrapper_attributes();
  TimeLiteral_attributes time_lit = new TimeLiteral_attributes();
  TimeStampLiteral_attributes timestamp_lit = new TimeStampLiteral_attributes();

		Literal_locals()
		{
			binary_lit = new BinaryLiteral_attributes();
			bool_lit = new BooleanLiteral_attributes();
			date_lit = new DateLiteral_attributes();
			int_val = new IntLiteralWrapper_attributes();
			null_lit = new NullLiteral_attributes();
			real_lit = new RealLiteral_attributes();
			string_lit = new StringLiteralWrapper_attributes();
			time_lit = new TimeLiteral_attributes();
			timestamp_lit = new TimeStampLiteral_attributes();

		}
}

class ExprAlias_locals {
  IdWrapper_attributes alias1 = new IdWrapper_attributes();
  Expression_attributes expr = new Expression_attributes();

		ExprAlias_locals()
		{
			alias1 = new IdWrapper_attributes();
			expr = new Expression_attributes();

		}
}

class ExprAliasEnforced_locals {
  IdWrapper_attributes alias1 = new IdWrapper_attributes();
  Expression_attributes expr = new Expression_attributes();

		ExprAliasEnforced_locals()
		{
			alias1 = new IdWrapper_attributes();
			expr = new Expression_attributes();

		}
}

class Agg_locals {
  int endIndex;
  int startIndex;

  OptAll_attributes agg_all = new OptAll_attributes();
  Expression_attributes agg_expr = new Expression_attributes();
  Expression_attributes agg_expr2 = new Expression_attributes();
  AggName_attributes agg_name = new AggName_attributes();
  DISTINCT_attributes d = new DISTINCT_attributes();

		Agg_locals()
		{
			agg_all = new OptAll_attributes();
			agg_expr = new Expression_attributes();
			agg_expr2 = new Expression_attributes();
			agg_name = new AggName_attributes();
			d = new DISTINCT_attributes();

		}
}

class AggName_locals {
  AVG_attributes av = new AVG_attributes();
  COUNT_attributes c = new COUNT_attributes();
  MAX_attributes ma = new MAX_attributes();
  MIN_attributes mi = new MIN_attributes();
  STDDEV_attributes std = new STDDEV_attributes();
  SUM_attributes su = new SUM_attributes();
  VAR_attributes va = new VAR_attributes();

		AggName_locals()
		{
			av = new AVG_attributes();
			c = new COUNT_attributes();
			ma = new MAX_attributes();
			mi = new MIN_attributes();
			std = new STDDEV_attributes();
			su = new SUM_attributes();
			va = new VAR_attributes();

		}
}

class OptAll_locals {
  ALL_attributes a = new ALL_attributes();
}

class NamedArgFunc_locals {
  int endIndex;
  int startIndex;

  NamedArgumentList_attributes NamedArgumentList = new NamedArgumentList_attributes();
  NamedArgument_attributes expr = new NamedArgument_attributes();
  NamedArgumentFuncName_attributes func_name = new NamedArgumentFuncName_attributes();

	NamedArgFunc_locals() {NamedArgumentList = new NamedArgumentList_attributes();
	    expr = new NamedArgument_attributes();
	    func_name = new NamedArgumentFuncName_attributes();
	    }
}

/**
 * funcParam is an AST interface field and starts null, while the expression and parameter-name
 * holders are allocated up front.
 */
class NamedArgument_locals {
  int endIndex;
  int startIndex;

  IFuncParam funcParam;

  Expression_attributes expr1 = new Expression_attributes();
  IdWrapper_attributes proc_param_name = new IdWrapper_attributes();

	NamedArgument_locals() {expr1 = new Expression_attributes();
	    proc_param_name = new IdWrapper_attributes();
	    }
}

class NamedArgumentList_locals {
  NamedArgument_attributes expr = new NamedArgument_attributes();
  NamedArgument_attributes expr_n = new NamedArgument_attributes();

	NamedArgumentList_locals() {expr = new NamedArgument_attributes();
	    expr_n = new NamedArgument_attributes();
	    }
}

class GisNotSpatialFunction_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr = new Expression_attributes();
  IFuncExpression func;
  GisNotSpatialFunctionName_attributes gisFunctionName = new GisNotSpatialFunctionName_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();

	GisNotSpatialFunction_locals() {expr = new Expression_attributes();
	    gisFunctionName = new GisNotSpatialFunctionName_attributes();
	    list = new ExpressionList_attributes();
	    }
}

class GisGeometryConstructor_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr = new Expression_attributes();
  IConstructorFuncExpression func;
  GisGeometryConstructorName_attributes gisFunctionName = new GisGeometryConstructorName_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();

	GisGeometryConstructor_locals() {expr = new Expression_attributes();
	    gisFunctionName = new GisGeometryConstructorName_attributes();
	    list = new ExpressionList_attributes();
	    }
}

class GisGeneralConstructor_locals {
  int endIndex;
  int startIndex;

  Expression_attributes expr = new Expression_attributes();
  IFuncExpression func;
  GisGeneralConstructorName_attributes gisFunctionName = new GisGeneralConstructorName_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();

	GisGeneralConstructor_locals() {expr = new Expression_attributes();
	    gisFunctionName = new GisGeneralConstructorName_attributes();
	    list = new ExpressionList_attributes();
	    }
}

/**
 * This holder has two function references, func and funcWithNamedParams, along with a name holder
 * for each. Both references start null.
 */
class GisObjectiveFunction_locals {
  int endIndex;
  int startIndex;

  NamedArgumentList_attributes NamedArgumentList = new NamedArgumentList_attributes();
  NamedArgument_attributes arg = new NamedArgument_attributes();
  Expression_attributes expr = new Expression_attributes();
  IFuncExpression func;
  IFuncWithNamedParamExpression funcWithNamedParams;
  GisObjectiveFunctionName_attributes gisFunctionName = new GisObjectiveFunctionName_attributes();
  GisObjectiveNamedParameterFunctionName_attributes gisNamedParameterFunctionName = new GisObjectiveNamedParameterFunctionName_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();

	GisObjectiveFunction_locals() {NamedArgumentList = new NamedArgumentList_attributes();
	    arg = new NamedArgument_attributes();
	    expr = new Expression_attributes();
	    gisFunctionName = new GisObjectiveFunctionName_attributes();
	    gisNamedParameterFunctionName = new GisObjectiveNamedParameterFunctionName_attributes();
	    list = new ExpressionList_attributes();
	    }
}

/**
	 * Locals (computed during parsing) for every nonterminal that needs some.
	 */
class GisObjectiveFunctionName_locals {
  GisObjectiveFunctionNameToken_attributes name = new GisObjectiveFunctionNameToken_attributes();

		
		/**
		 * The name holder is created here, so case 0 of GisObjectiveFunctionName_action can copy
		 * name.res directly.
		 */
		GisObjectiveFunctionName_locals() {
			name = new GisObjectiveFunctionNameToken_attributes();
		}
}

/**
 * Unlike the other GIS locals, this one takes a QLPath rather than an expression list.
 */
class GisUnionAggregationFunction_locals {
  int endIndex;
  int startIndex;

  GisUnionAggregationFunctionName_attributes fname = new GisUnionAggregationFunctionName_attributes();
  IFuncExpression func;
  QLPath_attributes path  = new QLPath_attributes();

		
		/**
		 * The fname and path holders exist from construction, because case 2 reads fname.res and
		 * case 1 reads path.res.
		 */
		GisUnionAggregationFunction_locals() {
			fname = new GisUnionAggregationFunctionName_attributes();
			path = new QLPath_attributes();
		}
}

/**
 * Each holder is created eagerly whether or not the call uses it, so an unused one keeps its null
 * fields.
 */
class Func_locals {
  int endIndex;
  int startIndex;

  CastFunction_attributes cast_function = new CastFunction_attributes();
  ConstishFuncName_attributes constish_func_name = new ConstishFuncName_attributes();
  DayOfWeekFunction_attributes day_of_week_function = new DayOfWeekFunction_attributes();
  Expression_attributes expr = new Expression_attributes();
  ExtractFunction_attributes extract_function = new ExtractFunction_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();
  SimpleFuncName_attributes simple_func_name = new SimpleFuncName_attributes();
  TrimFunction_attributes trim_function = new TrimFunction_attributes();

		
		/**
		 * All sub-rule attribute holders are created up front, so the actions can read fields such
		 * as list.res without checking the holder itself for null. The res values inside may still
		 * be null.
		 */
		Func_locals() {
			cast_function = new CastFunction_attributes();
			constish_func_name = new ConstishFuncName_attributes();
			day_of_week_function = new DayOfWeekFunction_attributes();
			expr = new Expression_attributes();
			extract_function = new ExtractFunction_attributes();
			list = new ExpressionList_attributes();
			simple_func_name = new SimpleFuncName_attributes();
			trim_function = new TrimFunction_attributes();
		}
}

class UserDefinedFunction_locals {
  Expression_attributes expr = new Expression_attributes();
  ExpressionList_attributes list = new ExpressionList_attributes();
  UserDefinedFunctionName_attributes udfFunctionName = new UserDefinedFunctionName_attributes();

		
		/**
		 * Holders are created up front for the same reason as in Func_locals.
		 */
		UserDefinedFunction_locals() {
			expr = new Expression_attributes();
			list = new ExpressionList_attributes();
			udfFunctionName = new UserDefinedFunctionName_attributes();
		}
}

/**
 * Every sub-rule slot is allocated up front, so actions can read a slot's res without checking the
 * holder. The res inside may still be null if that sub-rule produced nothing.
 */
class TrimFunction_locals {
  Expression_attributes expr1 = new Expression_attributes();
  Expression_attributes expr2 = new Expression_attributes();
  Expression_attributes expr3 = new Expression_attributes();
  Expression_attributes remString1 = new Expression_attributes();
  TrimPosition_attributes trim_position = new TrimPosition_attributes();

  TrimFunction_locals() {
    expr1 = new Expression_attributes();
    expr2 = new Expression_attributes();
    expr3 = new Expression_attributes();
    remString1 = new Expression_attributes();
    trim_position = new TrimPosition_attributes();
  }
}

/**
 * The expr and extract_spec slots exist from construction. Their res values stay null until the
 * matching sub-rules set them.
 */
class ExtractFunction_locals {
  Expression_attributes expr = new Expression_attributes();
  ExtractSpec_attributes extract_spec = new ExtractSpec_attributes();

  ExtractFunction_locals() {
    expr = new Expression_attributes();
    extract_spec = new ExtractSpec_attributes();
  }
}

/*
 * Attribute, locals and action frames of the CDS DDL grammar rules.
 */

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

    /**
     * One slot per cast form; only the slots of the alternative that matched are filled.
     *
     * Type, length and decimals each have their own slot. Which one is filled depends on the cast
     * alternative matched, and the others keep a null res.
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

  CastFunction_locals() {
    cast_type_with_optional_length_param = new CastTypeWithOptionalLengthParam_attributes();
    cast_type_with_optional_params = new CastTypeWithOptionalParams_attributes();
    cast_type_without_params = new CastTypeWithoutParams_attributes();
    decimals = new Expression_attributes();
    expr = new Expression_attributes();
    length = new Expression_attributes();
    length_expr = new Expression_attributes();
  }
    }

    class DayOfWeekFunction_locals
    {
        Expression_attributes expr = new Expression_attributes();

  DayOfWeekFunction_locals() {
    expr = new Expression_attributes();
  }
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

  annotationDefintions_locals() {
    defs = new annotationDefintionsWithAnnotation_attributes();
  }
    }

    /* Locals of rule <<annotationDefintionsWithAnnotation>> */
    class annotationDefintionsWithAnnotation_locals
    {
        PreAnnotation_attributes annotation = new PreAnnotation_attributes();
        AnnotationDeclaration_attributes definition = new AnnotationDeclaration_attributes();

		/**
		 * Each frame builds its own attribute objects, so results of nested rules from one
		 * invocation are never visible to another.
		 */
		annotationDefintionsWithAnnotation_locals() {
			annotation = new PreAnnotation_attributes();
			definition = new AnnotationDeclaration_attributes();
		}
    }

    /* Locals of rule <<AnnotationDeclaration>> */
    class AnnotationDeclaration_locals
    {
        int endIndex;
        QualifiedDefId_attributes name = new QualifiedDefId_attributes();
        /**
		 * Together these give the declaration's token range. startIndex is taken in action 4 and
		 * endIndex in action 0.
		 */
        int startIndex;
        annotationTypeSpec_attributes type = new annotationTypeSpec_attributes();

		AnnotationDeclaration_locals() {
			name = new QualifiedDefId_attributes();
			type = new annotationTypeSpec_attributes();

		}
    }

    /* Locals of rule <<annotationTypeSpec>> */
    class annotationTypeSpec_locals
    {
        /**
		 * Every alternative receives the same element instance, so whichever one is parsed writes
		 * onto the caller's declaration.
		 */
        AnnotationTypeArray_attributes AnnotationTypeArray = new AnnotationTypeArray_attributes();
        AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
        AnnotationTypeTypeOf_attributes AnnotationTypeTypeOf = new AnnotationTypeTypeOf_attributes();
        annotationStructuredType_attributes type2 = new annotationStructuredType_attributes();

		annotationTypeSpec_locals() {
			AnnotationTypeArray = new AnnotationTypeArray_attributes();
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			AnnotationTypeTypeOf = new AnnotationTypeTypeOf_attributes();
			type2 = new annotationStructuredType_attributes();

		}
    }

    /* Locals of rule <<AnnotationTypeTypeOf>> */
    class AnnotationTypeTypeOf_locals
    {
        PathSimple_attributes id = new PathSimple_attributes();

		AnnotationTypeTypeOf_locals() {
			id = new PathSimple_attributes();

		}
    }

    /* Locals of rule <<AnnotationTypeNamedOrEnum>> */
    class AnnotationTypeNamedOrEnum_locals
    {
        AnnotationTypeNamed_attributes AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
        AnnotationDefaultClause_attributes def = new AnnotationDefaultClause_attributes();
        annotationEnumClause_attributes enumeration = new annotationEnumClause_attributes();

		AnnotationTypeNamedOrEnum_locals() {
			AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
			def = new AnnotationDefaultClause_attributes();
			enumeration = new annotationEnumClause_attributes();

		}
    }

    /* Locals of rule <<AnnotationDefaultClause>> */
    class AnnotationDefaultClause_locals
    {
        EnumIdWrapper_attributes enumVal = new EnumIdWrapper_attributes();
        Expression_attributes expr = new Expression_attributes();

		AnnotationDefaultClause_locals() {
			enumVal = new EnumIdWrapper_attributes();
			expr = new Expression_attributes();

		}
    }

    /* Locals of rule <<AnnotationTypeNamed>> */
    class AnnotationTypeNamed_locals
    {
        IntLiteralWrapper_attributes decimals = new IntLiteralWrapper_attributes();
        IntLiteralWrapper_attributes length = new IntLiteralWrapper_attributes();
        AnnotationTypeName_attributes typeName = new AnnotationTypeName_attributes();

		AnnotationTypeNamed_locals() {
			decimals = new IntLiteralWrapper_attributes();
			length = new IntLiteralWrapper_attributes();
			typeName = new AnnotationTypeName_attributes();

		}
    }

    /* Locals of rule <<AnnotationTypeSpecNoColon>> */
    class AnnotationTypeSpecNoColon_locals
    {
        AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
        annotationStructuredType_attributes type1 = new annotationStructuredType_attributes();

		AnnotationTypeSpecNoColon_locals() {
			AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			type1 = new annotationStructuredType_attributes();

		}
    }

    /* Locals of rule <<AnnotationTypeArray>> */
    class AnnotationTypeArray_locals
    {
        AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();

		AnnotationTypeArray_locals() {
			AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();

		}
    }

    /* Locals of rule <<AnnotationTypeName>> */
    class AnnotationTypeName_locals
    {
        TypeName_attributes typeName = new TypeName_attributes();

		AnnotationTypeName_locals() {
			typeName = new TypeName_attributes();

		}
    }

    class annotationEnumClause_locals
    {
        int endIndex;
        AnnotationLiteral_attributes lit = new AnnotationLiteral_attributes();
        int startIndex;
        IdWrapper_attributes symbol = new IdWrapper_attributes();
    }

    /**
     * Holds two token ranges, the whole declaration and the type alone, so each can be located
     * separately.
     *
     * Locals of annotationStructuredType. type, name and annotation serve frames 500 to 502 in
     * createFrame1. The four index fields default to 0 and preAnnotations to null until assigned.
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

		/**
		 * The nested attribute holders are created up front so that sub-rules have an object to
		 * write their res into. The int indexes start at 0 until case 9 sets them.
		 */
		annotationStructuredType_locals() {
			annotation = new PreAnnotation_attributes();
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
		}
    }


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

/*
 * Semantic actions for the v5 CDS DDL grammar. For each rule, the *_attributes class holds values
 * the calling rule passes in and reads back. The *_locals class holds per-invocation state, and
 * the *_action stack frame runs the numbered action the parser reaches.
 */

	class RuleIncludedRole_action extends UserStackframeT<RuleIncludedRole_attributes, RuleIncludedRole_locals> {
		RuleIncludedRole_action(Stackframe BP, IRuleInfo rule_info, RuleIncludedRole_attributes attributes) {
			super(attributes, new RuleIncludedRole_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// Closes the range with the last matched token. This relies on action 1 having
				// already created includedRole.
				case 0 :
					((RuleIncludedRole_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((RuleIncludedRole_locals) m_locals).includedRole, ((RuleIncludedRole_locals) m_locals).startIndex, ((RuleIncludedRole_locals) m_locals).endIndex);
					break;
				case 1 :
					((RuleIncludedRole_locals) m_locals).includedRole = createIncludedRole(((RuleIncludedRole_locals) m_locals).role.res);
					if (((RuleIncludedRole_attributes) m_result).parent != null) {
						((RuleIncludedRole_attributes) m_result).parent.getEntries().add(((RuleIncludedRole_locals) m_locals).includedRole);
					}
					break;
				// Clears the locals and records the next token index as the start of the range
				// that action 0 closes.
				case 3 :
					((RuleIncludedRole_locals) m_locals).endIndex = 0;
					((RuleIncludedRole_locals) m_locals).includedRole = null;
					((RuleIncludedRole_locals) m_locals).startIndex = 0;
					((RuleIncludedRole_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				// Any action number not listed, such as 2 here, reaches this assertion.
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class RuleSubquery_action extends UserStackframeT<RuleSubquery_attributes, RuleSubquery_locals> {
		RuleSubquery_action(Stackframe BP, IRuleInfo rule_info, RuleSubquery_attributes attributes) {
			super(attributes, new RuleSubquery_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// The start index comes from the attributes and the end from the last matched
				// token. The rule itself was created in action 5.
				case 0 :
					((RuleSubquery_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((RuleSubquery_locals) m_locals).rule, ((RuleSubquery_attributes) m_result).startIndex, ((RuleSubquery_locals) m_locals).endIndex);
					break;
				case 1 :
					((RuleSubquery_locals) m_locals).rule.setWhere(((RuleSubquery_locals) m_locals).where.res);
					break;
				// The where clause belongs to a rule, not a select statement, so it is given no
				// select.
				case 2 :
					((RuleSubquery_locals) m_locals).where.select = null;
					break;
				// Creates the rule with an open end of -1, which action 0 later replaces. It
				// attaches the rule to parent when one is given, then hands it to the from clause,
				// whose actions call setFrom on it.
				case 5 :
					((RuleSubquery_locals) m_locals).endIndex = 0;
					((RuleSubquery_locals) m_locals).rule = null;
					((RuleSubquery_locals) m_locals).rule = createRule();
					viewparser_setStartEndTokenIndex(((RuleSubquery_locals) m_locals).rule, ((RuleSubquery_attributes) m_result).startIndex, -1);
					if (((RuleSubquery_attributes) m_result).parent != null) {
						((RuleSubquery_attributes) m_result).parent.getEntries().add(((RuleSubquery_locals) m_locals).rule);
					}
					((RuleSubquery_locals) m_locals).from.rule = ((RuleSubquery_locals) m_locals).rule;
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class RuleFromClause_action extends UserStackframeT<RuleFromClause_attributes, RuleFromClause_locals> {
		RuleFromClause_action(Stackframe BP, IRuleInfo rule_info, RuleFromClause_attributes attributes) {
			super(attributes, new RuleFromClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// Sets the data source on the clause built in action 1. Action 1 must run first,
				// otherwise from is still null.
				case 0 : {
						IDataSource dsPath = viewparser_tableDatasource(((RuleFromClause_locals) m_locals).path1.res);
						((RuleFromClause_locals) m_locals).from.setDataSource(dsPath);
					}

					break;
				// Prefix form: the tokens at offsets 2 and 1 go to the clause. Calling setFrom
				// needs the rule handed in by the caller, so that attribute must not be null.
				case 1 :
					((RuleFromClause_locals) m_locals).from = createPrefixRuleFromClause(getTok(RESOLVER, this, 2), getTok(RESOLVER, this, 1));
					((RuleFromClause_attributes) m_result).rule.setFrom(((RuleFromClause_locals) m_locals).from);
					break;
				// Postfix form: builds the clause from the token at offset 3 and sets its data
				// source in the same action.
				case 2 : {
						((RuleFromClause_locals) m_locals).from = createPostfixRuleFromClause(getTok(RESOLVER, this, 3));
						((RuleFromClause_attributes) m_result).rule.setFrom(((RuleFromClause_locals) m_locals).from);
						IDataSource dsPath = viewparser_tableDatasource(((RuleFromClause_locals) m_locals).path2.res);
						((RuleFromClause_locals) m_locals).from.setDataSource(dsPath);
					}

					break;
				case 3 :
					((RuleFromClause_locals) m_locals).from = null;
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AspectDeclaration_action extends UserStackframeT<AspectDeclaration_attributes, AspectDeclaration_locals> {
		AspectDeclaration_action(Stackframe BP, IRuleInfo rule_info, AspectDeclaration_attributes attributes) {
			super(attributes, new AspectDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// aspect was created in action 2, and that action also opened the range.
				case 0 :
					((AspectDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((AspectDeclaration_locals) m_locals).aspect, ((AspectDeclaration_locals) m_locals).startIndex, ((AspectDeclaration_locals) m_locals).endIndex);
					break;
				// The embedded query is parented to the aspect and gets no enclosing select set.
				case 1 :
					((AspectDeclaration_locals) m_locals).ql_query_decl.parent = ((AspectDeclaration_locals) m_locals).aspect;
					((AspectDeclaration_locals) m_locals).ql_query_decl.parentSelectSet = null;
					break;
				// The range stays open (-1) until action 0. When neither a statement container nor
				// a role is given, the aspect is not attached anywhere.
				case 2 :
					((AspectDeclaration_locals) m_locals).aspect = createAspect(((AspectDeclaration_locals) m_locals).id.res);
					viewparser_setStartEndTokenIndex(((AspectDeclaration_locals) m_locals).aspect, ((AspectDeclaration_locals) m_locals).startIndex, -1);
					addAnnotations(((AspectDeclaration_locals) m_locals).aspect, ((AspectDeclaration_attributes) m_result).preAnnotations);
					// a statement container takes precedence over an enclosing role
					if (((AspectDeclaration_attributes) m_result).statementContainer != null) {
						((AspectDeclaration_attributes) m_result).statementContainer.getStatements().add(((AspectDeclaration_locals) m_locals).aspect);
					} else if (((AspectDeclaration_attributes) m_result).role != null) {
						((AspectDeclaration_attributes) m_result).role.getEntries().add(((AspectDeclaration_locals) m_locals).aspect);
					}
					break;
				case 4 :
					((AspectDeclaration_locals) m_locals).aspect = null;
					((AspectDeclaration_locals) m_locals).endIndex = 0;
					((AspectDeclaration_locals) m_locals).startIndex = 0;
					((AspectDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class EntityDeclaration_action extends UserStackframeT<EntityDeclaration_attributes, EntityDeclaration_locals> {
		EntityDeclaration_action(Stackframe BP, IRuleInfo rule_info, EntityDeclaration_attributes attributes) {
			super(attributes, new EntityDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// EntityElements created res with an open end; this action fills in the end.
				case 0 :
					((EntityDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((EntityDeclaration_attributes) m_result).res, ((EntityDeclaration_locals) m_locals).startIndex, ((EntityDeclaration_locals) m_locals).endIndex);
					break;
				// Copies the entity built by EntityElements back into this rule's result.
				case 1 :
					((EntityDeclaration_attributes) m_result).res = ((EntityDeclaration_locals) m_locals).en.res;
					break;
				// Forwards annotations, the parent list, the name and this rule's start index.
				// EntityElements action 1 reads all of them, so this must run before it. The
				// entity's range then starts at the declaration's first token rather than at its
				// elements.
				case 2 :
					((EntityDeclaration_locals) m_locals).en.annots = ((EntityDeclaration_attributes) m_result).annots;
					((EntityDeclaration_locals) m_locals).en.parentStmts = ((EntityDeclaration_attributes) m_result).parentStmts;
					((EntityDeclaration_locals) m_locals).en.id = ((EntityDeclaration_locals) m_locals).id.res;
					((EntityDeclaration_locals) m_locals).en.startIndex = ((EntityDeclaration_locals) m_locals).startIndex;
					break;
				case 4 :
					((EntityDeclaration_attributes) m_result).res = null;
					((EntityDeclaration_locals) m_locals).endIndex = 0;
					((EntityDeclaration_locals) m_locals).startIndex = 0;
					((EntityDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class EntityElements_action extends UserStackframeT<EntityElements_attributes, EntityElements_locals> {
		EntityElements_action(Stackframe BP, IRuleInfo rule_info, EntityElements_attributes attributes) {
			super(attributes, new EntityElements_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				// Creates the entity from the forwarded id and adds it to parentStmts when a list
				// is given. It then opens the range at the forwarded start, with end -1, and
				// passes the entity to the element loop.
				case 1 :
					((EntityElements_attributes) m_result).res = createEntity(((EntityElements_attributes) m_result).id);
					if (((EntityElements_attributes) m_result).parentStmts != null) {
						((EntityElements_attributes) m_result).parentStmts.add(((EntityElements_attributes) m_result).res);
					}
					viewparser_setStartEndTokenIndex(((EntityElements_attributes) m_result).res, ((EntityElements_attributes) m_result).startIndex, -1);
					addAnnotations(((EntityElements_attributes) m_result).res, ((EntityElements_attributes) m_result).annots);
					((EntityElements_locals) m_locals).AnnotatedElementDeclarationLoop.res = ((EntityElements_attributes) m_result).res;
					break;
				case 2 :
					((EntityElements_attributes) m_result).res = null;
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Only action 0 is expected, and it has no effect. The locals are filled by the sub-rules
	 * alone.
	 */
	class AsyncSpec_action extends UserStackframeT<NullFrame, AsyncSpec_locals> {
		AsyncSpec_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new AsyncSpec_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0 :
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class AnnotatedElementDeclarationLoop_action extends UserStackframeT<AnnotatedElementDeclarationLoop_attributes, AnnotatedElementDeclarationLoop_locals> {
		AnnotatedElementDeclarationLoop_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclarationLoop_attributes attributes) {
			super(attributes, new AnnotatedElementDeclarationLoop_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				// Every element declaration in the loop gets this same entity as its parent.
				case 0 :
					((AnnotatedElementDeclarationLoop_locals) m_locals).AnnotatedElementDeclaration.parent = ((AnnotatedElementDeclarationLoop_attributes) m_result).res;
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class ViewDeclaration_action extends UserStackframeT<ViewDeclaration_attributes, ViewDeclaration_locals> {
		ViewDeclaration_action(Stackframe BP, IRuleInfo rule_info, ViewDeclaration_attributes attributes) {
			super(attributes, new ViewDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				// Closes the range that action 2 opened with -1.
				case 0 :
					((ViewDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_locals) m_locals).startIndex, ((ViewDeclaration_locals) m_locals).endIndex);
					break;
				// Reads res, so action 2 must already have run. The select statement is parented
				// to the view.
				case 1 :
					((ViewDeclaration_locals) m_locals).QLSelectStmtNoOption.parent = ((ViewDeclaration_attributes) m_result).res;
					break;
				// The name comes from id, which the id sub-rule must have filled before this
				// action. The view is added to parentStmts only when a list is given.
				case 2 :
					((ViewDeclaration_attributes) m_result).res = viewparser_startDefineView();
					((ViewDeclaration_attributes) m_result).res.setNamePath(((ViewDeclaration_locals) m_locals).id.res);
					viewparser_setStartEndTokenIndex(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_locals) m_locals).startIndex, -1);
					addAnnotations(((ViewDeclaration_attributes) m_result).res, ((ViewDeclaration_attributes) m_result).annots);
					if (((ViewDeclaration_attributes) m_result).parentStmts != null) {
						((ViewDeclaration_attributes) m_result).parentStmts.add(((ViewDeclaration_attributes) m_result).res);
					}
					break;
				// Clears the result and records the next token index as the start of the view's
				// range.
				case 4 :
					((ViewDeclaration_attributes) m_result).res = null;
					((ViewDeclaration_locals) m_locals).endIndex = 0;
					((ViewDeclaration_locals) m_locals).startIndex = 0;
					((ViewDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default :
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
					break;
			}
		}
	}

/*
 * Semantic actions for the CDS grammar rules. Each *_attributes class carries values between a
 * rule and the rule that calls it. Each *_locals class holds the sub-rule attributes for one rule
 * invocation. The locals constructors allocate them up front, so actions can assign fields without
 * null checks.
 */
class AnnotatedElementDeclaration_action extends UserStackframeT<AnnotatedElementDeclaration_attributes, AnnotatedElementDeclaration_locals>
{
AnnotatedElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclaration_attributes attributes) {
super(attributes, new AnnotatedElementDeclaration_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
// The same list instance is handed on, so ElementDeclaration sees every annotation collected
// before it.
case 0:
((AnnotatedElementDeclaration_locals ) this.m_locals).ElementDeclaration.parent = ((AnnotatedElementDeclaration_attributes)m_result).parent;
((AnnotatedElementDeclaration_locals ) this.m_locals).ElementDeclaration.preAnnots = ((AnnotatedElementDeclaration_locals ) this.m_locals).preAnnotations;
break;
// Appends each parsed pre-annotation to the list created in case 3.
case 1:
collectPreAnnotation(((AnnotatedElementDeclaration_locals ) this.m_locals).preAnnotations, ((AnnotatedElementDeclaration_locals ) this.m_locals).annot.res);
break;
// A fresh list for each declaration, so annotations never carry over from one element to the next.
case 3:
((AnnotatedElementDeclaration_locals ) this.m_locals).preAnnotations = null;((AnnotatedElementDeclaration_locals ) this.m_locals).preAnnotations = createPreAnnotationList();
break;
// Any action number without a case here is reported through assertUnexpectedActionNumber.
default: assertUnexpectedActionNumber(); break;
}
}
}
class ElementDeclaration_action extends UserStackframeT<ElementDeclaration_attributes, ElementDeclaration_locals>
{
ElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, ElementDeclaration_attributes attributes) {
super(attributes, new ElementDeclaration_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {
final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
switch(_action_num) {
// An element declaration has no node of its own. type.res is the element, so the span is recorded
// on it.
case 0:
((ElementDeclaration_locals ) this.m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();viewparser_setStartEndTokenIndex(((ElementDeclaration_locals ) this.m_locals).type.res, ((ElementDeclaration_locals ) this.m_locals).startIndex, ((ElementDeclaration_locals ) this.m_locals).endIndex);
break;
// Nullability writes into the same node the type spec produced.
case 1:
((ElementDeclaration_locals ) this.m_locals).Nullability.res = ((ElementDeclaration_locals ) this.m_locals).type.res;
break;
// DefaultClause also writes into the type spec's node.
case 2:
((ElementDeclaration_locals ) this.m_locals).DefaultClause.res = ((ElementDeclaration_locals ) this.m_locals).type.res;
break;
// Runs after the type has been parsed. keyToken is null when no key modifier was given. preAnnots
// is the list filled by AnnotatedElementDeclaration.
case 3:
addAnnotations(((ElementDeclaration_locals ) this.m_locals).type.res, ((ElementDeclaration_attributes)m_result).preAnnots);  initializeElement(((ElementDeclaration_locals ) this.m_locals).type.res, ((ElementDeclaration_locals ) this.m_locals).id.res, ((ElementDeclaration_locals ) this.m_locals).modifiers.keyToken, null, ((ElementDeclaration_locals ) this.m_locals).element.name, null);
break;
// Parent and defining id are handed to the type spec before it is parsed.
case 4:
((ElementDeclaration_locals ) this.m_locals).type.parent = ((ElementDeclaration_attributes)m_result).parent;((ElementDeclaration_locals ) this.m_locals).type.def = ((ElementDeclaration_locals ) this.m_locals).id.res;
break;
// endIndex stays 0 until case 0 runs at the end of the declaration.
case 6:
((ElementDeclaration_locals ) this.m_locals).endIndex = 0;((ElementDeclaration_locals ) this.m_locals).startIndex = 0;((ElementDeclaration_locals ) this.m_locals).startIndex = RESOLVER.getNextTokenIndex();
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class Nullability_action extends UserStackframeT<Nullability_attributes, Nullability_locals>
{
Nullability_action(Stackframe BP, IRuleInfo rule_info, Nullability_attributes attributes) {
super(attributes, new Nullability_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
// Records the NULL keyword token on the element.
case 0:
setNullableToken(((Nullability_attributes)m_result).res, ((Nullability_locals ) this.m_locals).nu.name);
break;
// Records the NOT keyword token on the element.
case 1:
setNotToken(((Nullability_attributes)m_result).res, ((Nullability_locals ) this.m_locals).no.name);
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class DefaultClause_action extends UserStackframeT<DefaultClause_attributes, DefaultClause_locals>
{
DefaultClause_action(Stackframe BP, IRuleInfo rule_info, DefaultClause_attributes attributes) {
super(attributes, new DefaultClause_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
// Default given as an expression.
case 0:
viewparser_setElementDefault(((DefaultClause_attributes)m_result).res, ((DefaultClause_locals ) this.m_locals).expr.res);
break;
// Default given as an enumeration value.
case 1:
viewparser_setElementDefaultToken(((DefaultClause_attributes)m_result).res, ((DefaultClause_locals ) this.m_locals).enumVal.res);
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class ElementModifier_action extends UserStackframeT<ElementModifier_attributes, ElementModifier_locals>
{
ElementModifier_action(Stackframe BP, IRuleInfo rule_info, ElementModifier_attributes attributes) {
super(attributes, new ElementModifier_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
case 0:
((ElementModifier_attributes)m_result).keyToken = ((ElementModifier_locals ) this.m_locals).key.name;
break;
// No key keyword, so initializeElement receives a null key token.
case 1:
((ElementModifier_attributes)m_result).keyToken = null;
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class ConstDeclaration_action extends UserStackframeT<ConstDeclaration_attributes, ConstDeclaration_locals>
{
ConstDeclaration_action(Stackframe BP, IRuleInfo rule_info, ConstDeclaration_attributes attributes) {
super(attributes, new ConstDeclaration_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {
final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
switch(_action_num) {
case 0:
((ConstDeclaration_locals ) this.m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();viewparser_setStartEndTokenIndex(((ConstDeclaration_attributes)m_result).res, ((ConstDeclaration_locals ) this.m_locals).startIndex, ((ConstDeclaration_locals ) this.m_locals).endIndex);
break;
case 1:
viewparser_setConstValue(((ConstDeclaration_attributes)m_result).res, ((ConstDeclaration_locals ) this.m_locals).expr.res);
break;
// A constant's type hangs off the constant and has no defining id. An element's type, by contrast,
// gets def = id.res.
case 2:
((ConstDeclaration_locals ) this.m_locals).type.parent = ((ConstDeclaration_attributes)m_result).res;((ConstDeclaration_locals ) this.m_locals).type.def = null;
break;
case 3:
((ConstDeclaration_attributes)m_result).res = createConst(((ConstDeclaration_locals ) this.m_locals).id.res);if (((ConstDeclaration_attributes)m_result).parentStmts != null) {((ConstDeclaration_attributes)m_result).parentStmts.add(((ConstDeclaration_attributes)m_result).res);}addAnnotations(((ConstDeclaration_attributes)m_result).res, ((ConstDeclaration_attributes)m_result).annots);viewparser_setStartEndTokenIndex(((ConstDeclaration_attributes)m_result).res, ((ConstDeclaration_locals ) this.m_locals).startIndex, -1);
break;
// Runs before the declaration is matched. It clears res, so res stays null if case 3 is never
// reached, and it records the first token of the declaration.
case 5:
((ConstDeclaration_attributes)m_result).res = null;((ConstDeclaration_locals ) this.m_locals).startIndex = RESOLVER.getNextTokenIndex();
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class ConstValue_action extends UserStackframeT<ConstValue_attributes, ConstValue_locals>
{
ConstValue_action(Stackframe BP, IRuleInfo rule_info, ConstValue_attributes attributes) {
super(attributes, new ConstValue_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
case 0:
((ConstValue_attributes)m_result).res = ((ConstValue_locals ) this.m_locals).exp.res;
break;
// A constant declared without a value yields a null expression.
case 1:
((ConstValue_attributes)m_result).res = null;
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class EnumValueDeclaration_action extends UserStackframeT<EnumValueDeclaration_attributes, EnumValueDeclaration_locals>
{
EnumValueDeclaration_action(Stackframe BP, IRuleInfo rule_info, EnumValueDeclaration_attributes attributes) {
super(attributes, new EnumValueDeclaration_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {
final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
switch(_action_num) {
case 0:
((EnumValueDeclaration_locals ) this.m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();viewparser_setStartEndTokenIndex(((EnumValueDeclaration_attributes)m_result).res, ((EnumValueDeclaration_locals ) this.m_locals).startIndex, ((EnumValueDeclaration_locals ) this.m_locals).endIndex);
break;
case 1:
// Only literal values are stored. Any other expression is parsed but not attached to the
// enumeration value.
if (((EnumValueDeclaration_locals ) this.m_locals).expr.res instanceof  ILiteralExpression ) {((EnumValueDeclaration_attributes)m_result).res.setLiteral( (ILiteralExpression) ((EnumValueDeclaration_locals ) this.m_locals).expr.res);}
break;
// The end index stays -1 until case 0 sets it once the whole value has been matched.
case 2:
((EnumValueDeclaration_attributes)m_result).res = IAstFactory.eINSTANCE.createEnumerationValue();((EnumValueDeclaration_attributes)m_result).res.setSymbol(((EnumValueDeclaration_locals ) this.m_locals).id.res);viewparser_setStartEndTokenIndex(((EnumValueDeclaration_attributes)m_result).res, ((EnumValueDeclaration_locals ) this.m_locals).startIndex, -1);
break;
// Clears res and records the first token of the enumeration value.
case 4:
((EnumValueDeclaration_attributes)m_result).res = null;((EnumValueDeclaration_locals ) this.m_locals).startIndex = RESOLVER.getNextTokenIndex();
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class TypeDeclaration_action extends UserStackframeT<TypeDeclaration_attributes, TypeDeclaration_locals>
{
TypeDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeDeclaration_attributes attributes) {
super(attributes, new TypeDeclaration_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {
final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
switch(_action_num) {
case 0:
((TypeDeclaration_locals ) this.m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();viewparser_setStartEndTokenIndex(((TypeDeclaration_attributes)m_result).res, ((TypeDeclaration_locals ) this.m_locals).startIndex, ((TypeDeclaration_locals ) this.m_locals).endIndex);
break;
// The type node itself is what StructuredType fills with components.
case 1:
((TypeDeclaration_locals ) this.m_locals).StructuredType.res = ((TypeDeclaration_attributes)m_result).res;
break;
case 2:
((TypeDeclaration_locals ) this.m_locals).typespec.parent = ((TypeDeclaration_attributes)m_result).res;((TypeDeclaration_locals ) this.m_locals).typespec.def = null;
break;
// Same pattern as constants: create the node, register it with parentStmts when present, and hold
// a provisional end index of -1 until case 0. Here the span is set before the annotations are
// added.
case 3:
((TypeDeclaration_attributes)m_result).res = createType(((TypeDeclaration_locals ) this.m_locals).id.res);if (((TypeDeclaration_attributes)m_result).parentStmts != null) {((TypeDeclaration_attributes)m_result).parentStmts.add(((TypeDeclaration_attributes)m_result).res);}viewparser_setStartEndTokenIndex(((TypeDeclaration_attributes)m_result).res, ((TypeDeclaration_locals ) this.m_locals).startIndex, -1);addAnnotations(((TypeDeclaration_attributes)m_result).res, ((TypeDeclaration_attributes)m_result).annots);
break;
// Resets res and both indices for this invocation, then records the first token of the type
// declaration.
case 5:
((TypeDeclaration_attributes)m_result).res = null;((TypeDeclaration_locals ) this.m_locals).endIndex = 0;((TypeDeclaration_locals ) this.m_locals).startIndex = 0;((TypeDeclaration_locals ) this.m_locals).startIndex = RESOLVER.getNextTokenIndex();
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class StructuredType_action extends UserStackframeT<StructuredType_attributes, StructuredType_locals>
{
StructuredType_action(Stackframe BP, IRuleInfo rule_info, StructuredType_attributes attributes) {
super(attributes, new StructuredType_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
case 0:
((StructuredType_locals ) this.m_locals).StructuredTypeComponent.res = ((StructuredType_attributes)m_result).res;
break;
default: assertUnexpectedActionNumber(); break;
}
}
}
class StructuredTypeComponent_action extends UserStackframeT<StructuredTypeComponent_attributes, StructuredTypeComponent_locals>
{
StructuredTypeComponent_action(Stackframe BP, IRuleInfo rule_info, StructuredTypeComponent_attributes attributes) {
super(attributes, new StructuredTypeComponent_locals(), BP, rule_info);
}
public void performAction(int _action_num, Parser _abstract_resolver ) {

switch(_action_num) {
case 0:
// A component is attached only when a type node exists. With a null res, the parsed component is
// dropped.
if (((StructuredTypeComponent_attributes)m_result).res != null) addTypeElement(((StructuredTypeComponent_attributes)m_result).res, ((StructuredTypeComponent_locals ) this.m_locals).typecomponent.res);
break;
// The component receives its parent before it is parsed.
case 1:
((StructuredTypeComponent_locals ) this.m_locals).typecomponent.parent = ((StructuredTypeComponent_attributes)m_result).res;
break;
default: assertUnexpectedActionNumber(); break;
}
}
}

/*
 * Semantic actions for the type component rules. Each rule has an attribute class and a locals
 * class. parent and def are set by the caller before the rule runs, and res is the result passed
 * back up. Each rule's action class dispatches on the action number.
 */

	class AnnotatedTypeComponentDeclaration_action extends UserStackframeT<AnnotatedTypeComponentDeclaration_attributes, AnnotatedTypeComponentDeclaration_locals> {
		AnnotatedTypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedTypeComponentDeclaration_attributes attributes) {
			super(attributes, new AnnotatedTypeComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					{
						m_result.res =  m_locals.typeCompDecl.res;

						// Annotations are applied only after the component's result exists;
						// applying them earlier would target null.
						addAnnotations(m_result.res, m_result.preAnnotations);
						break;
					}
				case 1:
					{
						m_locals.typeCompDecl.parent =  m_result.parent;
						break;
					}
				case 2:
					{
						collectPreAnnotation(m_result.preAnnotations, m_locals.annot.res);
						break;
					}
				case 4:
					{
						m_result.preAnnotations = null;
						m_result.res = null;
						// Every frame gets a fresh list, so annotations never leak between
						// components. Action 2 adds to this list and action 0 applies it.
						m_result.preAnnotations =  createPreAnnotationList();
						break;
					}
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
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					{
						m_locals.endIndex =  RESOLVER.getLastMatchedTokenIndex();

						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 1:
					{
						// The default clause receives the element so the default value attaches to
						// it.
						m_locals.DefaultClause.res =  m_result.res;
						break;
					}
				case 2:
					{
						m_result.res =  m_locals.typespec.res;

						// The element is built from the type spec result, so action 2 must run
						// after the type spec sub-rule has produced res.
						initializeTypeComponent(m_result.res, m_locals.id.res, m_locals.element.name);
						break;
					}
				case 3:
					{
						// Inherited values must be copied into the child before the sub-rule runs.
						// Otherwise the type spec sees a null parent or name.
						m_locals.typespec.parent =  m_result.parent;
						m_locals.typespec.def =  m_locals.id.res;
						break;
					}
				case 5:
					{
						m_result.res = null;
						m_locals.endIndex = 0;
						m_locals.startIndex = 0;
						// The start index is taken before any token of the rule is consumed. The
						// closing action pairs it with the last matched token to set the element's
						// range.
						m_locals.startIndex =  RESOLVER.getNextTokenIndex();
						break;
					}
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
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					{
						m_result.res =  m_locals.tto.res;

						// The start is recorded by action 8. The end index is passed as -1, unlike
						// the component declaration, which uses the last matched token.
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
						break;
					}
				case 1:
					{
						m_locals.tto.parent =  m_result.parent;
						m_locals.tto.def =  m_result.def;
						break;
					}
				case 2:
					{
						m_result.res =  m_locals.arr.res;
						break;
					}
				case 3:
					{
						m_locals.arr.parent =  m_result.parent;
						m_locals.arr.def =  m_result.def;
						break;
					}
				case 4:
					{
						m_result.res =  m_locals.typename.res;

						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
						break;
					}
				case 5:
					{
						m_locals.typename.parent =  m_result.parent;
						m_locals.typename.def =  m_result.def;
						break;
					}
				case 6:
					{
						m_result.res =  m_locals.typeassoc.res;
						break;
					}
				case 7:
					{
						m_locals.typeassoc.parent =  m_result.parent;
						m_locals.typeassoc.def =  m_result.def;
						break;
					}
				case 8:
					{
						m_locals.startIndex =  RESOLVER.getNextTokenIndex();
						break;
					}
				case 10:
					{

						if (m_result.def != null) {
							IAttributeDeclaration attribute = createAttribute(null);

							attribute.setNameToken(m_result.def);
							m_result.parent.getElements().add(attribute);
							// With a name token, the inline structure becomes a new attribute
							// added to the caller's parent. The parent is then swapped for the
							// attribute's anonymous type, so the nested components attach there
							// and not to the outer type. Without a name, the components go
							// straight into the given parent and res stays null.
							m_result.parent = createAndSetAnonymousTypeDeclaration(attribute);
							m_result.res = attribute;
						}
						m_locals.comp_list.res =  m_result.parent;
						break;
					}
				case 11:
					{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class TypeSpecNoColon_action extends UserStackframeT<TypeSpecNoColon_attributes, TypeSpecNoColon_locals> {
		TypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, TypeSpecNoColon_attributes attributes) {
			super(attributes, new TypeSpecNoColon_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					{
						m_result.res =  m_locals.tto.res;

						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
						break;
					}
				case 2:
					{
						m_locals.startIndex =  RESOLVER.getNextTokenIndex();
						m_locals.tto.parent =  m_result.parent;
						m_locals.tto.def =  m_result.def;
						break;
					}
				case 3:
					{
						m_result.res =  m_locals.typename.res;

						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
						break;
					}
				case 4:
					{
						m_locals.typename.parent =  m_result.parent;
						m_locals.typename.def =  m_result.def;
						break;
					}
				case 6:
					{

						if (m_result.def != null) {
							IAttributeDeclaration attribute = createAttribute(null);

							attribute.setNameToken(m_result.def);
							m_result.parent.getElements().add(attribute);
							m_result.parent = createAndSetAnonymousTypeDeclaration(attribute);
							m_result.res = attribute;
						}
						// Same rule as the TypeSpec structured branch: a named inline structure
						// gets its own attribute and anonymous type, and an unnamed one fills the
						// parent directly.
						m_locals.comp_list.res =  m_result.parent;
						break;
					}
				case 7:
					{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class TypeTypeOf_action extends UserStackframeT<TypeTypeOf_attributes, TypeTypeOf_locals> {
		TypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, TypeTypeOf_attributes attributes) {
			super(attributes, new TypeTypeOf_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					{
						m_result.res =  createAttributeTypeOf(m_locals.id.res);

						if(m_result.def != null) {
							m_result.res.setNameToken(m_result.def);
						}
						// With no parent, the typeof attribute is built but not added to any
						// element list.
						if(m_result.parent != null) {
							m_result.parent.getElements().add(m_result.res);
						}
						break;
					}
				case 1:
					{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class TypeArray_action extends UserStackframeT<TypeArray_attributes, TypeArray_locals> {
		TypeArray_action(Stackframe BP, IRuleInfo rule_info, TypeArray_attributes attributes) {
			super(attributes, new TypeArray_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					{
						m_result.res =  m_locals.sub.res;

						if (m_result.res != null) {
							// Tokens at positions 1 and 2 of this rule are stored as the array and
							// of tokens. Changing the grammar rule's token order shifts these
							// positions. A null sub-result leaves both unset.
							m_result.res.setArrayToken(getTok(RESOLVER,this,1));
							m_result.res.setArrayOfToken(getTok(RESOLVER,this,2));
						}
						break;
					}
				case 1:
					{
						m_locals.sub.parent =  m_result.parent;
						m_locals.sub.def =  m_result.def;
						break;
					}
				case 2:
					{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class TypeNamedOrEnum_action extends UserStackframeT<TypeNamedOrEnum_attributes, TypeNamedOrEnum_locals> {
		TypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, TypeNamedOrEnum_attributes attributes) {
			super(attributes, new TypeNamedOrEnum_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch(_action_num) {
				case 0:
					{
						m_locals.endIndex =  RESOLVER.getLastMatchedTokenIndex();

						viewparser_setStartEndTokenIndex(m_locals.enumeration, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 1:
					{
						// Each parsed value is appended in source order, so value order follows
						// the text.
						m_locals.enumeration.getValues().add(m_locals.val_decl.res);
						break;
					}
				case 2:
					{
						m_locals.startIndex =  RESOLVER.getNextTokenIndex();
						m_locals.enumeration = IAstFactory.eINSTANCE.createEnumerationDeclaration();

						// m_result.res must already hold the named type from action 3. Enum values
						// are only collected after this action creates the enumeration.
						m_result.res.setEnumerationDeclaration(m_locals.enumeration);
						break;
					}
				case 3:
					{
						m_result.res =  m_locals.named.res;
						break;
					}
				case 5:
					{
						m_result.res = null;
						m_locals.enumeration = null;
						// The named sub-rule adds the attribute to the parent. The enumeration is
						// added to that same attribute, never to the parent.
						m_locals.named.parent =  m_result.parent;
						m_locals.named.def =  m_result.def;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	class TypeNamed_action extends UserStackframeT<TypeNamed_attributes, TypeNamed_locals> {
		TypeNamed_action(Stackframe BP, IRuleInfo rule_info, TypeNamed_attributes attributes) {
			super(attributes, new TypeNamed_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch(_action_num) {
				case 0:
					{
						m_result.res.setDecimalsToken(m_locals.p2.res);
						break;
					}
				case 1:
					{
						// Actions 0 and 1 dereference res, so they must follow action 2, which
						// creates the attribute. p1 holds the length and p2 the decimals.
						m_result.res.setLengthToken(m_locals.p1.res);
						break;
					}
				case 2:
					{
						m_result.res =  createAttribute(m_locals.id.res);

						if(m_result.def != null) {
							m_result.res.setNameToken(m_result.def);
						}
						// With no parent, the attribute is built but not added to any element
						// list.
						if(m_result.parent != null) {
							m_result.parent.getElements().add(m_result.res);
						}
						break;
					}
				case 3:
					{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the CDS DDL grammar rules. Each rule has an _attributes class for the
 * values passed in and returned, an optional _locals class for sub-rule results, and an _action
 * frame whose performAction is called with an action number. Any number a frame does not handle
 * goes to assertUnexpectedActionNumber.
 */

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
     *
     * Frame for the IdWrapper rule. Its result holder always comes from a field of the parent rule's
     * locals (see createFrame0), so the identifier it resolves lands directly in that parent's
     * state.
     */
    class IdWrapper_action extends UserStackframeT<IdWrapper_attributes, IdWrapper_locals> {
        /**
     * UserStackframeT takes the result holder first and the fresh locals second. Direct
     * UserStackframeT constructions in createFrame0 use the same order, with Stackframe.nullFrame
     * in the holder position.
     */
        IdWrapper_action(Stackframe BP, IRuleInfo rule_info, IdWrapper_attributes attributes) {
            super(attributes, new IdWrapper_locals(), BP, rule_info);
        }

        /**
     * Runs the semantic action numbered _action_num for this IdWrapper frame. Actions 0 to 2 each
     * set m_result.res, which is the holder the parent passed in. Any other number reaches
     * assertUnexpectedActionNumber.
     */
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

/*
 * These resolver action frames build annotation values, records and pre-annotations while the CDS
 * DDL grammar is parsed, and each one records the token range it covers.
 */

	/**
	 * Action 0 stores token 1 by getTok and action 1 clears res. The other literal wrapper classes
	 * below follow the same pattern.
	 */
	class EnumIdWrapper_action extends UserStackframeT<EnumIdWrapper_attributes, NullFrame> {
		EnumIdWrapper_action(Stackframe BP, IRuleInfo rule_info, EnumIdWrapper_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		/**
		 * The Parser passed in must be a CdsDdlParserResolver, or the cast throws
		 * ClassCastException. Any action number not listed ends in assertUnexpectedActionNumber.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((EnumIdWrapper_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((EnumIdWrapper_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class IntLiteralWrapper_action extends UserStackframeT<IntLiteralWrapper_attributes, NullFrame> {
		IntLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info, IntLiteralWrapper_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((IntLiteralWrapper_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((IntLiteralWrapper_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class StringLiteralWrapper_action extends UserStackframeT<StringLiteralWrapper_attributes, NullFrame> {
		StringLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info, StringLiteralWrapper_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((StringLiteralWrapper_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((StringLiteralWrapper_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class RealLiteral_action extends UserStackframeT<RealLiteral_attributes, NullFrame> {
		RealLiteral_action(Stackframe BP, IRuleInfo rule_info, RealLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((RealLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((RealLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class BinaryLiteral_action extends UserStackframeT<BinaryLiteral_attributes, NullFrame> {
		BinaryLiteral_action(Stackframe BP, IRuleInfo rule_info, BinaryLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((BinaryLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((BinaryLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class DateLiteral_action extends UserStackframeT<DateLiteral_attributes, NullFrame> {
		DateLiteral_action(Stackframe BP, IRuleInfo rule_info, DateLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((DateLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((DateLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TimeLiteral_action extends UserStackframeT<TimeLiteral_attributes, NullFrame> {
		TimeLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TimeLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((TimeLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TimeStampLiteral_action extends UserStackframeT<TimeStampLiteral_attributes, NullFrame> {
		TimeStampLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeStampLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TimeStampLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((TimeStampLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NullLiteral_action extends UserStackframeT<NullLiteral_attributes, NullLiteral_locals> {
		NullLiteral_action(Stackframe BP, IRuleInfo rule_info, NullLiteral_attributes attributes) {
			super(attributes, new NullLiteral_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The result is the name held by the NULL sub-rule's attributes, not a token read by
			// getTok.
			case 0:
				((NullLiteral_attributes) m_result).res = ((NullLiteral_locals) m_locals).nullLit.name;
				break;
			case 1:
				((NullLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 2:
				((NullLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class BooleanLiteral_action extends UserStackframeT<BooleanLiteral_attributes, NullFrame> {
		BooleanLiteral_action(Stackframe BP, IRuleInfo rule_info, BooleanLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// BooleanLiteral reads token 1 in action 0 and token 2 in action 1, depending on which
			// alternative ran.
			case 0:
				((BooleanLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((BooleanLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 2);
				break;
			case 2:
				((BooleanLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The result is copied from the identifier sub-rule's res, and action 1 clears it.
	 */
	class DefId_action extends UserStackframeT<DefId_attributes, DefId_locals> {
		DefId_action(Stackframe BP, IRuleInfo rule_info, DefId_attributes attributes) {
			super(attributes, new DefId_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((DefId_attributes) m_result).res = ((DefId_locals) m_locals).id1.res;
				break;
			case 1:
				((DefId_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationValue_action extends UserStackframeT<AnnotationValue_attributes, AnnotationValue_locals> {
		AnnotationValue_action(Stackframe BP, IRuleInfo rule_info, AnnotationValue_attributes attributes) {
			super(attributes, new AnnotationValue_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0: {
				((AnnotationValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				Object o = null;
				// The path is read from the refToConst sub-rule, so this action has to run after
				// that sub-rule has filled its res.
				List<IPathEntry> entries = ((AnnotationValue_locals) m_locals).refToConst.res.getEntries();
				// a single-entry path is stored as a plain identifier value, a longer one as a path value
				if (entries.size() == 1) {
					Token id = entries.get(0).getNameToken();
					o = addAnnotationValue(((AnnotationValue_attributes) m_result).container, id);
				} else if (entries.size() >= 1) {
					o = addAnnotationPathValue(((AnnotationValue_attributes) m_result).container, ((AnnotationValue_locals) m_locals).refToConst.res);
				}
				// An empty path leaves o null, so nothing is added to the container and no source
				// range is set for this value.
				if (o != null) {
					viewparser_setStartEndTokenIndex((ISourceRange) o, ((AnnotationValue_locals) m_locals).startIndex, ((AnnotationValue_locals) m_locals).endIndex);
				}
				break;
			}
			// This start index belongs to the constant-reference alternative and is read by action
			// 0.
			case 1:
				((AnnotationValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			// The literal is added first and its range is set afterwards. The start index comes
			// from action 3, and the end index is the last matched token.
			case 2: {
				IAnnotationValue av = addAnnotationValue(((AnnotationValue_attributes) m_result).container, ((AnnotationValue_locals) m_locals).lit_val.res);
				((AnnotationValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(av, ((AnnotationValue_locals) m_locals).startIndex, ((AnnotationValue_locals) m_locals).endIndex);
				break;
			}
			case 3:
				((AnnotationValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			// The record sub-rule gets the same container, so record values land where literal
			// values would.
			case 4:
				((AnnotationValue_locals) m_locals).RecordValue.container = ((AnnotationValue_attributes) m_result).container;
				break;
			// The array sub-rule gets the same container as the other alternatives.
			case 5:
				((AnnotationValue_locals) m_locals).ArrayValue.container = ((AnnotationValue_attributes) m_result).container;
				break;
			// Both indices are zeroed here. Each alternative then sets its own start index before
			// the index is used.
			case 6:
				((AnnotationValue_locals) m_locals).endIndex = 0;
				((AnnotationValue_locals) m_locals).startIndex = 0;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class RecordValue_action extends UserStackframeT<RecordValue_attributes, RecordValue_locals> {
		RecordValue_action(Stackframe BP, IRuleInfo rule_info, RecordValue_attributes attributes) {
			super(attributes, new RecordValue_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The end index is the last matched token, so the range spans from the start index
			// taken in action 5 to the end of the record.
			case 0:
				((RecordValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((RecordValue_attributes) m_result).record, ((RecordValue_locals) m_locals).startIndex, ((RecordValue_locals) m_locals).endIndex);
				break;
			// This sets the same component container as action 3, so components parsed later still
			// attach to this record.
			case 1:
				((RecordValue_locals) m_locals).RecordComponent.container = ((RecordValue_attributes) m_result).record;
				break;
			// The record is added to its container as soon as it is created, before any component
			// is parsed, and it becomes the container for the components that follow.
			case 3:
				((RecordValue_attributes) m_result).record = createAnnotationRecordValue();
				addAnnotationRecordValue(((RecordValue_attributes) m_result).container, ((RecordValue_attributes) m_result).record);
				((RecordValue_locals) m_locals).RecordComponent.container = ((RecordValue_attributes) m_result).record;
				break;
			// The result is cleared and the start index is taken from the next token, so the
			// record's range begins at its first token. The zeroed start index is overwritten at
			// once.
			case 5:
				((RecordValue_attributes) m_result).record = null;
				((RecordValue_locals) m_locals).endIndex = 0;
				((RecordValue_locals) m_locals).startIndex = 0;
				((RecordValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class PreAnnotation_action extends UserStackframeT<PreAnnotation_attributes, PreAnnotation_locals> {
		PreAnnotation_action(Stackframe BP, IRuleInfo rule_info, PreAnnotation_attributes attributes) {
			super(attributes, new PreAnnotation_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The range runs from the start index taken in action 5 to the last matched token, so
			// it covers the whole pre-annotation.
			case 0:
				((PreAnnotation_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((PreAnnotation_attributes) m_result).res, ((PreAnnotation_locals) m_locals).startIndex, ((PreAnnotation_locals) m_locals).endIndex);
				break;
			// The value sub-rule gets the pre-annotation itself as its container, so the value is
			// added to that annotation.
			case 1:
				((PreAnnotation_locals) m_locals).AnnotationValue.container = ((PreAnnotation_attributes) m_result).res;
				break;
			// The new pre-annotation becomes the path sub-rule's nameValuePair, so the parsed path
			// is written into it. It is not added to any container here; it is handed back only
			// through res.
			case 3:
				((PreAnnotation_attributes) m_result).res = createPreAnnotation();
				((PreAnnotation_locals) m_locals).AnnotationPath.nameValuePair = ((PreAnnotation_attributes) m_result).res;
				break;
			// The start index is taken from the next token, which replaces the zero written just
			// before.
			case 5:
				((PreAnnotation_attributes) m_result).res = null;
				((PreAnnotation_locals) m_locals).endIndex = 0;
				((PreAnnotation_locals) m_locals).startIndex = 0;
				((PreAnnotation_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}

		}
	}

	class RecordComponent_action extends UserStackframeT<RecordComponent_attributes, RecordComponent_locals> {
		RecordComponent_action(Stackframe BP, IRuleInfo rule_info, RecordComponent_attributes attributes) {
			super(attributes, new RecordComponent_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The range set here covers the pair from its first token to the last matched token.
			case 0:
				((RecordComponent_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((RecordComponent_attributes) m_result).res, ((RecordComponent_locals) m_locals).startIndex, ((RecordComponent_locals) m_locals).endIndex);
				break;
			// The value sub-rule gets this name/value pair as its container.
			case 1:
				((RecordComponent_locals) m_locals).AnnotationValue.container = ((RecordComponent_attributes) m_result).res;
				break;
			// The result is cleared and the start index is taken from the next token, so the zeros
			// are overwritten at once. The new pair is then created and added to the record before
			// its path and value are parsed, so the record already holds it while it is still
			// being filled.
			case 5:
				((RecordComponent_attributes) m_result).res = null;
				((RecordComponent_locals) m_locals).endIndex = 0;
				((RecordComponent_locals) m_locals).startIndex = 0;
				((RecordComponent_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				((RecordComponent_attributes) m_result).res = createAnnotationNameValuePair();
				addAnnotationNameValuePair(((RecordComponent_attributes) m_result).container, ((RecordComponent_attributes) m_result).res);
				((RecordComponent_locals) m_locals).AnnotationPath.nameValuePair = ((RecordComponent_attributes) m_result).res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

    /**
     * Semantic actions for an annotation array. The case numbers are the rule's action slots; a
     * number with no case falls to the default assertion.
     */
    class ArrayValue_action extends UserStackframeT<ArrayValue_attributes, ArrayValue_locals> {
        ArrayValue_action(Stackframe BP, IRuleInfo rule_info, ArrayValue_attributes attributes) {
            super(attributes, new ArrayValue_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    // The span runs from the token where the rule started to the last token it
                    // matched.
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.array, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // Each element value uses the array as its container, so it is added into this
                    // array instead of the outer annotation.
                    m_locals.AnnotationValue.container = m_result.array;
                    break;
                case 2:
                    m_locals.AnnotationValue.container = m_result.array;
                    break;
                case 3:
                    // The array is created and attached to its container before any element is
                    // parsed, so elements have a target to be added to.
                    m_result.array = createAnnotationArrayValue();
                    addAnnotationArrayValue(m_result.container, m_result.array);
                    break;
                case 5:
                    m_result.array = null;
                    m_locals.endIndex = 0;
                    m_locals.startIndex = 0;
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Builds the annotation path one segment at a time: id_1 holds the first identifier, id_n each
     * later one, and case 1 takes a segment straight from the token at position 1.
     */
    class AnnotationPath_action extends UserStackframeT<AnnotationPath_attributes, AnnotationPath_locals> {
        AnnotationPath_action(Stackframe BP, IRuleInfo rule_info, AnnotationPath_attributes attributes) {
            super(attributes, new AnnotationPath_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    addAnnotationPath(m_result.nameValuePair, m_locals.id_n.res);
                    break;
                case 1:
                    addAnnotationPath(m_result.nameValuePair, CdsDdlParserResolver.getTok(RESOLVER, this, 1));
                    break;
                case 2:
                    addAnnotationPath(m_result.nameValuePair, m_locals.id_1.res);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class AnnotationId_action extends UserStackframeT<AnnotationId_attributes, NullFrame> {
        AnnotationId_action(Stackframe BP, IRuleInfo rule_info, AnnotationId_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    // The identifier is the token at position 1 of the matched alternative; case 1
                    // sets it to null before matching, so a failed match leaves null.
                    m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
                    break;
                case 1:
                    m_result.res = null;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Each literal alternative copies the token its sub-rule produced; case 8 sets null before
     * matching.
     */
    class AnnotationLiteral_action extends UserStackframeT<AnnotationLiteral_attributes, AnnotationLiteral_locals> {
        AnnotationLiteral_action(Stackframe BP, IRuleInfo rule_info, AnnotationLiteral_attributes attributes) {
            super(attributes, new AnnotationLiteral_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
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
                case 8:
                    m_result.res = null;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class QLSelectStmtNoOption_action extends UserStackframeT<QLSelectStmtNoOption_attributes, QLSelectStmtNoOption_locals> {
        QLSelectStmtNoOption_action(Stackframe BP, IRuleInfo rule_info, QLSelectStmtNoOption_attributes attributes) {
            super(attributes, new QLSelectStmtNoOption_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // A top-level select has no enclosing set, so the subquery attaches only to
                    // the container.
                    m_locals.QLSubqueryComplex.parent = m_result.parent;
                    m_locals.QLSubqueryComplex.parentSelectSet = null;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class QLSubqueryWithParens_action extends UserStackframeT<QLSubqueryWithParens_attributes, QLSubqueryWithParens_locals> {
        QLSubqueryWithParens_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryWithParens_attributes attributes) {
            super(attributes, new QLSubqueryWithParens_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // The result is the inner query's select, so callers see the statement, not a
                    // wrapper for the parentheses.
                    m_result.selectStmt = m_locals.sq1.selectStmt;
                    break;
                case 2:
                    // Parentheses add no level of their own: the inner query attaches to the same
                    // container and enclosing set as this rule would.
                    m_locals.sq1.parent = m_result.parent;
                    m_locals.sq1.parentSelectSet = m_result.parentSelectSet;
                    break;
                case 4:
                    m_result.selectStmt = null;
                    m_locals.endIndex = 0;
                    m_locals.startIndex = 0;
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class QLSubqueryComplex_action extends UserStackframeT<QLSubqueryComplex_attributes, QLSubqueryComplex_locals> {
        QLSubqueryComplex_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryComplex_attributes attributes) {
            super(attributes, new QLSubqueryComplex_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 2:
                    m_result.selectStmt = m_locals.sq.select;
                    // ORDER BY is bound to the finished select, which may be a whole set chain,
                    // not only its last operand.
                    m_locals.OrderByClause.select = m_result.selectStmt;
                    break;
                case 5:
                    m_result.selectStmt = null;
                    m_locals.endIndex = 0;
                    m_locals.startIndex = 0;
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    // The container and enclosing set are passed through unchanged to the set
                    // rule, which does the actual attaching.
                    m_locals.sq.parent = m_result.parent;
                    m_locals.sq.parentSelectSet = m_result.parentSelectSet;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Semantic actions for a chain of set operations. Each operator wraps everything parsed so far
     * as the left side of a new set, so "a UNION b UNION c" nests as ((a UNION b) UNION c), and
     * the outermost set is the one the container ends up holding.
     */
    class QLSubquerySet_action extends UserStackframeT<QLSubquerySet_attributes, QLSubquerySet_locals> {
        QLSubquerySet_action(Stackframe BP, IRuleInfo rule_info, QLSubquerySet_attributes attributes) {
            super(attributes, new QLSubquerySet_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 1:
                    // Sets the container to the final result of the chain again, then stamps the
                    // chain's full token span onto it.
                    if (m_result.parent != null) {
                    	m_result.parent.setSelectSet((IViewSelectSet) m_result.select);
                    }
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.select, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 2:
                    // From here on the set, not the first operand, is the left side for any
                    // further operator.
                    m_result.select = m_locals.tempSelectSet;
                    break;
                case 4:
                    // The new set starts with the current select as its left operand and no right
                    // operand; the right operand attaches itself later through its
                    // parentSelectSet.
                    m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct, m_result.select, null);
                    if (m_result.select != null) {
                        int leftStartIndex = m_result.select.getStartTokenIndex();
                        // The end index is left at -1 because the right operand is not parsed yet;
                        // case 1 sets the real end once the whole chain is matched.
                        viewparser_setStartEndTokenIndex(m_locals.tempSelectSet, leftStartIndex, -1);
                    }
                    if (m_result.parent != null) {
                    	// The container is pointed at the newest set each time, so after the
                    	// second operator it holds the outer set, not the first one.
                    	m_result.parent.setSelectSet(m_locals.tempSelectSet);
                    }
                    if (m_result.parentSelectSet != null) {
                    	m_result.parentSelectSet.setRight(m_locals.tempSelectSet);
                    	// Cleared so that the enclosing set gets this chain as its right side only
                    	// once; a later operator in the same chain must not replace it again.
                    	m_result.parentSelectSet = null;
                    }
                    // The right operand links into the new set rather than the container. With
                    // parent null it cannot overwrite the container's select set.
                    m_locals.sq2a.parent = null;
                    m_locals.sq2a.parentSelectSet = m_locals.tempSelectSet;
                    break;
                case 5:
                    m_result.select = m_locals.tempSelectSet;
                    break;
                case 7:
                    // Same wiring as case 4, for a right operand in parentheses.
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
                    m_locals.sq2b.parent = null;
                    m_locals.sq2b.parentSelectSet = m_locals.tempSelectSet;
                    break;
                case 8:
                    m_result.select = m_locals.sq1a.selectStmt;
                    break;
                case 9:
                    // The first operand gets the caller's container and parent set, so a plain
                    // select with no operator still attaches where the caller expects.
                    m_locals.sq1a.parent = m_result.parent;
                    m_locals.sq1a.parentSelectSet = m_result.parentSelectSet;
                    break;
                case 10:
                    m_result.select = m_locals.sq1b.selectStmt;
                    break;
                case 11:
                    m_locals.sq1b.parent = m_result.parent;
                    m_locals.sq1b.parentSelectSet = m_result.parentSelectSet;
                    break;
                case 13:
                    m_result.select = null;
                    m_locals.endIndex = 0;
                    m_locals.startIndex = 0;
                    m_locals.tempSelectSet = null;
                    // The span starts at the first token this rule will consume; all locals are
                    // reset because the frame is set up fresh for each match.
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

/*
 * Each nested action class runs the semantic actions of one grammar rule. Its attributes object is
 * the rule's result, and it gets new locals on each invocation. performAction switches on the
 * action number, and any unlisted number reaches assertUnexpectedActionNumber.
 */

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

	class QLPathListSelectItem_action extends UserStackframeT<QLPathListSelectItem_attributes, QLPathListSelectItem_locals> {
		QLPathListSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLPathListSelectItem_attributes attributes) {
			super(attributes, new QLPathListSelectItem_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 1: {
					// Directs the nested select clause to fill the nested entry's own list instead
					// of a select. Action 2 must have run first, or nestedEntry is still null
					// here.
					m_locals.p2.select = null;
					m_locals.p2.list = m_locals.nestedEntry.getSelectList();
					break;
				}
				case 2: {
					ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();

					if (m_locals.flattenKeyword != null) {
						m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedFlattenedSelectListPathEntry();
						INestedFlattenedSelectListPathEntry flattendEntry = (INestedFlattenedSelectListPathEntry) m_locals.nestedEntry;
						flattendEntry.setFlattenKeyword(m_locals.flattenKeyword);
					} else {
						m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					}
					m_locals.nestedEntry.setSelectList(nestedList);
					m_locals.pathExp.res.getPathEntries().add(m_locals.nestedEntry);
					break;
				}
				case 3: {
					// Gives the alias sub-rule the entry just created, so it must follow action 6
					// or 9.
					m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
					break;
				}
				case 4: {
					m_locals.flattenKeyword = getTok(RESOLVER, this, 1);
					break;
				}
				case 6: {
					// The span is set on the path expression before it is wrapped, so the path
					// carries its own token range, separate from the entry's.
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(m_locals.pathExp.res, m_locals.startIndex, m_locals.endIndex);
					m_result.entry = CdsDdlParserResolver.this.viewparser_selectListEntry(m_locals.pathExp.res);
					// Annotations are attached before the entry is added to the caller's list, so
					// the entry is complete when it joins the list.
					CdsDdlParserResolver.this.addAnnotations(m_result.entry, m_result.preAnnotations);
					CdsDdlParserResolver.this.viewparser_addSelectListEntry(m_result.list, m_result.entry);
					break;
				}
				case 7: {
					m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
					break;
				}
				case 8: {
					// Same hand-off as action 1, for the list created by action 9; nestedEntry
					// must already be set.
					m_locals.p3.select = null;
					m_locals.p3.list = m_locals.nestedEntry.getSelectList();
					break;
				}
				case 9: {
					// This branch has no leading path, so a fresh path expression is built whose
					// only entry is the nested list. No flatten keyword is checked here, so the
					// plain nested type is always used.
					ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
					m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					m_locals.nestedEntry.setSelectList(nestedList);

					IPathExpression pExp = CdsDdlParserResolver.this.createPathExpression();
					pExp.getPathEntries().add(m_locals.nestedEntry);
					m_result.entry = CdsDdlParserResolver.this.viewparser_selectListEntry(pExp);

					CdsDdlParserResolver.this.addAnnotations(m_result.entry, m_result.preAnnotations);
					CdsDdlParserResolver.this.viewparser_addSelectListEntry(m_result.list, m_result.entry);
					break;
				}
				case 0: {
					// The span here is set on the entry itself and covers the whole item,
					// including any nested list or alias.
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex);
					break;
				}
				case 0x0b: {
					// Clears the result entry and locals when the rule starts, then records the
					// index of the item's first token. Actions 0 and 6 use that index for the
					// span's start.
					m_result.entry = null;
					m_locals.endIndex = 0;
					m_locals.flattenKeyword = null;
					m_locals.nestedEntry = null;
					m_locals.startIndex = 0;
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				}
				default:
					// Case numbers must match the numbers the parser passes for this rule; any
					// other number lands here.
					assertUnexpectedActionNumber();
			}
		}
	}

	class QLPath_action extends UserStackframeT<QLPath_attributes, QLPath_locals> {
		QLPath_action(Stackframe BP, IRuleInfo rule_info, QLPath_attributes attributes) {
			super(attributes, new QLPath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 1: {
					// The filter is attached to the most recently created path entry, so this must
					// follow the entry action for the same segment.
					m_locals.f2.entry = m_locals.entry;
					break;
				}
				case 2: {
					m_locals.entry = CdsDdlParserResolver.this.createPathEntry(m_locals.id2.res);
					CdsDdlParserResolver.this.addEntry(m_result.res, m_locals.entry);
					break;
				}
				case 3: {
					m_locals.f1.entry = m_locals.entry;
					break;
				}
				case 4: {
					m_locals.entry = CdsDdlParserResolver.this.createPathEntry(m_locals.id1.res);
					CdsDdlParserResolver.this.addEntry(m_result.res, m_locals.entry);
					break;
				}
				case 5: {
					m_locals.entry = CdsDdlParserResolver.this.createPathEntry(m_locals.idsc1.res);
					// Scoped identifiers also carry their scope operator onto the new entry.
					m_locals.entry.setScopeOperator(m_locals.idsc1.scopeOperator);
					CdsDdlParserResolver.this.addEntry(m_result.res, m_locals.entry);
					break;
				}
				case 0: {
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					break;
				}
				case 7: {
					m_result.res = null;
					m_locals.endIndex = 0;
					m_locals.entry = null;
					m_locals.startIndex = 0;
					// The path expression is created and its start index set before any entry is
					// added, so actions 2, 4 and 5 always have a target.
					m_result.res = CdsDdlParserResolver.this.createPathExpression();
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					CdsDdlParserResolver.this.viewparser_setStartTokenIndex(m_result.res, m_locals.startIndex);
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class Filter_action extends UserStackframeT<Filter_attributes, Filter_locals> {
		Filter_action(Stackframe BP, IRuleInfo rule_info, Filter_attributes attributes) {
			super(attributes, new Filter_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					// Sets the condition on the entry the caller handed in through the attributes;
					// entry must be set before this rule runs.
					setFilter(m_result.entry, m_locals.c.res);
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class PathGeneric_action extends UserStackframeT<PathGeneric_attributes, PathGeneric_locals> {
		PathGeneric_action(Stackframe BP, IRuleInfo rule_info, PathGeneric_attributes attributes) {
			super(attributes, new PathGeneric_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					// Appends to the path supplied by the caller, so the caller must set
					// m_result.path first.
					addEntry(m_result.path, createPathEntry(m_locals.id2.res));
					break;
				}
				case 1: {
					addEntry(m_result.path, createPathEntry(m_locals.id1.res));
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class PathSimple_action extends UserStackframeT<PathSimple_attributes, PathSimple_locals> {
		PathSimple_action(Stackframe BP, IRuleInfo rule_info, PathSimple_attributes attributes) {
			super(attributes, new PathSimple_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 2: {
					m_result.res = null;
					// The same object is passed to PathGeneric, so entries it adds appear in res.
					m_result.res = createPathExpression();
					m_locals.path.path = m_result.res;
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class PathWithNamespace_action extends UserStackframeT<PathWithNamespace_attributes, PathWithNamespace_locals> {
		PathWithNamespace_action(Stackframe BP, IRuleInfo rule_info, PathWithNamespace_attributes attributes) {
			super(attributes, new PathWithNamespace_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					m_locals.PathGeneric.path = m_result.res;
					break;
				}
				case 1: {
					// Marks the last namespace entry so it can be told apart from the path entries
					// that follow.
					markLastNamespacePathEntry(m_result.res);
					break;
				}
				case 2: {
					// NamespacePath gets both the shared path and the first identifier it must
					// start from.
					m_locals.NamespacePath.path = m_result.res;
					m_locals.NamespacePath.firstId = m_locals.id_1.res;
					break;
				}
				case 4: {
					m_result.res = null;
					m_result.res = createPathExpression();
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class PathWithAlias_action extends UserStackframeT<PathWithAlias_attributes, PathWithAlias_locals> {
		PathWithAlias_action(Stackframe BP, IRuleInfo rule_info, PathWithAlias_attributes attributes) {
			super(attributes, new PathWithAlias_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
				case 0: {
					m_result.alias = m_locals.alias.res;
					break;
				}
				case 1: {
					m_result.res = m_locals.path.res;
					break;
				}
				case 2: {
					// Both are cleared at the start so a missing alias stays null.
					m_result.alias = null;
					m_result.res = null;
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class SetOperator_action extends UserStackframeT<SetOperator_attributes, NullFrame> {
		SetOperator_action(Stackframe BP, IRuleInfo rule_info, SetOperator_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0: {
					// Each action reads its own token position; operator and distinct may come
					// from different alternatives.
					m_result.all = getTok(RESOLVER, this, 1);
					break;
				}
				case 1: {
					m_result.distinct = getTok(RESOLVER, this, 2);
					break;
				}
				case 2: {
					m_result.operator = getTok(RESOLVER, this, 3);
					break;
				}
				case 3: {
					m_result.distinct = getTok(RESOLVER, this, 4);
					break;
				}
				case 4: {
					m_result.operator = getTok(RESOLVER, this, 5);
					break;
				}
				case 5: {
					m_result.distinct = getTok(RESOLVER, this, 6);
					break;
				}
				case 6: {
					m_result.operator = getTok(RESOLVER, this, 7);
					break;
				}
				case 7: {
					m_result.distinct = getTok(RESOLVER, this, 8);
					break;
				}
				case 8: {
					m_result.operator = getTok(RESOLVER, this, 9);
					break;
				}
				case 9: {
					// All three are cleared at the start so any part absent from the input stays
					// null.
					m_result.all = null;
					m_result.distinct = null;
					m_result.operator = null;
					break;
				}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the view-select rules. Each performAction case is one action that the
 * parser picks by number, and any number not listed reaches assertUnexpectedActionNumber.
 */


	class ExprSelectItem_action extends UserStackframeT<ExprSelectItem_attributes, ExprSelectItem_locals> {
		ExprSelectItem_action(final Stackframe BP, final IRuleInfo rule_info, final ExprSelectItem_attributes attributes) {
			super(attributes, new ExprSelectItem_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			// Expects entry to have been set by case 1 or 2. Case 4 leaves it null.
			case 0 : {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			// Uses the enforced alias. Annotations read before the item are attached, the entry is
			// appended to the list, and then the alias is applied.
			case 1 : {
				m_result.entry = viewparser_selectListEntry(m_locals.alias2.res);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				viewparser_alias(m_result.entry, m_locals.alias2.alias);
				break;
			}
			// Same steps as case 1, but for the optional alias form.
			case 2 : {
				m_result.entry = viewparser_selectListEntry(m_locals.alias.res);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				viewparser_alias(m_result.entry, m_locals.alias.alias);
				break;
			}
			// Clears the entry and records the index of the next token as the item's start. Case 0
			// later closes the span at the last matched token.
			case 4 : {
				m_result.entry = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class FromClause_action extends UserStackframeT<FromClause_attributes, FromClause_locals> {
		FromClause_action(final Stackframe BP, final IRuleInfo rule_info, final FromClause_attributes attributes) {
			super(attributes, new FromClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0 : {
				// Without a select, res is not overwritten here and keeps its earlier value (null
				// after case 1).
				if (m_result.select != null) {
			m_result.res = m_locals.l.res;
			m_result.select.setFrom(m_result.res);
				}
				break;
			}
			case 1 : {
				m_result.res = null;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class TablePathList_action extends UserStackframeT<TablePathList_attributes, TablePathList_locals> {
		TablePathList_action(final Stackframe BP, final IRuleInfo rule_info, final TablePathList_attributes attributes) {
			super(attributes, new TablePathList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 1 : {
					// The list's result is its first table or join. Its span is widened to cover
					// the whole list, up to the last matched token.
					m_result.res = m_locals.tab_path_1.res;
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			// Entry reset: clears the result and both indexes, then records the next token index
			// as the start.
			case 3 : {
					m_result.res = null;
				m_locals.endIndex = 0;
				m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class Table_action extends UserStackframeT<Table_attributes, Table_locals> {
		Table_action(final Stackframe BP, final IRuleInfo rule_info, final Table_attributes attributes) {
			super(attributes, new Table_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0 : {
					m_result.res = m_locals.tablePath.res;
				break;
			}
			case 1 : {
					m_result.res = null;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class TableOrJoin_action extends UserStackframeT<TableOrJoin_attributes, TableOrJoin_locals> {
		TableOrJoin_action(final Stackframe BP, final IRuleInfo rule_info, final TableOrJoin_attributes attributes) {
			super(attributes, new TableOrJoin_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0 : {
					m_result.res = m_locals.table.res;
				break;
			}
			case 1 : {
					m_result.res = null;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class TablePathAlias_action extends UserStackframeT<TablePathAlias_attributes, TablePathAlias_locals> {
		TablePathAlias_action(final Stackframe BP, final IRuleInfo rule_info,
				final TablePathAlias_attributes attributes) {
			super(attributes, new TablePathAlias_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0 : {
				m_result.res = m_locals.alias.res;
				break;
			}
			case 1 : {
				m_result.res = null;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class TablePath_action extends UserStackframeT<TablePath_attributes, TablePath_locals> {
		TablePath_action(final Stackframe BP, final IRuleInfo rule_info, final TablePath_attributes attributes) {
			super(attributes, new TablePath_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 1 : {
					m_result.res = viewparser_tableDatasource(m_locals.path.res);
				// The alias is optional, so setAliasToken is called only when an alias token was
				// parsed.
				if (m_locals.alias.res != null) {
					m_result.res.setAliasToken(m_locals.alias.res);
				}
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			case 3 : {
					m_result.res = null;
				m_locals.endIndex = 0;
				m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class WhereClause_action extends UserStackframeT<WhereClause_attributes, WhereClause_locals> {
		WhereClause_action(final Stackframe BP, final IRuleInfo rule_info, final WhereClause_attributes attributes) {
			super(attributes, new WhereClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 0 : {
				// Skips the span when no container exists yet. res is null from the case 3 reset
				// until case 1 fills it.
				if (m_result.res != null) {
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				}
				break;
			}
			case 1 : {
				// The container is built and returned in res even when there is no select to
				// attach it to.
				m_result.res = createExpressionContainer(m_locals.cond.res);
					if (m_result.select != null) {
						m_result.select.setWhere(m_result.res);
					}
				break;
			}
			case 3 : {
					m_result.res = null;
				m_locals.endIndex = 0;
				m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class GroupByClause_action extends UserStackframeT<GroupByClause_attributes, GroupByClause_locals> {
		GroupByClause_action(final Stackframe BP, final IRuleInfo rule_info,
				final GroupByClause_attributes attributes) {
			super(attributes, new GroupByClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 0 : {
				// The group-by is passed on only through select, which is dereferenced without a
				// null check, so this rule needs a non-null select. res is not set here and keeps
				// its value from case 2.
				IGroupBy groupBy = viewparser_groupBy(m_locals.list.res);
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(groupBy, m_locals.startIndex, m_locals.endIndex);
				m_result.select.setGroupBy(groupBy);
				break;
			}
			case 2 : {
				m_result.res = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class HavingClause_action extends UserStackframeT<HavingClause_attributes, HavingClause_locals> {
		HavingClause_action(final Stackframe BP, final IRuleInfo rule_info,
				final HavingClause_attributes attributes) {
			super(attributes, new HavingClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			// Builds the having container, gives it a span from the start recorded in case 1, and
			// attaches it to select without a null check.
			case 0 : {
				IExpressionContainer cont = createExpressionContainer(m_locals.cond.res);
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(cont, m_locals.startIndex, m_locals.endIndex);
				m_result.select.setHaving(cont);
				break;
			}
			case 1 : {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// This reset zeroes startIndex, so it has to run before case 1 records the start, or
			// the recorded start is lost.
			case 2 : {
				m_result.res = null;
				m_locals.endIndex = 0;
				m_locals.startIndex = 0;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class OrderByClause_action extends UserStackframeT<OrderByClause_attributes, OrderByClause_locals> {
		OrderByClause_action(final Stackframe BP, final IRuleInfo rule_info,
				final OrderByClause_attributes attributes) {
			super(attributes, new OrderByClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num) {
			case 0 : {
					final IOrderBy orderBy = viewparser_createOrderBy(m_locals.order.res);
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(orderBy, m_locals.startIndex, m_locals.endIndex);
				// Without a select, the order-by is still built and given a span, but it is
				// attached nowhere.
				if (m_result.select != null) {
						m_result.select.setOrderBy(orderBy);
						viewparser_setEndTokenIndex(m_result.select, m_locals.endIndex);
				}
				break;
			}
			// Sets the select's end to -1. Case 0 overwrites it with the real end, but only when a
			// select is present.
			case 1 : {
				viewparser_setEndTokenIndex(m_result.select, -1);
				break;
			}
			case 2 : {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			case 3 : {
				m_locals.endIndex = 0;
				m_locals.startIndex = 0;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

	class SortSpecList_action extends UserStackframeT<SortSpecList_attributes, SortSpecList_locals> {
		SortSpecList_action(final Stackframe BP, final IRuleInfo rule_info,
				final SortSpecList_attributes attributes) {
			super(attributes, new SortSpecList_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser _abstract_resolver) {
			switch (_action_num) {
			case 0 : {
					// Appends each later sort spec to the list made in case 1. If case 1 has not
					// run, res is still null from case 2 and this throws NullPointerException.
					m_result.res.add(m_locals.specN.res);
				break;
			}
			case 1 : {
					// Each match gets a fresh list holding the first spec, so specs never carry
					// over from another frame.
					m_result.res = new ArrayList<>();
					m_result.res.add(m_locals.spec1.res);
				break;
			}
			case 2 : {
					m_result.res = null;
				break;
			}
			default : assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the sortSpec, condition and predicate rules. Each nested *_action class is
 * a stack frame whose performAction runs the grammar action with the given number. It writes the
 * rule's outputs to m_result and keeps sub-rule results in m_locals.
 */

  class SortSpec_action extends UserStackframeT<SortSpec_attributes, SortSpec_locals> {

    SortSpec_action(final Stackframe BP, final IRuleInfo rule_info, final SortSpec_attributes attributes) {
      super(attributes, new SortSpec_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 3:
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          // Taken before any token of the rule is consumed, so the span begins at the rule's first
          // token. For example, tokens 5 to 9 give start 5, and case 1 reads end 9 after the
          // optional ASC/DESC and NULLS FIRST/LAST parts.
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        case 1:
          m_result.res = viewparser_createOrderByEntry(m_locals.expr.res);
          // When ASC/DESC or NULLS FIRST/LAST is absent, case 2 of the optional rule leaves the
          // token null, and the setter gets null.
          m_result.res.setOrderSequenceToken(m_locals.order.res);
          m_result.res.setNullsToken(m_locals.nfl.nulls);
          m_result.res.setNullsFirstLastToken(m_locals.nfl.firstLast);
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        default:
          // Action numbers come from the grammar; any number not handled in this switch reaches
          // this assertion.
          assertUnexpectedActionNumber();
      }
    }
  }


  class OptAscDesc_action extends UserStackframeT<OptAscDesc_attributes, OptAscDesc_locals> {

    OptAscDesc_action(final Stackframe BP, final IRuleInfo rule_info, final OptAscDesc_attributes attributes) {
      super(attributes, new OptAscDesc_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {

      switch (_action_num) {

        case 0:
          m_result.res = m_locals.asc.name;
          break;

        case 1:
          m_result.res = m_locals.des.name;
          break;

        case 2:
          // Empty alternative: with no ordering keyword, res is null.
          m_result.res = null;
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class OptNullsFirstLast_action extends UserStackframeT<OptNullsFirstLast_attributes, OptNullsFirstLast_locals> {

    OptNullsFirstLast_action(final Stackframe BP, final IRuleInfo rule_info, final OptNullsFirstLast_attributes attributes) {
      super(attributes, new OptNullsFirstLast_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {

      switch (_action_num) {

        case 0:
          // nulls and firstLast are always set together: both tokens here or in case 1, or both
          // null in case 2.
          m_result.nulls = m_locals.n.name;
          m_result.firstLast = m_locals.f.name;
          break;

        case 1:
          m_result.nulls = m_locals.n.name;
          m_result.firstLast = m_locals.l.name;
          break;

        case 2:
          m_result.firstLast = null;
          m_result.nulls = null;
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class Condition_action extends UserStackframeT<Condition_attributes, Condition_locals> {

    Condition_action(final Stackframe BP, final IRuleInfo rule_info, final Condition_attributes attributes) {
      super(attributes, new Condition_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 1:
          // the first OR combines with the leading operand, later ones extend the chain
          if (m_result.res == null)
            m_result.res = viewparser_orExpression(m_locals.condAnd.res, m_locals.right.res);
          else
            m_result.res = viewparser_orExpression(m_result.res, m_locals.right.res);
          break;

        case 4:
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        case 2:
          m_result.res = m_locals.condAnd.res;
          break;

        case 0:
          // Runs after the last operand, so the span covers the whole chain, including every OR
          // token.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class ConditionAnd_action extends UserStackframeT<ConditionAnd_attributes, ConditionAnd_locals> {

    ConditionAnd_action(final Stackframe BP, final IRuleInfo rule_info, final ConditionAnd_attributes attributes) {
      super(attributes, new ConditionAnd_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 1:
          // Relies on case 2 having already stored the first operand in res, so the chain folds to
          // the left. For a AND b AND c, res goes a, then and(a, b), then and(and(a, b), c).
          m_result.res = viewparser_andExpression(m_result.res, m_locals.right.res);
          break;

        case 4:
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        case 2:
          m_result.res = m_locals.condTerm.res;
          break;

        case 0:
          // Runs after the last operand, so the span covers the whole chain, including every AND
          // token.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class ConditionTerm_action extends UserStackframeT<ConditionTerm_attributes, ConditionTerm_locals> {

    ConditionTerm_action(final Stackframe BP, final IRuleInfo rule_info, final ConditionTerm_attributes attributes) {
      super(attributes, new ConditionTerm_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 1:
          // cond1 is itself a ConditionTerm, so repeated NOT nests: NOT NOT a becomes not(not(a)).
          m_result.res = viewparser_notExpression(m_locals.cond1.res);
          break;

        case 5:
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        case 2:
          // cond2 is a full Condition, so an OR inside it stays grouped under this single term.
          m_result.res = m_locals.cond2.res;
          break;

        case 3:
          m_result.res = m_locals.predLeftIsExpr.res;
          break;

        case 0:
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class PredicateLeftIsExpression_action extends UserStackframeT<PredicateLeftIsExpression_attributes, PredicateLeftIsExpression_locals> {

    PredicateLeftIsExpression_action(final Stackframe BP, final IRuleInfo rule_info, final PredicateLeftIsExpression_attributes attributes) {
      super(attributes, new PredicateLeftIsExpression_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 10:
          // Hands the already parsed left operand and the NOT flag to the IN sub-rule before it
          // runs; case 9 reads the finished node back.
          m_locals.in.left = m_locals.left.res;
          m_locals.in.negated = m_result.negated;
          break;

        case 9:
          // When NOT was matched, the sub-rule's node is wrapped here, so the negation shows up in
          // the tree as a NOT expression around the predicate.
          if (m_result.negated)
            m_result.res = viewparser_notExpression(m_locals.in.res);
          else
            m_result.res = m_locals.in.res;
          break;

        case 8:
          m_locals.like.expr1 = m_locals.left.res;
          m_locals.like.negated = m_result.negated;
          break;

        case 7:
          if (m_result.negated)
            m_result.res = viewparser_notExpression(m_locals.like.res);
          else
            m_result.res = m_locals.like.res;
          break;

        case 6:
          m_locals.range.expr1 = m_locals.left.res;
          m_locals.range.negated = m_result.negated;
          break;

        case 5:
          if (m_result.negated)
            m_result.res = viewparser_notExpression(m_locals.range.res);
          else
            m_result.res = m_locals.range.res;
          break;

        case 4:
          // The null predicate gets only the left operand, never the NOT flag.
          m_locals.nullPred.expr = m_locals.left.res;
          break;

        case 3:
          m_result.res = m_locals.nullPred.res;
          break;

        case 2:
          // The comparison predicate gets only the left operand, never the NOT flag.
          m_locals.comp.left = m_locals.left.res;
          break;

        case 1:
          m_result.res = m_locals.comp.res;
          break;

        case 0:
          // When not negated, res is the same object the sub-rule returned, so its span is set
          // again here, now starting at the left expression.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        case 13:
          m_result.negated = false;
          m_result.res = null;
          m_locals.endIndex = 0;
          m_locals.startIndex = 0;
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;

        case 11:
          // Set when NOT is matched after the left expression. Case 13 resets it to false, so each
          // use of the rule starts unnegated.
          m_result.negated = true;
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class ComparisonPredicate_action extends UserStackframeT<ComparisonPredicate_attributes, ComparisonPredicate_locals> {

    ComparisonPredicate_action(final Stackframe BP, final IRuleInfo rule_info, final ComparisonPredicate_attributes attributes) {
      super(attributes, new ComparisonPredicate_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 0:
          // comp is set by one of cases 1 to 6, and left is set by the caller's case 2 before this
          // runs.
          m_result.res = viewparser_compExpression(m_result.comp, m_result.left, m_locals.right.res);
          break;

        // cases 1 to 6 take the matched comparison operator token
        case 1:
          m_result.comp = getTok(RESOLVER, this, 1);
          break;

        case 2:
          m_result.comp = getTok(RESOLVER, this, 2);
          break;

        case 3:
          m_result.comp = getTok(RESOLVER, this, 3);
          break;

        case 4:
          m_result.comp = getTok(RESOLVER, this, 4);
          break;

        case 5:
          m_result.comp = getTok(RESOLVER, this, 5);
          break;

        case 6:
          m_result.comp = getTok(RESOLVER, this, 6);
          break;

        case 7:
          // Clears the operator and the result before an operator is matched.
          m_result.comp = null;
          m_result.res = null;
          break;

        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class RangePredicate_action extends UserStackframeT<RangePredicate_attributes, RangePredicate_locals> {

    RangePredicate_action(final Stackframe BP, final IRuleInfo rule_info, final RangePredicate_attributes attributes) {
      super(attributes, new RangePredicate_locals(), BP, rule_info);
    }

    @Override
    public void performAction(final int _action_num, final Parser _abstract_resolver) {
      final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {

        case 1:
          // expr1 comes from the caller's case 6. startIndex was taken at this rule's own start,
          // after the left expression, so this span begins at the range keyword.
          m_result.res = viewparser_betweenExpression(m_result.expr1, m_locals.expr2.res, m_locals.expr3.res);
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;

        case 3:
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

// Action frames that build expression and predicate nodes (LIKE, NULL, IN,
// expression lists, concatenation, sums, factors and terms) for the parser.

class LikePredicate_action extends UserStackframeT<LikePredicate_attributes, LikePredicate_locals> {

	LikePredicate_action(Stackframe BP, IRuleInfo rule_info, LikePredicate_attributes attributes){
		super(attributes, new LikePredicate_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 1:
		{
			m_result.res = viewparser_likeExpression(m_locals.l.name, m_result.expr1, m_locals.expr2.res, m_result.escapeToken);
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		break;
		}
		case 2:
		{
			// The escape operand must be a literal expression, or this cast throws
			// ClassCastException. It has to run before action 1, which is what passes the escape
			// token to the LIKE node.
			m_result.escapeToken = ((ILiteralExpression)m_locals.expr3.res).getTokenToken();
		break;
		}
		case 4: // reset the frame and remember the first token of the rule
		{
			// The escape token is nulled on every entry, so a LIKE without an escape clause passes
			// null to the node builder rather than a token left over from an earlier match.
			m_result.escapeToken = null;
			m_result.res = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			// The start index is taken before any token of the rule is consumed, and action 1
			// pairs it with the last matched token to stamp the node's span.
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
		break;
		}
			// Any action number without a case here is treated as an error in the grammar's action
			// table.
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class NullPredicate_action extends UserStackframeT<NullPredicate_attributes, NullPredicate_locals> {

	NullPredicate_action(Stackframe BP, IRuleInfo rule_info, NullPredicate_attributes attributes){
		super(attributes, new NullPredicate_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		switch(_action_num) {
		case 0:
		{
			// isNull stays false from the reset unless action 1 ran before this build action.
			m_result.res = viewparser_nullExpression(m_result.expr, m_result.isNull);
		break;
		}
		case 1:
		{
			m_result.isNull = true;
		break;
		}
		case 2:
		{
			// Action 2 resets the frame on entry, before actions 1 and 0 of the same rule.
			m_result.isNull = false;
			m_result.res = null;
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class InPredicate_action extends UserStackframeT<InPredicate_attributes, InPredicate_locals> {

	InPredicate_action(Stackframe BP, IRuleInfo rule_info, InPredicate_attributes attributes){
		super(attributes, new InPredicate_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		switch(_action_num) {
		case 0:
		{
			// This replaces the node that action 2 built with one made from the left operand and
			// the parsed list. Values that action 1 added to the earlier node are not carried over
			// here.
			m_result.res = viewparser_inExpression(m_result.left, m_locals.list.res);
		break;
		}
		case 1:
		{
			// Only valid after action 2, since inExpression is null from the reset until that
			// action creates it.
			m_locals.inExpression.getIns().add(m_locals.expr.res);
		break;
		}
		case 2:
		{
			// The node becomes the result at once, so a partial IN predicate already has a node
			// with its left side set.
			m_locals.inExpression = IAstFactory.eINSTANCE.createInExpression();
			m_result.res = m_locals.inExpression;
			// left is only read, never set, in this frame, so the caller has to fill it in before
			// the IN actions run.
			m_locals.inExpression.setLeft(m_result.left);
		break;
		}
		case 3:
		{
			m_result.res = null;
			m_locals.inExpression = null;
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class ExpressionList_action extends UserStackframeT<ExpressionList_attributes, ExpressionList_locals> {

	ExpressionList_action(Stackframe BP, IRuleInfo rule_info, ExpressionList_attributes attributes){
		super(attributes, new ExpressionList_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		switch(_action_num) {
		case 0:
		{
			// Only valid after action 1, because the reset leaves the list null. For example,
			// three items give one action 1 and then two action 0 calls, in source order.
			m_result.res.add(m_locals.expr_n.res);
		break;
		}
		case 1:
		{
			m_result.res = new ArrayList<IExpression>();
			m_result.res.add(m_locals.expr.res);
		break;
		}
		case 2:
		{
			m_result.res = null;
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class Expression_action extends UserStackframeT<Expression_attributes, Expression_locals> {

	Expression_action(Stackframe BP, IRuleInfo rule_info, Expression_attributes attributes){
		super(attributes, new Expression_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 1:
		{
			// This only passes the concatenation result through, adding the token span of the
			// whole expression.
			m_result.res = m_locals.exprConcat.res;
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		break;
		}
		case 3:
		{
			m_result.res = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class ExprConcat_action extends UserStackframeT<ExprConcat_attributes, ExprConcat_locals> {

	ExprConcat_action(Stackframe BP, IRuleInfo rule_info, ExprConcat_attributes attributes){
		super(attributes, new ExprConcat_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 0:
		{
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			// This runs after the whole chain is folded, so the span runs from the first operand's
			// token to the last matched token.
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		break;
		}
		case 1:
		{
			// This folds left: for x op y op z, action 2 seeds the result with x, then each repeat
			// wraps the previous result, giving ((x op y) op z).
			m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprSum2.res, CdsDdlParserResolver.getTok(RESOLVER, this, 1));
		break;
		}
		case 2:
		{
			m_result.res = m_locals.exprSum1.res;
		break;
		}
		case 4:
		{
			m_result.res = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class ExprSum_action extends UserStackframeT<ExprSum_attributes, ExprSum_locals> {

	ExprSum_action(Stackframe BP, IRuleInfo rule_info, ExprSum_attributes attributes){
		super(attributes, new ExprSum_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 0:
		{
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		break;
		}
		case 1:
		{
			// Each operator alternative reads its operator from its own position in the rule:
			// position 1 here, position 2 in action 2.
			m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprFactor2.res, CdsDdlParserResolver.getTok(RESOLVER, this, 1));
		break;
		}
		case 2:
		{
			m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprFactor3.res, CdsDdlParserResolver.getTok(RESOLVER, this, 2));
		break;
		}
		case 3:
		{
			m_result.res = m_locals.exprFactor1.res;
		break;
		}
		case 5:
		{
			m_result.res = null;
			m_locals.endIndex = 0;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class ExprFactor_action extends UserStackframeT<ExprFactor_attributes, ExprFactor_locals> {

	ExprFactor_action(Stackframe BP, IRuleInfo rule_info, ExprFactor_attributes attributes){
		super(attributes, new ExprFactor_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 0:
		{
			// Same left fold as in sums, but no token span is set for factors in this frame.
			m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprTerm2.res, CdsDdlParserResolver.getTok(RESOLVER, this, 1));
		break;
		}
		case 1:
		{
			m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprTerm3.res, CdsDdlParserResolver.getTok(RESOLVER, this, 2));
		break;
		}
		case 2:
		{
			m_result.res = m_locals.exprTerm1.res;
		break;
		}
		case 3:
		{
			m_result.res = null;
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

class ExprTerm_action extends UserStackframeT<ExprTerm_attributes, ExprTerm_locals> {

	ExprTerm_action(Stackframe BP, IRuleInfo rule_info, ExprTerm_attributes attributes){
		super(attributes, new ExprTerm_locals(), BP, rule_info);
	}

	public void performAction(int _action_num, Parser _abstract_resolver) {
		CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver)_abstract_resolver);
	switch(_action_num) {
		case 0:
		{
			m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
			viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
		break;
		}
		case 2:
		{
			// A single container is shared between the column and the spatial-function frames that
			// receive it. The shared gisFunction locals in actions 12 to 16 point back to it.
			m_locals.exprCont = createExpressionsContainerExpression();
			m_result.res = m_locals.exprCont;
			addExpression(m_locals.exprCont, m_locals.col.res);
			m_locals.gisFunction1.container = m_locals.exprCont;
		break;
		}
		case 3:
		{
			m_result.res = m_locals.col.res;
		break;
		}
		case 4:
		{
			// A null left operand builds a prefix form that has only the operator and the
			// following term.
			m_result.res = viewparser_createConcatenationExpression(null, m_locals.exprTerm1.res, CdsDdlParserResolver.getTok(RESOLVER, this, 1));
		break;
		}
		case 5:
		{
			m_result.res = viewparser_createConcatenationExpression(null, m_locals.exprTerm2.res, CdsDdlParserResolver.getTok(RESOLVER, this, 2));
		break;
		}
		case 6:
		{
			m_result.res = m_locals.exprTerm3.res;
		break;
		}
		case 7:
		{
			m_result.res = viewparser_iliteral(m_locals.literal.res);
		break;
		}
		case 8:
		{
			m_result.res = m_locals.agg.res;
		break;
		}
		case 9:
		{
			m_result.res = m_locals.func.res;
		break;
		}
		case 10:
		{
			m_result.res = m_locals.userDefinedFunc.res;
		break;
		}
		case 11:
		{
			m_result.res = m_locals.namedArgFunc.res;
		break;
		}
		case 12:
		{
			m_locals.gisFunction6.container = m_locals.exprCont;
		break;
		}
		case 13:
		{
			m_locals.gisFunction2.container = m_locals.exprCont;
		break;
		}
		case 14:
		{
			m_locals.gisFunction3.container = m_locals.exprCont;
		break;
		}
		case 15:
		{
			m_locals.gisFunction4.container = m_locals.exprCont;
		break;
		}
		case 16:
		{
			m_locals.gisFunction5.container = m_locals.exprCont;
		break;
		}
		case 17:
		{
			// An empty container is made here; unlike action 2, no column is added to it.
			m_locals.exprCont = createExpressionsContainerExpression();
			m_result.res = m_locals.exprCont;
		break;
		}
		case 18:
		{
			m_result.res = m_locals.session_user_function.res;
		break;
		}
		case 19:
		{
			m_result.res = m_locals.caseExpr.res;
		break;
		}
		case 21:
		{
			m_result.res = null;
			m_locals.endIndex = 0;
			// The container is cleared on entry so that a container from an earlier match of this
			// frame is never handed to the spatial-function frames.
			m_locals.exprCont = null;
			m_locals.startIndex = 0;
			m_locals.startIndex = RESOLVER.getNextTokenIndex();
		break;
		}
			default: assertUnexpectedActionNumber(); 
		}
	}
}

/*
 * Each grammar rule has three nested classes: an _attributes class for its result and any value
 * passed down from the caller, a _locals class for sub-rule results and token indices, and an
 * _action class that runs the rule's numbered actions.
 */

	class CaseExpression_action extends UserStackframeT<CaseExpression_attributes, CaseExpression_locals>{
		CaseExpression_action(Stackframe BP, IRuleInfo rule_info, CaseExpression_attributes attributes){
			super(attributes, new CaseExpression_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			// The cast requires the running parser to be this resolver class, or it throws
			// ClassCastException.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num){
				case 0:{
						// This reads m_result.res, so it must run after case 3 or 5 has created
						// the expression. Otherwise a null expression gets the token range.
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 1:{
						// This adds the ELSE part to the expression made in case 3 or 5, so it
						// must run after one of them.
						addElseExpression(m_result.res, m_locals.optElse.res);
						break;
					}
				case 3:{
						m_result.res = createSimpleCaseExpression(m_locals.expr1.res);
						// The new expression is passed down before the WHEN list is parsed, so
						// every branch of the list attaches to this same object.
						m_locals.cases1.caseExpr = m_result.res;
						break;
					}
				case 5:{
						m_result.res = createSearchedCaseExpression();
						m_locals.cases2.caseExpr = m_result.res;
						break;
					}
				case 7:{
						m_result.res = null;
						m_locals.endIndex = 0;
						m_locals.startIndex = 0;
						// The next token index, not the last matched one, makes startIndex the
						// first token this rule consumes.
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
						break;
					}
				// Action numbers without a case here, such as 2, 4 and 6, go to
				// assertUnexpectedActionNumber.
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhenExpressionThenList_action extends UserStackframeT<WhenExpressionThenList_attributes, WhenExpressionThenList_locals>{
		WhenExpressionThenList_action(Stackframe BP, IRuleInfo rule_info, WhenExpressionThenList_attributes attributes){
			super(attributes, new WhenExpressionThenList_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						// Both list slots get the same parent expression, so the first element and
						// every later element add branches to one CASE.
						m_locals.listEl2.caseExpr = m_result.caseExpr;
						break;
					}
				case 1:{
						m_locals.listEl1.caseExpr = m_result.caseExpr;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhenConditionThenList_action extends UserStackframeT<WhenConditionThenList_attributes, WhenConditionThenList_locals>{
		WhenConditionThenList_action(Stackframe BP, IRuleInfo rule_info, WhenConditionThenList_attributes attributes){
			super(attributes, new WhenConditionThenList_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						m_locals.listEl2.caseExpr = m_result.caseExpr;
						break;
					}
				case 1:{
						m_locals.listEl1.caseExpr = m_result.caseExpr;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhenExpressionThen_action extends UserStackframeT<WhenExpressionThen_attributes, WhenExpressionThen_locals>{
		WhenExpressionThen_action(Stackframe BP, IRuleInfo rule_info, WhenExpressionThen_attributes attributes){
			super(attributes, new WhenExpressionThen_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num){
				case 0:{
						// The pair is added to the inherited case expression, so caseExpr must be
						// set before this runs. The span runs from the WHEN token to the last
						// matched token.
						ICaseWhenExpression caseWhen = addAndReturnNewCaseWhenExpression(m_result.caseExpr, m_locals.expr1.res, m_locals.expr2.res);
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(caseWhen, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 2:{
						m_locals.endIndex = 0;
						m_locals.startIndex = 0;
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class WhenConditionThen_action extends UserStackframeT<WhenConditionThen_attributes, WhenConditionThen_locals>{
		WhenConditionThen_action(Stackframe BP, IRuleInfo rule_info, WhenConditionThen_attributes attributes){
			super(attributes, new WhenConditionThen_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num){
				case 0:{
						// In the searched form the WHEN part is a condition result, not an
						// expression, but both go through addAndReturnNewCaseWhenExpression.
						ICaseWhenExpression caseWhen = addAndReturnNewCaseWhenExpression(m_result.caseExpr, m_locals.cond1.res, m_locals.expr1.res);
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(caseWhen, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 2:{
						m_locals.endIndex = 0;
						m_locals.startIndex = 0;
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class Literal_action extends UserStackframeT<Literal_attributes, Literal_locals>{
		Literal_action(Stackframe BP, IRuleInfo rule_info, Literal_attributes attributes){
			super(attributes, new Literal_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						// Literal returns the literal's token, not an expression node. Each case
						// copies the token of the one alternative that matched.
						m_result.res = m_locals.int_val.res;
						break;
					}
				case 1:{
						m_result.res = m_locals.string_lit.res;
						break;
					}
				case 2:{
						m_result.res = m_locals.real_lit.res;
						break;
					}
				case 3:{
						m_result.res = m_locals.binary_lit.res;
						break;
					}
				case 4:{
						m_result.res = m_locals.date_lit.res;
						break;
					}
				case 5:{
						m_result.res = m_locals.time_lit.res;
						break;
					}
				case 6:{
						m_result.res = m_locals.timestamp_lit.res;
						break;
					}
				case 7:{
						m_result.res = m_locals.null_lit.res;
						break;
					}
				case 8:{
						m_result.res = m_locals.bool_lit.res;
						break;
					}
				case 9:{
						// This resets res to null, so the result stays null unless a later case
						// sets it.
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class ExprAlias_action extends UserStackframeT<ExprAlias_attributes, ExprAlias_locals>{
		ExprAlias_action(Stackframe BP, IRuleInfo rule_info, ExprAlias_attributes attributes){
			super(attributes, new ExprAlias_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						m_result.alias = m_locals.alias1.res;
						break;
					}
				case 1:{
						m_result.res = m_locals.expr.res;
						break;
					}
				case 2:{
						// Both fields are cleared here, so alias stays null unless case 0 runs.
						m_result.alias = null;
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class ExprAliasEnforced_action extends UserStackframeT<ExprAliasEnforced_attributes, ExprAliasEnforced_locals>{
		ExprAliasEnforced_action(Stackframe BP, IRuleInfo rule_info, ExprAliasEnforced_attributes attributes){
			super(attributes, new ExprAliasEnforced_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						m_result.alias = m_locals.alias1.res;
						break;
					}
				case 1:{
						m_result.res = m_locals.expr.res;
						break;
					}
				case 2:{
						m_result.alias = null;
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class Agg_action extends UserStackframeT<Agg_attributes, Agg_locals>{
		Agg_action(Stackframe BP, IRuleInfo rule_info, Agg_attributes attributes){
			super(attributes, new Agg_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num){
				case 0:{
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
						break;
					}
				case 1:{
						// The argument is not a parsed expression. It is the token at position 1
						// of this rule, wrapped as a literal.
						m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, viewparser_iliteral(CdsDdlParserResolver.getTok(RESOLVER, this, 1)));
						break;
					}
				case 2:{
						// The cast on the next line throws ClassCastException if
						// viewparser_stdFunctionExpression does not return an IStdFuncExpression.
						// agg_all.res may be null, because OptAll sets it only in case 1.
						m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr.res);
						((IStdFuncExpression)m_result.res).setAllToken(m_locals.agg_all.res);
						break;
					}
				case 3:{
						// The DISTINCT form has its own argument slot, agg_expr2, so it never
						// shares a value with the ALL form's agg_expr.
						m_result.res = viewparser_stdFunctionExpression(m_locals.agg_name.res, m_locals.agg_expr2.res);
						((IStdFuncExpression)m_result.res).setDistinctToken(m_locals.d.name);
						break;
					}
				case 5:{
						// Clearing res here means case 0 sets a token range on null unless case 1,
						// 2 or 3 has run in between.
						m_result.res = null;
						m_locals.endIndex = 0;
						m_locals.startIndex = 0;
						m_locals.startIndex = RESOLVER.getNextTokenIndex();
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class AggName_action extends UserStackframeT<AggName_attributes, AggName_locals>{
		AggName_action(Stackframe BP, IRuleInfo rule_info, AggName_attributes attributes){
			super(attributes, new AggName_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						// The result is the keyword token of the aggregate that matched, not a
						// name string.
						m_result.res = m_locals.c.name;
						break;
					}
				case 1:{
						m_result.res = m_locals.mi.name;
						break;
					}
				case 2:{
						m_result.res = m_locals.ma.name;
						break;
					}
				case 3:{
						m_result.res = m_locals.su.name;
						break;
					}
				case 4:{
						m_result.res = m_locals.av.name;
						break;
					}
				case 5:{
						m_result.res = m_locals.std.name;
						break;
					}
				case 6:{
						m_result.res = m_locals.va.name;
						break;
					}
				case 7:{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class OptAll_action extends UserStackframeT<OptAll_attributes, OptAll_locals>{
		OptAll_action(Stackframe BP, IRuleInfo rule_info, OptAll_attributes attributes){
			super(attributes, new OptAll_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver){
			switch (_action_num){
				case 0:{
						// Only case 1 yields a token. Cases 0 and 2 leave res null, and Agg passes
						// that null on to setAllToken.
						m_result.res = null;
						break;
					}
				case 1:{
						m_result.res = m_locals.a.name;
						break;
					}
				case 2:{
						m_result.res = null;
						break;
					}
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Resolver actions for named arguments and the GIS function constructs, which build
 * function expressions and attach them to their containers while tracking token positions.
 */
	/**
	 * Action order within one rule: 5 resets the frame, 3 creates res, 1 and 2 hand res to the
	 * argument rules, and 0 closes the token span.
	 */
	class NamedArgFunc_action extends UserStackframeT<NamedArgFunc_attributes, NamedArgFunc_locals> {
	 
	NamedArgFunc_action(Stackframe BP, IRuleInfo rule_info, NamedArgFunc_attributes attributes) {
	super(attributes, new NamedArgFunc_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	case 0: {
	// The end index is the last token already matched, so the span is inclusive at both ends.
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 1: {
	// The list and single-argument subrules receive the same expression object. Their parameters
	// are added to res rather than to a copy.
	m_locals.NamedArgumentList.funcExpr=m_result.res;
	break;
	}
	case 2: {
	m_locals.expr.funcExpr=m_result.res;
	break;
	}
	case 3: {
	// Actions 1 and 2 read res, so this must run first. Otherwise the subrules receive null.
	m_result.res=viewparser_funcWithNamedParamExpression(m_locals.func_name.res);
	break;
	}
	case 5: {
	// Clears any state left from an earlier attempt, then records the first token this rule will
	// consume.
	m_result.res=null; m_locals.endIndex=0; m_locals.startIndex=0;
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	
	break;
	}
	// Action numbers not listed here, such as 4, fail this assertion instead of being ignored.
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	class NamedArgument_action extends UserStackframeT<NamedArgument_attributes, NamedArgument_locals> {
	 
	NamedArgument_action(Stackframe BP, IRuleInfo rule_info, NamedArgument_attributes attributes) {
	super(attributes, new NamedArgument_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	// funcParam is created by action 2. The expression and the span are set only after the
	// argument's value has been parsed.
	case 1: {
	m_locals.funcParam.setExpression(m_locals.expr1.res);
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_locals.funcParam, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 2: {
	// Registers the parameter under its name on the inherited function before its value is known.
	// A null funcExpr here means the parent did not pass it down.
	m_locals.funcParam=viewparser_addFuncParam(m_result.funcExpr,m_locals.proc_param_name.res);
	break;
	}
	case 4: {
	// Start is taken before the parameter name, so the span covers both the name and the value.
	m_locals.funcParam=null; m_locals.endIndex=0; m_locals.startIndex=0;
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	class NamedArgumentList_action extends UserStackframeT<NamedArgumentList_attributes, NamedArgumentList_locals> {
	 
	NamedArgumentList_action(Stackframe BP, IRuleInfo rule_info, NamedArgumentList_attributes attributes) {
	super(attributes, new NamedArgumentList_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	switch (_action_num) {
	 
	// The first argument and each following argument point at one funcExpr, so all of them land on
	// the same function in parse order.
	case 0: {
	m_locals.expr_n.funcExpr=m_result.funcExpr;
	break;
	}
	case 1: {
	m_locals.expr.funcExpr=m_result.funcExpr;
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	class GisNotSpatialFunction_action extends UserStackframeT<GisNotSpatialFunction_attributes, GisNotSpatialFunction_locals> {
	 
	GisNotSpatialFunction_action(Stackframe BP, IRuleInfo rule_info, GisNotSpatialFunction_attributes attributes) {
	super(attributes, new GisNotSpatialFunction_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	case 0: {
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 1: {
	// Adds each expression of the parsed list in order. An empty list leaves the function without
	// parameters.
	for (final IExpression ex : m_locals.list.res) {viewparser_addFuncExprParameter(m_locals.func,ex);}
	
	break;
	}
	case 2: {
	viewparser_addFuncExprParameter(m_locals.func,m_locals.expr.res);
	break;
	}
	case 3: {
	// Only the start index is known at creation. Action 0 fills in the end index once the closing
	// token has been matched.
	m_locals.func=viewparser_funcExpression(m_locals.gisFunctionName.res);
	viewparser_setStartTokenIndex(m_locals.func,m_locals.startIndex);
	// The function is added to the container immediately, so later parameter additions change the
	// object the container already holds.
	addExpression(m_result.container,m_locals.func);
	break;
	}
	case 5: {
	m_locals.func=null; m_locals.endIndex=0; m_locals.startIndex=0;
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	class GisGeometryConstructor_action extends UserStackframeT<GisGeometryConstructor_attributes, GisGeometryConstructor_locals> {
	 
	GisGeometryConstructor_action(Stackframe BP, IRuleInfo rule_info, GisGeometryConstructor_attributes attributes) {
	super(attributes, new GisGeometryConstructor_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	case 0: {
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 1: {
	for (final IExpression ex : m_locals.list.res) {addFuncExprParameter(m_locals.func,ex);}
	
	break;
	}
	case 2: {
	addFuncExprParameter(m_locals.func,m_locals.expr.res);
	break;
	}
	case 3: {
	m_locals.func=createConstructorFuncExpression(m_locals.gisFunctionName.res);
	// getTok picks the token at position 1 of this rule frame for the keyword.
	m_locals.func.setNewKeyword(getTok(RESOLVER, this, 1));
	viewparser_setStartTokenIndex(m_locals.func,m_locals.startIndex);
	addExpression(m_result.container,m_locals.func);
	break;
	}
	case 5: {
	m_locals.func=null; m_locals.endIndex=0; m_locals.startIndex=0;
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	class GisGeneralConstructor_action extends UserStackframeT<GisGeneralConstructor_attributes, GisGeneralConstructor_locals> {
	 
	GisGeneralConstructor_action(Stackframe BP, IRuleInfo rule_info, GisGeneralConstructor_attributes attributes) {
	super(attributes, new GisGeneralConstructor_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	case 0: {
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 1: {
	for (final IExpression ex : m_locals.list.res) {viewparser_addFuncExprParameter(m_locals.func,ex);}
	
	break;
	}
	case 2: {
	viewparser_addFuncExprParameter(m_locals.func,m_locals.expr.res);
	break;
	}
	case 3: {
	m_locals.func=viewparser_funcExpression(m_locals.gisFunctionName.res);
	viewparser_setStartTokenIndex(m_locals.func,m_locals.startIndex);
	addExpression(m_result.container,m_locals.func);
	break;
	}
	case 5: {
	m_locals.func=null; m_locals.endIndex=0; m_locals.startIndex=0;
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}
	class GisObjectiveFunction_action extends UserStackframeT<GisObjectiveFunction_attributes, GisObjectiveFunction_locals> {
	 
	GisObjectiveFunction_action(Stackframe BP, IRuleInfo rule_info, GisObjectiveFunction_attributes attributes) {
	super(attributes, new GisObjectiveFunction_locals(), BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser _abstract_resolver) {
	CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
	switch (_action_num) {
	 
	case 0: {
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	viewparser_setStartEndTokenIndex(m_locals.func, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 1: {
	for (final IExpression ex : m_locals.list.res) {viewparser_addFuncExprParameter(m_locals.func,ex);}
	
	break;
	}
	case 2: {
	viewparser_addFuncExprParameter(m_locals.func,m_locals.expr.res);
	break;
	}
	case 3: {
	m_locals.func=viewparser_funcExpression(m_locals.gisFunctionName.res);
	viewparser_setStartTokenIndex(m_locals.func,m_locals.startIndex);
	addExpression(m_result.container,m_locals.func);
	break;
	}
	// Start index for the plain-function alternative. Action 10 does not set it, so each
	// alternative records its own start.
	case 4: {
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	break;
	}
	case 5: {
	m_locals.endIndex=RESOLVER.getLastMatchedTokenIndex();
	// Closes the span of the named-parameter form. Action 0 closes the span of the plain form.
	viewparser_setStartEndTokenIndex(m_locals.funcWithNamedParams, m_locals.startIndex, m_locals.endIndex);
	
	break;
	}
	case 6: {
	// The argument subrules attach their named parameters to funcWithNamedParams, which action 8
	// must already have created.
	m_locals.NamedArgumentList.funcExpr=m_locals.funcWithNamedParams;
	break;
	}
	case 7: {
	m_locals.arg.funcExpr=m_locals.funcWithNamedParams;
	break;
	}
	case 8: {
	m_locals.funcWithNamedParams=viewparser_funcWithNamedParamExpression(m_locals.gisNamedParameterFunctionName.res);
	viewparser_setStartTokenIndex(m_locals.funcWithNamedParams,m_locals.startIndex);
	addExpression(m_result.container,m_locals.funcWithNamedParams);
	break;
	}
	case 9: {
	m_locals.startIndex=RESOLVER.getNextTokenIndex();
	break;
	}
	// Resets both alternatives' results. The start index is then set by action 4 or 9, depending
	// on which alternative is taken.
	case 10: {
	m_locals.func=null; m_locals.funcWithNamedParams=null; m_locals.endIndex=0; m_locals.startIndex=0;
	
	break;
	}
	default: assertUnexpectedActionNumber();
	 
	}
	}
	}

/*
 * Parser resolver containing the java action code of the grammar rules
 */
	
	/**
	 * Name rules without locals use NullFrame. Case 0 stores the first token of the match, and
	 * case 1 clears it to null.
	 */
	class GisNotSpatialFunctionName_action extends UserStackframeT<GisNotSpatialFunctionName_attributes, NullFrame> {
		
		GisNotSpatialFunctionName_action(Stackframe BP, IRuleInfo rule_info, GisNotSpatialFunctionName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisNotSpatialFunctionName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisNotSpatialFunctionName_attributes) m_result).res = null;
				break;
			// Action numbers are fixed by the grammar rule. Any other number means the rule and
			// this switch disagree.
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class GisGeometryConstructorName_action extends UserStackframeT<GisGeometryConstructorName_attributes, NullFrame> {
		
		GisGeometryConstructorName_action(Stackframe BP, IRuleInfo rule_info, GisGeometryConstructorName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisGeometryConstructorName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisGeometryConstructorName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class GisGeneralConstructorName_action extends UserStackframeT<GisGeneralConstructorName_attributes, NullFrame> {
		
		GisGeneralConstructorName_action(Stackframe BP, IRuleInfo rule_info, GisGeneralConstructorName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisGeneralConstructorName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisGeneralConstructorName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * This is the only name rule here that does not read the token itself. It takes the token from
	 * its nested name rule instead.
	 */
	class GisObjectiveFunctionName_action extends UserStackframeT<GisObjectiveFunctionName_attributes, GisObjectiveFunctionName_locals> {
		
		GisObjectiveFunctionName_action(Stackframe BP, IRuleInfo rule_info, GisObjectiveFunctionName_attributes attributes) {
			super(attributes, new GisObjectiveFunctionName_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				/* ACTION(res = name.res) */
				((GisObjectiveFunctionName_attributes) m_result).res = ((GisObjectiveFunctionName_locals) m_locals).name.res;
				break;
			case 1:
				/* ACTION(res = null) */
				((GisObjectiveFunctionName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class GisObjectiveFunctionNameToken_action extends UserStackframeT<GisObjectiveFunctionNameToken_attributes, NullFrame> {
		
		GisObjectiveFunctionNameToken_action(Stackframe BP, IRuleInfo rule_info, GisObjectiveFunctionNameToken_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisObjectiveFunctionNameToken_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisObjectiveFunctionNameToken_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class GisObjectiveNamedParameterFunctionName_action extends UserStackframeT<GisObjectiveNamedParameterFunctionName_attributes, NullFrame> {
		
		GisObjectiveNamedParameterFunctionName_action(Stackframe BP, IRuleInfo rule_info, GisObjectiveNamedParameterFunctionName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisObjectiveNamedParameterFunctionName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisObjectiveNamedParameterFunctionName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * Builds one function expression and adds it to a container supplied through the attributes.
	 * The container is not created here.
	 */
	class GisUnionAggregationFunction_action extends UserStackframeT<GisUnionAggregationFunction_attributes, GisUnionAggregationFunction_locals> {
		
		GisUnionAggregationFunction_action(Stackframe BP, IRuleInfo rule_info, GisUnionAggregationFunction_attributes attributes) {
			super(attributes, new GisUnionAggregationFunction_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(endIndex = RESOLVER.getLastMatchedTokenIndex();viewparser_setStartEndTokenIndex(func, startIndex, endIndex);) */
				((GisUnionAggregationFunction_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				// startIndex must already hold the value from case 4, and func the value from case
				// 2. Otherwise this passes the reset values (0 and null) on.
				viewparser_setStartEndTokenIndex(((GisUnionAggregationFunction_locals) m_locals).func, ((GisUnionAggregationFunction_locals) m_locals).startIndex, ((GisUnionAggregationFunction_locals) m_locals).endIndex);
				break;
			case 1:
				/* ACTION(viewparser_addFuncExprParameter(func, path.res);) */
				viewparser_addFuncExprParameter(((GisUnionAggregationFunction_locals) m_locals).func, ((GisUnionAggregationFunction_locals) m_locals).path.res);
				break;
			case 2:
				/* ACTION(func = viewparser_funcExpression(fname.res);
					viewparser_setStartTokenIndex(func, startIndex);
					addExpression(container, func);) */
				((GisUnionAggregationFunction_locals) m_locals).func = viewparser_funcExpression(((GisUnionAggregationFunction_locals) m_locals).fname.res);
				// Only the start index is known here. The end index is set in case 0, which reads
				// func and startIndex from these locals.
				viewparser_setStartTokenIndex(((GisUnionAggregationFunction_locals) m_locals).func, ((GisUnionAggregationFunction_locals) m_locals).startIndex);
				// The new function expression goes into the caller's container as soon as it is
				// created, before any arguments exist. Later actions add parameters to this same
				// object, so those parameters show up in the container without a second add.
				addExpression(((GisUnionAggregationFunction_attributes) m_result).container, ((GisUnionAggregationFunction_locals) m_locals).func);
				break;
			// This resets the locals and records the index of the next token as this rule's start.
			// The zero written to startIndex is overwritten straight away; only endIndex and func
			// keep their reset values.
			case 4:
				/* ACTION(endIndex = 0;
					func = null;
					startIndex = 0;
					startIndex = RESOLVER.getNextTokenIndex();) */
				((GisUnionAggregationFunction_locals) m_locals).endIndex = 0;
				((GisUnionAggregationFunction_locals) m_locals).func = null;
				((GisUnionAggregationFunction_locals) m_locals).startIndex = 0;
				((GisUnionAggregationFunction_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class GisUnionAggregationFunctionName_action extends UserStackframeT<GisUnionAggregationFunctionName_attributes, NullFrame> {
		
		GisUnionAggregationFunctionName_action(Stackframe BP, IRuleInfo rule_info, GisUnionAggregationFunctionName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((GisUnionAggregationFunctionName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((GisUnionAggregationFunctionName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * The function expression is built from the rule's first token, and no parameters are added.
	 */
	class SessionUserFunction_action extends UserStackframeT<SessionUserFunction_attributes, NullFrame> {
		
		SessionUserFunction_action(Stackframe BP, IRuleInfo rule_info, SessionUserFunction_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = viewparser_funcExpression(CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex()))) */
				((SessionUserFunction_attributes) m_result).res = viewparser_funcExpression(CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex()));
				break;
			case 1:
				/* ACTION(res = null) */
				((SessionUserFunction_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * Collects the function forms into one IExpression result. Some alternatives build a new
	 * function expression and then add arguments to it; others take over a finished result from a
	 * sub-rule unchanged.
	 */
	class Func_action extends UserStackframeT<Func_attributes, Func_locals> {
		
		Func_action(Stackframe BP, IRuleInfo rule_info, Func_attributes attributes) {
			super(attributes, new Func_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = viewparser_funcExpression(constish_func_name.res)) */
				((Func_attributes) m_result).res = viewparser_funcExpression(((Func_locals) m_locals).constish_func_name.res);
				break;
			// The token about to be matched marks where the function text begins.
			case 1:
				/* ACTION(startIndex = RESOLVER.getNextTokenIndex();) */
				((Func_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			// The cast needs res to be an IFuncExpression, as built by case 0 or case 4. The
			// results copied in cases 5 to 8 are only typed as IExpression, and the cast throws
			// ClassCastException if one of them is not a function expression. list.res must be
			// non-null, or the loop throws NullPointerException.
			case 2:
				/* ACTION(for (IExpression ex : list.res){
						viewparser_addFuncExprParameter((IFuncExpression)res, ex);
					}) */
				for (IExpression ex : ((Func_locals) m_locals).list.res){
						// Parameters are appended in list order, so argument order matches the
						// source order.
						viewparser_addFuncExprParameter((IFuncExpression)((Func_attributes) m_result).res, ex);
					}
				break;
			// This is the single-expression form of case 2 and has the same requirement that res
			// is an IFuncExpression.
			case 3:
				/* ACTION(viewparser_addFuncExprParameter((IFuncExpression)res, expr.res);) */
				viewparser_addFuncExprParameter((IFuncExpression)((Func_attributes) m_result).res, ((Func_locals) m_locals).expr.res);
				break;
			case 4:
				/* ACTION(res = viewparser_funcExpression(simple_func_name.res)) */
				((Func_attributes) m_result).res = viewparser_funcExpression(((Func_locals) m_locals).simple_func_name.res);
				break;
			case 5:
				/* ACTION(res = trim_function.res) */
				((Func_attributes) m_result).res = ((Func_locals) m_locals).trim_function.res;
				break;
			case 6:
				/* ACTION(res = extract_function.res) */
				((Func_attributes) m_result).res = ((Func_locals) m_locals).extract_function.res;
				break;
			case 7:
				/* ACTION(res = cast_function.res) */
				((Func_attributes) m_result).res = ((Func_locals) m_locals).cast_function.res;
				break;
			case 8:
				/* ACTION(res = day_of_week_function.res) */
				((Func_attributes) m_result).res = ((Func_locals) m_locals).day_of_week_function.res;
				break;
			// The span is closed with the last matched token. startIndex comes from case 1 and
			// stays 0 if case 1 did not run after the reset in case 10.
			case 9:
				/* ACTION(endIndex = RESOLVER.getLastMatchedTokenIndex();
					if (res != null) {
						viewparser_setStartEndTokenIndex(res, startIndex, endIndex);
					}) */
				((Func_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				// res stays null when no alternative assigned it after the reset in case 10, so no
				// span is recorded then.
				if (((Func_attributes) m_result).res != null) {
					viewparser_setStartEndTokenIndex(((Func_attributes) m_result).res, ((Func_locals) m_locals).startIndex, ((Func_locals) m_locals).endIndex);
				}
				break;
			// Clears the result and the span before an alternative starts, so the null check in
			// case 9 works.
			case 10:
				/* ACTION(res = null;
					endIndex = 0;
					startIndex = 0;) */
				((Func_attributes) m_result).res = null;
				((Func_locals) m_locals).endIndex = 0;
				((Func_locals) m_locals).startIndex = 0;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * Here res is already an IFuncExpression, so no cast is needed. Cases 0 and 1 add to res and
	 * need case 2 to have created it; otherwise they pass null.
	 */
	class UserDefinedFunction_action extends UserStackframeT<UserDefinedFunction_attributes, UserDefinedFunction_locals> {
		
		UserDefinedFunction_action(Stackframe BP, IRuleInfo rule_info, UserDefinedFunction_attributes attributes) {
			super(attributes, new UserDefinedFunction_locals(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// list.res must be non-null. Expressions are appended in order.
			case 0:
				/* ACTION(for (IExpression ex : list.res){
						viewparser_addFuncExprParameter(res, ex);
					}) */
				for (IExpression ex : ((UserDefinedFunction_locals) m_locals).list.res){
						viewparser_addFuncExprParameter(((UserDefinedFunction_attributes) m_result).res, ex);
					}
				break;
			case 1:
				/* ACTION(viewparser_addFuncExprParameter(res, expr.res);) */
				viewparser_addFuncExprParameter(((UserDefinedFunction_attributes) m_result).res, ((UserDefinedFunction_locals) m_locals).expr.res);
				break;
			case 2:
				/* ACTION(res = viewparser_funcExpression(udfFunctionName.res)) */
				((UserDefinedFunction_attributes) m_result).res = viewparser_funcExpression(((UserDefinedFunction_locals) m_locals).udfFunctionName.res);
				break;
			case 3:
				/* ACTION(res = null) */
				((UserDefinedFunction_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class UserDefinedFunctionName_action extends UserStackframeT<UserDefinedFunctionName_attributes, NullFrame> {
		
		UserDefinedFunctionName_action(Stackframe BP, IRuleInfo rule_info, UserDefinedFunctionName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((UserDefinedFunctionName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((UserDefinedFunctionName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	/**
	 * The two alternatives read different token positions within this frame, position 1 and
	 * position 2. This differs from the other name rules, which take the frame's first token.
	 */
	class NamedArgumentFuncName_action extends UserStackframeT<NamedArgumentFuncName_attributes, NullFrame> {
		
		NamedArgumentFuncName_action(Stackframe BP, IRuleInfo rule_info, NamedArgumentFuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTok(RESOLVER, this, 1)) */
				((NamedArgumentFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				/* ACTION(res = CdsDdlParserResolver.getTok(RESOLVER, this, 2)) */
				((NamedArgumentFuncName_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 2);
				break;
			case 2:
				/* ACTION(res = null) */
				((NamedArgumentFuncName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}
	class SimpleFuncName_action extends UserStackframeT<SimpleFuncName_attributes, NullFrame> {
		
		SimpleFuncName_action(Stackframe BP, IRuleInfo rule_info, SimpleFuncName_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				/* ACTION(res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex())) */
				((SimpleFuncName_attributes) m_result).res = CdsDdlParserResolver.getTokenAt(RESOLVER, this, this.getFirstTokenIndex());
				break;
			case 1:
				/* ACTION(res = null) */
				((SimpleFuncName_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

/*
 * Resolver for the CDS DDL grammar. Holds the attribute, local and action
 * frames of the grammar rules, e.g. for function expressions (trim, extract,
 * cast, day-of-week), series and rounding-mode names, and annotation
 * definitions.
 */

 class ConstishFuncName_action extends UserStackframeT<ConstishFuncName_attributes,NullFrame> {
  ConstishFuncName_action(Stackframe BP, IRuleInfo rule_info, ConstishFuncName_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTok(RESOLVER,this,1);
      } break;
      case 1: {
        m_result.res = getTok(RESOLVER,this,2);
      } break;
      case 2: {
        m_result.res = getTok(RESOLVER,this,3);
      } break;
      case 3: {
        m_result.res = getTok(RESOLVER,this,4);
      } break;
      case 4: {
        m_result.res = getTok(RESOLVER,this,5);
      } break;
      case 5: {
        m_result.res = getTok(RESOLVER,this,6);
      } break;
      case 6: {
        m_result.res = getTok(RESOLVER,this,7);
      } break;
      case 7: {
        m_result.res = getTok(RESOLVER,this,8);
      } break;
      case 8: {
        m_result.res = getTok(RESOLVER,this,9);
      } break;
      case 9: {
        m_result.res = getTok(RESOLVER,this,10);
      } break;
      case 10: {
        m_result.res = getTok(RESOLVER,this,11);
      } break;
      // The highest action number of each rule resets the result to null. Every other case stores
      // one token, as returned by getTok for the given number.
      case 11: {
        m_result.res = null;
      } break;
      // Any action number without a case here ends in assertUnexpectedActionNumber.
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class TrimFunction_action extends UserStackframeT<TrimFunction_attributes,TrimFunction_locals> {
  TrimFunction_action(Stackframe BP, IRuleInfo rule_info, TrimFunction_attributes attributes) { super(attributes, new TrimFunction_locals(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        viewparser_addFuncExprParameter(m_result.res,m_locals.expr1.res);
      } break;
      case 1: {
        m_result.res.setFromKeyword(getTok(RESOLVER,this,1));
      } break;
      case 2: {
        m_result.res.setRemoveString(m_locals.remString1.res);
      } break;
      case 3: {
        m_result.res.setTrimPosition(m_locals.trim_position.res);
      } break;
      case 4: {
        viewparser_addFuncExprParameter(m_result.res,m_locals.expr2.res);
      } break;
      case 5: {
        viewparser_addFuncExprParameter(m_result.res,m_locals.expr3.res);
      } break;
      case 6: {
        m_result.res.setFromKeyword(getTok(RESOLVER,this,2));
      } break;
      // This alternative takes the remove string from expr2, the same slot that case 4 adds as a
      // function parameter, whereas case 2 uses remString1.
      case 7: {
        m_result.res.setRemoveString(m_locals.expr2.res);
      } break;
      case 8: {
        m_result.res.setName(getTok(RESOLVER,this,3));
      } break;
      // Case 10 creates the trim expression that cases 0 to 8 write into, so it must run before
      // any of them or they dereference a null result. No case 9 exists, so that number falls
      // through to the default.
      case 10: {
        m_result.res = null;
  m_result.res = IAstFactory.eINSTANCE.createTrimFunctionExpression();
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class TrimPosition_action extends UserStackframeT<TrimPosition_attributes,NullFrame> {
  TrimPosition_action(Stackframe BP, IRuleInfo rule_info, TrimPosition_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      // Case 0 stores the token at the rule's first token index as the position. Case 1 clears it
      // to null.
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class ExtractFunction_action extends UserStackframeT<ExtractFunction_attributes,ExtractFunction_locals> {
  ExtractFunction_action(Stackframe BP, IRuleInfo rule_info, ExtractFunction_attributes attributes) { super(attributes, new ExtractFunction_locals(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        viewparser_addFuncExprParameter(m_result.res,m_locals.expr.res);
      } break;
      case 1: {
        m_result.res.setFromKeyword(getTok(RESOLVER,this,1));
      } break;
      case 2: {
        m_result.res.setUnit(m_locals.extract_spec.res);
      } break;
      case 3: {
        m_result.res.setName(getTok(RESOLVER,this,2));
      } break;
      // Case 5 creates the extract expression; cases 0 to 3 call setters on it and so depend on it
      // running first. Number 4 has no case and reaches the default.
      case 5: {
        m_result.res = null;
  m_result.res = IAstFactory.eINSTANCE.createExtractFunctionExpression();
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class ExtractSpec_action extends UserStackframeT<ExtractSpec_attributes,NullFrame> {
  ExtractSpec_action(Stackframe BP, IRuleInfo rule_info, ExtractSpec_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 /**
  * Unlike the other actions, this one reads only locals and never looks up tokens, so it does not
  * cast the resolver.
  */
 class CastFunction_action extends UserStackframeT<CastFunction_attributes,CastFunction_locals> {
  CastFunction_action(Stackframe BP, IRuleInfo rule_info, CastFunction_attributes attributes) { super(attributes, new CastFunction_locals(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    switch (_action_num) {
      case 0: {
        m_result.res.setTypeName(m_locals.cast_type_without_params.res);
      } break;
      case 1: {
        m_result.res.setDecimalsExpression(m_locals.decimals.res);
      } break;
      case 2: {
        m_result.res.setLengthExpression(m_locals.length.res);
      } break;
      case 3: {
        m_result.res.setTypeName(m_locals.cast_type_with_optional_params.res);
      } break;
      case 4: {
        m_result.res.setLengthExpression(m_locals.length_expr.res);
      } break;
      case 5: {
        m_result.res.setTypeName(m_locals.cast_type_with_optional_length_param.res);
      } break;
      // Case 6 builds the cast expression from the operand alone, with type, length and decimals
      // left null. Cases 0 to 5 later fill these in on the same object, so they need case 6 to
      // have run.
      case 6: {
        m_result.res = (ICastExpression) createCastExpression(m_locals.expr.res,null,null,null,null);
      } break;
      case 7: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class CastTypeWithoutParams_action extends UserStackframeT<CastTypeWithoutParams_attributes,NullFrame> {
  CastTypeWithoutParams_action(Stackframe BP, IRuleInfo rule_info, CastTypeWithoutParams_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class CastTypeWithOptionalParams_action extends UserStackframeT<CastTypeWithOptionalParams_attributes,NullFrame> {
  CastTypeWithOptionalParams_action(Stackframe BP, IRuleInfo rule_info, CastTypeWithOptionalParams_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class CastTypeWithOptionalLengthParam_action extends UserStackframeT<CastTypeWithOptionalLengthParam_attributes,NullFrame> {
  CastTypeWithOptionalLengthParam_action(Stackframe BP, IRuleInfo rule_info, CastTypeWithOptionalLengthParam_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class DayOfWeekFunction_action extends UserStackframeT<DayOfWeekFunction_attributes,DayOfWeekFunction_locals> {
  DayOfWeekFunction_action(Stackframe BP, IRuleInfo rule_info, DayOfWeekFunction_attributes attributes) { super(attributes, new DayOfWeekFunction_locals(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        viewparser_addFuncExprParameter(m_result.res,m_locals.expr.res);
      } break;
      // Case 1 creates the function expression from a token and case 0 adds the argument to it, so
      // case 1 must come first.
      case 1: {
        m_result.res = viewparser_funcExpression(getTok(RESOLVER,this,1));
      } break;
      case 2: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class SeriesFunctionName_action extends UserStackframeT<SeriesFunctionName_attributes,NullFrame> {
  SeriesFunctionName_action(Stackframe BP, IRuleInfo rule_info, SeriesFunctionName_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      // All three alternatives store the token at the rule's first token index, so the result is
      // the same whichever one matched.
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 2: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 3: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 class RoundingMode_action extends UserStackframeT<RoundingMode_attributes,NullFrame> {
  RoundingMode_action(Stackframe BP, IRuleInfo rule_info, RoundingMode_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    switch (_action_num) {
      case 0: {
        m_result.res = getTokenAt(RESOLVER,this,getFirstTokenIndex());
      } break;
      case 1: {
        m_result.res = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

 /**
  * This rule produces no attribute value and has a single action, which clears preAnnotations on
  * the nested definitions holder.
  */
 class annotationDefintions_action extends UserStackframeT<NullFrame,annotationDefintions_locals> {
  annotationDefintions_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) { super(attributes, new annotationDefintions_locals(), BP, rule_info); }
  public void performAction(int _action_num, Parser _abstract_resolver) {
    switch (_action_num) {
      case 0: {
        // Only the field on the locals' own holder is cleared; the holder object itself is kept.
        m_locals.defs.preAnnotations = null;
      } break;
      default:
        assertUnexpectedActionNumber();
    }
  }
}

/*
 * Attribute, local and action classes for the annotation declaration rules
 * of the CDS DDL parser resolver.
 */

	/* Action class of rule <<annotationDefintionsWithAnnotation>> */
	class annotationDefintionsWithAnnotation_action extends
			UserStackframeT<annotationDefintionsWithAnnotation_attributes, annotationDefintionsWithAnnotation_locals> {

		/**
		 * Each action class takes the attributes object its caller filled in and gets fresh locals
		 * from its constructor.
		 */
		annotationDefintionsWithAnnotation_action(Stackframe BP,
				IRuleInfo rule_info, annotationDefintionsWithAnnotation_attributes attrs) {
			super(attrs, new annotationDefintionsWithAnnotation_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// Each case runs the grammar action written in the comment above it. Any number not
			// listed goes to assertUnexpectedActionNumber.
			switch (_action_num) {

			/* $$.preAnnotations = this.createPreAnnotationList(); */
			case 3:
				((annotationDefintionsWithAnnotation_attributes) m_result).preAnnotations = createPreAnnotationList();

				break;

			/* this.compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit(); */
			case 4:
				// This writes to the enclosing resolver's field and replaces whatever compilation
				// unit it held before.
				CdsDdlParserResolver.this.compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
				break;

			/* this.collectPreAnnotation($$.preAnnotations, $annotation.res); */
			case 2:
				// Runs once per parsed pre-annotation and adds it to the list that action 3
				// creates.
				collectPreAnnotation(((annotationDefintionsWithAnnotation_attributes) m_result).preAnnotations,
						((annotationDefintionsWithAnnotation_locals) m_locals).annotation.res);
				break;

			/* $definition.annots = null; $definition.parentStmts = null; */
			case 1:
				((annotationDefintionsWithAnnotation_locals) m_locals).definition.parentStmts = null;
				((annotationDefintionsWithAnnotation_locals) m_locals).definition.annots = null;
				// The two nulls above make the nested declaration register through
				// viewparser_setDDLStmt and skip its own annotation step. Action 0 here then
				// attaches the collected list.
				break;

			/*
			 * if ($definition.anno != null && $$.preAnnotations != null) {
			 * this.addAnnotations($definition.anno, $$.preAnnotations); }
			 */
			case 0:

				// Nothing is attached if the declaration was never created or the list was never
				// created. An empty list still passes this check.
				if (((annotationDefintionsWithAnnotation_locals) m_locals).definition.anno != null
						&& ((annotationDefintionsWithAnnotation_attributes) m_result).preAnnotations != null) {
					addAnnotations(((annotationDefintionsWithAnnotation_locals) m_locals).definition.anno,
							((annotationDefintionsWithAnnotation_attributes) m_result).preAnnotations);
				}
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<AnnotationDeclaration>> */
	class AnnotationDeclaration_action
			extends UserStackframeT<AnnotationDeclaration_attributes, AnnotationDeclaration_locals> {

		AnnotationDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotationDeclaration_attributes attrs) {
			super(attrs, new AnnotationDeclaration_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The parser driving this frame must be a CdsDdlParserResolver; any other type fails
			// here with a ClassCastException. Token positions are read from RESOLVER, while the
			// other helpers run on the enclosing instance.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			// Action 2 needs $name.res. It also hands the new declaration to $type, so the type
			// rules write onto this same object.
			switch (_action_num) {

			/* $$.anno = null; $startIndex = this.getNextTokenIndex(); */
			case 4:
				((AnnotationDeclaration_attributes) m_result).anno = null;
				((AnnotationDeclaration_locals) m_locals).endIndex = 0;
				((AnnotationDeclaration_locals) m_locals).startIndex = 0;

				((AnnotationDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();

				break;

			/*
			 * $$.anno = this.createAnnotationDeclarationWithPath($name.res); if ($$.parentStmts != null)
			 * $$.parentStmts.add($$.anno); else this.viewparser_setDDLStmt($$.anno); if ($$.annots != null) {
			 * this.addAnnotations($$.anno, $$.annots); } this.viewparser_setStartEndTokenIndex($$.anno, $startIndex,
			 * -1); $type.element = $$.anno;
			 */
			case 2:

				((AnnotationDeclaration_attributes) m_result).anno = createAnnotationDeclarationWithPath(
						((AnnotationDeclaration_locals) m_locals).name.res);
				// A caller that supplies a statement list gets the declaration appended to it.
				// With null, as annotationDefintionsWithAnnotation passes, the declaration becomes
				// the DDL statement instead.
				if (((AnnotationDeclaration_attributes) m_result).parentStmts != null) {

					((AnnotationDeclaration_attributes) m_result).parentStmts.add(((AnnotationDeclaration_attributes) m_result).anno);
				} else {
					viewparser_setDDLStmt(((AnnotationDeclaration_attributes) m_result).anno);
				}
				// annotationDefintionsWithAnnotation passes null here and attaches its own list
				// afterwards.
				if (((AnnotationDeclaration_attributes) m_result).annots != null) {
					addAnnotations(((AnnotationDeclaration_attributes) m_result).anno,
							((AnnotationDeclaration_attributes) m_result).annots);
				}

				// The end index stays -1 until action 0 records the last matched token. If action
				// 0 never runs, the declaration keeps -1 as its end.
				viewparser_setStartEndTokenIndex(((AnnotationDeclaration_attributes) m_result).anno,
						((AnnotationDeclaration_locals) m_locals).startIndex, -1);
				((AnnotationDeclaration_locals) m_locals).type.element = ((AnnotationDeclaration_attributes) m_result).anno;
				break;

			/* $endIndex = this.getLastMatchedTokenIndex(); this.viewparser_setStartEndTokenIndex($$.anno, $startIndex, $endIndex); */
			case 0:
				((AnnotationDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

				// Overwrites the provisional -1 end set in action 2, keeping the same startIndex.
				viewparser_setStartEndTokenIndex(((AnnotationDeclaration_attributes) m_result).anno,
						((AnnotationDeclaration_locals) m_locals).startIndex, ((AnnotationDeclaration_locals) m_locals).endIndex);

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<annotationTypeSpec>> */
	class annotationTypeSpec_action
			extends UserStackframeT<annotationTypeSpec_attributes, annotationTypeSpec_locals> {

		annotationTypeSpec_action(Stackframe BP, IRuleInfo rule_info, annotationTypeSpec_attributes attrs) {
			super(attrs, new annotationTypeSpec_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// Each action forwards $$.element to the alternative about to be parsed. Only the
			// structured-type alternative also has its type cleared to null.
			switch (_action_num) {

			/* $AnnotationTypeArray.element = $$.element; */
			case 0:
				((annotationTypeSpec_locals) m_locals).AnnotationTypeArray.element = ((annotationTypeSpec_attributes) m_result).element;
				break;

			/* $AnnotationTypeNamedOrEnum.element = $$.element; */
			case 1:
				((annotationTypeSpec_locals) m_locals).AnnotationTypeNamedOrEnum.element = ((annotationTypeSpec_attributes) m_result).element;
				break;

			/* $AnnotationTypeTypeOf.element = $$.element; */
			case 2:
				((annotationTypeSpec_locals) m_locals).AnnotationTypeTypeOf.element = ((annotationTypeSpec_attributes) m_result).element;
				break;

			/* $type2.element = $$.element; $type2.type = null; */
			case 3:
				((annotationTypeSpec_locals) m_locals).type2.element = ((annotationTypeSpec_attributes) m_result).element;
				((annotationTypeSpec_locals) m_locals).type2.type = null;

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<AnnotationTypeTypeOf>> */
	class AnnotationTypeTypeOf_action
			extends UserStackframeT<AnnotationTypeTypeOf_attributes, AnnotationTypeTypeOf_locals> {

		AnnotationTypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeTypeOf_attributes attrs) {
			super(attrs, new AnnotationTypeTypeOf_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// The typeof path is stored on the inherited element and not returned as a result.
			switch (_action_num) {

			/* $element.setTypeOfPath($id.res); */
			case 0:
				((AnnotationTypeTypeOf_attributes) m_result).element
						.setTypeOfPath(((AnnotationTypeTypeOf_locals) m_locals).id.res);
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<AnnotationTypeNamedOrEnum>> */
	class AnnotationTypeNamedOrEnum_action
			extends UserStackframeT<AnnotationTypeNamedOrEnum_attributes, AnnotationTypeNamedOrEnum_locals> {

		AnnotationTypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamedOrEnum_attributes attrs) {
			super(attrs, new AnnotationTypeNamedOrEnum_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// def.res receives the element itself, so a default clause writes onto the
			// declaration. The enum clause starts with val null, and its action 4 replaces that.
			switch (_action_num) {

			/* $def.res = $element; */
			case 0:

				((AnnotationTypeNamedOrEnum_locals) m_locals).def.res = ((AnnotationTypeNamedOrEnum_attributes) m_result).element;
				break;

			/* $enumeration.element = $element; $enumeration.val = null; */
			case 1:
				((AnnotationTypeNamedOrEnum_locals) m_locals).enumeration.element = ((AnnotationTypeNamedOrEnum_attributes) m_result).element;
				((AnnotationTypeNamedOrEnum_locals) m_locals).enumeration.val = null;

				break;

			/* $AnnotationTypeNamed.element = $element; */
			case 2:
				((AnnotationTypeNamedOrEnum_locals) m_locals).AnnotationTypeNamed.element = ((AnnotationTypeNamedOrEnum_attributes) m_result).element;
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<AnnotationDefaultClause>> */
	class AnnotationDefaultClause_action
			extends UserStackframeT<AnnotationDefaultClause_attributes, AnnotationDefaultClause_locals> {

		AnnotationDefaultClause_action(Stackframe BP, IRuleInfo rule_info, AnnotationDefaultClause_attributes attrs) {
			super(attrs, new AnnotationDefaultClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// Action 1 stores the default as an enum token and action 0 stores it as an
			// expression. Both write onto the element passed in as res.
			switch (_action_num) {

			/* this.viewparser_setElementDefaultToken($res, $enumVal.res); */
			case 1:

				viewparser_setElementDefaultToken(((AnnotationDefaultClause_attributes) m_result).res,
						((AnnotationDefaultClause_locals) m_locals).enumVal.res);

				break;

			/* this.viewparser_setElementDefault($res, $expr.res); */
			case 0:
				viewparser_setElementDefault(((AnnotationDefaultClause_attributes) m_result).res,
						((AnnotationDefaultClause_locals) m_locals).expr.res);

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<AnnotationTypeNamed>> */
	class AnnotationTypeNamed_action
			extends UserStackframeT<AnnotationTypeNamed_attributes, AnnotationTypeNamed_locals> {

		AnnotationTypeNamed_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamed_attributes attrs) {
			super(attrs, new AnnotationTypeNamed_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// Length, decimals and type path all land on the same element. setTypeIdPath receives
			// null when AnnotationTypeName took its action 1.
			switch (_action_num) {

			/* setLength($element, $length.res); */
			case 1:
				setLength(((AnnotationTypeNamed_attributes) m_result).element,
						((AnnotationTypeNamed_locals) m_locals).length.res);
				break;

			/* setDecimals($element, $decimals.res); */
			case 0:
				setDecimals(((AnnotationTypeNamed_attributes) m_result).element,
						((AnnotationTypeNamed_locals) m_locals).decimals.res);
				break;

			/* $element.setTypeIdPath($typeName.res); */
			case 2:
				((AnnotationTypeNamed_attributes) m_result).element
						.setTypeIdPath(((AnnotationTypeNamed_locals) m_locals).typeName.res);
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<AnnotationTypeSpecNoColon>> */
	class AnnotationTypeSpecNoColon_action
			extends UserStackframeT<AnnotationTypeSpecNoColon_attributes, AnnotationTypeSpecNoColon_locals> {

		AnnotationTypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeSpecNoColon_attributes attrs) {
			super(attrs, new AnnotationTypeSpecNoColon_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			// The same element goes to either the structured-type alternative, which starts with
			// type null, or the named-or-enum alternative.
			switch (_action_num) {

			/* $type1.element = $element; $type1.type = null; */
			case 0:
				((AnnotationTypeSpecNoColon_locals) m_locals).type1.element = ((AnnotationTypeSpecNoColon_attributes) m_result).element;
				((AnnotationTypeSpecNoColon_locals) m_locals).type1.type = null;

				break;

			/* $AnnotationTypeNamedOrEnum.element = $element; */
			case 1:
				((AnnotationTypeSpecNoColon_locals) m_locals).AnnotationTypeNamedOrEnum.element = ((AnnotationTypeSpecNoColon_attributes) m_result).element;
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<AnnotationTypeArray>> */
	class AnnotationTypeArray_action
			extends UserStackframeT<AnnotationTypeArray_attributes, AnnotationTypeArray_locals> {

		AnnotationTypeArray_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeArray_attributes attrs) {
			super(attrs, new AnnotationTypeArray_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			// The array and array-of tokens are fetched by position within this rule's matched
			// tokens. The element is then passed unchanged to the element type that follows.
			switch (_action_num) {

			/*
			 * $$.element.setArrayToken(getTok(RESOLVER, this, 1)); $$.element.setArrayOfToken(getTok(RESOLVER, this,
			 * 2)); $AnnotationTypeSpecNoColon.element = $$.element;
			 */
			case 1:
				((AnnotationTypeArray_attributes) m_result).element
						.setArrayToken(CdsDdlParserResolver.getTok(RESOLVER, this, 1));
				((AnnotationTypeArray_attributes) m_result).element
						.setArrayOfToken(CdsDdlParserResolver.getTok(RESOLVER, this, 2));
				((AnnotationTypeArray_locals) m_locals).AnnotationTypeSpecNoColon.element = ((AnnotationTypeArray_attributes) m_result).element;

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<AnnotationTypeName>> */
	class AnnotationTypeName_action
			extends UserStackframeT<AnnotationTypeName_attributes, AnnotationTypeName_locals> {

		AnnotationTypeName_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeName_attributes attrs) {
			super(attrs, new AnnotationTypeName_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {

			/* $$.res = $typeName.res; */
			case 0:
				((AnnotationTypeName_attributes) m_result).res = ((AnnotationTypeName_locals) m_locals).typeName.res;
				break;

			/* $$.res = null; */
			case 1:
				((AnnotationTypeName_attributes) m_result).res = null;
				// No type name path is produced here, so the caller's setTypeIdPath gets null.
				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/* Action class of rule <<annotationEnumClause>> */
	class annotationEnumClause_action
			extends UserStackframeT<annotationEnumClause_attributes, annotationEnumClause_locals> {

		annotationEnumClause_action(Stackframe BP, IRuleInfo rule_info, annotationEnumClause_attributes attrs) {
			super(attrs, new annotationEnumClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The same cast rule as in AnnotationDeclaration applies: the driving parser must be
			// this resolver type.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {

			/* $$.enumeration = this.createAndSetEnumerationDeclaration($$.element); */
			case 5:
				((annotationEnumClause_attributes) m_result).enumeration = createAndSetEnumerationDeclaration(
						((annotationEnumClause_attributes) m_result).element);

				break;

			/* $$.enumeration = null; */
			case 6:
				((annotationEnumClause_attributes) m_result).enumeration = null;
				((annotationEnumClause_locals) m_locals).endIndex = 0;
				((annotationEnumClause_locals) m_locals).startIndex = 0;

				// Action 6 clears the enumeration and the index pair. Action 5 creates the
				// enumeration from element and stores it on that element.
				break;

			/*
			 * $$.val.setLiteral(this.viewparser_cliteral($lit.res)); if ($$.val.getLiteral() == null) {
			 * ILiteralExpression implicitSymbol = this.viewparser_cliteral($symbol.res);
			 * $$.val.setLiteral(implicitSymbol); }
			 */
			case 2:
				((annotationEnumClause_attributes) m_result).val
						.setLiteral(viewparser_cliteral(((annotationEnumClause_locals) m_locals).lit.res));

				// When $lit.res yields no literal, the value takes the literal built from its
				// symbol. A value written without an explicit literal still gets one if its symbol
				// converts.
				if (((annotationEnumClause_attributes) m_result).val.getLiteral() == null) {
					ILiteralExpression implicitSymbol = viewparser_cliteral(((annotationEnumClause_locals) m_locals).symbol.res);
					((annotationEnumClause_attributes) m_result).val.setLiteral(implicitSymbol);
				}
				break;

			/* $$.val.setSymbol($symbol.res); */
			case 3:
				((annotationEnumClause_attributes) m_result).val
						.setSymbol(((annotationEnumClause_locals) m_locals).symbol.res);
				// Like action 2, this dereferences val, so action 4 must have created it first.
				// Otherwise val is still the null set by AnnotationTypeNamedOrEnum.
				break;

			/*
			 * $$.val = this.createAndSetEnumerationValue($$.enumeration); $startIndex = this.getNextTokenIndex();
			 * this.viewparser_setStartEndTokenIndex($$.val, $startIndex, -1);
			 */
			case 4:

				((annotationEnumClause_attributes) m_result).val = createAndSetEnumerationValue(
						((annotationEnumClause_attributes) m_result).enumeration);

				((annotationEnumClause_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();

				// Every enumeration value gets its own start index from the point this action
				// runs. The -1 end holds until action 0 sets the real end for the same val.
				viewparser_setStartEndTokenIndex(((annotationEnumClause_attributes) m_result).val,
						((annotationEnumClause_locals) m_locals).startIndex, -1);

				break;

			/* $endIndex = this.getLastMatchedTokenIndex(); this.viewparser_setStartEndTokenIndex($$.val, $startIndex, $endIndex); */
			case 0:
				((annotationEnumClause_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();

				// Closes the current value's range. startIndex is per value, so each value's range
				// covers only its own tokens.
				viewparser_setStartEndTokenIndex(((annotationEnumClause_attributes) m_result).val,
						((annotationEnumClause_locals) m_locals).startIndex, ((annotationEnumClause_locals) m_locals).endIndex);

				break;

			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Steps run in grammar order, and several depend on earlier ones. Case 7 creates the type
	 * before case 4 builds the element from it. Case 4 sets the element that case 3 names. Case 6
	 * makes the list that case 5 fills and case 4 attaches.
	 */
	class annotationStructuredType_action
			extends UserStackframeT<annotationStructuredType_attributes, annotationStructuredType_locals> {

		/**
		 * Each frame gets its own fresh locals, so the indexes and the annotation list never carry
		 * over from another frame.
		 */
		annotationStructuredType_action(Stackframe BP, IRuleInfo rule_info,
				annotationStructuredType_attributes attributes) {
			super(attributes, new annotationStructuredType_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// The type's span runs to the last token already consumed. If the type started at
				// next-token index 12 and five tokens were matched, this stores 16, giving the
				// span 12 to 16.
				m_locals.typeEndIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.type, m_locals.typeStartIndex, m_locals.typeEndIndex);
				break;
			case 1:
				// Fills in the end that case 4 left at -1, again using the last consumed token.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setEndTokenIndex(m_result.element, m_locals.endIndex);
				break;
			case 3:
				// Takes the token that the name sub-rule left in name.res, so it must run after
				// that sub-rule has matched.
				m_result.element.setNameToken(m_locals.name.res);
				// Passes the element down to the type spec so the nested rule can attach what it
				// parses to this element.
				m_locals.type.element = m_result.element;
				break;
			case 4:
				// Needs m_result.type from case 7, because the element is created from that type.
				m_result.element = createAndSetAttributeDeclaration(m_result.type);
				// The element starts at the next token, so any annotations collected before it
				// fall outside its span.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.element, m_locals.startIndex, -1);
				if (m_locals.preAnnotations != null) {
					addAnnotations(m_result.element, m_locals.preAnnotations);
				}
				break;
			case 5:
				// Adds to the list created in case 6, using the annotation that the sub-rule left
				// in annotation.res.
				collectPreAnnotation(m_locals.preAnnotations, m_locals.annotation.res);
				break;
			case 6:
				m_locals.preAnnotations = createPreAnnotationList();
				break;
			case 7:
				// The end index is left at -1 until case 0 records where the type ends.
				m_result.type = createAndSetAnonymousTypeDeclaration(m_result.element);
				viewparser_setStartEndTokenIndex(m_result.type, m_locals.typeStartIndex, -1);
				break;
			case 9:
				// reset the locals and remember where the type starts
				m_locals.endIndex = 0;
				// With the list cleared, case 4 attaches no annotations unless case 6 has created
				// a new list since this reset.
				m_locals.preAnnotations = null;
				m_locals.startIndex = 0;
				m_locals.typeEndIndex = 0;
				m_locals.typeStartIndex = 0;
				// The type starts at the token about to be matched. Cases 7 and 0 use this value
				// as the type's start index.
				m_locals.typeStartIndex = RESOLVER.getNextTokenIndex();
				break;
			// Action numbers with no case here, such as 2 and 8, go to
			// assertUnexpectedActionNumber.
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	/**
	 * Every keyword frame from here on follows the same two-step pattern. Action 0 stores the
	 * token that getTok returns for position 1 of this frame. Action 1 clears it to null. Any
	 * other number is asserted as unexpected.
	 */
	class ELEMENT_action extends UserStackframeT<ELEMENT_attributes, NullFrame> {

		ELEMENT_action(Stackframe BP, IRuleInfo rule_info, ELEMENT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class KEY_action extends UserStackframeT<KEY_attributes, NullFrame> {

		KEY_action(Stackframe BP, IRuleInfo rule_info, KEY_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class LIKE_action extends UserStackframeT<LIKE_attributes, NullFrame> {

		LIKE_action(Stackframe BP, IRuleInfo rule_info, LIKE_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class NOT_action extends UserStackframeT<NOT_attributes, NullFrame> {

		NOT_action(Stackframe BP, IRuleInfo rule_info, NOT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class NULL_action extends UserStackframeT<NULL_attributes, NullFrame> {

		NULL_action(Stackframe BP, IRuleInfo rule_info, NULL_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class ASC_action extends UserStackframeT<ASC_attributes, NullFrame> {

		ASC_action(Stackframe BP, IRuleInfo rule_info, ASC_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class DESC_action extends UserStackframeT<DESC_attributes, NullFrame> {

		DESC_action(Stackframe BP, IRuleInfo rule_info, DESC_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class NULLS_action extends UserStackframeT<NULLS_attributes, NullFrame> {

		NULLS_action(Stackframe BP, IRuleInfo rule_info, NULLS_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class FIRST_action extends UserStackframeT<FIRST_attributes, NullFrame> {

		FIRST_action(Stackframe BP, IRuleInfo rule_info, FIRST_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class LAST_action extends UserStackframeT<LAST_attributes, NullFrame> {

		LAST_action(Stackframe BP, IRuleInfo rule_info, LAST_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class DISTINCT_action extends UserStackframeT<DISTINCT_attributes, NullFrame> {

		DISTINCT_action(Stackframe BP, IRuleInfo rule_info, DISTINCT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class COUNT_action extends UserStackframeT<COUNT_attributes, NullFrame> {

		COUNT_action(Stackframe BP, IRuleInfo rule_info, COUNT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class MIN_action extends UserStackframeT<MIN_attributes, NullFrame> {

		MIN_action(Stackframe BP, IRuleInfo rule_info, MIN_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class MAX_action extends UserStackframeT<MAX_attributes, NullFrame> {

		MAX_action(Stackframe BP, IRuleInfo rule_info, MAX_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class SUM_action extends UserStackframeT<SUM_attributes, NullFrame> {

		SUM_action(Stackframe BP, IRuleInfo rule_info, SUM_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class AVG_action extends UserStackframeT<AVG_attributes, NullFrame> {

		AVG_action(Stackframe BP, IRuleInfo rule_info, AVG_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class STDDEV_action extends UserStackframeT<STDDEV_attributes, NullFrame> {

		STDDEV_action(Stackframe BP, IRuleInfo rule_info, STDDEV_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class VAR_action extends UserStackframeT<VAR_attributes, NullFrame> {

		VAR_action(Stackframe BP, IRuleInfo rule_info, VAR_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class ALL_action extends UserStackframeT<ALL_attributes, NullFrame> {

		ALL_action(Stackframe BP, IRuleInfo rule_info, ALL_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

/*
 * Resolver for this grammar version. Its inner *_locals classes hold the working state of each
 * rule. createFrame maps a frame number to the stack frame of the rule being entered, linking it
 * to its parent frame and to the parent field that receives its attributes.
 */
  /**
   * Builds the frame for frame numbers 0 to 499. Every case makes the current base pointer
   * m_current.m_BP.ptr() the parent of the new frame. Most cases cast the parent's m_local_base to
   * a specific locals class, so a number is valid only while a frame of that rule is current.
   * Called from any other rule, the cast throws ClassCastException. The attributes argument is the
   * parent's own locals field, passed by reference, so the child's result is already in the
   * parent's state when the child finishes. Assigning a new object to that field while the child
   * runs would cut the link.
   */
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info)
  {
    switch( frame_num )
    {
      // Start rules have no parent locals to fill. Their holder is Stackframe.nullFrame and their
      // results are not stored in any parent field.
      case 0:
        return new START_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 1:
        return new START_SYNTAX_COLORING_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 2:
        // QLPathStartRule has locals but no action class, so a bare UserStackframeT is built with
        // no result holder. Case 367 builds the same kind of frame.
        return new UserStackframeT(Stackframe.nullFrame, new QLPathStartRule_locals(), m_current.m_BP.ptr(), rule_info);
      case 3:
        return new annotationDefintions_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 4:
        // Cases 4 and 9 build identical START2 frames with no result slot, so the two numbers
        // behave the same here.
        return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 6:
        // The parent must be a START2 frame. Its TopLevelDeclaration holder, allocated in
        // START2_locals, receives the result.
        return new TopLevelDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals)m_current.m_BP.ptr().m_local_base).TopLevelDeclaration);
      case 7:
        // UsingDirectiveList's result is not kept by START2. Only the directive holder inside
        // UsingDirectiveList_locals collects data.
        return new UsingDirectiveList_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 8:
        // The adhoc block is a child of QLSubqueryElementary. Its elements are then fed one at a
        // time by case 231 into the elem holder of AdhocDeclarationBlock_locals.
        return new NamespaceDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals)m_current.m_BP.ptr().m_local_base).NamespaceDeclaration);
      case 9:
        return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 10:
        return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START_SYNTAX_COLORING_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);
      case 12:
        return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals)m_current.m_BP.ptr().m_local_base).NamespacePath);
      case 13:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals)m_current.m_BP.ptr().m_local_base).id_1);
      case 15:
        // Every UsingDirective under one list is handed the same directive holder. Each directive
        // writes into that one object rather than a fresh one.
        return new UsingDirective_action(m_current.m_BP.ptr(), rule_info, ((UsingDirectiveList_locals)m_current.m_BP.ptr().m_local_base).directive);
      case 16:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals)m_current.m_BP.ptr().m_local_base).alias);
      case 17:
        return new UsingPath_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals)m_current.m_BP.ptr().m_local_base).path);
      case 18:
        return new PathWithNamespace_action(m_current.m_BP.ptr(), rule_info, ((UsingPath_locals)m_current.m_BP.ptr().m_local_base).path1);
      case 19:
        // A select item can carry a nested select clause. p2 and p3 of QLPathListSelectItem_locals
        // are separate holders, so two nested clauses do not overwrite each other.
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((UsingPath_locals)m_current.m_BP.ptr().m_local_base).path2);
      case 20:
        return new MainArtifactDefinition_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).MainArtifactDefinition);
      case 21:
        return new AccessPolicyDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).AccessPolicyDeclaration);
      case 23:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);
      case 24:
        return new MainArtifactDefinition_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactList_locals)m_current.m_BP.ptr().m_local_base).def);
      case 25:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactList_locals)m_current.m_BP.ptr().m_local_base).annotation);
      case 26:
        return new MainArtifactList_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals)m_current.m_BP.ptr().m_local_base).MainArtifactList);
      case 27:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 29:
        return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).c_decl);
      case 30:
        return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).t_decl);
      case 31:
        return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).e_decl);
      case 32:
        return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).v_decl);
      case 33:
        return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).co_decl);
      case 34:
        return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).annot_decl);
      // A table in parentheses is parsed as a full TableOrJoin. Table and TableOrJoin can
      // therefore nest inside each other to any depth.
      case 35:
        return new AccessPolicyComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyDeclaration_locals)m_current.m_BP.ptr().m_local_base).n2);
      // TableOrJoin can appear as its own right operand. rightTable1 of the enclosing join frame
      // receives the inner result.
      case 36:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 37:
        return new RoleDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).r_decl);
      case 38:
        return new AspectDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).a_decl);
      case 40:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);
      case 41:
        return new RuleDeclaration_action(m_current.m_BP.ptr(), rule_info, ((RoleDeclaration_locals)m_current.m_BP.ptr().m_local_base).RuleDeclaration);
      case 42:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((RoleDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 43:
        // HAVING, WHERE (283), ON (274) and filters (256) all parse through Condition, each
        // writing into the cond holder of its own parent.
        return new RuleSubquery_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).rule);
      case 44:
        return new RuleIncludedRole_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).incl);
      case 45:
        return new AspectDeclaration_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).a_decl);
      case 47:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((RuleIncludedRole_locals)m_current.m_BP.ptr().m_local_base).role);
      case 48:
        return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((RuleSubquery_locals)m_current.m_BP.ptr().m_local_base).where);
      case 49:
        return new RuleFromClause_action(m_current.m_BP.ptr(), rule_info, ((RuleSubquery_locals)m_current.m_BP.ptr().m_local_base).from);
      case 50:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((RuleFromClause_locals)m_current.m_BP.ptr().m_local_base).path1);
      case 51:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((RuleFromClause_locals)m_current.m_BP.ptr().m_local_base).path2);
      // right and condAnd are separate holders, so the left and right operands of a condition are
      // kept apart.
      case 52:
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((AspectDeclaration_locals)m_current.m_BP.ptr().m_local_base).ql_query_decl);
      case 53:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AspectDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 54:
        // Cases 54 and 55 both give a frame with NullFrame locals and no holder. The rules behind
        // them keep neither state nor a result.
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
      // ConditionTerm recurses the same way. cond1 of the enclosing term receives the nested
      // term's result.
      case 55:
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
      case 56:
        return new EntityElements_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals)m_current.m_BP.ptr().m_local_base).en);
      case 57:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 59:
        return new AnnotatedElementDeclarationLoop_action(m_current.m_BP.ptr(), rule_info, ((EntityElements_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclarationLoop);
      case 61:
        // Cases 61 to 63 are index rules with locals but no action class. Their results are not
        // written to any parent field, while their own children (cases 64 to 96) fill these fresh
        // locals.
        return new UserStackframeT(Stackframe.nullFrame, new IndexDefinition_locals(), m_current.m_BP.ptr(), rule_info);
      case 62:
        return new UserStackframeT(Stackframe.nullFrame, new FulltextIndexDefinition_locals(), m_current.m_BP.ptr(), rule_info);
      case 63:
        return new UserStackframeT(Stackframe.nullFrame, new FuzzyIndexDefinition_locals(), m_current.m_BP.ptr(), rule_info);
      case 64:
        return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((IndexDefinition_locals)m_current.m_BP.ptr().m_local_base).ord);
      case 65:
        // Cases 65 and 66 both start PathWithOrder with fresh locals and no result slot. Case 68
        // later fills id1 inside that frame.
        return new UserStackframeT(Stackframe.nullFrame, new PathWithOrder_locals(), m_current.m_BP.ptr(), rule_info);
      case 66:
        return new UserStackframeT(Stackframe.nullFrame, new PathWithOrder_locals(), m_current.m_BP.ptr(), rule_info);
      case 67:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((IndexDefinition_locals)m_current.m_BP.ptr().m_local_base).name);
      case 68:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithOrder_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 69:
        return new UserStackframeT(Stackframe.nullFrame, new FulltextIndexParameters_locals(), m_current.m_BP.ptr(), rule_info);
      case 70:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexDefinition_locals)m_current.m_BP.ptr().m_local_base).column);
      case 71:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexDefinition_locals)m_current.m_BP.ptr().m_local_base).name);
      case 72:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).col);
      case 73:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).ln);
      case 74:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).l1);
      case 75:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).mimeTypeCol);
      case 77:
        return new UserStackframeT(Stackframe.nullFrame, new NumberLiteral_locals(), m_current.m_BP.ptr(), rule_info);
      case 78:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).config);
      case 83:
        // ExprTerm nests inside ExprTerm. The new frame's holder is a field of the enclosing
        // term's locals, so each level writes into its parent term and never into itself.
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).mimeType);
      case 84:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).tokSep);
      case 86:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).textMiningConfig);
      case 88:
        // Cases 88 and 89 both create AsyncSpec with no result slot for the parent. Cases 90 to 92
        // fill m1, n and m2 of the AsyncSpec frame itself.
        return new AsyncSpec_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 89:
        return new AsyncSpec_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 90:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AsyncSpec_locals)m_current.m_BP.ptr().m_local_base).m1);
      case 91:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AsyncSpec_locals)m_current.m_BP.ptr().m_local_base).n);
      case 92:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AsyncSpec_locals)m_current.m_BP.ptr().m_local_base).m2);
      // Same frame shape as case 2. Case 368 then expects QLPathStartRule_locals to be current.
      case 93:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((NumberLiteral_locals)m_current.m_BP.ptr().m_local_base).int_lit);
      case 94:
        return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((NumberLiteral_locals)m_current.m_BP.ptr().m_local_base).real_lit);
      case 95:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FuzzyIndexDefinition_locals)m_current.m_BP.ptr().m_local_base).l1);
      case 96:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((FuzzyIndexDefinition_locals)m_current.m_BP.ptr().m_local_base).column);
      case 97:
        // Cases 97 and 102 both start KeyList with fresh locals. Each entry creates a new
        // KeyList_locals, so the two lists never share state.
        return new UserStackframeT(Stackframe.nullFrame, new KeyList_locals(), m_current.m_BP.ptr(), rule_info);
      case 101:
        return new UserStackframeT(Stackframe.nullFrame, new SeriesPeriod_locals(), m_current.m_BP.ptr(), rule_info);
      case 102:
        return new UserStackframeT(Stackframe.nullFrame, new KeyList_locals(), m_current.m_BP.ptr(), rule_info);
      case 103:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((KeyList_locals)m_current.m_BP.ptr().m_local_base).idn);
      case 104:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((KeyList_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 108:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id0);
      case 109:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id2);
      case 110:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 111:
        return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclarationLoop_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);
      case 112:
        return new QLSelectStmtNoOption_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals)m_current.m_BP.ptr().m_local_base).QLSelectStmtNoOption);
      case 113:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 115:
        return new ElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).ElementDeclaration);
      case 116:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot);
      case 117:
        return new Nullability_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).Nullability);
      case 118:
        return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).DefaultClause);
      case 119:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 120:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);
      case 121:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr2);
      // The parameter name and the argument expression (case 410) use separate holders in
      // NamedArgument_locals.
      case 122:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 123:
        return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).element);
      case 124:
        return new ElementModifier_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).modifiers);
      case 125:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals)m_current.m_BP.ptr().m_local_base).nu);
      case 126:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals)m_current.m_BP.ptr().m_local_base).no);
      case 127:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 128:
        return new EnumIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals)m_current.m_BP.ptr().m_local_base).enumVal);
      case 130:
        return new KEY_action(m_current.m_BP.ptr(), rule_info, ((ElementModifier_locals)m_current.m_BP.ptr().m_local_base).key);
      case 131:
        return new ConstValue_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 132:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);
      case 133:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 134:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ConstValue_locals)m_current.m_BP.ptr().m_local_base).exp);
      case 135:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((EnumValueDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 136:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((EnumValueDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 137:
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).StructuredType);
      case 138:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).typespec);
      case 139:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 140:
        return new StructuredTypeComponent_action(m_current.m_BP.ptr(), rule_info, ((StructuredType_locals)m_current.m_BP.ptr().m_local_base).StructuredTypeComponent);
      case 141:
        return new AnnotatedTypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((StructuredTypeComponent_locals)m_current.m_BP.ptr().m_local_base).typecomponent);
      case 142:
        return new TypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).typeCompDecl);
      case 143:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot);
      case 144:
        return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).DefaultClause);
      case 145:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).typespec);
      case 146:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 147:
        return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).element);
      case 148:
        return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).tto);
      case 149:
        return new TypeArray_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).arr);
      case 150:
        return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).typename);
      case 151:
        return new TypeAssoc_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).typeassoc);
      case 153:
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).comp_list);
      case 154:
        return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).tto);
      case 155:
        return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).typename);
      case 156:
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).comp_list);
      case 157:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((TypeTypeOf_locals)m_current.m_BP.ptr().m_local_base).id);
      case 160:
        // The structured annotation type continues in createFrame1: frames 500 to 502 cast to
        // annotationStructuredType_locals. That rule and annotationTypeSpec call each other across
        // the two methods.
        return new TypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((TypeArray_locals)m_current.m_BP.ptr().m_local_base).sub);
      case 161:
        return new EnumValueDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).val_decl);
      case 162:
        return new TypeNamed_action(m_current.m_BP.ptr(), rule_info, ((TypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).named);
      case 163:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).p2);
      case 164:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).p1);
      case 165:
        return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).id);
      case 166:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((TypeName_locals)m_current.m_BP.ptr().m_local_base).id);
      // Same rule as case 480, reached through AnnotationTypeSpecNoColon. A different parent
      // locals class owns the holder here.
      case 167:
        return new AssociationForeignKeyElement_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeys_locals)m_current.m_BP.ptr().m_local_base).r);
      case 168:
        return new PathWithAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals)m_current.m_BP.ptr().m_local_base).kn);
      case 169:
        return new PathWithAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals)m_current.m_BP.ptr().m_local_base).k1);
      case 170:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AssociationTo_locals)m_current.m_BP.ptr().m_local_base).target);
      case 172:
        return new Cardinality_action(m_current.m_BP.ptr(), rule_info, ((AssociationTo_locals)m_current.m_BP.ptr().m_local_base).Cardinality);
      case 174:
        return new AssociationForeignKeys_action(m_current.m_BP.ptr(), rule_info, ((AssocForeignKeyOrJoinCondition_locals)m_current.m_BP.ptr().m_local_base).AssociationForeignKeys);
      case 175:
        return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((AssocForeignKeyOrJoinCondition_locals)m_current.m_BP.ptr().m_local_base).AssociationOnCondition);
      case 176:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((AssociationOnCondition_locals)m_current.m_BP.ptr().m_local_base).cond);
      case 177:
        return new AssocForeignKeyOrJoinCondition_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals)m_current.m_BP.ptr().m_local_base).AssocForeignKeyOrJoinCondition);
      case 178:
        return new AssociationTo_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals)m_current.m_BP.ptr().m_local_base).assocTo);
      case 179:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).max1);
      case 180:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).min);
      case 181:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).srcMax);
      case 182:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespacePath_locals)m_current.m_BP.ptr().m_local_base).id_n);
      case 183:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).defid);
      case 184:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).id_n);
      case 185:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).id_1);
      case 186:
        return new QuotedId_action(m_current.m_BP.ptr(), rule_info, ((IdWrapper_locals)m_current.m_BP.ptr().m_local_base).idq);
      case 187:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ScopedIdWrapper_locals)m_current.m_BP.ptr().m_local_base).id);
      case 188:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullLiteral_locals)m_current.m_BP.ptr().m_local_base).nullLit);
      case 189:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefId_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 190:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).refToConst);
      case 191:
        return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).lit_val);
      case 192:
        return new RecordValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).RecordValue);
      case 193:
        return new ArrayValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).ArrayValue);
      case 194:
        return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals)m_current.m_BP.ptr().m_local_base).RecordComponent);
      case 195:
        // Cases 194 and 195 target the same RecordComponent field of RecordValue_locals. Both
        // alternatives write into one holder, and a later component reuses the object an earlier
        // one wrote to.
        return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals)m_current.m_BP.ptr().m_local_base).RecordComponent);
      case 196:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
      case 198:
        return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals)m_current.m_BP.ptr().m_local_base).AnnotationPath);
      case 199:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
      case 201:
        return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals)m_current.m_BP.ptr().m_local_base).AnnotationPath);
      case 202:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
      case 203:
        // Cases 202 and 203 share the AnnotationValue holder of ArrayValue_locals in the same way
        // as 194 and 195.
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
      case 204:
        return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals)m_current.m_BP.ptr().m_local_base).id_n);
      case 205:
        return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals)m_current.m_BP.ptr().m_local_base).id_1);
      case 206:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).str_val);
      case 207:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).int_val);
      case 208:
        return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).real_lit);
      case 209:
        return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).binary_lit);
      case 210:
        return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).date_lit);
      case 211:
        return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).time_lit);
      case 212:
        return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).timestamp_lit);
      case 213:
        return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).null_lit);
      case 214:
        return new QLSubqueryComplex_action(m_current.m_BP.ptr(), rule_info, ((QLSelectStmtNoOption_locals)m_current.m_BP.ptr().m_local_base).QLSubqueryComplex);
      case 215:
        return new QLSubqueryComplex_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryWithParens_locals)m_current.m_BP.ptr().m_local_base).sq1);
      case 216:
        return new OrderByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryComplex_locals)m_current.m_BP.ptr().m_local_base).OrderByClause);
      case 217:
        return new QLSubquerySet_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryComplex_locals)m_current.m_BP.ptr().m_local_base).sq);
      case 218:
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq2a);
      case 219:
        return new QLSubqueryWithParens_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq2b);
      case 220:
        return new SetOperator_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).set);
      case 221:
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq1a);
      case 222:
        return new QLSubqueryWithParens_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq1b);
      case 223:
        return new HavingClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).having);
      case 224:
        return new GroupByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).group);
      case 225:
        return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).where);
      case 226:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).select);
      case 228:
        return new AdhocDeclarationBlock_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).adhoc);
      case 229:
        return new FromClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).from);
      case 231:
        return new AdhocElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AdhocDeclarationBlock_locals)m_current.m_BP.ptr().m_local_base).elem);
      case 232:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 233:
        return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).AssociationOnCondition);
      case 234:
        return new AssociationTo_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).assocTo);
      case 236:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr2);
      case 237:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 238:
        return new QLSelectList_action(m_current.m_BP.ptr(), rule_info, ((QLSelectClause_locals)m_current.m_BP.ptr().m_local_base).QLSelectList);
      case 239:
        return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).p2);
      case 240:
        return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).AnnotatedQLSelectItem);
      case 241:
        return new QLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLSelectItem);
      case 242:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).annotation);
      case 243:
        return new ExprSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).p1);
      case 244:
        return new QLPathListSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).p2);
      case 245:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItemAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);
      case 246:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).p2);
      case 247:
        return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);
      case 248:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).pathExp);
      case 249:
        // Cases 247 and 249 share the QLPathListSelectItemAlias holder, so whichever alternative
        // runs fills the same object.
        return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);
      case 250:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).p3);
      case 251:
        return new Filter_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).f2);
      case 252:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).id2);
      case 253:
        return new Filter_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).f1);
      case 254:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 255:
        return new ScopedIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).idsc1);
      case 256:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((Filter_locals)m_current.m_BP.ptr().m_local_base).c);
      case 258:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Filter_locals)m_current.m_BP.ptr().m_local_base).IntLiteralWrapper);
      case 259:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathGeneric_locals)m_current.m_BP.ptr().m_local_base).id2);
      case 260:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathGeneric_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 261:
        return new PathGeneric_action(m_current.m_BP.ptr(), rule_info, ((PathSimple_locals)m_current.m_BP.ptr().m_local_base).path);
      case 262:
        return new PathGeneric_action(m_current.m_BP.ptr(), rule_info, ((PathWithNamespace_locals)m_current.m_BP.ptr().m_local_base).PathGeneric);
      case 263:
        return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((PathWithNamespace_locals)m_current.m_BP.ptr().m_local_base).NamespacePath);
      case 264:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithNamespace_locals)m_current.m_BP.ptr().m_local_base).id_1);
      case 265:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithAlias_locals)m_current.m_BP.ptr().m_local_base).alias);
      case 266:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((PathWithAlias_locals)m_current.m_BP.ptr().m_local_base).path);
      case 267:
        return new ExprAliasEnforced_action(m_current.m_BP.ptr(), rule_info, ((ExprSelectItem_locals)m_current.m_BP.ptr().m_local_base).alias2);
      case 268:
        return new ExprAlias_action(m_current.m_BP.ptr(), rule_info, ((ExprSelectItem_locals)m_current.m_BP.ptr().m_local_base).alias);
      case 269:
        return new TablePathList_action(m_current.m_BP.ptr(), rule_info, ((FromClause_locals)m_current.m_BP.ptr().m_local_base).l);
      case 271:
        return new TableOrJoin_action(m_current.m_BP.ptr(), rule_info, ((TablePathList_locals)m_current.m_BP.ptr().m_local_base).tab_path_1);
      case 272:
        return new TablePath_action(m_current.m_BP.ptr(), rule_info, ((Table_locals)m_current.m_BP.ptr().m_local_base).tablePath);
      case 273:
        return new TableOrJoin_action(m_current.m_BP.ptr(), rule_info, ((Table_locals)m_current.m_BP.ptr().m_local_base).inParenTable);
      case 274:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((TableOrJoin_locals)m_current.m_BP.ptr().m_local_base).cond);
      case 275:
        return new TableOrJoin_action(m_current.m_BP.ptr(), rule_info, ((TableOrJoin_locals)m_current.m_BP.ptr().m_local_base).rightTable1);
      case 277:
        return new Table_action(m_current.m_BP.ptr(), rule_info, ((TableOrJoin_locals)m_current.m_BP.ptr().m_local_base).rightTable2);
      case 278:
        return new Table_action(m_current.m_BP.ptr(), rule_info, ((TableOrJoin_locals)m_current.m_BP.ptr().m_local_base).table);
      case 280:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((TablePathAlias_locals)m_current.m_BP.ptr().m_local_base).alias);
      case 281:
        return new TablePathAlias_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals)m_current.m_BP.ptr().m_local_base).alias);
      case 282:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals)m_current.m_BP.ptr().m_local_base).path);
      case 283:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhereClause_locals)m_current.m_BP.ptr().m_local_base).cond);
      case 285:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GroupByClause_locals)m_current.m_BP.ptr().m_local_base).list);
      case 288:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((HavingClause_locals)m_current.m_BP.ptr().m_local_base).cond);
      case 290:
        return new SortSpecList_action(m_current.m_BP.ptr(), rule_info, ((OrderByClause_locals)m_current.m_BP.ptr().m_local_base).order);
      case 293:
        return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals)m_current.m_BP.ptr().m_local_base).specN);
      case 294:
        return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals)m_current.m_BP.ptr().m_local_base).spec1);
      case 295:
        return new OptNullsFirstLast_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).nfl);
      case 296:
        return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).order);
      case 297:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 298:
        return new ASC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals)m_current.m_BP.ptr().m_local_base).asc);
      case 299:
        return new DESC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals)m_current.m_BP.ptr().m_local_base).des);
      case 300:
        return new FIRST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).f);
      case 301:
        return new LAST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).l);
      case 302:
        return new NULLS_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).n);
      case 303:
        return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals)m_current.m_BP.ptr().m_local_base).right);
      case 305:
        return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals)m_current.m_BP.ptr().m_local_base).condAnd);
      case 306:
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals)m_current.m_BP.ptr().m_local_base).right);
      case 308:
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals)m_current.m_BP.ptr().m_local_base).condTerm);
      case 309:
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).cond1);
      case 310:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).NOT);
      case 311:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).cond2);
      case 312:
        return new PredicateLeftIsExpression_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).predLeftIsExpr);
      case 313:
        return new ComparisonPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).comp);
      case 314:
        return new NullPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).nullPred);
      case 315:
        return new RangePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).range);
      case 316:
        return new LikePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).like);
      case 317:
        return new InPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).in);
      case 318:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).NOT);
      case 319:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).left);
      case 321:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ComparisonPredicate_locals)m_current.m_BP.ptr().m_local_base).right);
      case 323:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals)m_current.m_BP.ptr().m_local_base).expr3);
      case 325:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals)m_current.m_BP.ptr().m_local_base).expr2);
      case 327:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).expr3);
      case 329:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).expr2);
      case 331:
        return new LIKE_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).l);
      case 332:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals)m_current.m_BP.ptr().m_local_base).NULL);
      case 333:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals)m_current.m_BP.ptr().m_local_base).NOT);
      case 335:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals)m_current.m_BP.ptr().m_local_base).list);
      case 336:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 339:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals)m_current.m_BP.ptr().m_local_base).expr_n);
      case 340:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 341:
        return new ExprConcat_action(m_current.m_BP.ptr(), rule_info, ((Expression_locals)m_current.m_BP.ptr().m_local_base).exprConcat);
      case 342:
        return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals)m_current.m_BP.ptr().m_local_base).exprSum2);
      case 343:
        return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals)m_current.m_BP.ptr().m_local_base).exprSum1);
      case 344:
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor2);
      case 345:
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor3);
      case 346:
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor1);
      case 347:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm2);
      case 348:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm3);
      case 349:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm1);
      case 350:
        return new GisObjectiveFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction1);
      case 351:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).col);
      case 352:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm1);
      case 353:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm2);
      case 354:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm3);
      case 355:
        return new Literal_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).literal);
      case 356:
        return new Agg_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).agg);
      case 357:
        return new Func_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).func);
      case 358:
        return new UserDefinedFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).userDefinedFunc);
      case 359:
        return new NamedArgFunc_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).namedArgFunc);
      case 360:
        return new GisObjectiveFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction6);
      case 361:
        return new GisNotSpatialFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction2);
      case 362:
        return new GisGeometryConstructor_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction3);
      case 363:
        return new GisGeneralConstructor_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction4);
      case 364:
        return new GisUnionAggregationFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction5);
      case 365:
        return new SessionUserFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).session_user_function);
      case 366:
        return new CaseExpression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).caseExpr);
      case 367:
        return new UserStackframeT(Stackframe.nullFrame, new QLPathStartRule_locals(), m_current.m_BP.ptr(), rule_info);
      case 368:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathStartRule_locals)m_current.m_BP.ptr().m_local_base).QLPath);
      case 369:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).optElse);
      case 370:
        return new WhenExpressionThenList_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).cases1);
      case 371:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).expr1);
      case 372:
        return new WhenConditionThenList_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).cases2);
      case 373:
        return new WhenExpressionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl2);
      case 374:
        return new WhenExpressionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl1);
      case 375:
        return new WhenConditionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl2);
      case 376:
        return new WhenConditionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl1);
      case 377:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThen_locals)m_current.m_BP.ptr().m_local_base).expr2);
      case 378:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThen_locals)m_current.m_BP.ptr().m_local_base).expr1);
      case 379:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThen_locals)m_current.m_BP.ptr().m_local_base).expr1);
      case 380:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThen_locals)m_current.m_BP.ptr().m_local_base).cond1);
      case 381:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).int_val);
      case 382:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).string_lit);
      case 383:
        return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).real_lit);
      case 384:
        return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).binary_lit);
      case 385:
        return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).date_lit);
      case 386:
        return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).time_lit);
      case 387:
        return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).timestamp_lit);
      case 388:
        return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).null_lit);
      case 389:
        return new BooleanLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).bool_lit);
      case 390:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);
      case 391:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 392:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ExprAliasEnforced_locals)m_current.m_BP.ptr().m_local_base).alias1);
      case 393:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprAliasEnforced_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 394:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_expr);
      case 395:
        return new OptAll_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_all);
      case 396:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_expr2);
      case 397:
        return new DISTINCT_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).d);
      case 398:
        return new AggName_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_name);
      case 399:
        return new COUNT_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).c);
      case 400:
        return new MIN_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).mi);
      case 401:
        return new MAX_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).ma);
      case 402:
        return new SUM_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).su);
      case 403:
        return new AVG_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).av);
      case 404:
        return new STDDEV_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).std);
      case 405:
        return new VAR_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).va);
      case 406:
        return new ALL_action(m_current.m_BP.ptr(), rule_info, ((OptAll_locals)m_current.m_BP.ptr().m_local_base).a);
      case 407:
        return new NamedArgumentList_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).NamedArgumentList);
      case 408:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 409:
        return new NamedArgumentFuncName_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).func_name);
      case 410:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((NamedArgument_locals)m_current.m_BP.ptr().m_local_base).expr1);
      case 411:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamedArgument_locals)m_current.m_BP.ptr().m_local_base).proc_param_name);
      case 412:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgumentList_locals)m_current.m_BP.ptr().m_local_base).expr_n);
      case 413:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgumentList_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 414:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).list);
      case 415:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 416:
        return new GisNotSpatialFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);
      case 417:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).list);
      case 418:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 419:
        return new GisGeometryConstructorName_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);
      case 420:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).list);
      case 421:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 422:
        return new GisGeneralConstructorName_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);
      case 423:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).list);
      case 424:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 425:
        return new GisObjectiveFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);
      case 426:
        return new NamedArgumentList_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).NamedArgumentList);
      case 427:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).arg);
      case 428:
        return new GisObjectiveNamedParameterFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).gisNamedParameterFunctionName);
      case 429:
        return new GisObjectiveFunctionNameToken_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunctionName_locals)m_current.m_BP.ptr().m_local_base).name);
      case 430:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((GisUnionAggregationFunction_locals)m_current.m_BP.ptr().m_local_base).path);
      case 431:
        return new GisUnionAggregationFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisUnionAggregationFunction_locals)m_current.m_BP.ptr().m_local_base).fname);
      case 432:
        return new ConstishFuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).constish_func_name);
      case 433:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).list);
      case 434:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 435:
        return new SimpleFuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).simple_func_name);
      case 436:
        return new TrimFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).trim_function);
      case 437:
        return new ExtractFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).extract_function);
      case 438:
        return new CastFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).cast_function);
      case 439:
        return new DayOfWeekFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).day_of_week_function);
      case 440:
        return new UserStackframeT(Stackframe.nullFrame, new SeriesFunction_locals(), m_current.m_BP.ptr(), rule_info);
      case 441:
        return new UserStackframeT(Stackframe.nullFrame, new RoundFunction_locals(), m_current.m_BP.ptr(), rule_info);
      case 442:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).list);
      case 443:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 444:
        return new UserDefinedFunctionName_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).udfFunctionName);
      case 445:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr1);
      case 446:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).remString1);
      case 447:
        return new TrimPosition_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).trim_position);
      case 448:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr3);
      case 449:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr2);
      case 450:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExtractFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 451:
        return new ExtractSpec_action(m_current.m_BP.ptr(), rule_info, ((ExtractFunction_locals)m_current.m_BP.ptr().m_local_base).extract_spec);
      case 452:
        return new CastTypeWithoutParams_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_without_params);
      case 453:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).decimals);
      case 454:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).length);
      case 455:
        return new CastTypeWithOptionalParams_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_with_optional_params);
      case 456:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).length_expr);
      case 457:
        return new CastTypeWithOptionalLengthParam_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_with_optional_length_param);
      case 458:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 459:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DayOfWeekFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 460:
        return new RoundingMode_action(m_current.m_BP.ptr(), rule_info, ((RoundFunction_locals)m_current.m_BP.ptr().m_local_base).RoundingMode);
      case 461:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((RoundFunction_locals)m_current.m_BP.ptr().m_local_base).StringLiteralWrapper);
      case 462:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RoundFunction_locals)m_current.m_BP.ptr().m_local_base).Expression);
      case 463:
        // Cases 462 and 463 both write into the single Expression field of RoundFunction_locals.
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RoundFunction_locals)m_current.m_BP.ptr().m_local_base).Expression);
      case 464:
        return new RoundingMode_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).rm1);
      case 465:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).maxValue);
      case 466:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).minValue);
      case 467:
        return new RoundingMode_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).rm2);
      case 468:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).literal);
      case 469:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 470:
        return new SeriesFunctionName_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).series_function_name);
      case 471:
        return new annotationDefintionsWithAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintions_locals)m_current.m_BP.ptr().m_local_base).defs);
      case 472:
        return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals)m_current.m_BP.ptr().m_local_base).definition);
      case 473:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals)m_current.m_BP.ptr().m_local_base).annotation);
      case 474:
        return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);
      case 475:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDeclaration_locals)m_current.m_BP.ptr().m_local_base).name);
      case 476:
        return new AnnotationTypeArray_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeArray);
      case 477:
        return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);
      case 478:
        return new AnnotationTypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeTypeOf);
      case 480:
        return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).type2);
      case 481:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeTypeOf_locals)m_current.m_BP.ptr().m_local_base).id);
      case 484:
        return new AnnotationDefaultClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).def);
      case 485:
        return new annotationEnumClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).enumeration);
      case 486:
        return new AnnotationTypeNamed_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamed);
      case 487:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDefaultClause_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 488:
        return new EnumIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDefaultClause_locals)m_current.m_BP.ptr().m_local_base).enumVal);
      case 490:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).decimals);
      case 491:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).length);
      case 492:
        return new AnnotationTypeName_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).typeName);
      case 493:
        return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).type1);
      case 494:
        return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);
      case 495:
        return new AnnotationTypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeArray_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeSpecNoColon);
      case 496:
        return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeName_locals)m_current.m_BP.ptr().m_local_base).typeName);
      case 497:
        return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals)m_current.m_BP.ptr().m_local_base).lit);
      case 498:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals)m_current.m_BP.ptr().m_local_base).symbol);
      default:
        // Numbers below 500 that have no case, such as 5, 11 or 14, land here. They get a frame
        // with NullFrame locals and no result slot. The assertion checks only the range, so such
        // gaps pass silently, and it runs only when assertions are enabled.
        assert frame_num >= 0 && frame_num < 500 ;
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }
  /**
   * Builds frames for numbers 500 and above. The cases shown here all belong to
   * annotationStructuredType and cast its locals, so they are valid only while that rule's frame
   * is current.
   */
  Stackframe createFrame1(int frame_num, IRuleInfo rule_info)
  {
    switch( frame_num )
    {
      case 500:
        // Feeds annotationTypeSpec again, which can lead back to case 480 and nest structured
        // types.
        return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).type);
      case 501:
        // name receives the identifier of the structured component.
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).name);
      case 502:
        // annotation receives one pre-annotation. preAnnotations in the same locals is never
        // allocated here, so it stays null until an action assigns it.
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).annotation);
      default:
        // Only 500, 501 and 502 have cases. With assertions disabled, 503 and above silently get
        // the placeholder frame instead of failing.
        assert 500 <= frame_num && frame_num < 503;
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }
  // Frame numbers below 500 are served by createFrame0, the rest by createFrame1.
  protected FramePtr createFrame(short frame_num, IRuleInfo rule_info)
  {
    // frame_num is a short, so any value from -32768 to 32767 can arrive. Negative numbers fall
    // into createFrame0, whose default branch rejects them only when assertions are enabled. With
    // assertions disabled, a negative or unknown number gets a placeholder frame and no error.
    if( frame_num < 500 )
      return new FramePtr(createFrame0( frame_num, rule_info) );
    else
      return new FramePtr(createFrame1( frame_num, rule_info) );
  }
}
