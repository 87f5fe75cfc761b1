package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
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
import com.sap.cds.ddl.parser.ast.IFuncExpression;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.util.Assert;
import java.util.List;

/**
 * Resolver for the v2 CDS DDL grammar, built on BaseCdsDdlParser. The nested *_attributes classes
 * carry the values that pass between grammar rules. The *_locals classes group the attribute
 * holders that one rule uses for its sub-rules. Every field starts at null, 0 or false, so a
 * reader has to allow for a holder whose rule never set it.
 */
public class CdsDdlParserResolver
      extends BaseCdsDdlParser
{
  /**
   * The byte code and scanner go straight to the base parser, which keeps both; this class adds no
   * state of its own beyond the field below.
   */
  public CdsDdlParserResolver( IByteCode byte_code, IParserScanner scanner )
  {
    super( byte_code, scanner );
  }

  /**
   * Public and created at construction, so the start rule gets a frame object rather than null.
   */
  public NullFrame m_start_attr = new NullFrame();

  /**
   * startIndex and endIndex default to 0, so a span of 0..0 can mean either an unset span or one
   * that really starts at 0.
   */
  class NamespaceDeclaration_attributes
  {
    int startIndex = 0;
    int endIndex = 0;
    INamespaceDeclaration cdecl = null;
  }

  class UsingDirective_attributes
  {
    IUsingDirective res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class TopLevelDeclaration_attributes
  {
    List<IPreAnnotation> preAnnotations = null;
  }

  class ContextDeclaration_attributes
  {
    List<IPreAnnotation> annots = null;
    List<IDdlStatement> parentStmts = null;
    IContextDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ContextComponentDeclaration_attributes
  {
    List<IPreAnnotation> preAnnotations = null;
    IContextDeclaration context = null;
  }

  class EntityDeclaration_attributes
  {
    List<IPreAnnotation> annots = null;
    List<IDdlStatement> parentStmts = null;
    IEntityDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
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
    int startIndex = 0;
    int endIndex = 0;
  }

  /**
   * parent is supplied by the caller, and preAnnotations holds the annotations gathered before the
   * element. res receives the built element.
   */
  class AnnotatedElementDeclaration_attributes
  {
    IComponentDeclaration parent = null;
    IElementDeclaration res = null;
    List<IPreAnnotation> preAnnotations = null;
  }

  class ElementDeclaration_attributes
  {
    IComponentDeclaration parent = null;
    IElementDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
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
    int startIndex = 0;
    int endIndex = 0;
  }

  class StructuredType_attributes
  {
    ITypeDeclaration res = null;
  }

  class StructuredTypeComponent_attributes
  {
    ITypeDeclaration res = null;
  }

  class AnnotatedTypeComponentDeclaration_attributes
  {
    IElementDeclaration res = null;
    List<IPreAnnotation> preAnnotations = null;
  }

  class TypeComponentDeclaration_attributes
  {
    IElementDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  /**
   * parent and def are inputs set by the calling rule before the type spec is parsed. res is the
   * element that gets produced.
   */
  class TypeSpec_attributes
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

  class AssociationForeignKeys_attributes
  {
    IAssociationDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class AssociationForeignKeyElement_attributes
  {
    IAssociationDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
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
    int startIndex = 0;
    int endIndex = 0;
  }

  class CdsAlias_attributes
  {
    Token res = null;
  }

  /**
   * srcMaxStar and maxStar are separate slots, so either can be set without the other; an unset
   * one stays null.
   */
  class Cardinality_attributes
  {
    IAssociationDeclaration res = null;
    Token srcMaxStar = null;
    Token maxStar = null;
  }

  class NamespacePath_attributes
  {
    IPathDeclaration res = null;
  }

  class QualifiedDefId_attributes
  {
    IPathDeclaration res = null;
  }

  class QuotedId_attributes
  {
    Token res = null;
  }

  class PathName_attributes
  {
    IPathExpression res = null;
  }

  class IdWrapper_attributes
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
   * container is typed Object, so any code that reads it must check the runtime type before
   * casting.
   */
  class AnnotationValue_attributes
  {
    Object container = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  /**
   * container is typed Object, as in AnnotationValue_attributes. record is the value this rule
   * builds, kept apart from whatever holds it.
   */
  class RecordValue_attributes
  {
    Object container = null;
    IAnnotationRecordValue record = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class PreAnnotation_attributes
  {
    IPreAnnotation res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class RecordComponent_attributes
  {
    IAnnotationRecordValue container = null;
    IAnnotationNameValuePair res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  /**
   * array is the value this rule builds, and container is whatever holds it. Because container is
   * Object, it needs a type check before use.
   */
  class ArrayValue_attributes
  {
    Object container = null;
    IAnnotationArrayValue array = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class AnnotationPath_attributes
  {
    IAnnotationNameValuePair nameValuePair = null;
  }

  class AnnotationId_attributes
  {
    Token res = null;
  }

  class AnnotationConstantId_attributes
  {
    Token res = null;
  }

  class AnnotationLiteral_attributes
  {
    Token res = null;
  }

  class QLSubquery_attributes
  {
    IViewDefinition viewDef = null;
    IViewSelect res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  /**
   * select and list are inputs, and res is the select list that results. list and res may refer to
   * the same list or to different ones, so keep them distinct.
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

  class ExprSelectItem_attributes
  {
    List<IPreAnnotation> preAnnotations = null;
    ISelectList list = null;
    ISelectListEntry entry = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class FromClause_attributes
  {
    IViewSelect select = null;
    IDataSource res = null;
  }

  class TablePathList_attributes
  {
    IDataSource res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class TablePathAlias_attributes
  {
    Token res = null;
  }

  class TablePath_attributes
  {
    IDataSource res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class WhereClause_attributes
  {
    IViewSelect select = null;
    IExpressionContainer res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class GroupByClause_attributes
  {
    IViewSelect select = null;
    IGroupBy res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class HavingClause_attributes
  {
    IViewSelect select = null;
    IExpressionContainer res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class OrderByClause_attributes
  {
    IViewSelect select = null;
    IOrderBy res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class SortSpecList_attributes
  {
    List<IOrderByEntry> res = null;
  }

  class SortSpec_attributes
  {
    IOrderByEntry res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class OptAscDesc_attributes
  {
    Token res = null;
  }

  /**
   * The NULLS keyword and the FIRST/LAST token are kept separately, and both stay null when the
   * sort spec has no such clause.
   */
  class OptNullsFirstLast_attributes
  {
    Token nulls = null;
    Token firstLast = null;
  }

  class Condition_attributes
  {
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ConditionAnd_attributes
  {
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ConditionTerm_attributes
  {
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  /**
   * negated defaults to false, so a predicate counts as not negated unless a rule sets the flag.
   */
  class PredicateLeftIsExpression_attributes
  {
    IExpression res = null;
    boolean negated = false;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ComparisonPredicate_attributes
  {
    IExpression left = null;
    IExpression res = null;
    Token comp = null;
  }

  /**
   * negated starts false, and expr1 holds the left operand handed in before the range part is
   * parsed.
   */
  class RangePredicate_attributes
  {
    IExpression expr1 = null;
    boolean negated = false;
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  /**
   * escapeToken stays null when no escape clause is present, and negated stays false unless a rule
   * sets it.
   */
  class LikePredicate_attributes
  {
    IExpression expr1 = null;
    boolean negated = false;
    IExpression res = null;
    Token escapeToken = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  /**
   * isNull defaults to false, so code that reads it without a rule setting it sees the negative
   * form.
   */
  class NullPredicate_attributes
  {
    IExpression expr = null;
    IExpression res = null;
    boolean isNull = false;
  }

  /**
   * left is the operand handed in from the enclosing predicate, and res receives the combined
   * expression.
   */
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
    int startIndex = 0;
    int endIndex = 0;
  }

  class ExprConcat_attributes
  {
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ExprSum_attributes
  {
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class ExprFactor_attributes
  {
    IExpression res = null;
  }

  class ExprTerm_attributes
  {
    IExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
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
    int startIndex = 0;
    int endIndex = 0;
  }

  class AggName_attributes
  {
    Token res = null;
  }

  class OptAll_attributes
  {
    Token res = null;
  }

  class Func_attributes
  {
    IFuncExpression res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class FuncName_attributes
  {
    Token res = null;
  }

  class annotationDefintionsWithAnnotation_attributes
  {
    List<IPreAnnotation> preAnnotations = null;
  }

  class annotationDefinition_attributes
  {
    IAnnotationDeclaration anno = null;
  }

  class annotationTypeSpec_attributes
  {
    IElementDeclaration element = null;
  }

  class AnnotationTypeNamedOrEnum_attributes
  {
    IElementDeclaration element = null;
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

  /**
   * element, val and enumeration are kept in separate fields so the enum clause can build values
   * into an enumeration attached to the element.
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
   * Each upper-case class like this holds only the keyword token that matched, in name; it stays
   * null when the keyword is absent.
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

  class START_SYNTAX_COLORING_locals
  {
    AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;

    /**
     * Every holder in a *_locals class is created in its constructor. This means a sub-rule can
     * write into its fields without a null check, whichever branch the parse takes.
     */
    START_SYNTAX_COLORING_locals()
    {
      this.AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
    }
  }

  class START2_locals
  {
    TopLevelDeclaration_attributes TopLevelDeclaration;
    NamespaceDeclaration_attributes NamespaceDeclaration1;

    START2_locals()
    {
      this.TopLevelDeclaration = new TopLevelDeclaration_attributes();
      this.NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
    }
  }

  class NamespaceDeclaration_locals
  {
    NamespacePath_attributes path;

    NamespaceDeclaration_locals()
    {
      this.path = new NamespacePath_attributes();
    }
  }

  class UsingDirectiveList_locals
  {
    UsingDirective_attributes directive_1;
    UsingDirective_attributes directive_n;

    /**
     * The first directive and the following ones get separate holders, so a later directive's
     * values never overwrite the first one's.
     */
    UsingDirectiveList_locals()
    {
      this.directive_1 = new UsingDirective_attributes();
      this.directive_n = new UsingDirective_attributes();
    }
  }

  class UsingDirective_locals
  {
    PathName_attributes path;
    CdsAlias_attributes alias;

    UsingDirective_locals()
    {
      this.path = new PathName_attributes();
      this.alias = new CdsAlias_attributes();
    }
  }

  class TopLevelDeclaration_locals
  {
    ContextDeclaration_attributes c_decl;
    EntityDeclaration_attributes e_decl;
    ViewDeclaration_attributes v_decl;
    TypeDeclaration_attributes t_decl;
    ConstDeclaration_attributes co_decl;
    PreAnnotation_attributes annotation;

    /**
     * All six holders are allocated up front, one for each kind of top-level item. After a parse,
     * usually only the one that matched holds values; the others keep their defaults.
     */
    TopLevelDeclaration_locals()
    {
      this.c_decl = new ContextDeclaration_attributes();
      this.e_decl = new EntityDeclaration_attributes();
      this.v_decl = new ViewDeclaration_attributes();
      this.t_decl = new TypeDeclaration_attributes();
      this.co_decl = new ConstDeclaration_attributes();
      this.annotation = new PreAnnotation_attributes();
    }
  }

  class ContextDeclaration_locals
  {
    QualifiedDefId_attributes id;
    ContextComponentDeclaration_attributes ContextComponentDeclaration;

    ContextDeclaration_locals()
    {
      this.id = new QualifiedDefId_attributes();
      this.ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
    }
  }

  class ContextComponentDeclaration_locals
  {
    /**
     * Unlike the holders below, stmts is not allocated here and stays null until something assigns
     * it, so a reader must handle null.
     */
    List<IDdlStatement> stmts = null;
    ContextDeclaration_attributes c_decl;
    TypeDeclaration_attributes t_decl;
    EntityDeclaration_attributes e_decl;
    ViewDeclaration_attributes v_decl;
    ConstDeclaration_attributes co_decl;
    PreAnnotation_attributes annotation;

    ContextComponentDeclaration_locals()
    {
      this.c_decl = new ContextDeclaration_attributes();
      this.t_decl = new TypeDeclaration_attributes();
      this.e_decl = new EntityDeclaration_attributes();
      this.v_decl = new ViewDeclaration_attributes();
      this.co_decl = new ConstDeclaration_attributes();
      this.annotation = new PreAnnotation_attributes();
    }
  }

  class EntityDeclaration_locals
  {
    QualifiedDefId_attributes id;
    AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop;

    EntityDeclaration_locals()
    {
      this.id = new QualifiedDefId_attributes();
      this.AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
    }
  }

  class AnnotatedElementDeclarationLoop_locals
  {
    AnnotatedElementDeclaration_attributes elem_decl;

    AnnotatedElementDeclarationLoop_locals()
    {
      this.elem_decl = new AnnotatedElementDeclaration_attributes();
    }
  }

  class ViewDeclaration_locals
  {
    QualifiedDefId_attributes id;
    QLSubquery_attributes QLSubquery;

    ViewDeclaration_locals()
    {
      this.id = new QualifiedDefId_attributes();
      this.QLSubquery = new QLSubquery_attributes();
    }
  }

  /**
   * The element declaration and the pre-annotation use separate holders, so parsing an annotation
   * cannot overwrite the element's values.
   */
  class AnnotatedElementDeclaration_locals
  {
    ElementDeclaration_attributes elemDecl;
    PreAnnotation_attributes annot;

    AnnotatedElementDeclaration_locals()
    {
      this.elemDecl = new ElementDeclaration_attributes();
      this.annot = new PreAnnotation_attributes();
    }
  }

  /**
   * There is one holder for each optional part of an element: id, type, nullability, default,
   * ELEMENT keyword and modifiers. A part that is left out keeps its holder at the defaults.
   */
  class ElementDeclaration_locals
  {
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
  }

  class Nullability_locals
  {
    NULL_attributes nu;
    NOT_attributes no;

    /**
     * NULL and NOT are held apart so a rule can tell plain NULL from NOT NULL by which token was
     * set. With no nullability clause, both name tokens stay null.
     */
    Nullability_locals()
    {
      this.nu = new NULL_attributes();
      this.no = new NOT_attributes();
    }
  }

  class DefaultClause_locals
  {
    Expression_attributes expr;

    DefaultClause_locals()
    {
      this.expr = new Expression_attributes();
    }
  }

  class ElementModifier_locals
  {
    KEY_attributes key;

    ElementModifier_locals()
    {
      this.key = new KEY_attributes();
    }
  }

  class ConstDeclaration_locals
  {
    /**
     * This class tracks the declaration's span itself, because ConstDeclaration_attributes has no
     * index fields.
     */
    int startIndex = 0;
    int endIndex = 0;
    QualifiedDefId_attributes id;
    ConstValue_attributes expr;
    TypeSpec_attributes type;

    ConstDeclaration_locals()
    {
      this.id = new QualifiedDefId_attributes();
      this.expr = new ConstValue_attributes();
      this.type = new TypeSpec_attributes();
    }
  }

  class ConstValue_locals
  {
    Expression_attributes exp;

    ConstValue_locals()
    {
      this.exp = new Expression_attributes();
    }
  }

  class EnumValueDeclaration_locals
  {
    /**
     * This class keeps the span here because EnumValueDeclaration_attributes has no index fields.
     */
    int startIndex = 0;
    int endIndex = 0;
    DefId_attributes id;
    Expression_attributes expr;

    EnumValueDeclaration_locals()
    {
      this.id = new DefId_attributes();
      this.expr = new Expression_attributes();
    }
  }

  /**
   * Always passes false to Assert.isTrue, so each call reports "Unexpected action number". It is
   * meant for action dispatch that reaches a number no case handles.
   */
  private void assertUnexpectedActionNumber()
  {
    Assert.isTrue( false, "Unexpected action number" );
  }
}
