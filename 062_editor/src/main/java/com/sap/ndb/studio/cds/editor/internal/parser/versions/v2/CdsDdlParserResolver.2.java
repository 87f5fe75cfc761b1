package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IDataSource;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.Token;
import java.util.List;

// Attribute and local-variable holder classes for the type, association, annotation,
// query and condition rules of the CDS DDL parser.
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    // ---------- Structured type attribute classes ----------

    class StructuredType_attributes {
        /**
         * Every holder here is a non-static inner class, so each instance keeps a reference to the
         * enclosing parser and can only be created through a parser instance. The lone semicolon
         * after the fields is an empty declaration that Java accepts and ignores.
         */
        ITypeDeclaration res = null;
;
    };

    class StructuredTypeComponent_attributes {
        ITypeDeclaration res = null;
;
    };

    // ---------- TypeComponent attribute classes ----------

    class AnnotatedTypeComponentDeclaration_attributes {
        IElementDeclaration res = null;
        /**
         * Starts as null, not as an empty list, so a reader has to handle null separately from a
         * list that holds no annotations.
         */
        List<IPreAnnotation> preAnnotations = null;
;
    };

    class TypeComponentDeclaration_attributes {
        IElementDeclaration res = null;
        /**
         * startIndex and endIndex both start at 0, which is also what an assigned value of 0 looks
         * like. These fields alone cannot tell an untouched span from one that begins at 0.
         */
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class TypeSpec_attributes {
        IComponentDeclaration parent = null;
        Token def = null;
        IElementDeclaration res = null;
;
    };

    class TypeTypeOf_attributes {
        IComponentDeclaration parent = null;
        Token def = null;
        IAttributeDeclaration res = null;
;
    };

    class TypeNamedOrEnum_attributes {
        IComponentDeclaration parent = null;
        Token def = null;
        IAttributeDeclaration res = null;
;
    };

    class TypeNamed_attributes {
        IComponentDeclaration parent = null;
        Token def = null;
        IAttributeDeclaration res = null;
;
    };

    class EnumValueDeclaration_attributes {
        IEnumerationValue res = null;
;
    };

    class TypeName_attributes {
        IPathExpression res = null;
;
    };

    class AssociationForeignKeys_attributes {
        IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class AssociationForeignKeyElement_attributes {
        IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class AssociationOnCondition_attributes {
        IAssociationDeclaration res = null;
;
    };

    class TypeAssoc_attributes {
        IComponentDeclaration parent = null;
        Token def = null;
        IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class CdsAlias_attributes {
        Token res = null;
;
    };

    // ---------- Cardinality, path and identifier attribute classes ----------

    class Cardinality_attributes {
        IAssociationDeclaration res = null;
        /**
         * Both star tokens start as null, and comparing against null is the only way these fields
         * show whether one was assigned.
         */
        Token srcMaxStar = null;
        Token maxStar = null;
;
    };

    class QualifiedDefId_attributes {
        IPathDeclaration res = null;
;
    };

    class QuotedId_attributes {
        Token res = null;
;
    };

    class PathName_attributes {
        IPathExpression res = null;
;
    };

    class IdWrapper_attributes {
        Token res = null;
;
    };

    class IntLiteralWrapper_attributes {
        Token res = null;
;
    };

    class StringLiteralWrapper_attributes {
        Token res = null;
;
    };

    class DefId_attributes {
        Token res = null;
;
    };

    // ---------- Annotation attribute classes ----------

    class AnnotationValue_attributes {
        /**
         * The container is typed Object, so the compiler checks nothing about what is passed in
         * here. Code that reads it has to test or cast it to the node kind it expects.
         */
        Object container = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class RecordValue_attributes {
        Object container = null;
        /**
         * record is held next to container but separately from it, so the enclosing value and the
         * record being built can be different objects.
         */
        IAnnotationRecordValue record = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class PreAnnotation_attributes {
        IPreAnnotation res = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class RecordComponent_attributes {
        IAnnotationRecordValue container = null;
        IAnnotationNameValuePair res = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class ArrayValue_attributes {
        Object container = null;
        /**
         * As with RecordValue_attributes, the array being built is kept in its own field, apart
         * from the enclosing container.
         */
        IAnnotationArrayValue array = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class AnnotationPath_attributes {
        IAnnotationNameValuePair nameValuePair = null;
;
    };

    class AnnotationId_attributes {
        Token res = null;
;
    };

    class AnnotationConstantId_attributes {
        Token res = null;
;
    };

    class AnnotationLiteral_attributes {
        Token res = null;
;
    };

    // ---------- Query clause attribute classes ----------

    class QLSelectClause_attributes {
        /**
         * select, list and res are separate fields, so the list passed in and the list produced
         * can be different objects; nothing in this holder ties them together.
         */
        IViewSelect select = null;
        ISelectList list = null;
        ISelectList res = null;
;
    };

    class QLSelectList_attributes {
        ISelectList list = null;
;
    };

    class AnnotatedQLSelectItem_attributes {
        ISelectList list = null;
        List<IPreAnnotation> preAnnotations = null;
;
    };

    class QLPathListSelectItemAlias_attributes {
        ISelectListEntry entry = null;
;
    };

    class FromClause_attributes {
        IViewSelect select = null;
        IDataSource res = null;
;
    };

    class WhereClause_attributes {
        IViewSelect select = null;
        IExpressionContainer res = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class GroupByClause_attributes {
        IViewSelect select = null;
        IGroupBy res = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class HavingClause_attributes {
        IViewSelect select = null;
        IExpressionContainer res = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class OrderByClause_attributes {
        IViewSelect select = null;
        IOrderBy res = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    class Condition_attributes {
        /**
         * The condition result is typed IExpression, while WhereClause_attributes and
         * HavingClause_attributes hold their results as IExpressionContainer.
         */
        IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
;
    };

    // ---------- Keyword token attribute classes ----------

    class ELEMENT_attributes {
        Token name = null;
;
    };

    class NULL_attributes {
        Token name = null;
;
    };

    // ---------- Top-Level Rule Local Variables ----------

    class TypeDeclaration_locals {
        /**
         * The field initializers build every child holder as soon as a locals object is created,
         * so its holder fields are never null and can be written through without a null check.
         * Each new locals object starts with fresh holders and carries nothing over from an
         * earlier one.
         */
        QualifiedDefId_attributes id = new QualifiedDefId_attributes();
        StructuredType_attributes StructuredType = new StructuredType_attributes();
        TypeSpec_attributes typespec = new TypeSpec_attributes();
;
    };

    // ---------- StructuredType local variable classes ----------

    class StructuredType_locals {
        StructuredTypeComponent_attributes StructuredTypeComponent = new StructuredTypeComponent_attributes();
;
    };

    class StructuredTypeComponent_locals {
        AnnotatedTypeComponentDeclaration_attributes typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
;
    };

    class AnnotatedTypeComponentDeclaration_locals {
        TypeComponentDeclaration_attributes typeCompDecl = new TypeComponentDeclaration_attributes();
        PreAnnotation_attributes annot = new PreAnnotation_attributes();
;
    };

    class TypeComponentDeclaration_locals {
        DefId_attributes id = new DefId_attributes();
        TypeSpec_attributes typespec = new TypeSpec_attributes();
        ELEMENT_attributes element = new ELEMENT_attributes();
;
    };

    /**
     * TypeSpec keeps its start index here in its locals, since TypeSpec_attributes has no index
     * fields of its own.
     */
    class TypeSpec_locals {
        int startIndex = 0;
        TypeTypeOf_attributes tto = new TypeTypeOf_attributes();
        TypeNamedOrEnum_attributes typename = new TypeNamedOrEnum_attributes();
        TypeAssoc_attributes typeassoc = new TypeAssoc_attributes();
;
    };

    class TypeTypeOf_locals {
        PathName_attributes id = new PathName_attributes();
;
    };

    /**
     * enumeration is a plain reference that starts as null, unlike named and val_decl, which are
     * created holders. It must be assigned before anything is read through it.
     */
    class TypeNamedOrEnum_locals {
        int startIndex = 0;
        int endIndex = 0;
        IEnumerationDeclaration enumeration = null;
        TypeNamed_attributes named = new TypeNamed_attributes();
        EnumValueDeclaration_attributes val_decl = new EnumValueDeclaration_attributes();
;
    };

    class TypeNamed_locals {
        TypeName_attributes id = new TypeName_attributes();
        IntLiteralWrapper_attributes p1 = new IntLiteralWrapper_attributes();
        IntLiteralWrapper_attributes p2 = new IntLiteralWrapper_attributes();
;
    };

    class TypeName_locals {
        PathName_attributes id = new PathName_attributes();
;
    };

    // ---------- TypeAssoc local variable classes ----------

    class AssociationForeignKeys_locals {
        AssociationForeignKeyElement_attributes r = new AssociationForeignKeyElement_attributes();
;
    };

    class AssociationForeignKeyElement_locals {
        /**
         * k1 and kn are separate holders, as are alias1 and aliasn, so the first key and its alias
         * keep their own results apart from those of the following keys.
         */
        PathName_attributes k1 = new PathName_attributes();
        PathName_attributes kn = new PathName_attributes();
        CdsAlias_attributes aliasn = new CdsAlias_attributes();
        CdsAlias_attributes alias1 = new CdsAlias_attributes();
;
    };

    class AssociationOnCondition_locals {
        Condition_attributes cond = new Condition_attributes();
;
    };

    class TypeAssoc_locals {
        /**
         * The target path has its own pair of indices, kept apart from the startIndex and endIndex
         * of TypeAssoc_attributes. The span of the target and the span of the whole association
         * are therefore stored independently.
         */
        int startTargetIndex = 0;
        int endTargetIndex = 0;
        PathName_attributes target = new PathName_attributes();
        AssociationForeignKeys_attributes AssociationForeignKeys = new AssociationForeignKeys_attributes();
        AssociationOnCondition_attributes AssociationOnCondition = new AssociationOnCondition_attributes();
        Cardinality_attributes Cardinality = new Cardinality_attributes();
;
    };

    class CdsAlias_locals {
        IdWrapper_attributes alias = new IdWrapper_attributes();
;
    };

    class Cardinality_locals {
        /**
         * The minimum, the maximum and the source maximum each have their own literal holder, so
         * none of the three values overwrites another.
         */
        IntLiteralWrapper_attributes max1 = new IntLiteralWrapper_attributes();
        IntLiteralWrapper_attributes min = new IntLiteralWrapper_attributes();
        IntLiteralWrapper_attributes srcMax = new IntLiteralWrapper_attributes();
;
    };

    class NamespacePath_locals {
        IdWrapper_attributes id_1 = new IdWrapper_attributes();
        IdWrapper_attributes id_n = new IdWrapper_attributes();
;
    };

    class QualifiedDefId_locals {
        IdWrapper_attributes id_1 = new IdWrapper_attributes();
        DefId_attributes defid = new DefId_attributes();
        IdWrapper_attributes id_n = new IdWrapper_attributes();
;
    };

    /**
     * Each of the six path pieces has its own holder, so filling a later piece leaves the tokens
     * of the earlier ones in place.
     */
    class PathName_locals {
        IdWrapper_attributes first = new IdWrapper_attributes();
        IdWrapper_attributes base1 = new IdWrapper_attributes();
        IdWrapper_attributes tail1 = new IdWrapper_attributes();
        IdWrapper_attributes base2 = new IdWrapper_attributes();
        IdWrapper_attributes tail2 = new IdWrapper_attributes();
        IdWrapper_attributes med2 = new IdWrapper_attributes();
;
    };

    class IdWrapper_locals {
        QuotedId_attributes idq = new QuotedId_attributes();
;
    };

    class NullLiteral_locals {
        NULL_attributes nullLit = new NULL_attributes();
;
    };

    class DefId_locals {
        IdWrapper_attributes id1 = new IdWrapper_attributes();
;
    };

    // ---------- Annotation local variable classes ----------

    class AnnotationValue_locals {
        AnnotationConstantId_attributes const_val = new AnnotationConstantId_attributes();
        AnnotationLiteral_attributes lit_val = new AnnotationLiteral_attributes();
        RecordValue_attributes RecordValue = new RecordValue_attributes();
        ArrayValue_attributes ArrayValue = new ArrayValue_attributes();
;
    };

    class RecordValue_locals {
        RecordComponent_attributes RecordComponent = new RecordComponent_attributes();
;
    };

    class PreAnnotation_locals {
        AnnotationPath_attributes AnnotationPath = new AnnotationPath_attributes();
        AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();
;
    };

    class RecordComponent_locals {
        AnnotationPath_attributes AnnotationPath = new AnnotationPath_attributes();
        AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();
;
    };

    class ArrayValue_locals {
        AnnotationValue_attributes AnnotationValue = new AnnotationValue_attributes();
;
    };

    class AnnotationPath_locals {
        AnnotationId_attributes id_1 = new AnnotationId_attributes();
        AnnotationId_attributes id_n = new AnnotationId_attributes();
;
    };

    class AnnotationLiteral_locals {
        StringLiteralWrapper_attributes str_val = new StringLiteralWrapper_attributes();
        IntLiteralWrapper_attributes int_val = new IntLiteralWrapper_attributes();
;
    };

    // ---------- QLView-specific local variable classes ----------

    class QLSubquery_locals {
        FromClause_attributes from = new FromClause_attributes();
        QLSelectClause_attributes select = new QLSelectClause_attributes();
        WhereClause_attributes where = new WhereClause_attributes();
        GroupByClause_attributes group = new GroupByClause_attributes();
        HavingClause_attributes having = new HavingClause_attributes();
        OrderByClause_attributes order = new OrderByClause_attributes();
;
    };

    class QLSelectClause_locals {
        int startIndex = 0;
        int endIndex = 0;
        QLSelectList_attributes QLSelectList = new QLSelectList_attributes();
;
    };

    class QLSelectList_locals {
        /**
         * The first item and the later ones use separate holders, so results stored through p2
         * never overwrite those in AnnotatedQLSelectItem.
         */
        AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
        AnnotatedQLSelectItem_attributes p2 = new AnnotatedQLSelectItem_attributes();
;
    };

    class AnnotatedQLSelectItem_locals {
        QLSelectItem_attributes QLSelectItem = new QLSelectItem_attributes();
        PreAnnotation_attributes annotation = new PreAnnotation_attributes();
;
    };

    class QLSelectItem_locals {
        /**
         * p1 and p2 are different holder types, one for a path-list item and one for an expression
         * item.
         */
        QLPathListSelectItem_attributes p1 = new QLPathListSelectItem_attributes();
        ExprSelectItem_attributes p2 = new ExprSelectItem_attributes();
;
    };

    class QLPathListSelectItemAlias_locals {
        IdWrapper_attributes alias1 = new IdWrapper_attributes();
;
    };

    class QLPathListSelectItem_locals {
        INestedSelectListPathEntry nestedEntry = null;
        int startIndex = 0;
        int endIndex = 0;
        QLPath_attributes pathExp = new QLPath_attributes();
        /**
         * p2 and p3 are both select-clause holders but are separate objects, so results stored
         * through one do not show in the other.
         */
        QLSelectClause_attributes p2 = new QLSelectClause_attributes();
        QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
        QLSelectClause_attributes p3 = new QLSelectClause_attributes();
;
    };

    class QLPath_locals {
        int startIndex = 0;
        int endIndex = 0;
        IdWrapper_attributes id1 = new IdWrapper_attributes();
        IdWrapper_attributes id2 = new IdWrapper_attributes();
;
    };

    class ExprSelectItem_locals {
        ExprAlias_attributes alias = new ExprAlias_attributes();
;
    };

    // ---------- FROM clause local variable classes ----------

    class FromClause_locals {
        TablePathList_attributes l = new TablePathList_attributes();
;
    };

    class TablePathList_locals {
        TablePath_attributes tab_path_1 = new TablePath_attributes();
;
    };

    class TablePathAlias_locals {
        IdWrapper_attributes alias = new IdWrapper_attributes();
;
    };

    class TablePath_locals {
        QLPath_attributes path = new QLPath_attributes();
        TablePathAlias_attributes alias = new TablePathAlias_attributes();
;
    };

    // ---------- WHERE / GROUP BY / HAVING / ORDER BY locals ----------

    class WhereClause_locals {
        Condition_attributes cond = new Condition_attributes();
;
    };

    class GroupByClause_locals {
        ExpressionList_attributes list = new ExpressionList_attributes();
;
    };

    class HavingClause_locals {
        Condition_attributes cond = new Condition_attributes();
;
    };

    class OrderByClause_locals {
        SortSpecList_attributes order = new SortSpecList_attributes();
;
    };

    class SortSpecList_locals {
        /**
         * spec1 and specN are separate holders, so the first sort spec keeps its result apart from
         * the following ones.
         */
        SortSpec_attributes spec1 = new SortSpec_attributes();
        SortSpec_attributes specN = new SortSpec_attributes();
;
    };

    class SortSpec_locals {
        Expression_attributes expr = new Expression_attributes();
        OptAscDesc_attributes order = new OptAscDesc_attributes();
        OptNullsFirstLast_attributes nfl = new OptNullsFirstLast_attributes();
;
    };

    class OptAscDesc_locals {
        ASC_attributes asc = new ASC_attributes();
        DESC_attributes des = new DESC_attributes();
;
    };

    class OptNullsFirstLast_locals {
        NULLS_attributes n = new NULLS_attributes();
        FIRST_attributes f = new FIRST_attributes();
        LAST_attributes l = new LAST_attributes();
;
    };

    // ---------- Condition locals ----------

    class Condition_locals {
        /**
         * condAnd and right are separate holders, so the result for the right operand does not
         * replace the one for the left.
         */
        ConditionAnd_attributes condAnd = new ConditionAnd_attributes();
        ConditionAnd_attributes right = new ConditionAnd_attributes();
;
    };

    class ConditionAnd_locals {
        /**
         * Same split as in Condition_locals: condTerm and right keep the left and right term
         * results in different objects.
         */
        ConditionTerm_attributes condTerm = new ConditionTerm_attributes();
        ConditionTerm_attributes right = new ConditionTerm_attributes();
;
    };

    class ConditionTerm_locals {
        NOT_attributes NOT1 = new NOT_attributes();
        /**
         * cond1 is a ConditionTerm holder while cond2 is a full Condition holder, so the two carry
         * different result shapes even though both sit under ConditionTerm.
         */
        ConditionTerm_attributes cond1 = new ConditionTerm_attributes();
        Condition_attributes cond2 = new Condition_attributes();
        PredicateLeftIsExpression_attributes predLeftIsExpr = new PredicateLeftIsExpression_attributes();
;
    };

    class PredicateLeftIsExpression_locals {
        Expression_attributes left = new Expression_attributes();
        ComparisonPredicate_attributes comp = new ComparisonPredicate_attributes();
        NullPredicate_attributes nullPred = new NullPredicate_attributes();
        RangePredicate_attributes range = new RangePredicate_attributes();
        LikePredicate_attributes like = new LikePredicate_attributes();
        InPredicate_attributes in = new InPredicate_attributes();
        NOT_attributes NOT3 = new NOT_attributes();
;
    };

    class ComparisonPredicate_locals {
        Expression_attributes right = new Expression_attributes();
;
    };

    class RangePredicate_locals {
        /**
         * expr2 and expr3 are separate holders, so the second and third operands are stored apart
         * from each other.
         */
        Expression_attributes expr2 = new Expression_attributes();
        Expression_attributes expr3 = new Expression_attributes();
;
    };

    class LikePredicate_locals {
        LIKE_attributes l = new LIKE_attributes();
        Expression_attributes expr2 = new Expression_attributes();
        Expression_attributes expr3 = new Expression_attributes();
;
    };

}
