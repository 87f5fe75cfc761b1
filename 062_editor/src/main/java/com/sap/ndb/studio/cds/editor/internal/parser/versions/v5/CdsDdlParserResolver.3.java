package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectContainer;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.Token;
import java.util.List;

// Attribute and local-variable holder classes used while resolving CDS DDL
// parse rules such as associations, annotations, literals, select lists, and
// table and sort clauses.
public class CdsDdlParserResolver extends BaseCdsDdlParser {
  /**
   * Every holder is a non-static inner class, so each instance keeps a reference to its enclosing
   * resolver and can only be created from an instance of it. Like every start and end index pair
   * in this file, startIndex and endIndex are plain ints that start at 0, so an unset index looks
   * the same as a real index of 0.
   */
  class AssociationForeignKeys_attributes {
    IAssociationDeclaration res;

    int startIndex;

    int endIndex;
  }

  class AssociationTo_attributes {
    IComponentDeclaration parent;

    Token def;

    IAssociationDeclaration res;

    IViewSelect select;
  }

  class AssocForeignKeyOrJoinCondition_attributes {
    IAssociationDeclaration assoc;
  }

  class AssociationOnCondition_attributes {
    IAssociationDeclaration res;
  }

  /**
   * The star bounds are kept as Tokens here. They are separate from the integer-literal holders
   * min, max1 and srcMax in Cardinality_locals.
   */
  class Cardinality_attributes {
    IAssociationDeclaration res;

    Token maxStar;

    Token srcMaxStar;
  }

  class NamespacePath_attributes {
    IPathDeclaration path;

    Token firstId;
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

  class DefId_attributes {
    Token res;
  }

  /**
   * container is typed as Object, so the compiler accepts any node here, and a reader has to test
   * or cast it before use. The same applies to container in RecordValue_attributes and
   * ArrayValue_attributes.
   */
  class AnnotationValue_attributes {
    Object container;
  }

  class RecordValue_attributes {
    IAnnotationRecordValue record;

    Object container;
  }

  class PreAnnotation_attributes {
    IPreAnnotation res;
  }

  class RecordComponent_attributes {
    IAnnotationNameValuePair res;

    IAnnotationRecordValue container;
  }

  class ArrayValue_attributes {
    Object container;

    IAnnotationArrayValue array;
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

  /**
   * Each subquery holder is a separate class with its own parent and parentSelectSet fields, so
   * one cannot be passed where another is expected. QLSubqueryElementary_attributes types
   * selectStmt as IViewSelect, while the others use ISelect.
   */
  class QLSubqueryWithParens_attributes {
    ISelect selectStmt;

    ISelectContainer parent;

    IViewSelectSet parentSelectSet;
  }

  class QLSubqueryComplex_attributes {
    ISelect selectStmt;

    ISelectContainer parent;

    IViewSelectSet parentSelectSet;
  }

  class QLSubquerySet_attributes {
    ISelect select;

    ISelectContainer parent;

    IViewSelectSet parentSelectSet;
  }

  class QLSubqueryElementary_attributes {
    IViewSelect selectStmt;

    ISelectContainer parent;

    IViewSelectSet parentSelectSet;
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
    ISelectList res;

    IViewSelect select;

    ISelectList list;
  }

  class QLSelectList_attributes {
    ISelectList list;
  }

  class AnnotatedQLSelectItem_attributes {
    List<IPreAnnotation> preAnnotations;

    ISelectList list;
  }

  class QLSelectItem_attributes {
    ISelectListEntry res;

    List<IPreAnnotation> preAnnotations;

    ISelectList list;
  }

  class QLPathListSelectItemAlias_attributes {
    ISelectListEntry entry;
  }

  class QLPathListSelectItem_attributes {
    ISelectListEntry entry;

    List<IPreAnnotation> preAnnotations;

    ISelectList list;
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

  class SetOperator_attributes {
    Token operator;

    Token all;

    Token distinct;
  }

  class ExprSelectItem_attributes {
    ISelectListEntry entry;

    List<IPreAnnotation> preAnnotations;

    ISelectList list;
  }

  class FromClause_attributes {
    IDataSource res;

    IViewSelect select;
  }

  class TablePathList_attributes {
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

  class Condition_attributes {
    IExpression res;
  }

  class Expression_attributes {
    IExpression res;
  }

  class ExprAlias_attributes {
    IExpression res;

    Token alias;
  }

  /**
   * This class has the same fields as ExprAlias_attributes but is a distinct type, so the two
   * cannot be swapped.
   */
  class ExprAliasEnforced_attributes {
    IExpression res;

    Token alias;
  }

  /**
   * The token is stored under name, not res as in the literal holders above.
   */
  class NULL_attributes {
    Token name;
  }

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
  }

  class AssocForeignKeyOrJoinCondition_locals {
    AssociationForeignKeys_attributes AssociationForeignKeys = new AssociationForeignKeys_attributes();

    AssociationOnCondition_attributes AssociationOnCondition = new AssociationOnCondition_attributes();
  }

  class AssociationOnCondition_locals {
    Condition_attributes cond = new Condition_attributes();
  }

  class TypeAssoc_locals {
    AssocForeignKeyOrJoinCondition_attributes AssocForeignKeyOrJoinCondition = new AssocForeignKeyOrJoinCondition_attributes();

    AssociationTo_attributes assocTo = new AssociationTo_attributes();
  }

  /**
   * Each bound has its own holder, so writing one bound never changes another.
   */
  class Cardinality_locals {
    IntLiteralWrapper_attributes max1 = new IntLiteralWrapper_attributes();

    IntLiteralWrapper_attributes min = new IntLiteralWrapper_attributes();

    IntLiteralWrapper_attributes srcMax = new IntLiteralWrapper_attributes();
  }

  class NamespacePath_locals {
    IdWrapper_attributes id_n = new IdWrapper_attributes();
  }

  class QualifiedDefId_locals {
    DefId_attributes defid = new DefId_attributes();

    IdWrapper_attributes id_1 = new IdWrapper_attributes();

    IdWrapper_attributes id_n = new IdWrapper_attributes();
  }

  class IdWrapper_locals {
    QuotedId_attributes idq = new QuotedId_attributes();
  }

  class ScopedIdWrapper_locals {
    IdWrapper_attributes id = new IdWrapper_attributes();
  }

  class NullLiteral_locals {
    NULL_attributes nullLit = new NULL_attributes();
  }

  class DefId_locals {
    IdWrapper_attributes id1 = new IdWrapper_attributes();
  }

  /**
   * Construction does not recurse even though annotation values nest. AnnotationValue_attributes
   * holds only a container field, so creating this class, ArrayValue_locals or RecordValue_locals
   * allocates a fixed number of objects.
   */
  class AnnotationValue_locals {
    int endIndex;

    int startIndex;

    ArrayValue_attributes ArrayValue = new ArrayValue_attributes();

    RecordValue_attributes RecordValue = new RecordValue_attributes();

    AnnotationLiteral_attributes lit_val = new AnnotationLiteral_attributes();

    PathSimple_attributes refToConst = new PathSimple_attributes();
  }

  class RecordValue_locals {
    int endIndex;

    int startIndex;

    RecordComponent_attributes RecordComponent = new RecordComponent_attributes();
  }

  class PreAnnotation_locals {
    int endIndex;

    int startIndex;

    AnnotationPath_attributes AnnotationPath = new AnnotationPath_attributes();

    AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();
  }

  class RecordComponent_locals {
    int endIndex;

    int startIndex;

    AnnotationPath_attributes AnnotationPath = new AnnotationPath_attributes();

    AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();
  }

  class ArrayValue_locals {
    int endIndex;

    int startIndex;

    AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();
  }

  /**
   * id_1 and id_n are distinct holders, so the first annotation identifier is kept apart from
   * later ones.
   */
  class AnnotationPath_locals {
    AnnotationId_attributes id_1 = new AnnotationId_attributes();

    AnnotationId_attributes id_n = new AnnotationId_attributes();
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
  }

  class QLSelectStmtNoOption_locals {
    QLSubqueryComplex_attributes QLSubqueryComplex = new QLSubqueryComplex_attributes();
  }

  class QLSubqueryWithParens_locals {
    int endIndex;

    int startIndex;

    QLSubqueryComplex_attributes sq1 = new QLSubqueryComplex_attributes();
  }

  class QLSubqueryComplex_locals {
    int endIndex;

    int startIndex;

    QLSubquerySet_attributes sq = new QLSubquerySet_attributes();

    OrderByClause_attributes OrderByClause = new OrderByClause_attributes();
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
  }

  class AdhocDeclarationBlock_locals {
    AdhocElementDeclaration_attributes elem = new AdhocElementDeclaration_attributes();
  }

  class AdhocElementDeclaration_locals {
    int endIndex;

    int startIndex;

    DefId_attributes id = new DefId_attributes();

    AssociationTo_attributes assocTo = new AssociationTo_attributes();

    Expression_attributes expr = new Expression_attributes();

    AssociationOnCondition_attributes AssociationOnCondition = new AssociationOnCondition_attributes();

    Expression_attributes expr2 = new Expression_attributes();
  }

  class QLSelectClause_locals {
    int endIndex;

    int startIndex;

    QLSelectList_attributes QLSelectList = new QLSelectList_attributes();
  }

  /**
   * AnnotatedQLSelectItem and p2 share a type but are distinct objects, so two item results can be
   * held at once without overwriting each other.
   */
  class QLSelectList_locals {
    AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();

    AnnotatedQLSelectItem_attributes p2 = new AnnotatedQLSelectItem_attributes();
  }

  class AnnotatedQLSelectItem_locals {
    QLSelectItem_attributes QLSelectItem = new QLSelectItem_attributes();

    PreAnnotation_attributes annotation = new PreAnnotation_attributes();
  }

  class QLSelectItem_locals {
    QLPathListSelectItem_attributes p2 = new QLPathListSelectItem_attributes();

    ExprSelectItem_attributes p1 = new ExprSelectItem_attributes();
  }

  class QLPathListSelectItemAlias_locals {
    IdWrapper_attributes alias1 = new IdWrapper_attributes();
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
  }

  class Filter_locals {
    Condition_attributes c = new Condition_attributes();

    IntLiteralWrapper_attributes IntLiteralWrapper = new IntLiteralWrapper_attributes();
  }

  class PathGeneric_locals {
    IdWrapper_attributes id1 = new IdWrapper_attributes();

    IdWrapper_attributes id2 = new IdWrapper_attributes();
  }

  class PathSimple_locals {
    PathGeneric_attributes path = new PathGeneric_attributes();
  }

  class PathWithNamespace_locals {
    IdWrapper_attributes id_1 = new IdWrapper_attributes();

    NamespacePath_attributes NamespacePath = new NamespacePath_attributes();

    PathGeneric_attributes PathGeneric = new PathGeneric_attributes();
  }

  class PathWithAlias_locals {
    IdWrapper_attributes alias = new IdWrapper_attributes();

    PathSimple_attributes path = new PathSimple_attributes();
  }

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

  class SortSpec_locals {
    int endIndex;

    int startIndex;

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

    ConditionAnd_attributes condAnd = new ConditionAnd_attributes();

    ConditionAnd_attributes right = new ConditionAnd_attributes();
  }

}
