package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;

import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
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
 * Resolver for version 1 of the CDS DDL grammar. It adds only the per-rule data holders below and
 * hands the byte code and scanner unchanged to BaseCdsDdlParser. The holders are non-static inner
 * classes, so each one keeps a reference to the resolver that created it and can only be made
 * through a resolver instance.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * The scanner and byte code are passed straight to the base constructor. Nothing else is set
	 * up here before the field initializers run.
	 */
	public CdsDdlParserResolver(IByteCode byte_code, IParserScanner scanner) {
		super(byte_code, scanner);
	}

	/**
	 * Java runs this initializer only after the base constructor returns. Any code the base
	 * constructor reaches that reads m_start_attr sees null, not this frame. Each resolver gets
	 * its own frame, and the field is public, so outside code can replace it.
	 */
	public NullFrame m_start_attr = new NullFrame();

	/**
	 * This passes a constant false to Assert.isTrue, so the check never passes and every call ends
	 * in the "Unexpected action number" failure. Call it only from a branch that no valid action
	 * number can reach.
	 */
	private void assertUnexpectedActionNumber() {
		Assert.isTrue(false, "Unexpected action number");
	}

// ============ ATTRIBUTES FOR ALL RULES =============================

	class NamespaceDeclaration_attributes {
		/**
		 * Each *_attributes class holds the values for one grammar rule, with no behaviour of its
		 * own. Object references start as null, ints as 0 and booleans as false. Because both
		 * indexes start at 0, a span that really starts at offset 0 looks the same as one that was
		 * never filled in.
		 */
		int 	startIndex = 0;
		int 	endIndex = 0;
		INamespaceDeclaration 	cdecl = null;
	}
	class UsingDirective_attributes {
		IUsingDirective 	res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	class TopLevelDeclaration_attributes {
		List<IPreAnnotation> 	preAnnotations = null;
	}
	class ContextDeclaration_attributes {
		List<IPreAnnotation> 	annots = null;
		List<IDdlStatement>  	parentStmts = null;
		IContextDeclaration 	res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	class ContextComponentDeclaration_attributes {
		List<IPreAnnotation> 	preAnnotations = null;
		IContextDeclaration 	context = null;
	}
	class EntityDeclaration_attributes {
		List<IPreAnnotation>  		annots = null;
		List<IDdlStatement>	  		parentStmts = null;
		IEntityDeclaration 	  		res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	class AnnotatedElementDeclarationLoop_attributes {
		IEntityDeclaration 	res = null;
	}
	class ViewDeclaration_attributes {
		List<IPreAnnotation> 	annots = null;
		List<IDdlStatement> 	parentStmts = null;
		IViewDefinition 	res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	class AnnotatedElementDeclaration_attributes {
		IComponentDeclaration 	parent = null;
		IElementDeclaration		res = null;
		List<IPreAnnotation>	preAnnotations = null;
	}
	class ElementDeclaration_attributes {
		IComponentDeclaration 	parent = null;
		IElementDeclaration 	res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	class Nullability_attributes {
		IElementDeclaration 	res = null;
	}
	class DefaultClause_attributes {
		IElementDeclaration res = null;
	}
	class ElementModifier_attributes {
		Token 	keyToken = null;
	}
	class TypeDeclaration_attributes {
		List<IPreAnnotation> 	annots = null;
		List<IDdlStatement> 	parentStmts = null;
		ITypeDeclaration 		res = null;
		int 	startIndex = 0;
		int 	endIndex = 0;
	}
	class StructuredType_attributes {
		ITypeDeclaration 		res = null;
	}
	class StructuredTypeComponent_attributes {
		ITypeDeclaration 	res = null;
	}
	class AnnotatedTypeComponentDeclaration_attributes {
		IElementDeclaration res = null;
		List<IPreAnnotation> preAnnotations = null;
	}
	class TypeComponentDeclaration_attributes {
		IElementDeclaration 	res = null;
		int startIndex = 0;
		int endIndex = 0;
	}
	class TypeSpec_attributes {
		IComponentDeclaration	parent = null;
		Token 					def = null;
		IElementDeclaration 	res = null;
	}
	class TypeTypeOf_attributes {
		IComponentDeclaration		parent = null;
		Token 						def = null;
		IAttributeDeclaration 		res = null;
	}
	class TypeNamed_attributes {
		IComponentDeclaration 		parent = null;
		Token 						def = null;
		IAttributeDeclaration 		res = null;
	}
	class TypeName_attributes {
		IPathExpression 		res = null;
	}
	class AssociationForeignKeys_attributes {
		IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class AssociationForeignKeyElement_attributes {
		IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class AssociationOnCondition_attributes {
		IAssociationDeclaration res = null;
	}
	class TypeAssoc_attributes {
		IComponentDeclaration 	parent = null;
		Token 					def = null;
		IAssociationDeclaration res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class CdsAlias_attributes {
		Token 	res = null;
	}
	class Cardinality_attributes {
		IAssociationDeclaration 	res = null;
		Token maxStar = null;
		Token srcMaxStar = null;
	}
	class NamespacePath_attributes {
		IPathDeclaration	res = null;
	}
	class QualifiedDefId_attributes {
		IPathDeclaration 	res = null;
	}
	class QuotedId_attributes {
		Token 	res = null;
	}
	class PathName_attributes {
		IPathExpression res = null;
	}
	class IdWrapper_attributes {
		Token 	res = null;
	}
	class IntLiteralWrapper_attributes {
		Token 	res = null;
	}
	class StringLiteralWrapper_attributes {
		Token 	res = null;
	}
	class RealLiteral_attributes {
		Token 	res = null;
	}
	class BinaryLiteral_attributes {
		Token 	res = null;
	}
	class DateLiteral_attributes {
		Token 	res = null;
	}
	class TimeLiteral_attributes {
		Token 	res = null;
	}
	class TimeStampLiteral_attributes {
		Token 	res = null;
	}
	class NullLiteral_attributes {
		Token 	res = null;
	}
	class DefId_attributes {
		Token 		res = null;
	}
	class AnnotationValue_attributes {
		/**
		 * The container is declared as Object, so a value can be attached to containers of
		 * different types. As a result, the compiler checks nothing about what is stored here.
		 * RecordValue_attributes and ArrayValue_attributes follow the same pattern.
		 */
		Object 		container = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class RecordValue_attributes {
		Object						container = null;
		IAnnotationRecordValue		record = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class PreAnnotation_attributes {
		IPreAnnotation		res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class RecordComponent_attributes {
		/**
		 * Unlike AnnotationValue, RecordValue and ArrayValue, a record component's container is
		 * typed, so only an IAnnotationRecordValue can be stored here.
		 */
		IAnnotationRecordValue       	container = null;
		IAnnotationNameValuePair		res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class ArrayValue_attributes {
		Object						container = null;
		IAnnotationArrayValue		array = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class AnnotationPath_attributes {
		IAnnotationNameValuePair		nameValuePair = null;
	}
	class AnnotationId_attributes {
		Token		res = null;
	}
	class AnnotationConstantId_attributes {
		Token		res = null;
	}
	class AnnotationLiteral_attributes {
		Token		res = null;
	}
	class QLSubquery_attributes {
		IViewDefinition viewDef = null;
		IViewSelect res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class QLSelectClause_attributes {
		IViewSelect select = null;
		ISelectList list = null;
		ISelectList	res = null;
	}
	class QLSelectList_attributes {
		ISelectList	list = null;
	}
	class AnnotatedQLSelectItem_attributes {
		ISelectList	list = null;
		List<IPreAnnotation> preAnnotations = null;
	}
	class QLSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList	list = null;
		ISelectListEntry res = null;
	}
	class QLPathListSelectItemAlias_attributes {
		ISelectListEntry entry = null;
	}
	class QLPathListSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList	list = null;
		ISelectListEntry entry = null;
	}
	class QLPath_attributes {
		IPathExpression res = null;
	}
	class ExprSelectItem_attributes {
		List<IPreAnnotation> preAnnotations = null;
		ISelectList list = null;
		ISelectListEntry entry = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class FromClause_attributes {
		IViewSelect select = null;
		IDataSource res = null;
	}
	class TablePathList_attributes {
		IDataSource res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class TablePathAlias_attributes {
		Token res = null;
	}
	class TablePath_attributes {
		IDataSource res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class WhereClause_attributes {
		IViewSelect select = null;
		IExpressionContainer res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class GroupByClause_attributes {
		IViewSelect select = null;
		IGroupBy res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class HavingClause_attributes {
		IViewSelect select = null;
		IExpressionContainer res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class OrderByClause_attributes {
		IViewSelect select = null;
		IOrderBy res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class SortSpecList_attributes {
		List<IOrderByEntry> res = null;
	}
	class SortSpec_attributes {
		IOrderByEntry res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class OptAscDesc_attributes {
		Token res = null;
	}
	class OptNullsFirstLast_attributes {
		Token nulls = null;
		Token firstLast = null;
	}
	class Condition_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class ConditionAnd_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class ConditionTerm_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class PredicateLeftIsExpression_attributes {
		IExpression res = null;
		/**
		 * Defaults to false, so the predicate counts as not negated until something sets this
		 * flag.
		 */
		boolean negated = false;
        int startIndex = 0;
        int endIndex = 0;
	}
	class ComparisonPredicate_attributes {
		IExpression left = null;
		IExpression res = null;
		/**
		 * Holds the comparison operator token. It stays null until set, separately from the left
		 * and result expressions.
		 */
		Token comp = null;
	}
	class RangePredicate_attributes {
		IExpression expr1 = null;
		/**
		 * Same default as PredicateLeftIsExpression: not negated unless set.
		 */
		boolean negated = false;
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class LikePredicate_attributes {
		IExpression expr1 = null;
		boolean negated = false;
		IExpression res = null;
		/**
		 * Stays null when nothing sets it, so a LIKE predicate with no ESCAPE token cannot be told
		 * apart from one whose escape was never recorded.
		 */
		Token escapeToken = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class NullPredicate_attributes {
		IExpression expr = null;
		IExpression res = null;
		/**
		 * Defaults to false until something sets it.
		 */
		boolean isNull = false;
	}
	class InPredicate_attributes {
		IExpression left = null;
		boolean negated = false;
		IExpression res = null;
	}
	class ExpressionList_attributes {
		List<IExpression> res = null;
	}
	class Expression_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class ExprConcat_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class ExprSum_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class ExprFactor_attributes {
		IExpression res = null;
	}
	class ExprTerm_attributes {
		IExpression res = null;
    	int startIndex = 0;
        int endIndex = 0;
	}
	class Literal_attributes {
		Token res = null;
	}
	class ExprAlias_attributes {
		IExpression res = null;
		Token alias = null;
	}
	class Agg_attributes {
		IExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class AggName_attributes {
		Token res = null;
	}
	class OptAll_attributes {
		Token res = null;
	}
	class Func_attributes {
		IFuncExpression res = null;
        int startIndex = 0;
        int endIndex = 0;
	}
	class FuncName_attributes {
		Token res = null;
	}

	class annotationDefintionsWithAnnotation_attributes {
		List<IPreAnnotation>  preAnnotations = null;
	}
	class annotationDefinition_attributes {
		IAnnotationDeclaration anno = null;
	}
	class annotationTypeSpec_attributes {
		IElementDeclaration element = null;
	}
	class AnnotationTypeNamedOrEnum_attributes {
		IElementDeclaration element = null;
	}
	class AnnotationTypeNamed_attributes {
		IElementDeclaration element = null;
	}
	class AnnotationTypeSpecNoColon_attributes {
		IElementDeclaration element = null;
	}
	class AnnotationTypeArray_attributes {
		IElementDeclaration element = null;
	}
	class annotationEnumClause_attributes {
		IElementDeclaration element = null;
		IEnumerationValue	  val = null;
		IEnumerationDeclaration enumeration = null;
	}
	class annotationStructuredType_attributes {
		IElementDeclaration element = null;
		IAnonymousTypeDeclaration type = null;
	}

	class ELEMENT_attributes {
		/**
		 * The keyword holders from ELEMENT to ALL each carry just the single token for that
		 * keyword, so its exact text and position can be reached later.
		 */
		Token 		name = null;
	}
	class KEY_attributes {
		Token 		name = null;
	}
	class LIKE_attributes {
		Token 		name = null;
	}
	class NOT_attributes {
		Token 		name = null;
	}
	class NULL_attributes {
		Token 		name = null;
	}
	class ASC_attributes {
		Token 		name = null;
	}
	class DESC_attributes {
		Token 		name = null;
	}
	class NULLS_attributes {
		Token 		name = null;
	}
	class FIRST_attributes {
		Token 		name = null;
	}
	class LAST_attributes {
		Token 		name = null;
	}
	class DISTINCT_attributes {
		Token 		name = null;
	}
	class COUNT_attributes {
		Token 		name = null;
	}
	class MIN_attributes {
		Token 		name = null;
	}
	class MAX_attributes {
		Token 		name = null;
	}
	class SUM_attributes {
		Token 		name = null;
	}
	class AVG_attributes {
		Token 		name = null;
	}
	class STDDEV_attributes {
		Token 		name = null;
	}
	class VAR_attributes {
		Token 		name = null;
	}
	class ALL_attributes {
		Token 		name = null;
	}

// ============ INNER CLASSES FOR ALL RULES =============================

	class START2_locals {
		/**
		 * Each *_locals class keeps one attribute holder per sub-rule reference, named after that
		 * reference. Every holder is created eagerly, so it is never null, and a new locals object
		 * brings fresh holders instead of reusing earlier ones.
		 */
		TopLevelDeclaration_attributes TopLevelDeclaration = new TopLevelDeclaration_attributes();
		NamespaceDeclaration_attributes NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
	}
	class START_SYNTAX_COLORING_locals {
		AnnotatedElementDeclaration_attributes 			AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
	}
	class NamespaceDeclaration_locals {
		NamespacePath_attributes 	path = new NamespacePath_attributes();
	}
	class UsingDirectiveList_locals {
		/**
		 * The first directive and each later one get separate holders, so filling in a later
		 * directive cannot overwrite the values of the first.
		 */
		UsingDirective_attributes 	directive_1 = new UsingDirective_attributes();
		UsingDirective_attributes 	directive_n = new UsingDirective_attributes();
	}
	class UsingDirective_locals {
		PathName_attributes 	path = new PathName_attributes();
		CdsAlias_attributes 	alias = new CdsAlias_attributes();
	}
	class TopLevelDeclaration_locals {
		ContextDeclaration_attributes c_decl = new ContextDeclaration_attributes();
		EntityDeclaration_attributes  e_decl = new EntityDeclaration_attributes();
		ViewDeclaration_attributes    v_decl = new ViewDeclaration_attributes();
		TypeDeclaration_attributes	  t_decl = new TypeDeclaration_attributes();
		PreAnnotation_attributes	  annotation = new PreAnnotation_attributes();
	}
	class ContextDeclaration_locals {
		QualifiedDefId_attributes 		id = new QualifiedDefId_attributes();
		ContextComponentDeclaration_attributes 		ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
	}
	class ContextComponentDeclaration_locals {
		/**
		 * Unlike the holders next to it, this list is not created up front and stays null until
		 * something assigns it.
		 */
		List<IDdlStatement> 					stmts = null;
		ContextDeclaration_attributes 			c_decl = new ContextDeclaration_attributes();
		TypeDeclaration_attributes				t_decl = new TypeDeclaration_attributes();
		EntityDeclaration_attributes 			e_decl = new EntityDeclaration_attributes();
		ViewDeclaration_attributes   			v_decl = new ViewDeclaration_attributes();
		PreAnnotation_attributes				annotation = new PreAnnotation_attributes();
	}
	class EntityDeclaration_locals {
		QualifiedDefId_attributes                   id = new QualifiedDefId_attributes();
		AnnotatedElementDeclarationLoop_attributes 	AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
	}
	class AnnotatedElementDeclarationLoop_locals {
		AnnotatedElementDeclaration_attributes elem_decl = new AnnotatedElementDeclaration_attributes();
	}
	class ViewDeclaration_locals {
		QualifiedDefId_attributes 	id = new QualifiedDefId_attributes();
		QLSubquery_attributes 		QLSubquery = new QLSubquery_attributes();
	}
	class AnnotatedElementDeclaration_locals {
		/**
		 * The element declaration and its annotation use separate holders, so filling one leaves
		 * the other unchanged.
		 */
		ElementDeclaration_attributes	  				elemDecl = new ElementDeclaration_attributes();
		PreAnnotation_attributes						annot = new PreAnnotation_attributes();
	}
	class ElementDeclaration_locals {
		DefId_attributes	    					id = new DefId_attributes();
		/**
		 * Holds the type part of the element. TypeSpec_attributes has parent and def slots, so the
		 * element's context can be set here before the type is resolved.
		 */
		TypeSpec_attributes						type = new TypeSpec_attributes();
		Nullability_attributes					Nullability = new Nullability_attributes();
		DefaultClause_attributes 				DefaultClause = new DefaultClause_attributes();
		ELEMENT_attributes						element = new ELEMENT_attributes();
		ElementModifier_attributes				modifiers = new ElementModifier_attributes();
	}
	class Nullability_locals {
		/**
		 * NULL and NOT are kept in separate holders, so both tokens of "not null" stay available
		 * on their own.
		 */
		NULL_attributes 	nu = new NULL_attributes();
		NOT_attributes		no = new NOT_attributes();
	}
	class DefaultClause_locals {
		Expression_attributes 	expr = new Expression_attributes();
	}
	class ElementModifier_locals {
		KEY_attributes 		key = new KEY_attributes();
	}
	class TypeDeclaration_locals {
		QualifiedDefId_attributes	    		id = new QualifiedDefId_attributes();
		StructuredType_attributes				StructuredType = new StructuredType_attributes();
		TypeSpec_attributes						typespec = new TypeSpec_attributes();
	}
	class StructuredType_locals {
		StructuredTypeComponent_attributes 	StructuredTypeComponent = new StructuredTypeComponent_attributes();
	}
	class StructuredTypeComponent_locals {
		AnnotatedTypeComponentDeclaration_attributes	typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
	}
	class AnnotatedTypeComponentDeclaration_locals {
		TypeComponentDeclaration_attributes	    typeCompDecl = new TypeComponentDeclaration_attributes();
		PreAnnotation_attributes				annot = new PreAnnotation_attributes();
	}
	class TypeComponentDeclaration_locals {
		DefId_attributes	    					id = new DefId_attributes();
		TypeSpec_attributes						typespec = new TypeSpec_attributes();
		ELEMENT_attributes						element = new ELEMENT_attributes();
	}
	class TypeSpec_locals {
		/**
		 * TypeSpec_attributes has no index fields, so the start offset of a type spec is kept here
		 * instead, next to the three kinds of type it may turn out to be.
		 */
		int 									startIndex = 0;
		/**
		 * Only one of tto, typename and typeassoc describes a given type spec. All three are
		 * created up front, so the ones not used stay at their defaults.
		 */
		TypeTypeOf_attributes 		tto = new TypeTypeOf_attributes();
		TypeNamed_attributes 		typename = new TypeNamed_attributes();
		TypeAssoc_attributes 		typeassoc = new TypeAssoc_attributes();
	}
	class TypeTypeOf_locals {
		PathName_attributes 	id = new PathName_attributes();
	}
}
