package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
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
import com.sap.cds.ddl.parser.ast.IFuncWithNamedParamExpression;
import com.sap.cds.ddl.parser.ast.IGroupBy;
import com.sap.cds.ddl.parser.ast.INamespaceDeclaration;
import com.sap.cds.ddl.parser.ast.IOrderByEntry;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectContainer;
import com.sap.cds.ddl.parser.ast.ISelectList;
import com.sap.cds.ddl.parser.ast.ISelectListEntry;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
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

/*
 * Parser resolver for the CDS DDL grammar. The nested *_attributes classes
 * hold the attributes of grammar rules; the *_locals classes hold the local
 * attribute holders used while a rule is resolved.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * This field is public and is assigned once in the constructor. It is non-null after
	 * construction unless outside code reassigns it.
	 */
	public NullFrame m_start_attr;
	/**
	 * Both arguments pass straight to BaseCdsDdlParser. The only extra state set here is the start
	 * frame.
	 */
	public CdsDdlParserResolver(IByteCode byte_code, IParserScanner scanner) {
		super(byte_code, scanner);
		m_start_attr = new NullFrame();
	}
	/**
	 * The condition passed to Assert.isTrue is always false, so every call fails the check with
	 * the message "Unexpected action number". Call it only on a path that is never meant to be
	 * taken.
	 */
	private void assertUnexpectedActionNumber() {
		Assert.isTrue(false, "Unexpected action number");
	}

/**
 * Each *_attributes class below is a non-static inner class of the resolver, so every instance
 * keeps a reference to its enclosing resolver and can only be created through one. Every
 * constructor sets each field to null, 0 or false; these are also Java's field defaults, so the
 * assignments only make the starting state explicit.
 */
class NamespaceDeclaration_attributes {
	INamespaceDeclaration cdecl;

		NamespaceDeclaration_attributes() {
			cdecl = null;
		}
	}

class UsingDirective_attributes {
	IUsingDirective res;

		UsingDirective_attributes() {
			res = null;
		}
	}

class TopLevelDeclaration_attributes {
	List<IPreAnnotation> preAnnotations;

		TopLevelDeclaration_attributes() {
			preAnnotations = null;
		}
	}

class ContextDeclaration_attributes {
	List<IPreAnnotation> annots;
	List<IDdlStatement> parentStmts;
	IContextDeclaration res;

		ContextDeclaration_attributes() {
			annots = null;
			parentStmts = null;
			res = null;
		}
	}

class ContextComponentDeclaration_attributes {
	List<IPreAnnotation> preAnnotations;
	IContextDeclaration context;

		ContextComponentDeclaration_attributes() {
			preAnnotations = null;
			context = null;
		}
	}

class AccessPolicyDeclaration_attributes {
	List<IPreAnnotation> annots;
	List<IDdlStatement> parentStmts;
	IAccessPolicyDeclaration res;

		AccessPolicyDeclaration_attributes() {
			annots = null;
			parentStmts = null;
			res = null;
		}
	}

class AccessPolicyComponentDeclaration_attributes {
	IAccessPolicyDeclaration parent;

		AccessPolicyComponentDeclaration_attributes() {
			parent = null;
		}
	}

class RoleDeclaration_attributes {
	List<IPreAnnotation> preAnnotations;
	IStatementContainer statementContainer;

		RoleDeclaration_attributes() {
			preAnnotations = null;
			statementContainer = null;
		}
	}

class RuleDeclaration_attributes {
	IRoleDeclaration role;

		RuleDeclaration_attributes() {
			role = null;
		}
	}

/**
 * startIndex starts at 0, which cannot be told apart from a recorded position 0. parent is null
 * until assigned.
 */
class RuleSubquery_attributes {
	IRoleDeclaration parent;
	int startIndex;

		RuleSubquery_attributes() {
			parent = null;
			startIndex = 0;
		}
	}

class RuleFromClause_attributes {
	IRuleDeclaration rule;

		RuleFromClause_attributes() {
			rule = null;
		}
	}

class AspectDeclaration_attributes {
	List<IPreAnnotation> preAnnotations;
	IStatementContainer statementContainer;
	IRoleDeclaration role;

		AspectDeclaration_attributes() {
			preAnnotations = null;
			statementContainer = null;
			role = null;
		}
	}

class EntityDeclaration_attributes {
	List<IPreAnnotation> annots;
	List<IDdlStatement> parentStmts;
	IEntityDeclaration res;

		EntityDeclaration_attributes() {
			annots = null;
			parentStmts = null;
			res = null;
		}
	}

class AnnotatedElementDeclarationLoop_attributes {
	IEntityDeclaration res;

		AnnotatedElementDeclarationLoop_attributes() {
			res = null;
		}
	}

class ViewDeclaration_attributes {
	List<IPreAnnotation> annots;
	List<IDdlStatement> parentStmts;
	IViewDefinition res;

		ViewDeclaration_attributes() {
			annots = null;
			parentStmts = null;
			res = null;
		}
	}

class AnnotatedElementDeclaration_attributes {
	IComponentDeclaration parent;

		AnnotatedElementDeclaration_attributes() {
			parent = null;
		}
	}

class ElementDeclaration_attributes {
	IComponentDeclaration parent;
	List<IPreAnnotation> preAnnots;

		ElementDeclaration_attributes() {
			parent = null;
			preAnnots = null;
		}
	}

class Nullability_attributes {
	IElementDeclaration res;

		Nullability_attributes() {
			res = null;
		}
	}

class DefaultClause_attributes {
	IElementDeclaration res;

		DefaultClause_attributes() {
			res = null;
		}
	}

class ElementModifier_attributes {
	Token keyToken;

		ElementModifier_attributes() {
			keyToken = null;
		}
	}

class ConstDeclaration_attributes {
	List<IPreAnnotation> annots;
	List<IDdlStatement> parentStmts;
	IConstDeclaration res;

		ConstDeclaration_attributes() {
			annots = null;
			parentStmts = null;
			res = null;
		}
	}

class ConstValue_attributes {
	IExpression res;

		ConstValue_attributes() {
			res = null;
		}
	}

class EnumValueDeclaration_attributes {
	IEnumerationValue res;

		EnumValueDeclaration_attributes() {
			res = null;
		}
	}

class TypeDeclaration_attributes {
	List<IPreAnnotation> annots;
	List<IDdlStatement> parentStmts;
	ITypeDeclaration res;

		TypeDeclaration_attributes() {
			annots = null;
			parentStmts = null;
			res = null;
		}
	}

class StructuredType_attributes {
	IComponentDeclaration res;

		StructuredType_attributes() {
			res = null;
		}
	}

class StructuredTypeComponent_attributes {
	IComponentDeclaration res;

		StructuredTypeComponent_attributes() {
			res = null;
		}
	}

class AnnotatedTypeComponentDeclaration_attributes {
	IComponentDeclaration parent;
	IElementDeclaration res;
	List<IPreAnnotation> preAnnotations;

		AnnotatedTypeComponentDeclaration_attributes() {
			parent = null;
			res = null;
			preAnnotations = null;
		}
	}

class TypeComponentDeclaration_attributes {
	IComponentDeclaration parent;
	IElementDeclaration res;

		TypeComponentDeclaration_attributes() {
			parent = null;
			res = null;
		}
	}

class TypeSpec_attributes {
	IComponentDeclaration parent;
	Token def;
	IElementDeclaration res;

		TypeSpec_attributes() {
			parent = null;
			def = null;
			res = null;
		}
	}

class TypeSpecNoColon_attributes {
	IComponentDeclaration parent;
	Token def;
	IElementDeclaration res;

		TypeSpecNoColon_attributes() {
			parent = null;
			def = null;
			res = null;
		}
	}

/**
 * res here is an IAttributeDeclaration, while TypeSpec_attributes holds an IElementDeclaration.
 * Moving a value between the two holders is not a plain field copy.
 */
class TypeTypeOf_attributes {
	IComponentDeclaration parent;
	Token def;
	IAttributeDeclaration res;

		TypeTypeOf_attributes() {
			parent = null;
			def = null;
			res = null;
		}
	}

class TypeArray_attributes {
	IComponentDeclaration parent;
	Token def;
	IElementDeclaration res;

		TypeArray_attributes() {
			parent = null;
			def = null;
			res = null;
		}
	}

/**
 * res is an IAttributeDeclaration, the same as in TypeTypeOf_attributes and TypeNamed_attributes.
 */
class TypeNamedOrEnum_attributes {
	IComponentDeclaration parent;
	Token def;
	IAttributeDeclaration res;

		TypeNamedOrEnum_attributes() {
			parent = null;
			def = null;
			res = null;
		}
	}

class TypeNamed_attributes {
	IComponentDeclaration parent;
	Token def;
	IAttributeDeclaration res;

		TypeNamed_attributes() {
			parent = null;
			def = null;
			res = null;
		}
	}

class TypeName_attributes {
	IPathExpression res;

		TypeName_attributes() {
			res = null;
		}
	}

/**
 * Both indices start at 0, so an untouched holder looks like an empty span beginning at position
 * 0.
 */
class AssociationForeignKeys_attributes {
	IAssociationDeclaration res;
	int startIndex;
	int endIndex;

		AssociationForeignKeys_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}

/**
 * Like AssociationForeignKeys_attributes, both indices start at 0 and res starts null.
 */
class AssociationForeignKeyElement_attributes {
	IAssociationDeclaration res;
	int startIndex;
	int endIndex;

		AssociationForeignKeyElement_attributes() {
			res = null;
			startIndex = 0;
			endIndex = 0;
		}
	}

/**
 * This holder carries both the enclosing component and an IViewSelect. Either may be null while
 * res is being built.
 */
class AssociationTo_attributes {
	IComponentDeclaration parent;
	Token def;
	IViewSelect select;
	IAssociationDeclaration res;

		AssociationTo_attributes() {
			parent = null;
			def = null;
			select = null;
			res = null;
		}
	}

class AssocForeignKeyOrJoinCondition_attributes {
	IAssociationDeclaration assoc;

		AssocForeignKeyOrJoinCondition_attributes() {
			assoc = null;
		}
	}

class AssociationOnCondition_attributes {
	IAssociationDeclaration res;

		AssociationOnCondition_attributes() {
			res = null;
		}
	}

class TypeAssoc_attributes {
	IComponentDeclaration parent;
	Token def;
	IAssociationDeclaration res;

		TypeAssoc_attributes() {
			parent = null;
			def = null;
			res = null;
		}
	}

/**
 * Both star tokens are null until set. A null token is the only sign that nothing was recorded for
 * that position.
 */
class Cardinality_attributes {
	IAssociationDeclaration res;
	Token srcMaxStar;
	Token maxStar;

		Cardinality_attributes() {
			res = null;
			srcMaxStar = null;
			maxStar = null;
		}
	}

class NamespacePath_attributes {
	IPathDeclaration path;

		NamespacePath_attributes() {
			path = null;
		}
	}

class QualifiedDefId_attributes {
	IPathDeclaration res;

		QualifiedDefId_attributes() {
			res = null;
		}
	}

class QuotedId_attributes {
	Token res;

		QuotedId_attributes() {
			res = null;
		}
	}

class IdWrapper_attributes {
	Token res;

		IdWrapper_attributes() {
			res = null;
		}
	}

/**
 * scopeOperator is kept apart from res, and either one may stay null if it is never written.
 */
class ScopedIdWrapper_attributes {
	Token res;
	Token scopeOperator;

		ScopedIdWrapper_attributes() {
			res = null;
			scopeOperator = null;
		}
	}

class EnumIdWrapper_attributes {
	Token res;

		EnumIdWrapper_attributes() {
			res = null;
		}
	}

class IntLiteralWrapper_attributes {
	Token res;

		IntLiteralWrapper_attributes() {
			res = null;
		}
	}

class StringLiteralWrapper_attributes {
	Token res;

		StringLiteralWrapper_attributes() {
			res = null;
		}
	}

class RealLiteral_attributes {
	Token res;

		RealLiteral_attributes() {
			res = null;
		}
	}

class BinaryLiteral_attributes {
	Token res;

		BinaryLiteral_attributes() {
			res = null;
		}
	}

class DateLiteral_attributes {
	Token res;

		DateLiteral_attributes() {
			res = null;
		}
	}

class TimeLiteral_attributes {
	Token res;

		TimeLiteral_attributes() {
			res = null;
		}
	}

class TimeStampLiteral_attributes {
	Token res;

		TimeStampLiteral_attributes() {
			res = null;
		}
	}

class NullLiteral_attributes {
	Token res;

		NullLiteral_attributes() {
			res = null;
		}
	}

class DefId_attributes {
	Token res;

		DefId_attributes() {
			res = null;
		}
	}

/**
 * container is typed Object, so any value can be stored here and the compiler checks nothing. Code
 * that reads it must cast to the expected type, and a wrong cast fails only at run time with
 * ClassCastException.
 */
class AnnotationValue_attributes {
	Object container;

		AnnotationValue_attributes() {
			container = null;
		}
	}

/**
 * container is an untyped Object, as in the other annotation value holders, while record is a
 * typed IAnnotationRecordValue. Both are null until set.
 */
class RecordValue_attributes {
	Object container;
	IAnnotationRecordValue record;

		RecordValue_attributes() {
			container = null;
			record = null;
		}
	}

class PreAnnotation_attributes {
	IPreAnnotation res;

		PreAnnotation_attributes() {
			res = null;
		}
	}

class RecordComponent_attributes {
	IAnnotationRecordValue container;
	IAnnotationNameValuePair res;

		RecordComponent_attributes() {
			container = null;
			res = null;
		}
	}

/**
 * container is an untyped Object and array is an IAnnotationArrayValue. Reading container needs a
 * cast that is checked only at run time.
 */
class ArrayValue_attributes {
	Object container;
	IAnnotationArrayValue array;

		ArrayValue_attributes() {
			container = null;
			array = null;
		}
	}

class AnnotationPath_attributes {
	IAnnotationNameValuePair nameValuePair;

		AnnotationPath_attributes() {
			nameValuePair = null;
		}
	}

class AnnotationId_attributes {
	Token res;

		AnnotationId_attributes() {
			res = null;
		}
	}

class AnnotationLiteral_attributes {
	Token res;

		AnnotationLiteral_attributes() {
			res = null;
		}
	}

class QLSelectStmtNoOption_attributes {
	ISelectContainer parent;

		QLSelectStmtNoOption_attributes() {
			parent = null;
		}
	}

/**
 * parent and parentSelectSet are separate references, and either may remain null. selectStmt
 * starts null.
 */
class QLSubqueryWithParens_attributes {
	ISelectContainer parent;
	IViewSelectSet parentSelectSet;
	ISelect selectStmt;

		QLSubqueryWithParens_attributes() {
			parent = null;
			parentSelectSet = null;
			selectStmt = null;
		}
	}

class QLSubqueryComplex_attributes {
	ISelectContainer parent;
	IViewSelectSet parentSelectSet;
	ISelect selectStmt;

		QLSubqueryComplex_attributes() {
			parent = null;
			parentSelectSet = null;
			selectStmt = null;
		}
	}

class QLSubquerySet_attributes {
	ISelectContainer parent;
	IViewSelectSet parentSelectSet;
	ISelect select;

		QLSubquerySet_attributes() {
			parent = null;
			parentSelectSet = null;
			select = null;
		}
	}

/**
 * selectStmt is an IViewSelect here, where the other QLSubquery holders use ISelect.
 */
class QLSubqueryElementary_attributes {
	ISelectContainer parent;
	IViewSelectSet parentSelectSet;
	IViewSelect selectStmt;

		QLSubqueryElementary_attributes() {
			parent = null;
			parentSelectSet = null;
			selectStmt = null;
		}
	}

class AdhocDeclarationBlock_attributes {
	IViewSelect select;

		AdhocDeclarationBlock_attributes() {
			select = null;
		}
	}

class AdhocElementDeclaration_attributes {
	IViewSelect select;

		AdhocElementDeclaration_attributes() {
			select = null;
		}
	}

class QLSelectClause_attributes {
	IViewSelect select;
	ISelectList list;
	ISelectList res;

		QLSelectClause_attributes() {
			select = null;
			list = null;
			res = null;
		}
	}

class QLSelectList_attributes {
	ISelectList list;

		QLSelectList_attributes() {
			list = null;
		}
	}

class AnnotatedQLSelectItem_attributes {
	ISelectList list;
	List<IPreAnnotation> preAnnotations;

		AnnotatedQLSelectItem_attributes() {
			list = null;
			preAnnotations = null;
		}
	}

class QLSelectItem_attributes {
	List<IPreAnnotation> preAnnotations;
	ISelectList list;
	ISelectListEntry res;

		QLSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			res = null;
		}
	}

class QLPathListSelectItemAlias_attributes {
	ISelectListEntry entry;

		QLPathListSelectItemAlias_attributes() {
			entry = null;
		}
	}

class QLPathListSelectItem_attributes {
	List<IPreAnnotation> preAnnotations;
	ISelectList list;
	ISelectListEntry entry;

		QLPathListSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			entry = null;
		}
	}

class QLPath_attributes {
	IPathExpression res;

		QLPath_attributes() {
			res = null;
		}
	}

class PathGeneric_attributes {
	IPathExpression path;

		PathGeneric_attributes() {
			path = null;
		}
	}

class PathSimple_attributes {
	IPathExpression res;

		PathSimple_attributes() {
			res = null;
		}
	}

class PathWithNamespace_attributes {
	IPathExpression res;

		PathWithNamespace_attributes() {
			res = null;
		}
	}

class PathWithAlias_attributes {
	IPathExpression res;
	Token alias;

		PathWithAlias_attributes() {
			res = null;
			alias = null;
		}
	}

/**
 * operator, all and distinct are separate tokens. Each stays null unless written, so readers must
 * check each one on its own.
 */
class SetOperator_attributes {
	Token operator;
	Token all;
	Token distinct;

		SetOperator_attributes() {
			operator = null;
			all = null;
			distinct = null;
		}
	}

class ExprSelectItem_attributes {
	List<IPreAnnotation> preAnnotations;
	ISelectList list;
	ISelectListEntry entry;

		ExprSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			entry = null;
		}
	}

class FromClause_attributes {
	IViewSelect select;
	IDataSource res;

		FromClause_attributes() {
			select = null;
			res = null;
		}
	}

class TablePathList_attributes {
	IDataSource res;

		TablePathList_attributes() {
			res = null;
		}
	}

class TablePathAlias_attributes {
	Token res;

		TablePathAlias_attributes() {
			res = null;
		}
	}

class TablePath_attributes {
	IDataSource res;

		TablePath_attributes() {
			res = null;
		}
	}

class WhereClause_attributes {
	IViewSelect select;
	IExpressionContainer res;

		WhereClause_attributes() {
			select = null;
			res = null;
		}
	}

class GroupByClause_attributes {
	IViewSelect select;
	IGroupBy res;

		GroupByClause_attributes() {
			select = null;
			res = null;
		}
	}

class HavingClause_attributes {
	IViewSelect select;
	IExpressionContainer res;

		HavingClause_attributes() {
			select = null;
			res = null;
		}
	}

/**
 * select is an ISelect, unlike the IViewSelect used by the other clause holders.
 */
class OrderByClause_attributes {
	ISelect select;

		OrderByClause_attributes() {
			select = null;
		}
	}

class SortSpecList_attributes {
	List<IOrderByEntry> res;

		SortSpecList_attributes() {
			res = null;
		}
	}

class SortSpec_attributes {
	IOrderByEntry res;

		SortSpec_attributes() {
			res = null;
		}
	}

class OptAscDesc_attributes {
	Token res;

		OptAscDesc_attributes() {
			res = null;
		}
	}

/**
 * nulls and firstLast are two separate tokens, and both are null until set.
 */
class OptNullsFirstLast_attributes {
	Token nulls;
	Token firstLast;

		OptNullsFirstLast_attributes() {
			nulls = null;
			firstLast = null;
		}
	}

class Condition_attributes {
	IExpression res;

		Condition_attributes() {
			res = null;
		}
	}

class ConditionAnd_attributes {
	IExpression res;

		ConditionAnd_attributes() {
			res = null;
		}
	}

class ConditionTerm_attributes {
	IExpression res;

		ConditionTerm_attributes() {
			res = null;
		}
	}

/**
 * negated starts false, so a holder that is never written reads as a predicate that is not
 * negated.
 */
class PredicateLeftIsExpression_attributes {
	IExpression res;
	boolean negated;

		PredicateLeftIsExpression_attributes() {
			res = null;
			negated = false;
		}
	}

/**
 * left, res and comp all start null. A comparison read before all three are written has missing
 * parts.
 */
class ComparisonPredicate_attributes {
	IExpression left;
	IExpression res;
	Token comp;

		ComparisonPredicate_attributes() {
			left = null;
			res = null;
			comp = null;
		}
	}

/**
 * negated defaults to false. expr1 and res stay null until written.
 */
class RangePredicate_attributes {
	IExpression expr1;
	boolean negated;
	IExpression res;

		RangePredicate_attributes() {
			expr1 = null;
			negated = false;
			res = null;
		}
	}

/**
 * negated defaults to false. escapeToken stays null unless a value is stored, so null here must be
 * read as no escape token recorded.
 */
class LikePredicate_attributes {
	IExpression expr1;
	boolean negated;
	IExpression res;
	Token escapeToken;

		LikePredicate_attributes() {
			expr1 = null;
			negated = false;
			res = null;
			escapeToken = null;
		}
	}

/**
 * isNull starts false, so a holder that is never written reads as false rather than as unknown.
 */
class NullPredicate_attributes {
	IExpression expr;
	IExpression res;
	boolean isNull;

		NullPredicate_attributes() {
			expr = null;
			res = null;
			isNull = false;
		}
	}

/**
 * negated defaults to false, and left and res start null.
 */
class InPredicate_attributes {
	IExpression left;
	boolean negated;
	IExpression res;

		InPredicate_attributes() {
			left = null;
			negated = false;
			res = null;
		}
	}

class ExpressionList_attributes {
	List<IExpression> res;

		ExpressionList_attributes() {
			res = null;
		}
	}

class Expression_attributes {
	IExpression res;

		Expression_attributes() {
			res = null;
		}
	}

class ExprConcat_attributes {
	IExpression res;

		ExprConcat_attributes() {
			res = null;
		}
	}

class ExprSum_attributes {
	IExpression res;

		ExprSum_attributes() {
			res = null;
		}
	}

class ExprFactor_attributes {
	IExpression res;

		ExprFactor_attributes() {
			res = null;
		}
	}

class ExprTerm_attributes {
	IExpression res;

		ExprTerm_attributes() {
			res = null;
		}
	}

class CaseExpression_attributes {
	IExpression res;

		CaseExpression_attributes() {
			res = null;
		}
	}

/**
 * caseExpr starts null. The WhenExpression and WhenCondition holders all share this one field
 * shape.
 */
class WhenExpressionThenList_attributes {
	IExpression caseExpr;

		WhenExpressionThenList_attributes() {
			caseExpr = null;
		}
	}

class WhenConditionThenList_attributes {
	IExpression caseExpr;

		WhenConditionThenList_attributes() {
			caseExpr = null;
		}
	}

class WhenExpressionThen_attributes {
	IExpression caseExpr;

		WhenExpressionThen_attributes() {
			caseExpr = null;
		}
	}

class WhenConditionThen_attributes {
	IExpression caseExpr;

		WhenConditionThen_attributes() {
			caseExpr = null;
		}
	}

class Literal_attributes {
	Token res;

		Literal_attributes() {
			res = null;
		}
	}

class ExprAlias_attributes {
	IExpression res;
	Token alias;

		ExprAlias_attributes() {
			res = null;
			alias = null;
		}
	}

class Agg_attributes {
	IExpression res;

		Agg_attributes() {
			res = null;
		}
	}

class AggName_attributes {
	Token res;

		AggName_attributes() {
			res = null;
		}
	}

class OptAll_attributes {
	Token res;

		OptAll_attributes() {
			res = null;
		}
	}

/**
 * res is an IFuncWithNamedParamExpression, the same type that NamedArgument_attributes and
 * NamedArgumentList_attributes hold as funcExpr.
 */
class NamedArgFunc_attributes {
	IFuncWithNamedParamExpression res;

		NamedArgFunc_attributes() {
			res = null;
		}
	}

class NamedArgument_attributes {
	IFuncWithNamedParamExpression funcExpr;

		NamedArgument_attributes() {
			funcExpr = null;
		}
	}

class NamedArgumentList_attributes {
	IFuncWithNamedParamExpression funcExpr;

		NamedArgumentList_attributes() {
			funcExpr = null;
		}
	}

class Func_attributes {
	IFuncExpression res;

		Func_attributes() {
			res = null;
		}
	}

class NamedArgumentFuncName_attributes {
	Token res;

		NamedArgumentFuncName_attributes() {
			res = null;
		}
	}

class FuncName_attributes {
	Token res;

		FuncName_attributes() {
			res = null;
		}
	}

class annotationDefintionsWithAnnotation_attributes {
	List<IPreAnnotation> preAnnotations;

		annotationDefintionsWithAnnotation_attributes() {
			preAnnotations = null;
		}
	}

class AnnotationDeclaration_attributes {
	List<IPreAnnotation> annots;
	List<IDdlStatement> parentStmts;
	IAnnotationDeclaration anno;

		AnnotationDeclaration_attributes() {
			annots = null;
			parentStmts = null;
			anno = null;
		}
	}

class annotationTypeSpec_attributes {
	IElementDeclaration element;

		annotationTypeSpec_attributes() {
			element = null;
		}
	}

class AnnotationTypeTypeOf_attributes {
	IElementDeclaration element;

		AnnotationTypeTypeOf_attributes() {
			element = null;
		}
	}

class AnnotationTypeNamedOrEnum_attributes {
	IElementDeclaration element;

		AnnotationTypeNamedOrEnum_attributes() {
			element = null;
		}
	}

class AnnotationDefaultClause_attributes {
	IElementDeclaration res;

		AnnotationDefaultClause_attributes() {
			res = null;
		}
	}

class AnnotationTypeNamed_attributes {
	IElementDeclaration element;

		AnnotationTypeNamed_attributes() {
			element = null;
		}
	}

class AnnotationTypeSpecNoColon_attributes {
	IElementDeclaration element;

		AnnotationTypeSpecNoColon_attributes() {
			element = null;
		}
	}

class AnnotationTypeArray_attributes {
	IElementDeclaration element;

		AnnotationTypeArray_attributes() {
			element = null;
		}
	}

class AnnotationTypeName_attributes {
	IPathExpression res;

		AnnotationTypeName_attributes() {
			res = null;
		}
	}

class annotationEnumClause_attributes {
	IElementDeclaration element;
	IEnumerationValue val;
	IEnumerationDeclaration enumeration;

		annotationEnumClause_attributes() {
			element = null;
			val = null;
			enumeration = null;
		}
	}

class annotationStructuredType_attributes {
	IElementDeclaration element;
	IAnonymousTypeDeclaration type;

		annotationStructuredType_attributes() {
			element = null;
			type = null;
		}
	}

/**
 * The keyword holders from ELEMENT through ALL each keep one Token named name, and it is null
 * until set.
 */
class ELEMENT_attributes {
	Token name;

		ELEMENT_attributes() {
			name = null;
		}
	}

class KEY_attributes {
	Token name;

		KEY_attributes() {
			name = null;
		}
	}

class LIKE_attributes {
	Token name;

		LIKE_attributes() {
			name = null;
		}
	}

class NOT_attributes {
	Token name;

		NOT_attributes() {
			name = null;
		}
	}

class NULL_attributes {
	Token name;

		NULL_attributes() {
			name = null;
		}
	}

class ASC_attributes {
	Token name;

		ASC_attributes() {
			name = null;
		}
	}

class DESC_attributes {
	Token name;

		DESC_attributes() {
			name = null;
		}
	}

class NULLS_attributes {
	Token name;

		NULLS_attributes() {
			name = null;
		}
	}

class FIRST_attributes {
	Token name;

		FIRST_attributes() {
			name = null;
		}
	}

class LAST_attributes {
	Token name;

		LAST_attributes() {
			name = null;
		}
	}

class DISTINCT_attributes {
	Token name;

		DISTINCT_attributes() {
			name = null;
		}
	}

class COUNT_attributes {
	Token name;

		COUNT_attributes() {
			name = null;
		}
	}

class MIN_attributes {
	Token name;

		MIN_attributes() {
			name = null;
		}
	}

class MAX_attributes {
	Token name;

		MAX_attributes() {
			name = null;
		}
	}

class SUM_attributes {
	Token name;

		SUM_attributes() {
			name = null;
		}
	}

class AVG_attributes {
	Token name;

		AVG_attributes() {
			name = null;
		}
	}

class STDDEV_attributes {
	Token name;

		STDDEV_attributes() {
			name = null;
		}
	}

class VAR_attributes {
	Token name;

		VAR_attributes() {
			name = null;
		}
	}

class ALL_attributes {
	Token name;

		ALL_attributes() {
			name = null;
		}
	}


	/**
	 * Both child holders are allocated when the locals object is built, so filling them never
	 * needs a null check. Each starts with all fields null.
	 */
	class START2_locals {
		TopLevelDeclaration_attributes TopLevelDeclaration;
		NamespaceDeclaration_attributes NamespaceDeclaration1;

		START2_locals() {
			TopLevelDeclaration = new TopLevelDeclaration_attributes();
			NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
		}

	}

	/**
	 * The single AnnotatedElementDeclaration holder is created together with the locals. Its
	 * parent field is null until assigned.
	 */
	class START_SYNTAX_COLORING_locals {
		AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;

		START_SYNTAX_COLORING_locals() {
			AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
		}

	}

	/**
	 * path and the two indices are plain values starting at null and 0, while the NamespacePath
	 * holder is allocated at once and is never null. Because 0 is also a valid first position, a
	 * zero index does not by itself show that the index was recorded.
	 */
	class NamespaceDeclaration_locals {
		IPathDeclaration path;
		int startIndex;
		int endIndex;
		NamespacePath_attributes NamespacePath;

		NamespaceDeclaration_locals() {
			path = null;
			startIndex = 0;
			endIndex = 0;
			NamespacePath = new NamespacePath_attributes();
		}

	}

	/**
	 * One UsingDirective holder is created with the locals. Its res field starts null and holds
	 * only what was last written into it.
	 */
	class UsingDirectiveList_locals {
		UsingDirective_attributes directive;

		UsingDirectiveList_locals() {
			directive = new UsingDirective_attributes();
		}

	}

	/**
	 * Both child holders exist from construction on, so code can write into path and alias without
	 * creating them first. Their res fields stay null until written. startIndex and endIndex start
	 * at 0, which is also a valid position.
	 */
	class UsingDirective_locals {
		int startIndex;
		int endIndex;
		PathWithNamespace_attributes path;
		IdWrapper_attributes alias;

		UsingDirective_locals() {
			startIndex = 0;
			endIndex = 0;
			path = new PathWithNamespace_attributes();
			alias = new IdWrapper_attributes();
		}

	}

	/**
	 * All eight holders are created together whenever this object is built, whichever kind of
	 * declaration is later parsed. Each starts with null fields, so a holder whose rule was never
	 * taken still reads null and must not be mistaken for a parsed result.
	 */
	class TopLevelDeclaration_locals {
		ContextDeclaration_attributes c_decl;
		AccessPolicyDeclaration_attributes AccessPolicyDeclaration;
		EntityDeclaration_attributes e_decl;
		ViewDeclaration_attributes v_decl;
		TypeDeclaration_attributes t_decl;
		ConstDeclaration_attributes co_decl;
		AnnotationDeclaration_attributes annot_decl;
		PreAnnotation_attributes annotation;

		TopLevelDeclaration_locals() {
			c_decl = new ContextDeclaration_attributes();
			AccessPolicyDeclaration = new AccessPolicyDeclaration_attributes();
			e_decl = new EntityDeclaration_attributes();
			v_decl = new ViewDeclaration_attributes();
			t_decl = new TypeDeclaration_attributes();
			co_decl = new ConstDeclaration_attributes();
			annot_decl = new AnnotationDeclaration_attributes();
			annotation = new PreAnnotation_attributes();
		}

	}

	/**
	 * The id and ContextComponentDeclaration holders are allocated with this object, so they are
	 * never null. Their own fields and both indices keep their initial null and 0 until written.
	 */
	class ContextDeclaration_locals {
		int startIndex;
		int endIndex;
		QualifiedDefId_attributes id;
		ContextComponentDeclaration_attributes ContextComponentDeclaration;

		ContextDeclaration_locals() {
			startIndex = 0;
			endIndex = 0;
			id = new QualifiedDefId_attributes();
			ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
		}

	}

}
