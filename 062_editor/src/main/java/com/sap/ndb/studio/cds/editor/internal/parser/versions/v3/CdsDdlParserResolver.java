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
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;
import com.sap.cds.ddl.parser.ast.IFuncParam;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.parser.ast.INestedSelectListPathEntry;
import com.sap.cds.ddl.parser.ast.IOrderBy;
import java.util.ArrayList;
import com.sap.cds.ddl.parser.ast.IInExpression;
import com.sap.cds.ddl.parser.ast.ICaseWhenExpression;
import com.sap.cds.ddl.parser.ast.IStdFuncExpression;
import com.sap.rnd.rndrt.resolver.base.FramePtr;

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
 *
 * Result slot of the namespace rule. It stays null until action 1 of
 * NamespaceDeclaration_action creates the declaration.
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

// General schema statement
class ContextDeclaration_attributes {
	/**
		 * The annotation and statement lists start as null, not empty. No holder here allocates a
		 * list, so readers must check for null, and the list instance comes from whoever assigns
		 * it.
		 */
	List<IPreAnnotation> annots;
	List<IDdlStatement> parentStmts;
	/**
		 * res stays null until something assigns it, so a null result means no declaration was
		 * stored.
		 */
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

// access policy statements
class AccessPolicyComponentDeclaration_attributes {
	IAccessPolicyDeclaration parent;

		AccessPolicyComponentDeclaration_attributes() {
			parent = null;
		}
	}

/**
   * Values handed in by the enclosing rule. With `statementContainer` left null, the role is built
   * and annotated but not added to any statement list.
   */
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
 *
 * `startIndex` is supplied by the enclosing RuleDeclaration, so the rule's token span starts
 * where that declaration started rather than at the subquery's own first token.
 */
class RuleSubquery_attributes {
	IRoleDeclaration parent;
	/**
		 * startIndex defaults to 0, which is also a valid position. An index that was never set
		 * cannot be told apart from one at the start.
		 */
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

/**
   * Attachment order: a non-null `statementContainer` wins over `role`. If both are null, the
   * aspect is created but attached to nothing.
   */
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

// general model statements
/**
   * `res` is an output: the entity is written here so the caller can read it back after the rule
   * returns.
   */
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

/**
	 * One holder serves as both input (parent, preAnnotations) and output (res) for the same rule
	 * invocation.
	 */
class AnnotatedTypeComponentDeclaration_attributes {
	//StructuredTypeComponent
	IComponentDeclaration parent;
	IElementDeclaration res;
	List<IPreAnnotation> preAnnotations;

		AnnotatedTypeComponentDeclaration_attributes() {
			parent = null;
			res = null;
			preAnnotations = null;
		}
	}

/**
	 * The *_attributes classes carry a rule's inputs (parent and the def name token) and its
	 * output res. Fields start as null or 0 until an action sets them.
	 */
class TypeComponentDeclaration_attributes {
	IComponentDeclaration parent;
	IElementDeclaration res;

		TypeComponentDeclaration_attributes() {
			parent = null;
			res = null;
		}
	}

/**
	 * TypeSpec and TypeSpecNoColon have the same fields. TypeArray_locals uses the NoColon form
	 * for its element type, and TypeSpecNoColon_locals has no array or association holder.
	 */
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
 *
 * TypeTypeOf and TypeNamedOrEnum return an IAttributeDeclaration and TypeAssoc returns an
 * IAssociationDeclaration. TypeSpec and TypeArray return the wider IElementDeclaration.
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

/**
	 * Each *_attributes class carries one rule's result up to its caller. A null field means the
	 * rule did not produce a value on the path taken.
	 */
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
 *
 * The caller sets container before the value is parsed, and the value built here is added to
 * it. It is typed Object because a pre-annotation, a name-value pair or an array can each
 * serve as the container.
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

// general type query statements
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

/**
   * The res field holds the token of whichever literal alternative matched. It is null if no
   * action has run.
   */
class AnnotationLiteral_attributes {
	// SYNTHESIZED
	Token res;

		AnnotationLiteral_attributes() {
			res = null;
		}
	}

// ---------------- QUERY STATEMENT ----------------
class QLSelectStmtNoOption_attributes {
	// INHERITED:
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
	// INHERITED:
	ISelectContainer parent;
	IViewSelectSet parentSelectSet;
	// SYNTHESIZED:
	ISelect selectStmt;

		QLSubqueryWithParens_attributes() {
			parent = null;
			parentSelectSet = null;
			selectStmt = null;
		}
	}

class QLSubqueryComplex_attributes {
	// INHERITED
	ISelectContainer parent;
	IViewSelectSet parentSelectSet;
	// SYNTHESIZED
	ISelect selectStmt;

		QLSubqueryComplex_attributes() {
			parent = null;
			parentSelectSet = null;
			selectStmt = null;
		}
	}

class QLSubquerySet_attributes {
	// INHERITED
	ISelectContainer parent;
	IViewSelectSet parentSelectSet;
	// SYNTHESIZED:
	ISelect select;

		QLSubquerySet_attributes() {
			parent = null;
			parentSelectSet = null;
			select = null;
		}
	}

/**
 * selectStmt is an IViewSelect here, where the other QLSubquery holders use ISelect.
 *
 * Carries both the enclosing container and the enclosing select set, next to the select
 * statement itself.
 *
 * The parent is null when this select is the right operand of a set. In that case
 * parentSelectSet receives it instead.
 */
class QLSubqueryElementary_attributes {

    // INHERITED
    ISelectContainer parent; // selectStmt or null
	IViewSelectSet parentSelectSet;
	// SYNTHESIZED
	IViewSelect selectStmt;

		QLSubqueryElementary_attributes() {
			parent = null;
			parentSelectSet = null;
			selectStmt = null;
		}
	}

class AdhocDeclarationBlock_attributes {
	// INHERITED
	IViewSelect select;

		AdhocDeclarationBlock_attributes() {
			select = null;
		}
	}

/**
	 * The _attributes classes carry values passed into a rule and results returned by it; the
	 * _locals classes hold one invocation's working state.
	 */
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

// @formatter:off
/**
	Grammar rule 'PathSimple': 
	- $res: IPathExpression	*/
// @formatter:on
class PathSimple_attributes {
	/**
		 * Attribute fields start as null, so a rule that never assigns its result hands null back
		 * to its caller.
		 */
	IPathExpression res;

		PathSimple_attributes() {
			res = null;
		}
	}

// @formatter:off
/**
	Grammar rule 'PathWithNamespace': 
	- $res: IPathExpression	*/
// @formatter:on
class PathWithNamespace_attributes {
	IPathExpression res;

		PathWithNamespace_attributes() {
			res = null;
		}
	}

// @formatter:off
/**
	Grammar rule 'PathWithAlias': 
	- $res: IPathExpression
	- $alias: Token	*/
// @formatter:on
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
 *
 * Grammar rule 'SetOperator':
 * - $operator: Token
 * - $all: Token
 * - $distinct: Token
 */
// @formatter:off
// @formatter:on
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

// @formatter:off
/**
	Grammar rule 'ExprSelectItem': 
	- $list: ISelectList
	- $preAnnotations: List<IPreAnnotation>
	- $entry: ISelectListEntry	*/
// @formatter:on
class ExprSelectItem_attributes {
	/**
		 * list and preAnnotations are inputs from the caller and are never written here; entry is
		 * the output built in case 1.
		 */
	List<IPreAnnotation> preAnnotations;
	ISelectList list;
	ISelectListEntry entry;

		ExprSelectItem_attributes() {
			preAnnotations = null;
			list = null;
			entry = null;
		}
	}

// @formatter:off
/**
	Grammar rule 'FromClause': 
	- $select: IViewSelect
	- $res: IDataSource	*/
// @formatter:on
class FromClause_attributes {
	/**
		 * select is an input the FROM clause attaches itself to; res is the data source handed
		 * back.
		 */
	IViewSelect select;
	IDataSource res;

		FromClause_attributes() {
			select = null;
			res = null;
		}
	}

// @formatter:off
/**
	Grammar rule 'TablePathList': 
	- $res: IDataSource	*/
// @formatter:on
class TablePathList_attributes {
	IDataSource res;

		TablePathList_attributes() {
			res = null;
		}
	}

// @formatter:off
/**
	Grammar rule 'TablePathAlias': 
	- $res: Token	*/
// @formatter:on
class TablePathAlias_attributes {
	Token res;

		TablePathAlias_attributes() {
			res = null;
		}
	}

// @formatter:off
/**
	Grammar rule 'TablePath': 
	- $res: IDataSource	*/
// @formatter:on
class TablePath_attributes {
	IDataSource res;

		TablePath_attributes() {
			res = null;
		}
	}

/**
	 * select is the input the clause attaches to, and res is the resulting expression container,
	 * null until assigned.
	 *
	 * Grammar rule 'WhereClause':
	 * - $select: IViewSelect
	 * - $res: IExpressionContainer
	 */
// @formatter:off
// @formatter:on
class WhereClause_attributes {
	/**
		 * select is the input the WHERE condition is attached to, if non-null; res is the
		 * container handed back.
		 */
	IViewSelect select;
	IExpressionContainer res;

		WhereClause_attributes() {
			select = null;
			res = null;
		}
	}

// @formatter:off
/**
	Grammar rule 'GroupByClause': 
	- $select: IViewSelect
	- $res: IGroupBy	*/
// @formatter:on
class GroupByClause_attributes {
	IViewSelect select;
	IGroupBy res;

		GroupByClause_attributes() {
			select = null;
			res = null;
		}
	}

// @formatter:off
/**
	Grammar rule 'HavingClause': 
	- $select: IViewSelect
	- $res: IExpressionContainer	*/
// @formatter:on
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
 *
 * Grammar rule 'OrderByClause':
 * - $select: ISelect
 */
// @formatter:off
// @formatter:on
class OrderByClause_attributes {
	ISelect select;

		OrderByClause_attributes() {
			select = null;
		}
	}

/**
   * Result of a sort spec list: the order-by entries in source order; null until the first spec is
   * seen.
   */
class SortSpecList_attributes {
	List<IOrderByEntry> res;

		SortSpecList_attributes() {
			res = null;
		}
	}

/**
   * One order-by entry, built from an expression plus optional ordering and nulls tokens.
   */
class SortSpec_attributes {
	IOrderByEntry res;

		SortSpec_attributes() {
			res = null;
		}
	}

/**
   * Holds the ASC or DESC token; stays null when neither keyword is written.
   */
class OptAscDesc_attributes {
	Token res;

		OptAscDesc_attributes() {
			res = null;
		}
	}

/**
 * nulls and firstLast are two separate tokens, and both are null until set.
 *
 * NULLS and FIRST/LAST tokens of the optional nulls clause; both stay null when the clause is
 * absent.
 */
class OptNullsFirstLast_attributes {
	Token nulls;
	Token firstLast;

		OptNullsFirstLast_attributes() {
			nulls = null;
			firstLast = null;
		}
	}

/**
   * Builds an OR expression tree over AND conditions and records its token span.
   */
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
 *
 * Predicates that start with an expression; negated is true when NOT was written before BETWEEN,
 * LIKE or IN.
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
 *
 * left comes in from the parent rule; comp and res are filled by this rule.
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
 *
 * expr1 and negated come in from the parent rule; res is the BETWEEN expression.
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
		/**
		 * Starts false and is only set true by action 1, so a predicate that never reaches that
		 * action builds a node with isNull false.
		 */
		boolean isNull = false; // NULL/NOT NULL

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
 *
 * The list rules and their element rules share one caseExpr slot, so each WHEN branch can be
 * added to the same case expression.
 *
 * The enclosing CASE node is handed down so each WHEN/THEN pair can be attached to it.
 */
class WhenExpressionThenList_attributes {
	IExpression caseExpr;

		WhenExpressionThenList_attributes() {
			caseExpr = null;
		}
	}

class WhenConditionThenList_attributes {
	/**
		 * Context handed in by the parent rule. The branches parsed below are added to this
		 * expression.
		 */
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
	/**
		 * Value this rule returns to its caller. It is null until an action sets it.
		 */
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

/**
	 * Named arguments and their list pass one function expression down, so each parsed argument
	 * can be added to that same function.
	 */
class NamedArgument_attributes {
	/**
		 * The function expression to which the parsed argument is added. The parent sets it before
		 * the argument is matched.
		 */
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

/**
	 * The rule collects pre-annotations into a list. The list stays null until an action assigns
	 * it.
	 */
class annotationDefintionsWithAnnotation_attributes {
	List<IPreAnnotation> preAnnotations;

		annotationDefintionsWithAnnotation_attributes() {
			preAnnotations = null;
		}
	}

/**
	 * Besides the resulting declaration, this holder carries the annotations and the statement
	 * list the declaration belongs with.
	 */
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

/**
	 * The enum clause carries the element, the enumeration and the current value. This lets each
	 * symbol and literal pair be turned into one enumeration value.
	 *
	 * Result of an annotation enum clause: the owning element, the enumeration created under it,
	 * and the value currently being built.
	 */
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

/**
	 * A structured annotation type reports both the element being declared and the anonymous type
	 * that holds its members.
	 *
	 * Result of a structured annotation type: the element declaration and the anonymous type
	 * created under it. Both stay null until cases 4 and 5 of the action frame run.
	 */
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
 *
 * A keyword rule result holds only the matched token; it stays null until action 0 runs.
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

/**
	 * Keyword holders store their token in name, unlike the value holders, which use res.
	 */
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
	 *
	 * Locals for one START2 call. Each field is the attributes object a child rule writes into:
	 * TopLevelDeclaration through case 6, NamespaceDeclaration1 through case 8. They are created
	 * when the locals are built because the child frame receives the reference when it is created,
	 * and a null here would be passed on as its target.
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
	 *
	 * Locals for START_SYNTAX_COLORING. Case 10 writes its single AnnotatedElementDeclaration
	 * result here.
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
	 *
	 * Locals for NamespaceDeclaration. NamespacePath is filled through case 12. path starts as
	 * null and the two indices start at 0.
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
	 *
	 * UsingDirectiveList keeps one directive object and passes it to every UsingDirective frame
	 * created through case 14. Every directive in one list is therefore written into the same
	 * object.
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
	 *
	 * The attribute holders are created up front so sub-rules can write their results into them
	 * before any action here reads them.
	 *
	 * Locals for UsingDirective: path is filled through case 17 and alias through case 15. Both
	 * exist from the start, so an alias target is there whether or not an alias is given. The
	 * indices start at 0.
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
	 *
	 * Locals for TopLevelDeclaration. There is one target for each alternative (context, access
	 * policy, entity, view, type, const and annotation declaration), reached through cases 18 to
	 * 24, plus the leading annotation through case 26. All are created up front, so a target
	 * exists whichever alternative is parsed.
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
	 *
	 * Locals for ContextDeclaration: id is filled through case 28 and the components through case
	 * 27. One ContextComponentDeclaration object is passed to every component frame of the same
	 * context.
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

/*
 * Holder types for the grammar rules. Each *_attributes class carries a rule's inputs (parent,
 * annots, parentStmts, role) and its result (res, anno and similar). Each *_locals class carries a
 * rule's working state plus one *_attributes instance per sub-rule it refers to. These are inner
 * classes, not static, so an instance can only be created through a resolver instance and keeps a
 * reference to it.
 */

	/**
	 * The constructor allocates one holder for every declaration kind, whichever kind the
	 * component turns out to be. Every holder field is therefore non-null from construction, while
	 * stmts is left null.
	 *
	 * ContextComponentDeclaration has the same targets as TopLevelDeclaration (cases 30 to 37)
	 * except access policy. No case leads from these locals to AccessPolicyDeclaration, so a
	 * context component cannot reach one through this table.
	 */
	class ContextComponentDeclaration_locals {
		/**
		 * stmts starts as null, not as an empty list. Code reading it has to allow for null.
		 */
		List<IDdlStatement> stmts = null;
		ContextDeclaration_attributes c_decl;
		TypeDeclaration_attributes t_decl;
		EntityDeclaration_attributes e_decl;
		ViewDeclaration_attributes v_decl;
		ConstDeclaration_attributes co_decl;
		AnnotationDeclaration_attributes annot_decl;
		PreAnnotation_attributes annotation;

		ContextComponentDeclaration_locals () {
			this.c_decl = new ContextDeclaration_attributes();
			this.t_decl = new TypeDeclaration_attributes();
			this.e_decl = new EntityDeclaration_attributes();
			this.v_decl = new ViewDeclaration_attributes();
			this.co_decl = new ConstDeclaration_attributes();
			this.annot_decl = new AnnotationDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	}

	// access policy statements

	/**
	 * Locals for AccessPolicyDeclaration: id is filled through case 39 and every component through
	 * case 38 into the single n2 object. res starts as null and the indices start at 0.
	 */
	class AccessPolicyDeclaration_locals {
		IAccessPolicyDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		AccessPolicyComponentDeclaration_attributes n2;

		AccessPolicyDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.n2 = new AccessPolicyComponentDeclaration_attributes();
		}
	}
	/**
	 * As with context components, the role, aspect and annotation holders all exist from
	 * construction, but preAnnotations starts as null.
	 *
	 * Locals for AccessPolicyComponentDeclaration: role through case 40, aspect through case 41
	 * and annotation through case 43. All three are created up front whichever one the component
	 * turns out to be.
	 */
	class AccessPolicyComponentDeclaration_locals {
		/**
		 * preAnnotations starts as null, not as an empty list. Code reading it has to allow for
		 * null.
		 */
		List<IPreAnnotation> preAnnotations =  null;
		RoleDeclaration_attributes r_decl;
		AspectDeclaration_attributes a_decl;
		PreAnnotation_attributes annotation;

		AccessPolicyComponentDeclaration_locals () {
			this.r_decl = new RoleDeclaration_attributes();
			this.a_decl = new AspectDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	}

	/**
	 * startIndex, endIndex and subElementStartIndex all default to 0, so an unset value reads the
	 * same as the first position.
	 *
	 * Per-frame state. The nested `_attributes` objects are allocated up front so an action can fill
	 * them in before the matching child rule runs and reads them.
	 *
	 * Locals for RoleDeclaration: id is filled through case 45 and every rule through case 44 into
	 * the single RuleDeclaration object. role starts as null.
	 */
	class RoleDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		/**
		 * subElementStartIndex starts at 0 like startIndex and endIndex, so 0 is also what it
		 * holds if it is never set.
		 */
		int subElementStartIndex = 0;
		IRoleDeclaration role = null;
    QualifiedDefId_attributes           id            = new QualifiedDefId_attributes();
    RuleDeclaration_attributes          RuleDeclaration = new RuleDeclaration_attributes();

		RoleDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.RuleDeclaration = new RuleDeclaration_attributes();
		}
	}

	class RuleDeclaration_locals {
		int startIndex = 0;
    RuleSubquery_attributes rule = new RuleSubquery_attributes();
    AspectDeclaration_attributes a_decl       = new AspectDeclaration_attributes();

		RuleDeclaration_locals () {
			this.rule = new RuleSubquery_attributes();
			this.a_decl = new AspectDeclaration_attributes();
		}
	}

	class RuleSubquery_locals {
		int endIndex = 0;
		IRuleDeclaration rule = null;
    RuleFromClause_attributes from         = new RuleFromClause_attributes();
    WhereClause_attributes    where        = new WhereClause_attributes();

		RuleSubquery_locals () {
			this.from = new RuleFromClause_attributes();
			this.where = new WhereClause_attributes();
		}
	}

	/**
	 * path1 and path2 are separate holders, so storing one path result never overwrites the other.
	 */
	class RuleFromClause_locals {
		IRuleFromClause from = null;
    QLPath_attributes path1 = new QLPath_attributes();
    QLPath_attributes path2 = new QLPath_attributes();

		RuleFromClause_locals () {
			this.path1 = new QLPath_attributes();
			this.path2 = new QLPath_attributes();
		}
	}

	/**
	 * ql_query_decl is a full QLSubqueryElementary holder, so an aspect carries a parent
	 * container, a parent select set and a select statement.
	 */
	class AspectDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		IAspectDeclaration aspect = null;
    QualifiedDefId_attributes           id               = new QualifiedDefId_attributes();
    QLSubqueryElementary_attributes     ql_query_decl    = new QLSubqueryElementary_attributes();

		AspectDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.ql_query_decl = new QLSubqueryElementary_attributes();
		}
	}

	// general model statements

	class EntityDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
    QualifiedDefId_attributes              id              = new QualifiedDefId_attributes();
    AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();

		EntityDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
		}
	}

	class AnnotatedElementDeclarationLoop_locals {
    AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();

		AnnotatedElementDeclarationLoop_locals () {
			this.AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
		}
	}

	class ViewDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
    QualifiedDefId_attributes id = new QualifiedDefId_attributes();
    QLSelectStmtNoOption_attributes QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();

		ViewDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();
		}
	}

	class AnnotatedElementDeclaration_locals {
		List<IPreAnnotation> preAnnotations = null;
    ElementDeclaration_attributes ElementDeclaration = new ElementDeclaration_attributes();
    PreAnnotation_attributes      annot = new PreAnnotation_attributes();

		AnnotatedElementDeclaration_locals () {
			this.ElementDeclaration = new ElementDeclaration_attributes();
			this.annot = new PreAnnotation_attributes();
		}
	}

	/**
	 * Each sub-rule (identifier, type, nullability, default, element keyword, modifiers) gets its
	 * own holder. Results from one cannot leak into another.
	 *
	 * The constructor builds every child holder up front. Actions can then write into a child's
	 * fields, such as type.parent, before that child rule runs, and never see null.
	 */
	class ElementDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		TypeSpec_attributes type;
		Nullability_attributes Nullability;
		DefaultClause_attributes DefaultClause;
		ELEMENT_attributes element;
		ElementModifier_attributes modifiers;

		ElementDeclaration_locals () {
			this.id = new DefId_attributes();
			this.type = new TypeSpec_attributes();
			this.Nullability = new Nullability_attributes();
			this.DefaultClause = new DefaultClause_attributes();
			this.element = new ELEMENT_attributes();
			this.modifiers = new ElementModifier_attributes();
		}
	}

	/**
	 * NULL and NOT are kept in separate token holders, so both tokens can be recorded for the same
	 * clause.
	 */
	class Nullability_locals {
		NULL_attributes nu;
		NOT_attributes no;

		Nullability_locals () {
			this.nu = new NULL_attributes();
			this.no = new NOT_attributes();
		}
	}

	/**
	 * A default value is held either as an expression or as an enumeration identifier token. Both
	 * holders exist from construction, so a null inner result, not a null holder, marks the form
	 * that was not used.
	 */
	class DefaultClause_locals {
		Expression_attributes expr;
		EnumIdWrapper_attributes enumVal;

		DefaultClause_locals () {
			this.expr = new Expression_attributes();
			this.enumVal = new EnumIdWrapper_attributes();
		}
	}

	class ElementModifier_locals {
		KEY_attributes key;

		ElementModifier_locals () {
			this.key = new KEY_attributes();
		}
	}

	class ConstDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		ConstValue_attributes expr;
		TypeSpec_attributes type;

		ConstDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.expr = new ConstValue_attributes();
			this.type = new TypeSpec_attributes();
		}
	}

	class ConstValue_locals {
		Expression_attributes exp;

		ConstValue_locals () {
			this.exp = new Expression_attributes();
		}
	}

	class EnumValueDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		Expression_attributes expr;

		EnumValueDeclaration_locals () {
			this.id = new DefId_attributes();
			this.expr = new Expression_attributes();
		}
	}

	/**
	 * A type declaration holds both a structured-type holder and a type-spec holder, allocated
	 * together.
	 */
	class TypeDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		StructuredType_attributes StructuredType;
		TypeSpec_attributes typespec;

		TypeDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.StructuredType = new StructuredType_attributes();
			this.typespec = new TypeSpec_attributes();
		}
	}

	class StructuredType_locals {
		StructuredTypeComponent_attributes StructuredTypeComponent;

		StructuredType_locals () {
			this.StructuredTypeComponent = new StructuredTypeComponent_attributes();
		}
	}

	class StructuredTypeComponent_locals {
		AnnotatedTypeComponentDeclaration_attributes typecomponent;

		StructuredTypeComponent_locals () {
			this.typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
		}
	}

	class AnnotatedTypeComponentDeclaration_locals { //StructuredTypeComponent
		TypeComponentDeclaration_attributes typeCompDecl;
		PreAnnotation_attributes annot;

		AnnotatedTypeComponentDeclaration_locals () {
			this.typeCompDecl = new TypeComponentDeclaration_attributes();
			this.annot = new PreAnnotation_attributes();
		}
	}

	/**
	 * The *_locals classes hold per-frame state. Each child rule gets a fresh attribute object, so
	 * sibling frames never share results.
	 */
	class TypeComponentDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		TypeSpec_attributes typespec;
		DefaultClause_attributes DefaultClause;
		ELEMENT_attributes element;

		TypeComponentDeclaration_locals () {
			this.id = new DefId_attributes();
			this.typespec = new TypeSpec_attributes();
			this.DefaultClause = new DefaultClause_attributes();
			this.element = new ELEMENT_attributes();
		}
	}

	class TypeSpec_locals {
		int startIndex = 0;
		TypeTypeOf_attributes tto;
		TypeArray_attributes arr;
		TypeNamedOrEnum_attributes typename;
		TypeAssoc_attributes typeassoc;
		StructuredType_attributes comp_list;

		TypeSpec_locals () {
			this.tto = new TypeTypeOf_attributes();
			this.arr = new TypeArray_attributes();
			this.typename = new TypeNamedOrEnum_attributes();
			this.typeassoc = new TypeAssoc_attributes();
			this.comp_list = new StructuredType_attributes();
		}
	}

	class TypeSpecNoColon_locals {
		int startIndex = 0;
		TypeTypeOf_attributes tto;
		TypeNamedOrEnum_attributes typename;
		StructuredType_attributes comp_list;

		TypeSpecNoColon_locals () {
			this.tto = new TypeTypeOf_attributes();
			this.typename = new TypeNamedOrEnum_attributes();
			this.comp_list = new StructuredType_attributes();
		}
	}

	class TypeTypeOf_locals {
		PathSimple_attributes id;

		TypeTypeOf_locals () {
			this.id = new PathSimple_attributes();
		}
	}

	class TypeArray_locals {
		TypeSpecNoColon_attributes sub;

		TypeArray_locals () {
			this.sub = new TypeSpecNoColon_attributes();
		}
	}

	/**
	 * enumeration stays null until assigned. The indices default to 0 like the other start/end
	 * pairs.
	 */
	class TypeNamedOrEnum_locals {
		// Enumerator
		int startIndex = 0;
		int endIndex = 0;
		IEnumerationDeclaration enumeration = null;

		TypeNamed_attributes named;
		EnumValueDeclaration_attributes val_decl;

		TypeNamedOrEnum_locals () {
			this.named = new TypeNamed_attributes();
			this.val_decl = new EnumValueDeclaration_attributes();
		}
	}

	/**
	 * p1 and p2 are distinct holders, so the two integer parameters of a named type are kept
	 * apart.
	 */
	class TypeNamed_locals {
		TypeName_attributes id;
		IntLiteralWrapper_attributes p1;
		IntLiteralWrapper_attributes p2;

		TypeNamed_locals () {
			this.id = new TypeName_attributes();
			this.p1 = new IntLiteralWrapper_attributes();
			this.p2 = new IntLiteralWrapper_attributes();
		}
	}

	class TypeName_locals {
		PathSimple_attributes id;

		TypeName_locals () {
			this.id = new PathSimple_attributes();
		}
	}


	class AssociationForeignKeys_locals {
		AssociationForeignKeyElement_attributes r;

		AssociationForeignKeys_locals () {
			this.r = new AssociationForeignKeyElement_attributes();
		}
	}

	/**
	 * k1 and kn are distinct holders, so the first key path and any later one do not share state.
	 *
	 * The sub-rule attribute objects are created up front so an action can write a sub-rule's
	 * inputs before it runs and read its results afterwards. The same holds for every _locals
	 * constructor below.
	 */
	class AssociationForeignKeyElement_locals {
		PathWithAlias_attributes k1;
		PathWithAlias_attributes kn;

		AssociationForeignKeyElement_locals () {
			this.k1 = new PathWithAlias_attributes();
			this.kn = new PathWithAlias_attributes();
		}
	}

	/**
	 * Both target indices default to 0, so an unset target range reads as starting and ending at
	 * the first position.
	 */
	class AssociationTo_locals {
		int startTargetIndex = 0;
		int endTargetIndex = 0;
		PathSimple_attributes target;
		Cardinality_attributes Cardinality;

		AssociationTo_locals () {
			this.target = new PathSimple_attributes();
			this.Cardinality = new Cardinality_attributes();
		}
	}

	class AssocForeignKeyOrJoinCondition_locals {
		AssociationForeignKeys_attributes AssociationForeignKeys;
		AssociationOnCondition_attributes AssociationOnCondition;

		AssocForeignKeyOrJoinCondition_locals () {
			this.AssociationForeignKeys = new AssociationForeignKeys_attributes();
			this.AssociationOnCondition = new AssociationOnCondition_attributes();
		}
	}

	class AssociationOnCondition_locals {
		Condition_attributes cond;

		AssociationOnCondition_locals () {
			this.cond = new Condition_attributes();
		}
	}

	class TypeAssoc_locals {
		AssociationTo_attributes assocTo;
		AssocForeignKeyOrJoinCondition_attributes AssocForeignKeyOrJoinCondition;

		TypeAssoc_locals () {
			this.assocTo = new AssociationTo_attributes();
			this.AssocForeignKeyOrJoinCondition = new AssocForeignKeyOrJoinCondition_attributes();
		}
	}

	/**
	 * max1, min and srcMax are three separate integer holders, so each bound keeps its own value.
	 */
	class Cardinality_locals {
		IntLiteralWrapper_attributes max1;
		IntLiteralWrapper_attributes min;
		IntLiteralWrapper_attributes srcMax;

		Cardinality_locals () {
			this.max1 = new IntLiteralWrapper_attributes();
			this.min = new IntLiteralWrapper_attributes();
			this.srcMax = new IntLiteralWrapper_attributes();
		}
	}

	// basic lexems 
	class NamespacePath_locals {
		/**
		 * id_1 and id_n are separate holders, so the first identifier is not overwritten when
		 * later ones are stored.
		 */
		IdWrapper_attributes id_1;
		IdWrapper_attributes id_n;

		NamespacePath_locals () {
			this.id_1 = new IdWrapper_attributes();
			this.id_n = new IdWrapper_attributes();
		}
	}

	/**
	 * The defid holder sits between the first and the remaining identifier holders, all three
	 * allocated together.
	 */
	class QualifiedDefId_locals {
		IdWrapper_attributes id_1;
		DefId_attributes defid;
		IdWrapper_attributes id_n;

		QualifiedDefId_locals () {
			this.id_1 = new IdWrapper_attributes();
			this.defid = new DefId_attributes();
			this.id_n = new IdWrapper_attributes();
		}
	}

	class IdWrapper_locals {
		QuotedId_attributes idq;

		IdWrapper_locals () {
			this.idq = new QuotedId_attributes();
		}
	}

	class ScopedIdWrapper_locals {
		IdWrapper_attributes id;

		ScopedIdWrapper_locals () {
			this.id = new IdWrapper_attributes();
		}
	}

	/**
	 * The locals constructors allocate every subrule attribute object in advance. Actions write
	 * container into these objects before the subrule runs and read res after it. A field left
	 * null here would make those actions throw.
	 */
	class NullLiteral_locals {
		NULL_attributes nullLit;

		NullLiteral_locals () {
			this.nullLit = new NULL_attributes();
		}
	}
	class DefId_locals {
		IdWrapper_attributes id1;

		DefId_locals () {
			this.id1 = new IdWrapper_attributes();
		}
	}
	/**
	 * Holders for every value form (constant reference, literal, record, array) are allocated up
	 * front. The active form is seen by which inner result is set, not by which holder exists.
	 */
	class AnnotationValue_locals {
		/**
		 * These mark the token range of the value. They stay 0 if the start action never ran.
		 */
		int startIndex = 0;
		int endIndex = 0;
		PathSimple_attributes refToConst;
		AnnotationLiteral_attributes lit_val;
		RecordValue_attributes RecordValue;
		ArrayValue_attributes ArrayValue;

		AnnotationValue_locals () {
			this.refToConst = new PathSimple_attributes();
			this.lit_val = new AnnotationLiteral_attributes();
			this.RecordValue = new RecordValue_attributes();
			this.ArrayValue = new ArrayValue_attributes();
		}
	}
	class RecordValue_locals {
		int startIndex = 0;
		int endIndex = 0;
		RecordComponent_attributes RecordComponent;

		RecordValue_locals () {
			this.RecordComponent = new RecordComponent_attributes();
		}
	}
	/**
	 * An annotation keeps its path and its value in separate holders, alongside its own start and
	 * end index, both 0 by default.
	 */
	class PreAnnotation_locals {
		int startIndex = 0;
		int endIndex = 0;
		AnnotationPath_attributes AnnotationPath;
		AnnotationValue_attributes AnnotationValue;

		PreAnnotation_locals () {
			this.AnnotationPath = new AnnotationPath_attributes();
			this.AnnotationValue = new AnnotationValue_attributes();
		}
	}

/*
 * Semantic actions for the CDS DDL grammar. Each rule has an action frame whose performAction is
 * called with a per-rule action number. Results pass between rules through the *_attributes
 * holders, and working state lives in the *_locals holders.
 */

	/**
	 * Entry rule action: its only step prepares the parser before any statement is built.
	 */
	class START_action extends UserStackframeT<NullFrame, NullFrame> {
		START_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				initializeParser();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Second entry rule. It keeps its own top-level and namespace holders in its locals.
	 */
	class START2_action extends UserStackframeT<NullFrame, START2_locals> {
		START2_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new START2_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// The top-level declaration starts with no pre-annotations, so nothing is attached
				// until annotations are actually parsed.
				m_locals.TopLevelDeclaration.preAnnotations = null;
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Entry rule used for syntax coloring.
	 */
	class START_SYNTAX_COLORING_action extends
			UserStackframeT<NullFrame, START_SYNTAX_COLORING_locals> {
		START_SYNTAX_COLORING_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new START_SYNTAX_COLORING_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// The element declared here gets no parent.
				m_locals.AnnotatedElementDeclaration.parent = null;
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NamespaceDeclaration_action extends
			UserStackframeT<NamespaceDeclaration_attributes, NamespaceDeclaration_locals> {
		NamespaceDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				NamespaceDeclaration_attributes attributes) {
			super(attributes, new NamespaceDeclaration_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The cast reaches the token-index methods on this resolver; any other Parser subclass
			// passed in here throws ClassCastException.
			final CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// This reads the cdecl stored by action 1, so that action must already have run, or a
			// null declaration gets the span. If action 4 saw index 3 as the next token and the
			// last matched token is 7, the namespace covers tokens 3 to 7.
			case 0: {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.cdecl,
						m_locals.startIndex, m_locals.endIndex);
				break;
			}
			// The namespace is built from the path object made by action 3 and filled in by the
			// NamespacePath subrule. It also becomes the root namespace, so a second namespace
			// declaration would set the root again.
			case 1: {
				m_result.cdecl = createNamespace(m_locals.path);
				setRootNamespace(m_result.cdecl);
				break;
			}
			// The same path object is handed to the NamespacePath subrule so it fills it in place.
			// Action 3 must run first, or the subrule receives null.
			case 2: {
				m_locals.NamespacePath.path = m_locals.path;
				break;
			}
			// The path must exist before actions 2 and 1 read it.
			case 3: {
				m_locals.path = createPathDeclaration();
				break;
			}
			// The index is taken before any token of the declaration is consumed, so the recorded
			// start is its first token.
			case 4: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			// Any number outside 0 to 4 means the action tables and this switch disagree.
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Collects using directives at the top of the compilation unit.
	 */
	class UsingDirectiveList_action extends
			UserStackframeT<NullFrame, UsingDirectiveList_locals> {
		UsingDirectiveList_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new UsingDirectiveList_locals(), BP, rule_info);
		}
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// Each completed directive is appended to the unit's statement list, so the
				// statements keep source order.
				compilationUnit.getStatements().add(m_locals.directive.res);
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The constructor creates every sub-holder up front, so actions can write a result without a
	 * null check. Holders for alternatives that were not matched keep a null result.
	 */
	class ExprTerm_locals {
		/**
		 * Both indices stay 0 until an action records them.
		 */
		int startIndex = 0;
		int endIndex = 0;
		QLPath_attributes col;
		ExprTerm_attributes exprTerm1;
		ExprTerm_attributes exprTerm2;
		Expression_attributes exprTerm3;
		Literal_attributes literal;
		Agg_attributes agg;
		Func_attributes func;
		NamedArgFunc_attributes namedArgFunc;
		CaseExpression_attributes caseExpr;
		ExprTerm_locals() {
			this.col = new QLPath_attributes();
			this.exprTerm1 = new ExprTerm_attributes();
			this.exprTerm2 = new ExprTerm_attributes();
			this.exprTerm3 = new Expression_attributes();
			this.literal = new Literal_attributes();
			this.agg = new Agg_attributes();
			this.func = new Func_attributes();
			this.namedArgFunc = new NamedArgFunc_attributes();
			this.caseExpr = new CaseExpression_attributes();
		}
	}

	/**
	 * The start rule for a path keeps a holder for its single QLPath result.
	 */
	class QLPathStartRule_locals {
		QLPath_attributes QLPath2;
		QLPathStartRule_locals() {
			this.QLPath2 = new QLPath_attributes();
		}
	}

	/**
	 * A case expression keeps separate holders for the two list forms, one for expression-then
	 * pairs and one for condition-then pairs.
	 */
	class CaseExpression_locals {
		int startIndex = 0;
		int endIndex = 0;
		Expression_attributes optElse;
		Expression_attributes expr1;
		WhenExpressionThenList_attributes cases1;
		WhenConditionThenList_attributes cases2;
		CaseExpression_locals() {
			this.optElse = new Expression_attributes();
			this.expr1 = new Expression_attributes();
			this.cases1 = new WhenExpressionThenList_attributes();
			this.cases2 = new WhenConditionThenList_attributes();
		}
	}

	class WhenExpressionThenList_locals {
		WhenExpressionThen_attributes listEl1;
		WhenExpressionThen_attributes listEl2;
		WhenExpressionThenList_locals() {
			this.listEl1 = new WhenExpressionThen_attributes();
			this.listEl2 = new WhenExpressionThen_attributes();
		}
	}

	class WhenConditionThenList_locals {
		WhenConditionThen_attributes listEl1;
		WhenConditionThen_attributes listEl2;
	
		WhenConditionThenList_locals() {
			// Sub-rule attribute objects are created up front, so actions can read their res
			// without a null check. A sub-rule that did not match leaves its default.
			listEl1 = new WhenConditionThen_attributes();
			listEl2 = new WhenConditionThen_attributes();
		}
	}

	class WhenExpressionThen_locals {
		/**
		 * Token indices of the construct's span. Both are 0 until the actions fill them in.
		 */
		int startIndex = 0;
		int endIndex = 0;
		Expression_attributes expr1;
		Expression_attributes expr2;
		WhenExpressionThen_locals() {
			this.expr1 = new Expression_attributes();
			this.expr2 = new Expression_attributes();
		}
	}

	class WhenConditionThen_locals {
		int startIndex = 0;
		int endIndex = 0;
		Condition_attributes cond1;
		Expression_attributes expr1;
		WhenConditionThen_locals() {
			this.cond1 = new Condition_attributes();
			this.expr1 = new Expression_attributes();
		}
	}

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
			this.int_val = new IntLiteralWrapper_attributes();
			this.string_lit = new StringLiteralWrapper_attributes();
			this.real_lit = new RealLiteral_attributes();
			this.binary_lit = new BinaryLiteral_attributes();
			this.date_lit = new DateLiteral_attributes();
			this.time_lit = new TimeLiteral_attributes();
			this.timestamp_lit = new TimeStampLiteral_attributes();
			this.null_lit = new NullLiteral_attributes();
		}
	}

	class ExprAlias_locals {
		Expression_attributes expr;
		IdWrapper_attributes alias1;
		ExprAlias_locals() {
			this.expr = new Expression_attributes();
			this.alias1 = new IdWrapper_attributes();
		}
	}

	class Agg_locals {
		int startIndex = 0;
		int endIndex = 0;
		AggName_attributes agg_name;
		OptAll_attributes agg_all;
		Expression_attributes agg_expr;
		DISTINCT_attributes d;
		Expression_attributes agg_expr2;
		Agg_locals() {
			this.agg_name = new AggName_attributes();
			this.agg_all = new OptAll_attributes();
			this.agg_expr = new Expression_attributes();
			this.d = new DISTINCT_attributes();
			this.agg_expr2 = new Expression_attributes();
		}
	}

	class AggName_locals {
		COUNT_attributes c;
		MIN_attributes mi;
		MAX_attributes ma;
		SUM_attributes su;
		AVG_attributes av;
		STDDEV_attributes std;
		VAR_attributes va;
		AggName_locals() {
			this.c = new COUNT_attributes();
			this.mi = new MIN_attributes();
			this.ma = new MAX_attributes();
			this.su = new SUM_attributes();
			this.av = new AVG_attributes();
			this.std = new STDDEV_attributes();
			this.va = new VAR_attributes();
		}
	}

	class OptAll_locals {
		ALL_attributes a;
		OptAll_locals() {
			this.a = new ALL_attributes();
		}
	}

	class NamedArgFunc_locals {
		int startIndex = 0;
		int endIndex = 0;
		NamedArgumentFuncName_attributes func_name;
		NamedArgument_attributes expr;
		NamedArgumentList_attributes NamedArgumentList;
		NamedArgFunc_locals() {
			this.func_name = new NamedArgumentFuncName_attributes();
			this.expr = new NamedArgument_attributes();
			this.NamedArgumentList = new NamedArgumentList_attributes();
		}
	}

	/**
	 * funcParam is plain state that stays null until an action sets it. It is not a sub-holder.
	 */
	class NamedArgument_locals {
		int startIndex = 0;
		int endIndex = 0;
		IFuncParam funcParam = null;
		IdWrapper_attributes proc_param_name;
		Expression_attributes expr1;
		NamedArgument_locals() {
			this.proc_param_name = new IdWrapper_attributes();
			this.expr1 = new Expression_attributes();
		}
	}

	class NamedArgumentList_locals {
		NamedArgument_attributes expr;
		NamedArgument_attributes expr_n;
		NamedArgumentList_locals() {
			this.expr = new NamedArgument_attributes();
			this.expr_n = new NamedArgument_attributes();
		}
	}

	class Func_locals {
		int startIndex = 0;
		int endIndex = 0;
		FuncName_attributes func_name;
		Expression_attributes expr;
		ExpressionList_attributes list;
		Func_locals() {
			this.func_name = new FuncName_attributes();
			this.expr = new Expression_attributes();
			this.list = new ExpressionList_attributes();
		}
	}

	class annotationDefintions_locals {
		annotationDefintionsWithAnnotation_attributes defs;
		annotationDefintions_locals() {
			this.defs = new annotationDefintionsWithAnnotation_attributes();
		}
	}

	class annotationDefintionsWithAnnotation_locals {
		AnnotationDeclaration_attributes definition;
		PreAnnotation_attributes annotation;
		annotationDefintionsWithAnnotation_locals() {
			this.definition = new AnnotationDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	}

	class AnnotationDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes name;
		annotationTypeSpec_attributes type;

        AnnotationDeclaration_locals() {
            startIndex = 0;
            endIndex = 0;
            name = new QualifiedDefId_attributes();
            type = new annotationTypeSpec_attributes();
        }
	}

	class annotationTypeSpec_locals {
		AnnotationTypeArray_attributes AnnotationTypeArray;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		AnnotationTypeTypeOf_attributes AnnotationTypeTypeOf;
		annotationStructuredType_attributes type2;
		annotationTypeSpec_locals() {
			this.AnnotationTypeArray = new AnnotationTypeArray_attributes();
			this.AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
			this.AnnotationTypeTypeOf = new AnnotationTypeTypeOf_attributes();
			this.type2 = new annotationStructuredType_attributes();
		}
	}

	class AnnotationTypeTypeOf_locals {
		PathSimple_attributes id;
		AnnotationTypeTypeOf_locals() {
			this.id = new PathSimple_attributes();
		}
	}

	class AnnotationTypeNamedOrEnum_locals {
		AnnotationTypeNamed_attributes AnnotationTypeNamed;
		AnnotationDefaultClause_attributes def;
		annotationEnumClause_attributes enumeration;
		AnnotationTypeNamedOrEnum_locals() {
			this.AnnotationTypeNamed = new AnnotationTypeNamed_attributes();
			this.def = new AnnotationDefaultClause_attributes();
			this.enumeration = new annotationEnumClause_attributes();
		}
	}

	class AnnotationDefaultClause_locals {
		Expression_attributes expr;
		EnumIdWrapper_attributes enumVal;
		AnnotationDefaultClause_locals() {
			this.expr = new Expression_attributes();
			this.enumVal = new EnumIdWrapper_attributes();
		}
	}

	class AnnotationTypeNamed_locals {
		AnnotationTypeName_attributes typeName;
		IntLiteralWrapper_attributes length;
		IntLiteralWrapper_attributes decimals;
		AnnotationTypeNamed_locals() {
			this.typeName = new AnnotationTypeName_attributes();
			this.length = new IntLiteralWrapper_attributes();
			this.decimals = new IntLiteralWrapper_attributes();
		}
	}

	class AnnotationTypeSpecNoColon_locals {
		annotationStructuredType_attributes type1;
		AnnotationTypeNamedOrEnum_attributes AnnotationTypeNamedOrEnum;
		AnnotationTypeSpecNoColon_locals() {
			this.type1 = new annotationStructuredType_attributes();
			this.AnnotationTypeNamedOrEnum = new AnnotationTypeNamedOrEnum_attributes();
		}
	}

	class AnnotationTypeArray_locals {
		AnnotationTypeSpecNoColon_attributes AnnotationTypeSpecNoColon;
		AnnotationTypeArray_locals() {
			this.AnnotationTypeSpecNoColon = new AnnotationTypeSpecNoColon_attributes();
		}
	}

	class AnnotationTypeName_locals {
		TypeName_attributes typeName;
		AnnotationTypeName_locals() {
			this.typeName = new TypeName_attributes();
		}
	}

	/**
	 * Scratch state for one enum value; the index fields also default to 0 until case 4 and case 0
	 * set them.
	 */
	class annotationEnumClause_locals {
		int startIndex = 0;
		int endIndex = 0;
		IdWrapper_attributes symbol;
		AnnotationLiteral_attributes lit;
		/**
		 * Created eagerly so cases 1 to 3 can read symbol.res and lit.res without checking the
		 * holders for null.
		 */
		annotationEnumClause_locals() {
			this.symbol = new IdWrapper_attributes();
			this.lit = new AnnotationLiteral_attributes();
		}
	}

	/**
	 * typeStartIndex and typeEndIndex are kept apart from startIndex and endIndex, so the
	 * element's type can get its own span, separate from the element's span.
	 *
	 * Token indexes default to 0; an action that reads one before it has been recorded uses 0.
	 */
	class annotationStructuredType_locals {
		int startIndex = 0;
		int endIndex = 0;
		int typeStartIndex = 0;
		int typeEndIndex = 0;
		IdWrapper_attributes name;
		annotationTypeSpec_attributes type;
		/**
		 * The nested holders are created up front, so actions can read name.res and set
		 * type.element without a null check on the holder.
		 */
		annotationStructuredType_locals() {
			this.name = new IdWrapper_attributes();
			this.type = new annotationTypeSpec_attributes();
		}
	}

/*
 * Each *_action class below runs the semantic actions of one grammar rule. The parser calls
 * performAction with the action's number, and that number must match the case labels here.
 */

	class UsingDirective_action extends UserStackframeT<UsingDirective_attributes, UsingDirective_locals> {
		UsingDirective_action(Stackframe BP, IRuleInfo rule_info, UsingDirective_attributes attributes) {
			super(attributes, new UsingDirective_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0: {
				// The directive is created only after its path and optional alias have been
				// parsed, then given its token range.
				m_result.res = createUsingDirective(m_locals.path.res, m_locals.alias.res);
				// The last matched token closes the range that is stored on the node.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			case 1: {
				// Marks the first token of the construct before it is matched, so the recorded
				// range includes the leading keyword.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default:
				// Any action number not listed above means the rule table and this switch are out
				// of step.
				assertUnexpectedActionNumber();
			}
		}
	}

	class TopLevelDeclaration_action extends
			UserStackframeT<TopLevelDeclaration_attributes, TopLevelDeclaration_locals> {
		TopLevelDeclaration_action(Stackframe BP, IRuleInfo rule_info, TopLevelDeclaration_attributes attributes) {
			super(attributes, new TopLevelDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0: {
				m_locals.c_decl.annots = m_result.preAnnotations;
				// Top-level declarations are appended directly to the compilation unit's statement
				// list.
				m_locals.c_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 1: {
				m_locals.AccessPolicyDeclaration.annots = m_result.preAnnotations;
				m_locals.AccessPolicyDeclaration.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 2: {
				m_locals.e_decl.annots = m_result.preAnnotations;
				m_locals.e_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 3: {
				m_locals.v_decl.annots = m_result.preAnnotations;
				m_locals.v_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 4: {
				m_locals.t_decl.annots = m_result.preAnnotations;
				m_locals.t_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 5: {
				m_locals.co_decl.annots = m_result.preAnnotations;
				m_locals.co_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 6: {
				m_locals.annot_decl.annots = m_result.preAnnotations;
				m_locals.annot_decl.parentStmts = RESOLVER.compilationUnit.getStatements();
				break;
			}
			case 7: {
				// Each annotation before a declaration is added to the list created in case 8. The
				// declaration that follows receives that whole list.
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				break;
			}
			case 8: {
				// A new list is created for each top-level declaration, so annotations never carry
				// over to the next one.
				m_result.preAnnotations = createPreAnnotationList();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ContextDeclaration_action extends
			UserStackframeT<ContextDeclaration_attributes, ContextDeclaration_locals> {
		ContextDeclaration_action(Stackframe BP, IRuleInfo rule_info, ContextDeclaration_attributes attributes) {
			super(attributes, new ContextDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0: {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			case 1: {
				// Components start with no pre-annotations. Each component builds its own list
				// (case 13 of that rule).
				m_locals.ContextComponentDeclaration.preAnnotations = null;
				// Case 2 must have run first, or child declarations get a null context and are not
				// attached.
				m_locals.ContextComponentDeclaration.context = m_result.res;
				break;
			}
			case 2: {
				m_result.res = createContext(m_locals.id.res);
				// The end index is -1 for now. Case 0 sets the real end once the closing token has
				// been matched.
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
				// The annotations gathered before the keyword are attached to the new context as
				// soon as it exists, before its components are parsed.
				addAnnotations(m_result.res, m_result.annots);
				// A null parentStmts happens when an enclosing ContextComponentDeclaration had no
				// context. The new context is then built but not attached to any statement list.
				if (m_result.parentStmts != null) {
					m_result.parentStmts.add(m_result.res);
				}
				break;
			}
			case 3: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ContextComponentDeclaration_action extends
			UserStackframeT<ContextComponentDeclaration_attributes, ContextComponentDeclaration_locals> {
		ContextComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				ContextComponentDeclaration_attributes attributes) {
			super(attributes, new ContextComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				m_locals.c_decl.annots = m_result.preAnnotations;
				m_locals.c_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 1: {
				// stmts is reloaded from the context before each alternative. If context is null,
				// stmts stays null and the child declaration is not added to any list.
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 2: {
				m_locals.t_decl.annots = m_result.preAnnotations;
				m_locals.t_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 3: {
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 4: {
				m_locals.e_decl.annots = m_result.preAnnotations;
				m_locals.e_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 5: {
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 6: {
				m_locals.v_decl.annots = m_result.preAnnotations;
				m_locals.v_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 7: {
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 8: {
				m_locals.co_decl.annots = m_result.preAnnotations;
				m_locals.co_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 9: {
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 10: {
				m_locals.annot_decl.annots = m_result.preAnnotations;
				m_locals.annot_decl.parentStmts = m_locals.stmts;
				break;
			}
			case 11: {
				if (m_result.context != null) {
					m_locals.stmts = m_result.context.getStatements();
				}
				break;
			}
			case 12: {
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				break;
			}
			case 13: {
				m_result.preAnnotations = createPreAnnotationList();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AccessPolicyDeclaration_action extends
			UserStackframeT<AccessPolicyDeclaration_attributes, AccessPolicyDeclaration_locals> {
		AccessPolicyDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				AccessPolicyDeclaration_attributes attributes) {
			super(attributes, new AccessPolicyDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0: {
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.res, m_locals.startIndex, m_locals.endIndex);
				break;
			}
			case 1: {
				// Roles and aspects inside the policy use it as their statement container.
				m_locals.n2.parent = m_locals.res;
				break;
			}
			case 2: {
				// The policy is kept in the locals rather than in the result. Later actions and
				// components reach it only through m_locals.res.
				m_locals.res = createAccessPolicy(m_locals.id.res);
				// Unlike contexts, there is no null check here. parentStmts must be set by the
				// caller, as TopLevelDeclaration does in case 1.
				m_result.parentStmts.add(m_locals.res);
				viewparser_setStartEndTokenIndex(m_locals.res, m_locals.startIndex, -1);
				addAnnotations(m_locals.res, m_result.annots);
				break;
			}
			case 3: {
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AccessPolicyComponentDeclaration_action extends
			UserStackframeT<AccessPolicyComponentDeclaration_attributes, AccessPolicyComponentDeclaration_locals> {
		AccessPolicyComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				AccessPolicyComponentDeclaration_attributes attributes) {
			super(attributes, new AccessPolicyComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// Pre-annotations live in the locals here, so they are handed to the component
				// instead of being returned to the caller.
				m_locals.r_decl.preAnnotations = m_locals.preAnnotations;
				m_locals.r_decl.statementContainer = m_result.parent;
				break;
			}
			case 1: {
				m_locals.a_decl.preAnnotations = m_locals.preAnnotations;
				m_locals.a_decl.statementContainer = m_result.parent;
				// An aspect declared directly in a policy belongs to no role.
				m_locals.a_decl.role = null;
				break;
			}
			case 2: {
				collectPreAnnotation(m_locals.preAnnotations, m_locals.annotation.res);
				break;
			}
			case 3: {
				// A new list is created for each component, so annotations apply only to the
				// declaration right after them.
				m_locals.preAnnotations = createPreAnnotationList();
				break;
			}
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the role, rule, aspect, entity and view rules of the v3 DDL grammar. Each
 * rule gets an `_attributes` class for values handed in by the enclosing rule and read back from
 * it, and a `_locals` class for state kept only for the life of one rule frame.
 */

  /**
   * Builds an IRoleDeclaration, registers it with the caller's container and hands it to each
   * nested RuleDeclaration.
   */
  class RoleDeclaration_action extends UserStackframeT<RoleDeclaration_attributes,
  RoleDeclaration_locals> {
    RoleDeclaration_action(Stackframe BP, IRuleInfo rule_info, RoleDeclaration_attributes attributes) {
      super(attributes, new RoleDeclaration_locals(), BP, rule_info);
    }
    /**
     * `_action_num` picks which grammar action fires. Numbers are local to this rule, and an
     * unknown number goes to `assertUnexpectedActionNumber`.
     */
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 2:     // RoleDeclaration.E0 (Ruleref): QualifiedDefId
        // RoleDeclaration.A0 (Actions): IRoleDeclaration role  =  createRole(id.res)
        // RoleDeclaration.AF (Final_Actions): viewparser_setStartEndTokenIndex(role,startIndex,-1)
        {
          // Runs once the role's name is matched. Case 1 reads `m_locals.role`, so this must fire
          // first or nested rules get a null role.
          m_locals.role = createRole(((QualifiedDefId_attributes)(m_locals.id)).res);     // RoleDeclaration.A0 (Actions): IRoleDeclaration role  =  createRole(id.res)
          // The end index is -1 until the ENDROLE token is matched. If parsing stops earlier, the
          // role keeps that -1 end.
          viewparser_setStartEndTokenIndex (m_locals.role,m_locals.startIndex,-1);     // RoleDeclaration.A1 (Actions): viewparser_setStartEndTokenIndex(role,startIndex,-1)

          addAnnotations(m_locals.role,((RoleDeclaration_attributes)(m_result)).preAnnotations);
          // A null container means a detached role. It still exists and receives nested entries.
          if (((RoleDeclaration_attributes)(m_result)).statementContainer != null) {

            ((RoleDeclaration_attributes)(m_result)).statementContainer.getStatements().add(m_locals.role);
          }
        }
        break;
        case 1:     // RoleDeclaration.E1 (Matched Rule): RuleDeclaration
        // RoleDeclaration.A2 (Final_Actions): #= 'RuleDeclaration.role  =  role
        {
          // Passes the role on so that rules and aspects inside it can add themselves to its
          // entries.
          m_locals.RuleDeclaration.role     = m_locals.role;     // RoleDeclaration.A2 (Final_Actions): 'RuleDeclaration.role  =  role
        }
        break;
        // Must run before case 2. Otherwise the role's span starts at the default 0.
        case 3:     // RoleDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        m_locals.startIndex = RESOLVER.getNextTokenIndex();     // RoleDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        break;
        case 0:     // RoleDeclaration.E4 (Token): ENDROLE
        // RoleDeclaration.AC (Final_Actions): endIndex = getLastMatchedTokenIndex()
        // RoleDeclaration.A3 (Final_Actions): viewparser_setStartEndTokenIndex(role,startIndex,endIndex)
        {
          // Replaces the provisional -1 end. For example, a role spanning tokens 10..42 is first
          // recorded as (10,-1), then as (10,42).
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();     // RoleDeclaration.AC (Final_Actions): endIndex = getLastMatchedTokenIndex()
          viewparser_setStartEndTokenIndex (m_locals.role,m_locals.startIndex,m_locals.endIndex);     // RoleDeclaration.A3 (Final_Actions): viewparser_setStartEndTokenIndex(role,startIndex,endIndex)
        }
        break;
        default:
        // Reaching this means the action table and this switch disagree.
        assertUnexpectedActionNumber();
      }
    }
  }

  class RuleDeclaration_action extends UserStackframeT<RuleDeclaration_attributes,
  RuleDeclaration_locals> {
    RuleDeclaration_action(Stackframe BP, IRuleInfo rule_info, RuleDeclaration_attributes attributes) {
      super(attributes, new RuleDeclaration_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 2:     // RuleDeclaration.E1 (Nested_Items): AspectDeclaration
        // RuleDeclaration.A2 (Initialize): #= 'AspectDeclaration.preAnnotations  =  null
        // RuleDeclaration.AA (Initialize): #= 'AspectDeclaration.statementContainer  =  null
        // RuleDeclaration.A3 (Initialize): #= 'AspectDeclaration.role  =  role
        {
          // Clearing both the annotations and the container makes the nested AspectDeclaration
          // take its `role` branch and attach itself to the role's entries.
          m_locals.a_decl.preAnnotations             = null;     // RuleDeclaration.A2 (Initialize): 'AspectDeclaration.preAnnotations  =  null
          m_locals.a_decl.statementContainer         = null;     // RuleDeclaration.AA (Initialize): 'AspectDeclaration.statementContainer  =  null
          m_locals.a_decl.role                       = ((RuleDeclaration_attributes)(m_result)).role;     // RuleDeclaration.A3 (Initialize): 'AspectDeclaration.role  =  role
        }
        break;
        case 0:     // RuleDeclaration.E2 (Nested_Items): RuleSubquery
        // RuleDeclaration.A4 (Initialize): #= 'RuleSubquery.parent  =  role
        // RuleDeclaration.A5 (Initialize): #= 'RuleSubquery.startIndex  =  startIndex
        {
          // The new rule adds itself to this role's entries. A null parent leaves it detached.
          m_locals.rule.parent                       = ((RuleDeclaration_attributes)(m_result)).role;     // RuleDeclaration.A4 (Initialize): 'RuleSubquery.parent  =  role
          // Passes this declaration's captured start down, so the subquery span covers the whole
          // declaration.
          m_locals.rule.startIndex                   = m_locals.startIndex;     // RuleDeclaration.A5 (Initialize): 'RuleSubquery.startIndex  =  startIndex
        }
        break;
        case 1:     // RuleDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        m_locals.startIndex = RESOLVER.getNextTokenIndex();     // RuleDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class RuleSubquery_action extends UserStackframeT<RuleSubquery_attributes,
  RuleSubquery_locals> {
    RuleSubquery_action(Stackframe BP, IRuleInfo rule_info, RuleSubquery_attributes attributes) {
      super(attributes, new RuleSubquery_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 4:     // RuleSubquery.A0 (Actions): rule  =  createRule()
        // RuleSubquery.AA (Final_Actions): viewparser_setStartEndTokenIndex(rule,startIndex,-1)
        {
          // Must run before cases 1 and 3, which both use `m_locals.rule`.
          m_locals.rule = createRule();     // RuleSubquery.A0 (Actions): rule  =  createRule()
          // End is provisional (-1) until ENDRULE is matched in case 0.
          viewparser_setStartEndTokenIndex(m_locals.rule,((RuleSubquery_attributes)(m_result)).startIndex,-1);     // RuleSubquery.AA (Final_Actions): viewparser_setStartEndTokenIndex(rule,startIndex,-1)
          if (((RuleSubquery_attributes)(m_result)).parent != null) {
            ((RuleSubquery_attributes)(m_result)).parent.getEntries().add(m_locals.rule);
          }
        }
        break;
        case 3:     // RuleSubquery.E2 (Nested_Items): RuleFromClause
        // RuleSubquery.A4 (Route): #= 'RuleFromClause.rule  =  rule
        {
          // The from clause calls `setFrom` on this rule directly, so the rule has to exist before
          // RuleFromClause runs.
          m_locals.from.rule         = m_locals.rule;     // RuleSubquery.A4 (Route): 'RuleFromClause.rule  =  rule
        }
        break;
        case 1:     // RuleSubquery.E3: WhereClause
        // RuleSubquery.A1 (Actions): rule.setWhere(where.res);
        {
          // `where.res` is the WHERE clause's result. `m_locals.rule` must already be set by case
          // 4.
          m_locals.rule.setWhere (m_locals.where.res);     // RuleSubquery.A1 (Actions): rule.setWhere(where.res);
        }
        break;
        case 2:     // RuleSubquery.A5 (Initialize): #= 'WhereClause.select  =  null
        {
          // No enclosing select for a rule's WHERE clause.
          m_locals.where.select = null;     // RuleSubquery.A5 (Initialize): 'WhereClause.select  =  null
        }
        break;
        case 0:     // RuleSubquery.E5 (Token): ENDRULE
        // RuleSubquery.AE (Final_Actions): endIndex = getLastMatchedTokenIndex()
        // RuleSubquery.A2 (Final_Actions): viewparser_setStartEndTokenIndex(rule,startIndex,endIndex)
        {
          // Overwrites the provisional end set in case 4, keeping the start handed in by the
          // parent.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();     // RuleSubquery.AE (Final_Actions): endIndex = getLastMatchedTokenIndex()
          viewparser_setStartEndTokenIndex(m_locals.rule,((RuleSubquery_attributes)(m_result)).startIndex,m_locals.endIndex);     // RuleSubquery.A2 (Final_Actions): viewparser_setStartEndTokenIndex(rule,startIndex,endIndex)
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class RuleFromClause_action extends UserStackframeT<RuleFromClause_attributes,
  RuleFromClause_locals> {
    RuleFromClause_action(Stackframe BP, IRuleInfo rule_info, RuleFromClause_attributes attributes) {
      super(attributes, new RuleFromClause_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 0:     // RuleFromClause.E0 (Nested_Items): QLPath
        // RuleFromClause.A0 (Actions): IDataSource dsPath =  viewparser_tableDatasource(path1.res)
        {
          // Prefix form. `m_locals.from` was created in case 1, so that action must fire before
          // this one or the call below fails on null.
          IDataSource dsPath  =  viewparser_tableDatasource(m_locals.path1.res);     // RuleFromClause.A0 (Actions): IDataSource dsPath =  viewparser_tableDatasource(path1.res)
          m_locals.from.setDataSource(dsPath);
        }
        break;
        case 1:     // RuleFromClause.AD (Actions): from  =  createPrefixRuleFromClause(getTok(2), getTok(1))
        {
          // Token arguments are counted back from the current parse position. The second-to-last
          // and last tokens go to the prefix clause.
          m_locals.from             = createPrefixRuleFromClause (getTok(RESOLVER,this,2), getTok(RESOLVER,this,1));     // RuleFromClause.AD (Actions): from  =  createPrefixRuleFromClause(getTok(2), getTok(1))
          // Attaches right away, so `m_result.rule` must have been routed in by RuleSubquery and
          // must not be null.
          m_result.rule.setFrom (m_locals.from);
        }
        break;
        case 2:     // RuleFromClause.E2 (Nested_Items): QLPath
        // RuleFromClause.A5 (Initialize): #= 'from   =  createPostfixRuleFromClause(getTok(3))
        // RuleFromClause.A6 (Actions): IDataSource dsPath =  viewparser_tableDatasource(path2.res)
        {
          // Postfix form: the clause is created, attached and given its data source in one action,
          // after `path2` has been parsed.
          m_locals.from                 = createPostfixRuleFromClause (getTok(RESOLVER,this,3));     // RuleFromClause.A5 (Initialize): 'from   =  createPostfixRuleFromClause(getTok(3))
          m_result.rule.setFrom (m_locals.from);
          IDataSource dsPath  =  viewparser_tableDatasource(m_locals.path2.res);     // RuleFromClause.A6 (Actions): IDataSource dsPath =  viewparser_tableDatasource(path2.res)
          m_locals.from.setDataSource(dsPath);
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class AspectDeclaration_action extends UserStackframeT<AspectDeclaration_attributes,
  AspectDeclaration_locals> {
    AspectDeclaration_action(Stackframe BP, IRuleInfo rule_info, AspectDeclaration_attributes attributes) {
      super(attributes, new AspectDeclaration_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 1:     // AspectDeclaration.E2 (Nested_Items): QLSubqueryElementary
        // AspectDeclaration.A4 (Initialize): #= 'QLSubqueryElementary.parent  =  aspect
        // AspectDeclaration.AA (Initialize): #= 'QLSubqueryElementary.parentSelectSet  =  null
        {
          // The select body attaches itself under this aspect, so `aspect` must already be created
          // by case 2.
          m_locals.ql_query_decl.parent              = m_locals.aspect;     // AspectDeclaration.A4 (Initialize): 'QLSubqueryElementary.parent  =  aspect
          // No enclosing select set: the query is the aspect's own body.
          m_locals.ql_query_decl.parentSelectSet     = null;     // AspectDeclaration.AA (Initialize): 'QLSubqueryElementary.parentSelectSet  =  null
        }
        break;
        case 2:     // AspectDeclaration.E0 (Token): 'aspect'
        // AspectDeclaration.AF (Actions): aspect  =  createAspect(id.res)
        // AspectDeclaration.AB (Final_Actions): viewparser_setStartEndTokenIndex(aspect,startIndex,-1)
        {
          // Must fire before case 1, which passes `aspect` down as the parent.
          m_locals.aspect = createAspect(m_locals.id.res);     // AspectDeclaration.AF (Actions): aspect  =  createAspect(id.res)
          // End stays -1 until the closing ';' is matched in case 0.
          viewparser_setStartEndTokenIndex (m_locals.aspect,m_locals.startIndex,-1);     // AspectDeclaration.AB (Final_Actions): viewparser_setStartEndTokenIndex(aspect,startIndex,-1)

          addAnnotations(m_locals.aspect,((AspectDeclaration_attributes)(m_result)).preAnnotations);
          // A statement container takes priority. Only when there is none does the aspect join the
          // role's entries, and with neither it is left unattached.
          if (((AspectDeclaration_attributes)(m_result)).statementContainer != null) {

            ((AspectDeclaration_attributes)(m_result)).statementContainer.getStatements().add(m_locals.aspect);
          }
          else if (((AspectDeclaration_attributes)(m_result)).role != null) {

            ((AspectDeclaration_attributes)(m_result)).role.getEntries().add(m_locals.aspect);
          }
        }
        break;
        case 3:     // AspectDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        m_locals.startIndex = RESOLVER.getNextTokenIndex();     // AspectDeclaration.AD (Actions): startIndex = getNextTokenIndex()
        break;
        case 0:     // AspectDeclaration.E4 (Token): ';'
        // AspectDeclaration.A3 (Final_Actions): endIndex = getLastMatchedTokenIndex()
        // AspectDeclaration.A5 (Final_Actions): viewparser_setStartEndTokenIndex(aspect,startIndex,endIndex)
        {
          // Replaces the provisional -1 end with the index of the ';'.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();     // AspectDeclaration.A3 (Final_Actions): endIndex = getLastMatchedTokenIndex()
          viewparser_setStartEndTokenIndex(m_locals.aspect,m_locals.startIndex,m_locals.endIndex);     // AspectDeclaration.A5 (Final_Actions): viewparser_setStartEndTokenIndex(aspect,startIndex,endIndex)
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class EntityDeclaration_action extends UserStackframeT<EntityDeclaration_attributes,
  EntityDeclaration_locals> {
    EntityDeclaration_action(Stackframe BP, IRuleInfo rule_info, EntityDeclaration_attributes attributes) {
      super(attributes, new EntityDeclaration_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 2:     // EntityDeclaration.AE (Initialize): #= 'entity   =  createEntity(id.res)
        // EntityDeclaration.AD (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,-1)
        {
          // Written to `m_result`, not to a local, so the caller sees the entity after the rule
          // ends.
          m_result.res      = createEntity(m_locals.id.res);     // EntityDeclaration.AE (Initialize): 'entity   =  createEntity(id.res)
          // The same object is added before its span and annotations are set. Later changes are
          // visible through the list.
          if (((EntityDeclaration_attributes)(m_result)).parentStmts != null) {

            ((EntityDeclaration_attributes)(m_result)).parentStmts.add(m_result.res);
          }
          // Provisional end (-1) until the closing ';'. Case 3 must already have set `startIndex`.
          viewparser_setStartEndTokenIndex (m_result.res,m_locals.startIndex,-1);     // EntityDeclaration.AD (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,-1)

          addAnnotations(m_result.res,m_result.annots);
        }
        break;
        case 1:     // EntityDeclaration.E6 (Nested_Items): AnnotatedElementDeclarationLoop
        // EntityDeclaration.A6 (Initialize): #= 'AnnotatedElementDeclarationLoop.res  =  res
        {
          // Makes the entity the parent of every element in the loop. Case 2 must have run first
          // or elements get a null parent.
          m_locals.AnnotatedElementDeclarationLoop.res  = m_result.res;     // EntityDeclaration.A6 (Initialize): 'AnnotatedElementDeclarationLoop.res  =  res
        }
        break;
        // Captured before the entity's first token so the span covers the whole declaration.
        case 3:     // startIndex = getNextTokenIndex()
        m_locals.startIndex = RESOLVER.getNextTokenIndex();
        break;
        case 0:     // EntityDeclaration.E8 (Token): ';'
        // EntityDeclaration.A7 (Final_Actions): endIndex = getLastMatchedTokenIndex()
        // EntityDeclaration.A8 (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,endIndex)
        {
          // Overwrites the provisional -1 end set in case 2.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();     // EntityDeclaration.A7 (Final_Actions): endIndex = getLastMatchedTokenIndex()
          viewparser_setStartEndTokenIndex(m_result.res,m_locals.startIndex,m_locals.endIndex);     // EntityDeclaration.A8 (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,endIndex)
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class AnnotatedElementDeclarationLoop_action extends UserStackframeT<AnnotatedElementDeclarationLoop_attributes,
  AnnotatedElementDeclarationLoop_locals> {
    AnnotatedElementDeclarationLoop_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclarationLoop_attributes attributes) {
      super(attributes, new AnnotatedElementDeclarationLoop_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {

        case 0:     // AnnotatedElementDeclarationLoop.E0 (Nested_Items): AnnotatedElementDeclaration
        // AnnotatedElementDeclarationLoop.A2 (Initialize): #= 'AnnotatedElementDeclaration.parent  =  res
        {
          // Every element in the loop gets the same parent, the entity handed in by
          // EntityDeclaration.
          m_locals.AnnotatedElementDeclaration.parent  = ((AnnotatedElementDeclarationLoop_attributes)(m_result)).res;     // AnnotatedElementDeclarationLoop.A2 (Initialize): 'AnnotatedElementDeclaration.parent  =  res
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class ViewDeclaration_action extends UserStackframeT<ViewDeclaration_attributes,
  ViewDeclaration_locals> {
    ViewDeclaration_action(Stackframe BP, IRuleInfo rule_info, ViewDeclaration_attributes attributes) {
      super(attributes, new ViewDeclaration_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {

        case 1:     // ViewDeclaration.E3 (Nested_Items): QLSelectStmtNoOption
        // ViewDeclaration.A2 (Initialize): #= 'QLSelectStmtNoOption.parent  =  res
        {
          // The select statement attaches under the view created in case 2 when 'view' was
          // matched.
          m_locals.QLSelectStmtNoOption.parent  = ((ViewDeclaration_attributes)(m_result)).res;     // ViewDeclaration.A2 (Initialize): 'QLSelectStmtNoOption.parent  =  res
        }
        break;
        case 2:     // ViewDeclaration.E0 (Token): 'view'
        // ViewDeclaration.AF (Initialize): res  =  viewparser_startDefineView()
        // ViewDeclaration.A6 (Initialize): res.setNamePath(id.res)
        // ViewDeclaration.AD (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,-1)
        {
          // Stored in `m_result` so the caller can read back the finished view.
          m_result.res              = viewparser_startDefineView();     // ViewDeclaration.AF (Initialize): res  =  viewparser_startDefineView()
          m_result.res.setNamePath (m_locals.id.res);     // ViewDeclaration.A6 (Initialize): res.setNamePath(id.res)
          viewparser_setStartEndTokenIndex (m_result.res,m_locals.startIndex,-1);     // ViewDeclaration.AD (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,-1)
          addAnnotations(m_result.res,m_result.annots);
          // A null `parentStmts` leaves the view out of any statement list, though it is still
          // fully built.
          if (((ViewDeclaration_attributes)(m_result)).parentStmts != null) {

            ((ViewDeclaration_attributes)(m_result)).parentStmts.add(((ViewDeclaration_attributes)(m_result)).res);
          }
        }
        break;
        case 3:     // ViewDeclaration.AC (Actions): startIndex = getNextTokenIndex()
        m_locals.startIndex = RESOLVER.getNextTokenIndex();     // ViewDeclaration.AC (Actions): startIndex = getNextTokenIndex()
        break;
        case 0:     // ViewDeclaration.E5 (Token): ';'
        // ViewDeclaration.AE (Final_Actions): endIndex = getLastMatchedTokenIndex()
        // ViewDeclaration.A4 (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,endIndex)
        {
          // Replaces the provisional -1 end with the index of the ';'.
          m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();     // ViewDeclaration.AE (Final_Actions): endIndex = getLastMatchedTokenIndex()
          viewparser_setStartEndTokenIndex(m_result.res,m_locals.startIndex,m_locals.endIndex);     // ViewDeclaration.A4 (Final_Actions): viewparser_setStartEndTokenIndex(res,startIndex,endIndex)
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class AnnotatedElementDeclaration_action extends UserStackframeT<AnnotatedElementDeclaration_attributes,
  AnnotatedElementDeclaration_locals> {
    AnnotatedElementDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedElementDeclaration_attributes attributes) {
      super(attributes, new AnnotatedElementDeclaration_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {

        case 2:     // AnnotatedElementDeclaration (Initialize): preAnnotations = createPreAnnotationList()
        {
          // A new list for each element, so annotations never carry over from one element to the
          // next.
          m_locals.preAnnotations = createPreAnnotationList();     // AnnotatedElementDeclaration (Initialize): preAnnotations = createPreAnnotationList()
        }
        break;
        case 1:     // AnnotatedElementDeclaration.E1 (Nested_Items): PreAnnotation
        // AnnotatedElementDeclaration.A2 (Final_Actions): collectPreAnnotation(preAnnotations,annot.res)
        {
          // Adds each parsed annotation to this element's list. This needs case 2 to have run
          // first.
          collectPreAnnotation (m_locals.preAnnotations,m_locals.annot.res);     // AnnotatedElementDeclaration.A2 (Final_Actions): collectPreAnnotation(preAnnotations,annot.res)
        }
        break;
        case 0:     // AnnotatedElementDeclaration.E0 (Nested_Items): ElementDeclaration
        // AnnotatedElementDeclaration.A3 (Initialize): #= 'ElementDeclaration.parent  =  parent
        // AnnotatedElementDeclaration.A4 (Initialize): #= 'ElementDeclaration.preAnnots  =  preAnnotations
        {
          m_locals.ElementDeclaration.parent = ((AnnotatedElementDeclaration_attributes)(m_result)).parent;     // AnnotatedElementDeclaration.A3 (Initialize): 'ElementDeclaration.parent  =  parent
          // Hands over the list as it stands. It holds only the annotations collected before the
          // element itself was parsed.
          m_locals.ElementDeclaration.preAnnots      = m_locals.preAnnotations;     // AnnotatedElementDeclaration.A4 (Initialize): 'ElementDeclaration.preAnnots  =  preAnnotations
        }
        break;
        default:
        assertUnexpectedActionNumber();
      }
    }
  }

/*
 * Semantic actions for element, const, enum value, type and structured type rules. Each rule has
 * an _attributes class for values its caller passes in and the result it hands back, and an
 * _locals class for its child rules' holders and token indices.
 */

    class ElementDeclaration_action extends
            UserStackframeT<ElementDeclaration_attributes, ElementDeclaration_locals> {
        ElementDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                ElementDeclaration_attributes attributes) {
            super(attributes, new ElementDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            // The parser driving these actions must be this resolver type, or the cast throws
            // ClassCastException.
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
            // This closes the span on the element from the first token to the last matched token.
            // It uses the startIndex stored by action 5.
            case 0:
                ((ElementDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(((ElementDeclaration_locals) m_locals).type.res,
                        ((ElementDeclaration_locals) m_locals).startIndex,
                        ((ElementDeclaration_locals) m_locals).endIndex);
                break;
            // This hands the element built by the type spec to the Nullability rule, which sets
            // its NULL or NOT token on it. Without this, that rule's res stays null.
            case 1:
                ((ElementDeclaration_locals) m_locals).Nullability.res = ((ElementDeclaration_locals) m_locals).type.res;
                break;
            // This hands the element to the DefaultClause rule. Its default expression or enum
            // token is then set on this element.
            case 2:
                ((ElementDeclaration_locals) m_locals).DefaultClause.res = ((ElementDeclaration_locals) m_locals).type.res;
                break;
            // Annotations and identity are applied to type.res, the object the type spec built.
            // keyToken is still null when no KEY modifier was matched.
            case 3:
                addAnnotations(((ElementDeclaration_locals) m_locals).type.res,
                        ((ElementDeclaration_attributes) m_result).preAnnots);
                initializeElement(((ElementDeclaration_locals) m_locals).type.res,
                        ((ElementDeclaration_locals) m_locals).id.res,
                        ((ElementDeclaration_locals) m_locals).modifiers.keyToken, null,
                        ((ElementDeclaration_locals) m_locals).element.name,
                        null);
                break;
            // This sets parent and def on the type spec holder before the type spec is parsed. The
            // element comes back in type.res, and every later action of this rule edits that
            // object.
            case 4:
                ((ElementDeclaration_locals) m_locals).type.parent = ((ElementDeclaration_attributes) m_result).parent;
                ((ElementDeclaration_locals) m_locals).type.def = ((ElementDeclaration_locals) m_locals).id.res;
                break;
            // This records the index of the token about to be read, before the rule consumes
            // anything. The span therefore starts at the element's first token.
            case 5:
                ((ElementDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
                break;
            // An action number not listed for this rule means the grammar and these actions do not
            // match.
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class Nullability_action extends
            UserStackframeT<Nullability_attributes, Nullability_locals> {
        Nullability_action(Stackframe BP, IRuleInfo rule_info,
                Nullability_attributes attributes) {
            super(attributes, new Nullability_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            case 0:
                // res is the element handed in by the caller, never created here. Only the token
                // of the keyword that matched is recorded.
                setNullableToken(((Nullability_attributes) m_result).res,
                        ((Nullability_locals) m_locals).nu.name);
                break;
            case 1:
                setNotToken(((Nullability_attributes) m_result).res,
                        ((Nullability_locals) m_locals).no.name);
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class DefaultClause_action extends
            UserStackframeT<DefaultClause_attributes, DefaultClause_locals> {
        DefaultClause_action(Stackframe BP, IRuleInfo rule_info,
                DefaultClause_attributes attributes) {
            super(attributes, new DefaultClause_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            case 0:
                // One action stores the default expression, the other stores the enum identifier
                // token. Both write to the element the caller passed in.
                viewparser_setElementDefault(((DefaultClause_attributes) m_result).res,
                        ((DefaultClause_locals) m_locals).expr.res);
                break;
            case 1:
                viewparser_setElementDefaultToken(((DefaultClause_attributes) m_result).res,
                        ((DefaultClause_locals) m_locals).enumVal.res);
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class ElementModifier_action extends
            UserStackframeT<ElementModifier_attributes, ElementModifier_locals> {
        ElementModifier_action(Stackframe BP, IRuleInfo rule_info,
                ElementModifier_attributes attributes) {
            super(attributes, new ElementModifier_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            // keyToken stays null unless KEY was matched, and the element declaration passes it on
            // as is.
            case 0:
                ((ElementModifier_attributes) m_result).keyToken = ((ElementModifier_locals) m_locals).key.name;
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class ConstDeclaration_action extends
            UserStackframeT<ConstDeclaration_attributes, ConstDeclaration_locals> {
        ConstDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                ConstDeclaration_attributes attributes) {
            super(attributes, new ConstDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
            // This closes the span left open with -1 when the const was created.
            case 0:
                ((ConstDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(((ConstDeclaration_attributes) m_result).res,
                        ((ConstDeclaration_locals) m_locals).startIndex,
                        ((ConstDeclaration_locals) m_locals).endIndex);
                break;
            // This relies on res created by action 3 and on the value returned by the ConstValue
            // rule.
            case 1:
                viewparser_setConstValue(((ConstDeclaration_attributes) m_result).res,
                        ((ConstDeclaration_locals) m_locals).expr.res);
                break;
            // Type specs nested in a const get the const as their parent. def is cleared here,
            // while element declarations pass their id.
            case 2:
                ((ConstDeclaration_locals) m_locals).type.parent = ((ConstDeclaration_attributes) m_result).res;
                ((ConstDeclaration_locals) m_locals).type.def = null;
                break;
            // This creates the const and, only when the caller passed a statement list, appends it
            // there. With a null parentStmts the const is built but belongs to no list.
            case 3:
                ((ConstDeclaration_attributes) m_result).res = createConst(((ConstDeclaration_locals) m_locals).id.res);
                if (((ConstDeclaration_attributes) m_result).parentStmts != null)
                    ((ConstDeclaration_attributes) m_result).parentStmts
                            .add(((ConstDeclaration_attributes) m_result).res);
                addAnnotations(((ConstDeclaration_attributes) m_result).res,
                        ((ConstDeclaration_attributes) m_result).annots);
                // end index stays open until the whole declaration has been matched
                viewparser_setStartEndTokenIndex(
                        ((ConstDeclaration_attributes) m_result).res,
                        ((ConstDeclaration_locals) m_locals).startIndex, -1);
                break;
            case 4:
                ((ConstDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class ConstValue_action extends
            UserStackframeT<ConstValue_attributes, ConstValue_locals> {
        ConstValue_action(Stackframe BP, IRuleInfo rule_info,
                ConstValue_attributes attributes) {
            super(attributes, new ConstValue_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            // This passes the parsed expression up unchanged as the const value.
            case 0:
                ((ConstValue_attributes) m_result).res = ((ConstValue_locals) m_locals).exp.res;
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class EnumValueDeclaration_action extends
            UserStackframeT<EnumValueDeclaration_attributes, EnumValueDeclaration_locals> {
        EnumValueDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                EnumValueDeclaration_attributes attributes) {
            super(attributes, new EnumValueDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
            // This closes the span on the enumeration value created by action 2.
            case 0:
                ((EnumValueDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(((EnumValueDeclaration_attributes) m_result).res,
                        ((EnumValueDeclaration_locals) m_locals).startIndex,
                        ((EnumValueDeclaration_locals) m_locals).endIndex);
                break;
            // A non-literal expression leaves the enumeration value with no literal set, and
            // nothing is reported here.
            case 1:
                // only literal expressions are kept as enumeration values
                if (((EnumValueDeclaration_locals) m_locals).expr.res instanceof ILiteralExpression) {
                    (((EnumValueDeclaration_attributes) m_result)).res
                            .setLiteral((ILiteralExpression) ((EnumValueDeclaration_locals) m_locals).expr.res);
                }
                break;
            // The enumeration value is created with its symbol. Its end index is left as -1 until
            // action 0 closes the span.
            case 2:
                ((EnumValueDeclaration_attributes) m_result).res = IAstFactory.eINSTANCE
                        .createEnumerationValue();
                ((EnumValueDeclaration_attributes) m_result).res.setSymbol(((EnumValueDeclaration_locals) m_locals).id.res);
                viewparser_setStartEndTokenIndex(((EnumValueDeclaration_attributes) m_result).res,
                        ((EnumValueDeclaration_locals) m_locals).startIndex, -1);
                break;
            case 3:
                ((EnumValueDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class TypeDeclaration_action extends
            UserStackframeT<TypeDeclaration_attributes, TypeDeclaration_locals> {
        TypeDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                TypeDeclaration_attributes attributes) {
            super(attributes, new TypeDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

            switch (_action_num) {
            // This closes the span on the type, using the start recorded by action 4.
            case 0:
                ((TypeDeclaration_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
                viewparser_setStartEndTokenIndex(((TypeDeclaration_attributes) m_result).res,
                        ((TypeDeclaration_locals) m_locals).startIndex,
                        ((TypeDeclaration_locals) m_locals).endIndex);
                break;
            // This passes the type down so the structured type's components attach to it.
            case 1:
                ((TypeDeclaration_locals) m_locals).StructuredType.res = ((TypeDeclaration_attributes) m_result).res;
                break;
            // Type specs under a type declaration get the type as their parent, with no def.
            case 2:
                ((TypeDeclaration_locals) m_locals).typespec.parent = ((TypeDeclaration_attributes) m_result).res;
                ((TypeDeclaration_locals) m_locals).typespec.def = null;
                break;
            // This creates the type and, only when the caller passed a statement list, adds it
            // there. Annotations are attached after the open span is set, which is the reverse of
            // the order used for consts.
            case 3:
                ((TypeDeclaration_attributes) m_result).res = createType(((TypeDeclaration_locals) m_locals).id.res);
                if (((TypeDeclaration_attributes) m_result).parentStmts != null)
                    ((TypeDeclaration_attributes) m_result).parentStmts
                            .add(((TypeDeclaration_attributes) m_result).res);
                // end index stays open until the whole declaration has been matched
                viewparser_setStartEndTokenIndex(
                        ((TypeDeclaration_attributes) m_result).res,
                        ((TypeDeclaration_locals) m_locals).startIndex, -1);
                addAnnotations(((TypeDeclaration_attributes) m_result).res,
                        ((TypeDeclaration_attributes) m_result).annots);
                break;
            case 4:
                ((TypeDeclaration_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class StructuredType_action extends
            UserStackframeT<StructuredType_attributes, StructuredType_locals> {
        StructuredType_action(Stackframe BP, IRuleInfo rule_info,
                StructuredType_attributes attributes) {
            super(attributes, new StructuredType_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            // This forwards the enclosing type unchanged to each component rule.
            case 0:
                ((StructuredType_locals) m_locals).StructuredTypeComponent.res = ((StructuredType_attributes) m_result).res;
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class StructuredTypeComponent_action extends
            UserStackframeT<StructuredTypeComponent_attributes, StructuredTypeComponent_locals> {
        StructuredTypeComponent_action(Stackframe BP, IRuleInfo rule_info,
                StructuredTypeComponent_attributes attributes) {
            super(attributes, new StructuredTypeComponent_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            // With no enclosing type (null res), the component is still parsed but not added
            // anywhere.
            case 0:
                if (((StructuredTypeComponent_attributes) m_result).res != null) {
                    addTypeElement(((StructuredTypeComponent_attributes) m_result).res,
                            ((StructuredTypeComponent_locals) m_locals).typecomponent.res);
                }
                break;
            // The component declaration is given the enclosing type as its parent before it is
            // parsed.
            case 1:
                ((StructuredTypeComponent_locals) m_locals).typecomponent.parent = ((StructuredTypeComponent_attributes) m_result).res;
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotatedTypeComponentDeclaration_action extends
            UserStackframeT<AnnotatedTypeComponentDeclaration_attributes, AnnotatedTypeComponentDeclaration_locals> {
        AnnotatedTypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info,
                AnnotatedTypeComponentDeclaration_attributes attributes) {
            super(attributes, new AnnotatedTypeComponentDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
            // The parsed component becomes this rule's result, and the collected annotations are
            // attached to it.
            case 0:
                ((AnnotatedTypeComponentDeclaration_attributes) m_result).res = ((AnnotatedTypeComponentDeclaration_locals) m_locals).typeCompDecl.res;
                addAnnotations(((AnnotatedTypeComponentDeclaration_attributes) m_result).res,
                        ((AnnotatedTypeComponentDeclaration_attributes) m_result).preAnnotations);
                break;
            // This passes the enclosing parent down to the component declaration rule.
            case 1:
                ((AnnotatedTypeComponentDeclaration_locals) m_locals).typeCompDecl.parent = ((AnnotatedTypeComponentDeclaration_attributes) m_result).parent;
                break;
            // Each parsed pre-annotation is collected into the list created by action 3.
            case 2:
                collectPreAnnotation(
                        ((AnnotatedTypeComponentDeclaration_attributes) m_result).preAnnotations,
                        ((AnnotatedTypeComponentDeclaration_locals) m_locals).annot.res);
                break;
            // Each annotated component gets its own fresh list. This must run before action 2,
            // because preAnnotations starts as null.
            case 3: {
                    ((AnnotatedTypeComponentDeclaration_attributes) m_result).preAnnotations = createPreAnnotationList();
                }
                break;
            default:
                CdsDdlParserResolver.this.assertUnexpectedActionNumber();
            }
        }
    }

/*
 * Each *_action frame serves one grammar rule. The parser calls performAction with the rule's
 * action numbers, and the cases pass parent and def into a child's attribute object before that
 * child rule runs, then read its res back afterwards.
 */

	class TypeComponentDeclaration_action extends UserStackframeT<TypeComponentDeclaration_attributes, TypeComponentDeclaration_locals> {

		TypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeComponentDeclaration_attributes attributes) {
			super(attributes, new TypeComponentDeclaration_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			// Uses startIndex from case 4, so the span covers the whole component from its first
			// token to the last matched one.
			case 0:
				this.m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(this.m_result.res, this.m_locals.startIndex, this.m_locals.endIndex);
				break;
			// The default clause is given the element built in case 2, so it must run after case 2
			// has set res.
			case 1:
				this.m_locals.DefaultClause.res = this.m_result.res;
				break;
			case 2:
				this.m_result.res = this.m_locals.typespec.res;
				initializeTypeComponent(this.m_result.res, this.m_locals.id.res, this.m_locals.element.name);
				break;
			// id.res is passed as def so that TypeSpec names the attribute it creates with the
			// declared identifier.
			case 3:
				this.m_locals.typespec.parent = this.m_result.parent;
				this.m_locals.typespec.def = this.m_locals.id.res;
				break;
			case 4:
				this.m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeSpec_action extends UserStackframeT<TypeSpec_attributes, TypeSpec_locals> {

		TypeSpec_action(Stackframe BP, IRuleInfo rule_info, TypeSpec_attributes attributes) {
			super(attributes, new TypeSpec_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			// Only the start is known at this point. The end is passed as -1 rather than read from
			// the last matched token.
			case 0:
				this.m_result.res = this.m_locals.tto.res;
				viewparser_setStartEndTokenIndex(this.m_result.res, this.m_locals.startIndex, -1);
				break;
			case 1:
				this.m_locals.tto.parent = this.m_result.parent;
				this.m_locals.tto.def = this.m_result.def;
				break;
			case 2:
				this.m_result.res = this.m_locals.arr.res;
				break;
			case 3:
				this.m_locals.arr.parent = this.m_result.parent;
				this.m_locals.arr.def = this.m_result.def;
				break;
			case 4:
				this.m_result.res = this.m_locals.typename.res;
				viewparser_setStartEndTokenIndex(this.m_result.res, this.m_locals.startIndex, -1);
				break;
			case 5:
				this.m_locals.typename.parent = this.m_result.parent;
				this.m_locals.typename.def = this.m_result.def;
				break;
			case 6:
				this.m_result.res = this.m_locals.typeassoc.res;
				break;
			case 7:
				this.m_locals.typeassoc.parent = this.m_result.parent;
				this.m_locals.typeassoc.def = this.m_result.def;
				break;
			case 8:
				this.m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			// With a name token present, a named attribute is added to the current parent, and
			// parent is then swapped for its anonymous type. Case 9 hands that swapped parent to
			// comp_list, so the components of an inline structure land inside the new attribute's
			// type rather than beside it.
			case 9:
				this.m_locals.comp_list.res = this.m_result.parent;
				break;
			case 10:
				if (this.m_result.def != null) {
					IAttributeDeclaration attribute = createAttribute(null);
					attribute.setNameToken(this.m_result.def);
					this.m_result.parent.getElements().add(attribute);
					this.m_result.parent = createAndSetAnonymousTypeDeclaration(attribute);
					this.m_result.res = attribute;
				}
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class TypeSpecNoColon_action extends UserStackframeT<TypeSpecNoColon_attributes, TypeSpecNoColon_locals> {

		TypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, TypeSpecNoColon_attributes attributes) {
			super(attributes, new TypeSpecNoColon_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0:
				this.m_result.res = this.m_locals.tto.res;
				viewparser_setStartEndTokenIndex(this.m_result.res, this.m_locals.startIndex, -1);
				break;
			case 1:
				this.m_locals.tto.parent = this.m_result.parent;
				this.m_locals.tto.def = this.m_result.def;
				break;
			case 2:
				this.m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			case 3:
				this.m_result.res = this.m_locals.typename.res;
				viewparser_setStartEndTokenIndex(this.m_result.res, this.m_locals.startIndex, -1);
				break;
			case 4:
				this.m_locals.typename.parent = this.m_result.parent;
				this.m_locals.typename.def = this.m_result.def;
				break;
			case 5:
				this.m_locals.comp_list.res = this.m_result.parent;
				break;
			// Same as TypeSpec case 10: a named attribute is added, and later components attach to
			// its anonymous type through comp_list in case 5.
			case 6:
				if (this.m_result.def != null) {
					IAttributeDeclaration attribute = createAttribute(null);
					attribute.setNameToken(this.m_result.def);
					this.m_result.parent.getElements().add(attribute);
					this.m_result.parent = createAndSetAnonymousTypeDeclaration(attribute);
					this.m_result.res = attribute;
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

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				this.m_result.res = createAttributeTypeOf(this.m_locals.id.res);
				// Same rule as TypeNamed: a null def leaves the attribute unnamed, and a null
				// parent leaves it unattached.
				if (this.m_result.def != null)
					this.m_result.res.setNameToken(this.m_result.def);
				if (this.m_result.parent != null)
					this.m_result.parent.getElements().add(this.m_result.res);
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

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0:
				this.m_result.res = this.m_locals.sub.res;
				// The nested spec may yield no res, so the array tokens are set only when there is
				// an element to hold them.
				if (this.m_result.res != null) {
					this.m_result.res.setArrayToken(getTok(RESOLVER, this, 2));
					this.m_result.res.setArrayOfToken(getTok(RESOLVER, this, 1));
				}
				break;
			case 1:
				this.m_locals.sub.parent = this.m_result.parent;
				this.m_locals.sub.def = this.m_result.def;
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

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = ((CdsDdlParserResolver) _abstract_resolver);
			switch (_action_num) {
			case 0:
				this.m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(this.m_locals.enumeration, this.m_locals.startIndex, this.m_locals.endIndex);
				break;
			// Each parsed value is appended in source order. Duplicates are not filtered here.
			case 1:
				this.m_locals.enumeration.getValues().add(this.m_locals.val_decl.res);
				break;
			// This dereferences res, so it needs case 3 to have stored a non-null named.res first.
			// The enumeration must exist before case 1 adds values to it.
			case 2:
				this.m_locals.startIndex = RESOLVER.getNextTokenIndex();
				this.m_locals.enumeration = IAstFactory.eINSTANCE.createEnumerationDeclaration();
				this.m_result.res.setEnumerationDeclaration(this.m_locals.enumeration);
				break;
			case 3:
				this.m_result.res = this.m_locals.named.res;
				break;
			case 4:
				this.m_locals.named.parent = this.m_result.parent;
				this.m_locals.named.def = this.m_result.def;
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

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// setDecimalsToken and setLengthToken (case 1) dereference res, so case 2 must already
			// have created the attribute.
			case 0:
				this.m_result.res.setDecimalsToken(this.m_locals.p2.res);
				break;
			case 1:
				this.m_result.res.setLengthToken(this.m_locals.p1.res);
				break;
			case 2:
				this.m_result.res = createAttribute(this.m_locals.id.res);
				// Without a name token the attribute stays unnamed. Without a parent it is
				// returned but attached nowhere.
				if (this.m_result.def != null)
					this.m_result.res.setNameToken(this.m_result.def);
				if (this.m_result.parent != null)
					this.m_result.parent.getElements().add(this.m_result.res);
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

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				this.m_result.res = this.m_locals.id.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

	class AssociationForeignKeys_action extends UserStackframeT<AssociationForeignKeys_attributes, AssociationForeignKeys_locals> {

		AssociationForeignKeys_action(Stackframe BP, IRuleInfo rule_info, AssociationForeignKeys_attributes attributes) {
			super(attributes, new AssociationForeignKeys_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			// Only one r object exists per frame, so after several foreign keys the copied indices
			// are whatever the most recent element wrote.
			case 0:
				this.m_result.startIndex = this.m_locals.r.startIndex;
				this.m_result.endIndex = this.m_locals.r.endIndex;
				break;
			// Every foreign key element receives the same association, so each one attaches to it.
			case 1:
				this.m_locals.r.res = this.m_result.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}
	}

/*
 * Semantic actions for the association and identifier rules of this grammar. Each rule has an
 * _attributes class for its inputs and results and, where it calls sub-rules, a _locals class
 * holding the attribute objects of those sub-rules. An _action class runs the rule's numbered
 * actions; case numbers follow no parse order.
 */

	class AssociationForeignKeyElement_action extends UserStackframeT<AssociationForeignKeyElement_attributes, AssociationForeignKeyElement_locals> {
		AssociationForeignKeyElement_action(Stackframe parentFrame, IRuleInfo ruleInfo, AssociationForeignKeyElement_attributes attributes) {
			super(attributes, new AssociationForeignKeyElement_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		// Runs after a further key (kn) has been matched. startIndex was set by action 1 just
		// before that key, so the key's range covers only its own tokens. The same start and end
		// fields are overwritten for every key.
		case 0:
			// AssociationForeignKeyElement: Action
			{ IForeignKey fk = addKey(((AssociationForeignKeyElement_attributes)m_result).res, ((AssociationForeignKeyElement_locals)m_locals).kn.res, ((AssociationForeignKeyElement_locals)m_locals).kn.alias);
									((AssociationForeignKeyElement_attributes)m_result).endIndex = resolver.getLastMatchedTokenIndex();
									viewparser_setStartEndTokenIndex(fk, ((AssociationForeignKeyElement_attributes)m_result).startIndex, ((AssociationForeignKeyElement_attributes)m_result).endIndex); }
			break;
		case 1:
			// AssociationForeignKeyElement: Action
			{ ((AssociationForeignKeyElement_attributes)m_result).startIndex = resolver.getNextTokenIndex(); }
			break;
		// Same as action 0, for the first key (k1), whose start index comes from action 3.
		case 2:
			// AssociationForeignKeyElement: Action
			{ IForeignKey fk = addKey(((AssociationForeignKeyElement_attributes)m_result).res, ((AssociationForeignKeyElement_locals)m_locals).k1.res, ((AssociationForeignKeyElement_locals)m_locals).k1.alias);
									((AssociationForeignKeyElement_attributes)m_result).endIndex = resolver.getLastMatchedTokenIndex();
									viewparser_setStartEndTokenIndex(fk,((AssociationForeignKeyElement_attributes)m_result).startIndex,((AssociationForeignKeyElement_attributes)m_result).endIndex); }
			break;
		case 3:
			// AssociationForeignKeyElement: Action
			{ ((AssociationForeignKeyElement_attributes)m_result).startIndex = resolver.getNextTokenIndex(); }
			break;
		// Any action number other than those listed means this frame and the rule table disagree.
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class AssociationTo_action extends UserStackframeT<AssociationTo_attributes, AssociationTo_locals> {
		AssociationTo_action(Stackframe parentFrame, IRuleInfo ruleInfo, AssociationTo_attributes attributes) {
			super(attributes, new AssociationTo_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// AssociationTo: Action
			{ ((AssociationTo_locals)m_locals).endTargetIndex = resolver.getLastMatchedTokenIndex();
									viewparser_setStartEndTokenIndex(((AssociationTo_locals)m_locals).target.res, ((AssociationTo_locals)m_locals).startTargetIndex, ((AssociationTo_locals)m_locals).endTargetIndex); 
									((AssociationTo_attributes)m_result).res.setTargetEntityPath(((AssociationTo_locals)m_locals).target.res); }
			break;
		// The start index is taken before the target path is consumed and the end index after it,
		// in action 0. For a target of three tokens starting at index 5, the path spans 5..7.
		case 1:
			// AssociationTo: Action
			{ ((AssociationTo_locals)m_locals).startTargetIndex = resolver.getNextTokenIndex(); }
			break;
		// Hands the new association to the Cardinality sub-rule before it is parsed, so its
		// setCardinality call has a target. This depends on action 3 having run first; otherwise
		// Cardinality.res stays null.
		case 2:
			// AssociationTo: Action
			{ ((AssociationTo_locals)m_locals).Cardinality.res = ((AssociationTo_attributes)m_result).res; }
			break;
		case 3:
			// AssociationTo: Action
			{ ((AssociationTo_attributes)m_result).res = createAssociation();
				// The association starts with the range -1..-1. Only its target path gets a real
				// token range in action 0.
				viewparser_setStartEndTokenIndex(((AssociationTo_attributes)m_result).res, -1, -1);
				if (((AssociationTo_attributes)m_result).def != null) {
					((AssociationTo_attributes)m_result).res.setNameToken(((AssociationTo_attributes)m_result).def);
				}
				// The parent component takes precedence over the select. With both null, the
				// association is attached to nothing and is reachable only through res.
				if (((AssociationTo_attributes)m_result).parent != null) {
					((AssociationTo_attributes)m_result).parent.getElements().add(((AssociationTo_attributes)m_result).res);
				} else if (((AssociationTo_attributes)m_result).select != null) { //in case of a select
					addAssociation(((AssociationTo_attributes)m_result).select, ((AssociationTo_attributes)m_result).res);
				} }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class AssocForeignKeyOrJoinCondition_action extends UserStackframeT<AssocForeignKeyOrJoinCondition_attributes, AssocForeignKeyOrJoinCondition_locals> {
		AssocForeignKeyOrJoinCondition_action(Stackframe parentFrame, IRuleInfo ruleInfo, AssocForeignKeyOrJoinCondition_attributes attributes) {
			super(attributes, new AssocForeignKeyOrJoinCondition_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		switch (actionNum) {
		// Only the branch actually parsed uses its copy. Keys are added to the association and
		// never to a new object.
		case 0:
			// AssocForeignKeyOrJoinCondition: Action
			{ ((AssocForeignKeyOrJoinCondition_locals)m_locals).AssociationForeignKeys.res = ((AssocForeignKeyOrJoinCondition_attributes)m_result).assoc; }
			break;
		case 1:
			// AssocForeignKeyOrJoinCondition: Action
			{ ((AssocForeignKeyOrJoinCondition_locals)m_locals).AssociationOnCondition.res = ((AssocForeignKeyOrJoinCondition_attributes)m_result).assoc; }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class AssociationOnCondition_action extends UserStackframeT<AssociationOnCondition_attributes, AssociationOnCondition_locals> {
		AssociationOnCondition_action(Stackframe parentFrame, IRuleInfo ruleInfo, AssociationOnCondition_attributes attributes) {
			super(attributes, new AssociationOnCondition_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		switch (actionNum) {
		// If no association was passed in, the parsed condition is dropped instead of raising an
		// error.
		case 0:
			// AssociationOnCondition: Action
			{ if (((AssociationOnCondition_attributes)m_result).res != null) {
										 ((AssociationOnCondition_attributes)m_result).res.setOnExpression(((AssociationOnCondition_locals)m_locals).cond.res); 
								 } }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class TypeAssoc_action extends UserStackframeT<TypeAssoc_attributes, TypeAssoc_locals> {
		TypeAssoc_action(Stackframe parentFrame, IRuleInfo ruleInfo, TypeAssoc_attributes attributes) {
			super(attributes, new TypeAssoc_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		switch (actionNum) {
		// Both the foreign-key branch and the ON-condition branch receive the association created
		// by AssociationTo, so keys or the condition attach to that same object.
		case 0:
			// TypeAssoc: Action
			{ ((TypeAssoc_locals)m_locals).AssocForeignKeyOrJoinCondition.assoc = ((TypeAssoc_locals)m_locals).assocTo.res; }
			break;
		// Exports the association, which may be null if AssociationTo never ran its creating
		// action.
		case 1:
			// TypeAssoc: Action
			{ ((TypeAssoc_attributes)m_result).res = ((TypeAssoc_locals)m_locals).assocTo.res; }
			break;
		// select is forced to null, so an association declared as a type always goes into the
		// parent's element list, or nowhere if parent is null.
		case 2:
			// TypeAssoc: Action
			{ ((TypeAssoc_locals)m_locals).assocTo.parent = ((TypeAssoc_attributes)m_result).parent;
				((TypeAssoc_locals)m_locals).assocTo.def = ((TypeAssoc_attributes)m_result).def;
				((TypeAssoc_locals)m_locals).assocTo.select = null; }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class Cardinality_action extends UserStackframeT<Cardinality_attributes, Cardinality_locals> {
		Cardinality_action(Stackframe parentFrame, IRuleInfo ruleInfo, Cardinality_attributes attributes) {
			super(attributes, new Cardinality_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		// Any bound that did not appear in the text reaches setCardinality as null, since its
		// wrapper never set a token.
		case 0:
			// Cardinality: Action
			{ setCardinality(((Cardinality_attributes)m_result).res, ((Cardinality_locals)m_locals).srcMax.res, ((Cardinality_attributes)m_result).srcMaxStar, ((Cardinality_locals)m_locals).min.res, ((Cardinality_locals)m_locals).max1.res, ((Cardinality_attributes)m_result).maxStar); }
			break;
		// Keeps the star token for the target maximum. It stays null when a number or nothing was
		// written.
		case 1:
			// Cardinality: Action
			{ ((Cardinality_attributes)m_result).maxStar = getTok(resolver, this, 1); }
			break;
		// Keeps the star token for the source maximum, with the same null rule as maxStar.
		case 2:
			// Cardinality: Action
			{ ((Cardinality_attributes)m_result).srcMaxStar = getTok(resolver, this, 2); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class NamespacePath_action extends UserStackframeT<NamespacePath_attributes, NamespacePath_locals> {
		NamespacePath_action(Stackframe parentFrame, IRuleInfo ruleInfo, NamespacePath_attributes attributes) {
			super(attributes, new NamespacePath_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		switch (actionNum) {
		// Further identifiers are appended in order. A null token is skipped instead of producing
		// an empty entry.
		case 0:
			// NamespacePath: Action
			{ if (((NamespacePath_locals)m_locals).id_n.res != null) {
										addEntry(((NamespacePath_attributes)m_result).path, createPathEntry(((NamespacePath_locals)m_locals).id_n.res));
								} }
			break;
		// Adds the first identifier to a path supplied by the caller. This rule never creates
		// path, so the caller must set it beforehand.
		case 1:
			// NamespacePath: Action
			{ addEntry(((NamespacePath_attributes)m_result).path, createPathEntry(((NamespacePath_locals)m_locals).id_1.res)); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class QualifiedDefId_action extends UserStackframeT<QualifiedDefId_attributes, QualifiedDefId_locals> {
		QualifiedDefId_action(Stackframe parentFrame, IRuleInfo ruleInfo, QualifiedDefId_attributes attributes) {
			super(attributes, new QualifiedDefId_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		switch (actionNum) {
		// The definition identifier is appended after any namespace parts. An identifier sub-rule
		// that produced no token is skipped.
		case 0:
			// QualifiedDefId: Action
			{ if (((QualifiedDefId_locals)m_locals).defid.res != null) {
							addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).defid.res));
						} }
			break;
		case 1:
			// QualifiedDefId: Action
			{ if (((QualifiedDefId_locals)m_locals).id_n.res != null) {
							addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).id_n.res));
						} }
			break;
		// Creates the path and adds the first identifier. Actions 0 and 1 only append, so this
		// must run before them or they add to a null path.
		case 2:
			// QualifiedDefId: Action
			{ ((QualifiedDefId_attributes)m_result).res = createPathDeclaration();
					addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).id_1.res)); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class QuotedId_action extends UserStackframeT<QuotedId_attributes, NullFrame> {
		QuotedId_action(Stackframe parentFrame, IRuleInfo ruleInfo, QuotedId_attributes attributes) {
			super(attributes, new NullFrame(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// QuotedId: Action
			{ Token tok = getTok(resolver, this, 1);
			  ((QuotedId_attributes)m_result).res = tok; }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class IdWrapper_action extends UserStackframeT<IdWrapper_attributes, IdWrapper_locals> {
		IdWrapper_action(Stackframe parentFrame, IRuleInfo ruleInfo, IdWrapper_attributes attributes) {
			super(attributes, new IdWrapper_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// IdWrapper: Action
			{ ((IdWrapper_attributes)m_result).res = getTok(resolver, this, 1); }
			break;
		// A quoted identifier is taken from the QuotedId sub-rule. A plain identifier comes from
		// action 0.
		case 1:
			// IdWrapper: Action
			{ ((IdWrapper_attributes)m_result).res = ((IdWrapper_locals)m_locals).idq.res; }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class ScopedIdWrapper_action extends UserStackframeT<ScopedIdWrapper_attributes, ScopedIdWrapper_locals> {
		ScopedIdWrapper_action(Stackframe parentFrame, IRuleInfo ruleInfo, ScopedIdWrapper_attributes attributes) {
			super(attributes, new ScopedIdWrapper_locals(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// ScopedIdWrapper: Action
			{ ((ScopedIdWrapper_attributes)m_result).res = ((ScopedIdWrapper_locals)m_locals).id.res; }
			break;
		// The scope operator is kept apart from res, so res holds only the identifier token.
		case 1:
			// ScopedIdWrapper: Action
			{ ((ScopedIdWrapper_attributes)m_result).scopeOperator = getTok(resolver, this, 1); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class EnumIdWrapper_action extends UserStackframeT<EnumIdWrapper_attributes, NullFrame> {
		EnumIdWrapper_action(Stackframe parentFrame, IRuleInfo ruleInfo, EnumIdWrapper_attributes attributes) {
			super(attributes, new NullFrame(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// EnumIdWrapper: Action
			{ ((EnumIdWrapper_attributes)m_result).res = getTok(resolver, this, 1); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class IntLiteralWrapper_action extends UserStackframeT<IntLiteralWrapper_attributes, NullFrame> {
		IntLiteralWrapper_action(Stackframe parentFrame, IRuleInfo ruleInfo, IntLiteralWrapper_attributes attributes) {
			super(attributes, new NullFrame(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// IntLiteralWrapper: Action
			{ ((IntLiteralWrapper_attributes)m_result).res = getTok(resolver, this, 1); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

	class StringLiteralWrapper_action extends UserStackframeT<StringLiteralWrapper_attributes, NullFrame> {
		StringLiteralWrapper_action(Stackframe parentFrame, IRuleInfo ruleInfo, StringLiteralWrapper_attributes attributes) {
			super(attributes, new NullFrame(), parentFrame, ruleInfo);
		}
		public void performAction(int actionNum, Parser abstractResolver) {
		CdsDdlParserResolver resolver = (CdsDdlParserResolver) abstractResolver;
		switch (actionNum) {
		case 0:
			// StringLiteralWrapper: Action
			{ ((StringLiteralWrapper_attributes)m_result).res = getTok(resolver, this, 1); }
			break;
		default : assertUnexpectedActionNumber(); 
		}
		}
	}

/*
 * Semantic actions for the annotation rules of the v3 grammar. Each X_action frame pairs
 * X_attributes, which the caller and the rule share, with X_locals, which hold the attribute
 * objects of the subrules.
 */
	
	class RecordComponent_locals
	{
		int							startIndex	= 0;
		int							endIndex	= 0;
		AnnotationPath_attributes	AnnotationPath;
		AnnotationValue_attributes	AnnotationValue;
		
		RecordComponent_locals()
		{						
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	
	class ArrayValue_locals
	{
		int							startIndex	= 0;
		int							endIndex	= 0;
		AnnotationValue_attributes	AnnotationValue;
		
		ArrayValue_locals()
		{			
			AnnotationValue = new AnnotationValue_attributes();
		}
	}
	
	class AnnotationPath_locals
	{
		AnnotationId_attributes		id_1;
		AnnotationId_attributes		id_n;
		
		AnnotationPath_locals()
		{
			id_1 = new AnnotationId_attributes();
			id_n = new AnnotationId_attributes();
		}
	}

	/**
	 * Every literal rule keeps the token at position 1 of its own frame as the result.
	 */
	class RealLiteral_action extends UserStackframeT<RealLiteral_attributes, NullFrame>
	{
		
		RealLiteral_action(Stackframe BP, IRuleInfo rule_info, RealLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((RealLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					// Action numbers come from the grammar tables. Any number not handled here is
					// reported rather than skipped.
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class BinaryLiteral_action extends UserStackframeT<BinaryLiteral_attributes, NullFrame>
	{
		
		BinaryLiteral_action(Stackframe BP, IRuleInfo rule_info, BinaryLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((BinaryLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class DateLiteral_action extends UserStackframeT<DateLiteral_attributes, NullFrame>
	{
		
		DateLiteral_action(Stackframe BP, IRuleInfo rule_info, DateLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((DateLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class TimeLiteral_action extends UserStackframeT<TimeLiteral_attributes, NullFrame>
	{
		
		TimeLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((TimeLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class TimeStampLiteral_action extends UserStackframeT<TimeStampLiteral_attributes, NullFrame>
	{
		
		TimeStampLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeStampLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((TimeStampLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class NullLiteral_action extends UserStackframeT<NullLiteral_attributes, NullLiteral_locals>
	{
		
		NullLiteral_action(Stackframe BP, IRuleInfo rule_info, NullLiteral_attributes attributes)
		{
			super(attributes, new NullLiteral_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch (_action_num)
			{
				case 0:
					((NullLiteral_attributes) m_result).res = ((NullLiteral_locals) m_locals).nullLit.name;
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class DefId_action extends UserStackframeT<DefId_attributes, DefId_locals>
	{

		DefId_action(Stackframe BP, IRuleInfo rule_info, DefId_attributes attributes)
		{			
			super(attributes, new DefId_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			switch (_action_num)
			{
				case 0:					
					((DefId_attributes) m_result).res = ((DefId_locals) m_locals).id1.res;
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationValue_action extends UserStackframeT<AnnotationValue_attributes, AnnotationValue_locals>
	{
		
		AnnotationValue_action(Stackframe BP, IRuleInfo rule_info, AnnotationValue_attributes attributes)
		{
			super(attributes, new AnnotationValue_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				// This runs after the constant path has been matched, so the last matched token
				// closes the range.
				case 0:
				{
					((AnnotationValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					
					// a single-segment path is stored as a plain value, a longer one as a path value
					Object o = null;
					// The path subrule must have filled res. An empty entry list adds nothing,
					// which leaves o null.
					List<IPathEntry> entries = ((AnnotationValue_locals) m_locals).refToConst.res.getEntries();
					if (entries.size() == 1)
					{						
						Token id = entries.get(0).getNameToken();
						o = CdsDdlParserResolver.this.addAnnotationValue(((AnnotationValue_attributes) m_result).container, id);
					}
					else if (entries.size() >= 1)
					{
						// This branch is reached only with two or more entries, because exactly
						// one entry is handled above.
						o = CdsDdlParserResolver.this.addAnnotationPathValue(((AnnotationValue_attributes) m_result).container,
								((AnnotationValue_locals) m_locals).refToConst.res);
					}
					// If nothing was added, no range is set. A non-null result must implement
					// ISourceRange or the cast fails.
					if (o != null)
					{						
						CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex((ISourceRange) o, ((AnnotationValue_locals) m_locals).startIndex,
								((AnnotationValue_locals) m_locals).endIndex);
					}
					break;
				}
				case 1:
					((AnnotationValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
					
				case 2:
				{
					// The range is set right after the literal is added, using the startIndex from
					// action 3.
					IAnnotationValue av = CdsDdlParserResolver.this.addAnnotationValue(((AnnotationValue_attributes) m_result).container,
							((AnnotationValue_locals) m_locals).lit_val.res);
					((AnnotationValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(av, ((AnnotationValue_locals) m_locals).startIndex,
							((AnnotationValue_locals) m_locals).endIndex);
					break;
				}
				case 3:
					((AnnotationValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
					
				// The record is attached to this value's own container, not to a new one.
				case 4:	
					((AnnotationValue_locals) m_locals).RecordValue.container = ((AnnotationValue_attributes) m_result).container;
					break;
					
				case 5:	
					((AnnotationValue_locals) m_locals).ArrayValue.container = ((AnnotationValue_attributes) m_result).container;
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class RecordValue_action extends UserStackframeT<RecordValue_attributes, RecordValue_locals>
	{
		
		RecordValue_action(Stackframe BP, IRuleInfo rule_info, RecordValue_attributes attributes)
		{
			super(attributes, new RecordValue_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				// Example: if the next token index was 12 when the record began and the closing
				// token is 18, the record spans 12 to 18.
				case 0:
					((RecordValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();			
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((RecordValue_attributes) m_result).record,
							((RecordValue_locals) m_locals).startIndex, ((RecordValue_locals) m_locals).endIndex);
					break;
					
				case 1:	
					((RecordValue_locals) m_locals).RecordComponent.container = ((RecordValue_attributes) m_result).record;
					break;
					
				case 2:	
					((RecordValue_locals) m_locals).RecordComponent.container = ((RecordValue_attributes) m_result).record;
					break;
					
				case 3:
					((RecordValue_attributes) m_result).record = CdsDdlParserResolver.this.createAnnotationRecordValue();
					CdsDdlParserResolver.this.addAnnotationRecordValue(((RecordValue_attributes) m_result).container,
							((RecordValue_attributes) m_result).record);
					break;
					
				case 4:
					((RecordValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();	
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class PreAnnotation_action extends UserStackframeT<PreAnnotation_attributes, PreAnnotation_locals>
	{
		
		PreAnnotation_action(Stackframe BP, IRuleInfo rule_info, PreAnnotation_attributes attributes)
		{
			super(attributes, new PreAnnotation_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((PreAnnotation_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					
					// The range is applied to res, which action 3 created before the annotation
					// was parsed.
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((PreAnnotation_attributes) m_result).res,
							((PreAnnotation_locals) m_locals).startIndex, ((PreAnnotation_locals) m_locals).endIndex);
					break;
					
				case 1:
					((PreAnnotation_locals) m_locals).AnnotationValue.container = ((PreAnnotation_attributes) m_result).res;
					break;
					
				case 2:
					((PreAnnotation_locals) m_locals).AnnotationPath.nameValuePair = ((PreAnnotation_attributes) m_result).res;
					break;
					
				case 3:
					((PreAnnotation_attributes) m_result).res = CdsDdlParserResolver.this.createPreAnnotation();
					
					break;
					
				case 4:
					((PreAnnotation_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class RecordComponent_action extends UserStackframeT<RecordComponent_attributes, RecordComponent_locals>
	{
		
		RecordComponent_action(Stackframe BP, IRuleInfo rule_info, RecordComponent_attributes attributes)
		{
			super(attributes, new RecordComponent_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:				
					((RecordComponent_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((RecordComponent_attributes) m_result).res,
							((RecordComponent_locals) m_locals).startIndex, ((RecordComponent_locals) m_locals).endIndex);
					break;
					
				case 1:	
					((RecordComponent_locals) m_locals).AnnotationValue.container = ((RecordComponent_attributes) m_result).res;
					break;
					
				case 2:	
					((RecordComponent_locals) m_locals).AnnotationPath.nameValuePair = ((RecordComponent_attributes) m_result).res;
					break;
					
				case 3:
					((RecordComponent_attributes) m_result).res = CdsDdlParserResolver.this.createAnnotationNameValuePair();
					CdsDdlParserResolver.this.addAnnotationNameValuePair(((RecordComponent_attributes) m_result).container,
							((RecordComponent_attributes) m_result).res);
					break;					
					
				case 4:
					((RecordComponent_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class ArrayValue_action extends UserStackframeT<ArrayValue_attributes, ArrayValue_locals>
	{
		
		ArrayValue_action(Stackframe BP, IRuleInfo rule_info, ArrayValue_attributes attributes)
		{
			super(attributes, new ArrayValue_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					((ArrayValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();					
					CdsDdlParserResolver.this.viewparser_setStartEndTokenIndex(((ArrayValue_attributes) m_result).array,
							((ArrayValue_locals) m_locals).startIndex, ((ArrayValue_locals) m_locals).endIndex);
					break;
					
				case 1:	
					((ArrayValue_locals) m_locals).AnnotationValue.container = ((ArrayValue_attributes) m_result).array;
					break;
					
				case 2:	
					((ArrayValue_locals) m_locals).AnnotationValue.container = ((ArrayValue_attributes) m_result).array;
					break;
					
				case 3:
					((ArrayValue_attributes) m_result).array = CdsDdlParserResolver.this.createAnnotationArrayValue();
					CdsDdlParserResolver.this.addAnnotationArrayValue(((ArrayValue_attributes) m_result).container,
							((ArrayValue_attributes) m_result).array);					
					break;
				
				case 4:
					((ArrayValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationPath_action extends UserStackframeT<AnnotationPath_attributes, AnnotationPath_locals>
	{
		
		AnnotationPath_action(Stackframe BP, IRuleInfo rule_info, AnnotationPath_attributes attributes)
		{
			super(attributes, new AnnotationPath_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num)
			{
				case 0:
					// Each call passes one segment to the same pair. The segments arrive in the
					// order the actions run, with the first id first.
					CdsDdlParserResolver.this.addAnnotationPath(((AnnotationPath_attributes) m_result).nameValuePair,
							((AnnotationPath_locals) m_locals).id_n.res);
					break;
					
				case 1:
					// This segment is the token at position 1 of this frame, not an AnnotationId
					// result.
					CdsDdlParserResolver.this.addAnnotationPath(((AnnotationPath_attributes) m_result).nameValuePair,
							CdsDdlParserResolver.getTok(RESOLVER, this, 1));
					break;
					
				case 2:
					CdsDdlParserResolver.this.addAnnotationPath(((AnnotationPath_attributes) m_result).nameValuePair, ((AnnotationPath_locals) m_locals).id_1.res);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}
	
	class AnnotationId_action extends UserStackframeT<AnnotationId_attributes, NullFrame>
	{
		
		AnnotationId_action(Stackframe BP, IRuleInfo rule_info, AnnotationId_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser _abstract_resolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			
			switch (_action_num)
			{				
				case 0:				
					((AnnotationId_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
					
				default:
					CdsDdlParserResolver.this.assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the v3 DDL grammar rules, covering annotation literals and query
 * statements. Each rule has three parts. The attributes class holds inherited values the caller
 * sets before the rule runs and synthesized values the caller reads afterwards. The locals class
 * holds the sub-rule attributes and token indexes. The action class dispatches on action numbers.
 */

  // ---------------- END OF QUERY STATEMENT ----------------

  class AnnotationLiteral_locals {

    StringLiteralWrapper_attributes str_val;
    IntLiteralWrapper_attributes int_val;
    RealLiteral_attributes real_lit;
    BinaryLiteral_attributes binary_lit;
    DateLiteral_attributes date_lit;
    TimeLiteral_attributes time_lit;
    TimeStampLiteral_attributes timestamp_lit;
    NullLiteral_attributes null_lit;

    /**
     * All sub-rule attribute objects are allocated up front, so actions can copy fields without
     * null checks.
     */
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

  // ---------------- QUERY STATEMENT ----------------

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

  /**
   * The tempSelectSet field holds the most recent set node while the operator chain is parsed. It
   * is null until the first operator.
   */
  class QLSubquerySet_locals {

    int startIndex = 0;
    int endIndex = 0;

    IViewSelectSet tempSelectSet = null;

    SetOperator_attributes set;

    QLSubqueryElementary_attributes sq2a;
    QLSubqueryWithParens_attributes sq2b;

    QLSubqueryElementary_attributes sq1a;
    QLSubqueryWithParens_attributes sq1b;

    QLSubquerySet_locals() {
      set = new SetOperator_attributes();

      sq2a = new QLSubqueryElementary_attributes();
      sq2b = new QLSubqueryWithParens_attributes();

      sq1a = new QLSubqueryElementary_attributes();
      sq1b = new QLSubqueryWithParens_attributes();
    }
  }

  class QLSubqueryElementary_locals {

    int startIndex = 0;
    int endIndex = 0;

    FromClause_attributes from;
    AdhocDeclarationBlock_attributes adhoc;
    QLSelectClause_attributes select;
    WhereClause_attributes where;
    GroupByClause_attributes group;
    HavingClause_attributes having;

    QLSubqueryElementary_locals() {
      from = new FromClause_attributes();
      adhoc = new AdhocDeclarationBlock_attributes();
      select = new QLSelectClause_attributes();
      where = new WhereClause_attributes();
      group = new GroupByClause_attributes();
      having = new HavingClause_attributes();
    }
  }

  class AdhocDeclarationBlock_locals {

    AdhocElementDeclaration_attributes elem;

    AdhocDeclarationBlock_locals() {
      elem = new AdhocElementDeclaration_attributes();
    }
  }

  // ---------------- END OF QUERY STATEMENT ----------------

  class AnnotationLiteral_action extends UserStackframeT<AnnotationLiteral_attributes, AnnotationLiteral_locals> {

    AnnotationLiteral_action(Stackframe BP, IRuleInfo rule_info, AnnotationLiteral_attributes attributes) {
      super(attributes, new AnnotationLiteral_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      // Each case copies the token from the literal kind of the matched alternative. An unknown
      // number triggers the assertion.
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
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  // ---------------- QUERY STATEMENT ----------------

  class QLSelectStmtNoOption_action extends UserStackframeT<QLSelectStmtNoOption_attributes, QLSelectStmtNoOption_locals> {

    QLSelectStmtNoOption_action(Stackframe BP, IRuleInfo rule_info, QLSelectStmtNoOption_attributes attributes) {
      super(attributes, new QLSelectStmtNoOption_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      switch (_action_num) {
      case 0:
        // A top-level statement has no enclosing set operation, so only the container is passed
        // down.
        m_locals.QLSubqueryComplex.parent = m_result.parent;
        m_locals.QLSubqueryComplex.parentSelectSet = null;
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class QLSubqueryWithParens_action extends UserStackframeT<QLSubqueryWithParens_attributes, QLSubqueryWithParens_locals> {

    QLSubqueryWithParens_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryWithParens_attributes attributes) {
      super(attributes, new QLSubqueryWithParens_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {
      case 0:
        m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
        viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
        break;
      case 1:
        m_result.selectStmt = m_locals.sq1.selectStmt;
        break;
      case 2:
        m_locals.sq1.parent = m_result.parent;
        m_locals.sq1.parentSelectSet = m_result.parentSelectSet;
        break;
      case 3:
        // Records the index of the first token of this rule. With action 0 the range becomes
        // inclusive; for tokens 5 to 9 it is start 5 and end 9.
        m_locals.startIndex = RESOLVER.getNextTokenIndex();
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class QLSubqueryComplex_action extends UserStackframeT<QLSubqueryComplex_attributes, QLSubqueryComplex_locals> {

    QLSubqueryComplex_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryComplex_attributes attributes) {
      super(attributes, new QLSubqueryComplex_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {
      case 0:
        m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
        viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
        break;
      case 1:
        // The ORDER BY clause attaches to whatever the set rule produced, which is a plain select
        // or a set node.
        m_locals.OrderByClause.select = m_result.selectStmt;
        break;
      case 2:
        m_result.selectStmt = m_locals.sq.select;
        break;
      case 3:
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

  class QLSubquerySet_action extends UserStackframeT<QLSubquerySet_attributes, QLSubquerySet_locals> {

    QLSubquerySet_action(Stackframe BP, IRuleInfo rule_info, QLSubquerySet_attributes attributes) {
      super(attributes, new QLSubquerySet_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {
      case 0:
        m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
        viewparser_setStartEndTokenIndex(m_result.select, m_locals.startIndex, m_locals.endIndex);
        break;
      case 1:
        // The cast requires m_result.select to be an IViewSelectSet at this point; otherwise it
        // throws ClassCastException.
        if (m_result.parent != null) {
          m_result.parent.setSelectSet((IViewSelectSet) m_result.select);
        }
        break;
      case 2:
        m_result.select = m_locals.tempSelectSet;
        break;
      case 3:
        // The right operand is attached through setRight on the new set, not through the parent,
        // so its parent is left null.
        m_locals.sq2a.parent = null;
        m_locals.sq2a.parentSelectSet = m_locals.tempSelectSet;
        break;
      case 4: {
        // Wraps everything parsed so far as the left operand of a new set node, so a chain like A
        // UNION B UNION C nests as ((A UNION B) UNION C). The range starts at the left operand's
        // first token and stays open at -1 until action 0 closes it. If the left side is null, the
        // set gets no start index here.
        m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct,
            m_result.select, null);
        if (m_result.select != null) {
          int leftStartIndex = m_result.select.getStartTokenIndex();
          viewparser_setStartEndTokenIndex(m_locals.tempSelectSet, leftStartIndex, -1);
        }
        // Each new set replaces the one the parent held before, so the parent ends up holding the
        // outermost set of the chain.
        if (m_result.parent != null) {
          m_result.parent.setSelectSet(m_locals.tempSelectSet);
        }
        // When this set is itself the right operand of an enclosing set, the newest node takes
        // that right slot. The field is cleared so later operators in the same chain do not
        // re-hook into the enclosing set.
        if (m_result.parentSelectSet != null) {
          m_result.parentSelectSet.setRight(m_locals.tempSelectSet);
          m_result.parentSelectSet = null;
        }
        break;
      }
      case 5:
        m_result.select = m_locals.tempSelectSet;
        break;
      case 6:
        m_locals.sq2b.parent = null;
        m_locals.sq2b.parentSelectSet = m_locals.tempSelectSet;
        break;
      case 7: {
        // Same steps as action 4, for the alternative whose right operand is in parentheses.
        m_locals.tempSelectSet = createViewSelectSet(m_locals.set.operator, m_locals.set.all, m_locals.set.distinct,
            m_result.select, null);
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
      case 8:
        m_result.select = m_locals.sq1a.selectStmt;
        break;
      case 9:
        // Only the first operand inherits the caller's parent and enclosing set; later operands
        // are linked through tempSelectSet.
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
      case 12:
        m_locals.startIndex = RESOLVER.getNextTokenIndex();
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class QLSubqueryElementary_action extends UserStackframeT<QLSubqueryElementary_attributes, QLSubqueryElementary_locals> {

    QLSubqueryElementary_action(Stackframe BP, IRuleInfo rule_info, QLSubqueryElementary_attributes attributes) {
      super(attributes, new QLSubqueryElementary_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

      switch (_action_num) {
      case 0:
        m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
        viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, m_locals.endIndex);
        break;
      case 1:
        m_locals.having.select = m_result.selectStmt;
        break;
      case 2:
        m_locals.group.select = m_result.selectStmt;
        break;
      case 3:
        m_locals.where.select = m_result.selectStmt;
        break;
      case 4:
        m_locals.select.select = m_result.selectStmt;
        // Clears any list left on the reused clause attributes so the select clause starts empty.
        m_locals.select.list = null;
        break;
      case 5:
        m_locals.adhoc.select = m_result.selectStmt;
        break;
      case 6:
        m_locals.from.select = m_result.selectStmt;
        break;
      case 7:
        // Creates the select node and links it to the parent, to the right slot of an enclosing
        // set, or to both. It must happen before the clause actions 1 to 6, which pass this node
        // down to each clause.
        m_result.selectStmt = viewparser_startSelect();
        if (m_result.parent != null) {
          m_result.parent.setSelect(m_result.selectStmt);
        }
        if (m_result.parentSelectSet != null) {
          m_result.parentSelectSet.setRight(m_result.selectStmt);
        }
        // The end index stays -1 until action 0 records the last matched token.
        viewparser_setStartEndTokenIndex(m_result.selectStmt, m_locals.startIndex, -1);
        break;
      case 8:
        m_locals.startIndex = RESOLVER.getNextTokenIndex();
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class AdhocDeclarationBlock_action extends UserStackframeT<AdhocDeclarationBlock_attributes, AdhocDeclarationBlock_locals> {

    AdhocDeclarationBlock_action(Stackframe BP, IRuleInfo rule_info, AdhocDeclarationBlock_attributes attributes) {
      super(attributes, new AdhocDeclarationBlock_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {

      // Passes the enclosing select to each ad hoc element declaration.
      switch (_action_num) {
      case 0:
        m_locals.elem.select = m_result.select;
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

	class AdhocElementDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		AssociationTo_attributes assocTo;
		AssociationOnCondition_attributes AssociationOnCondition;

		AdhocElementDeclaration_locals() {
			id = new DefId_attributes();
			assocTo = new AssociationTo_attributes();
			AssociationOnCondition = new AssociationOnCondition_attributes();
		}
	}

	class QLSelectClause_locals {
		int startIndex = 0;
		int endIndex = 0;
		QLSelectList_attributes QLSelectList;

		QLSelectClause_locals() {
			QLSelectList = new QLSelectList_attributes();
		}
	}

	class QLSelectList_locals {
		AnnotatedQLSelectItem_attributes AnnotatedQLSelectItem;
		AnnotatedQLSelectItem_attributes selectItemAux;

		QLSelectList_locals() {
			AnnotatedQLSelectItem = new AnnotatedQLSelectItem_attributes();
			selectItemAux = new AnnotatedQLSelectItem_attributes();
		}
	}

	class AnnotatedQLSelectItem_locals {
		QLSelectItem_attributes QLSelectItem;
		PreAnnotation_attributes annotation;

		AnnotatedQLSelectItem_locals() {
			QLSelectItem = new QLSelectItem_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}

	class QLSelectItem_locals {
		ExprSelectItem_attributes exprItem;
		QLPathListSelectItem_attributes pathItem;

		QLSelectItem_locals() {
			exprItem = new ExprSelectItem_attributes();
			pathItem = new QLPathListSelectItem_attributes();
		}
	}

	class QLPathListSelectItemAlias_locals {
		IdWrapper_attributes alias1;

		QLPathListSelectItemAlias_locals() {
			alias1 = new IdWrapper_attributes();
		}
	}

	class QLPathListSelectItem_locals {
		INestedSelectListPathEntry nestedEntry = null;
		int startIndex = 0;
		int endIndex = 0;
		QLPath_attributes pathExp;
		QLSelectClause_attributes nestedSelect;
		QLPathListSelectItemAlias_attributes QLPathListSelectItemAlias;
		QLSelectClause_attributes nestedAliasSelect;

		QLPathListSelectItem_locals() {
			pathExp = new QLPath_attributes();
			nestedSelect = new QLSelectClause_attributes();
			QLPathListSelectItemAlias = new QLPathListSelectItemAlias_attributes();
			nestedAliasSelect = new QLSelectClause_attributes();
		}
	}

	class QLPath_locals {
		int startIndex = 0;
		int endIndex = 0;
		IdWrapper_attributes id2;
		IdWrapper_attributes id1;
		ScopedIdWrapper_attributes idsc1;

		QLPath_locals() {
			id2 = new IdWrapper_attributes();
			id1 = new IdWrapper_attributes();
			idsc1 = new ScopedIdWrapper_attributes();
		}
	}

	class PathGeneric_locals {
		IdWrapper_attributes id1;
		IdWrapper_attributes id2;

		PathGeneric_locals() {
			id1 = new IdWrapper_attributes();
			id2 = new IdWrapper_attributes();
		}
	}

	class AdhocElementDeclaration_action extends
			UserStackframeT<AdhocElementDeclaration_attributes, AdhocElementDeclaration_locals> {
		AdhocElementDeclaration_action(Stackframe BP, IRuleInfo rule_info,
				AdhocElementDeclaration_attributes attributes) {
			super(attributes, new AdhocElementDeclaration_locals(), BP, rule_info);
		}

		/**
		 * Case 4 records the start before the association is parsed. Case 3 gives the association
		 * target no parent or definition, only the current select.
		 */
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.assocTo.res, m_locals.startIndex, m_locals.endIndex);
				break;
			// The ON condition works on the same association object that was just built.
			case 1:
				m_locals.AssociationOnCondition.res = m_locals.assocTo.res;
				break;
			// The declared identifier becomes the association's name token. Any name path is
			// cleared, so only the token names it.
			case 2:
				m_locals.assocTo.res.setNameToken(m_locals.id.res);
				m_locals.assocTo.res.setNamePath(null);
				viewparser_setStartTokenIndex(m_locals.assocTo.res, m_locals.startIndex);
				break;
			case 3:
				m_locals.assocTo.parent = null;
				m_locals.assocTo.def = null;
				m_locals.assocTo.select = m_result.select;
				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Builds the select list for a select clause. When the caller passes in a list (a nested
	 * select list under a path entry), that list is filled; otherwise a new list is created and
	 * attached to the select.
	 */
	class QLSelectClause_action extends UserStackframeT<QLSelectClause_attributes, QLSelectClause_locals> {
		QLSelectClause_action(Stackframe BP, IRuleInfo rule_info, QLSelectClause_attributes attributes) {
			super(attributes, new QLSelectClause_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The end is the last token the rule matched, paired with the start recorded in case
			// 3. Case 3 reads the next token index before any token of the rule is consumed, so
			// the span begins at the rule's first token.
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				m_locals.QLSelectList.list = m_result.res;
				break;
			// A non-null list means this clause belongs to a nested entry, so no new list is
			// attached to the select. The start index is set here with an end of -1, because the
			// end is only known once case 0 runs.
			case 2:
				if (m_result.list != null)
					m_result.res = m_result.list;
				else {
					m_result.res = viewparser_startSelectList();
					viewparser_selectlist(m_result.select, m_result.res);
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
				}
				break;
			case 3:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLSelectList_action extends UserStackframeT<QLSelectList_attributes, QLSelectList_locals> {
		QLSelectList_action(Stackframe BP, IRuleInfo rule_info, QLSelectList_attributes attributes) {
			super(attributes, new QLSelectList_locals(), BP, rule_info);
		}

		/**
		 * Both item slots get the same list, so the first item and every following item append to
		 * one select list.
		 */
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_locals.selectItemAux.list = m_result.list;
				break;
			case 1:
				m_locals.AnnotatedQLSelectItem.list = m_result.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotatedQLSelectItem_action extends
			UserStackframeT<AnnotatedQLSelectItem_attributes, AnnotatedQLSelectItem_locals> {
		AnnotatedQLSelectItem_action(Stackframe BP, IRuleInfo rule_info, AnnotatedQLSelectItem_attributes attributes) {
			super(attributes, new AnnotatedQLSelectItem_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_locals.QLSelectItem.preAnnotations = m_result.preAnnotations;
				m_locals.QLSelectItem.list = m_result.list;
				break;
			case 1:
				collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
				break;
			// Creates the list before case 1 appends each parsed pre-annotation to it. Case 0 then
			// hands that same list to the select item.
			case 2:
				m_result.preAnnotations = createPreAnnotationList();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLSelectItem_action extends UserStackframeT<QLSelectItem_attributes, QLSelectItem_locals> {
		QLSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLSelectItem_attributes attributes) {
			super(attributes, new QLSelectItem_locals(), BP, rule_info);
		}

		/**
		 * Cases 1 and 3 pass the annotations and target list down to the chosen item rule. Cases 0
		 * and 2 take back the entry it produced.
		 */
		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_result.res = m_locals.exprItem.entry;
				break;
			case 1:
				m_locals.exprItem.preAnnotations = m_result.preAnnotations;
				m_locals.exprItem.list = m_result.list;
				break;
			case 2:
				m_result.res = m_locals.pathItem.entry;
				break;
			case 3:
				m_locals.pathItem.preAnnotations = m_result.preAnnotations;
				m_locals.pathItem.list = m_result.list;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLPathListSelectItemAlias_action extends
			UserStackframeT<QLPathListSelectItemAlias_attributes, QLPathListSelectItemAlias_locals> {
		QLPathListSelectItemAlias_action(Stackframe BP, IRuleInfo rule_info,
				QLPathListSelectItemAlias_attributes attributes) {
			super(attributes, new QLPathListSelectItemAlias_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			// No alias is applied when the item produced no entry.
			switch (_action_num) {
			case 0:
				if (m_result.entry != null) {
					viewparser_alias(m_result.entry, m_locals.alias1.res);
				}
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLPathListSelectItem_action extends
			UserStackframeT<QLPathListSelectItem_attributes, QLPathListSelectItem_locals> {
		QLPathListSelectItem_action(Stackframe BP, IRuleInfo rule_info, QLPathListSelectItem_attributes attributes) {
			super(attributes, new QLPathListSelectItem_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex);
				break;
			// nestedEntry must already have been created by case 2. The select is cleared so the
			// nested clause takes the list branch and fills the nested entry's own list, not the
			// view's select list.
			case 1:
				m_locals.nestedSelect.select = null;
				m_locals.nestedSelect.list = m_locals.nestedEntry.getSelectList();
				break;
			// pathExp.res must already hold the parsed path. The nested entry goes at the end of
			// that path, so the entry's list follows the path's last element.
			case 2:
				// append a nested select list entry to the parsed path
				{
					ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
					m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					m_locals.nestedEntry.setSelectList(nestedList);
					m_locals.pathExp.res.getPathEntries().add(m_locals.nestedEntry);
				}
				break;
			case 3:
				m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
				break;
			// The entry is built from the finished path and gets the collected pre-annotations. It
			// is then added to the list of the enclosing select.
			case 4:
				m_result.entry = viewparser_selectListEntry(m_locals.pathExp.res);
				addAnnotations(m_result.entry, m_result.preAnnotations);
				viewparser_addSelectListEntry(m_result.list, m_result.entry);
				break;
			case 5:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_locals.pathExp.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 6:
				m_locals.QLPathListSelectItemAlias.entry = m_result.entry;
				break;
			// Same hand-over as case 1, for the nested list that follows an alias. nestedEntry
			// must already be set by case 2 or case 8.
			case 7:
				m_locals.nestedAliasSelect.select = null;
				m_locals.nestedAliasSelect.list = m_locals.nestedEntry.getSelectList();
				break;
			// With no leading path, a path expression holding only the nested entry is built, so
			// the select entry still wraps a path.
			case 8:
				// select item consisting only of a nested select list, without a leading path
				{
					ISelectList nestedList = IAstFactory.eINSTANCE.createSelectList();
					m_locals.nestedEntry = IAstFactory.eINSTANCE.createNestedSelectListPathEntry();
					m_locals.nestedEntry.setSelectList(nestedList);
					IPathExpression pExp = createPathExpression();
					pExp.getPathEntries().add(m_locals.nestedEntry);
					m_result.entry = viewparser_selectListEntry(pExp);
					addAnnotations(m_result.entry, m_result.preAnnotations);
					viewparser_addSelectListEntry(m_result.list, m_result.entry);
				}
				break;
			case 9:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLPath_action extends UserStackframeT<QLPath_attributes, QLPath_locals> {
		QLPath_action(Stackframe BP, IRuleInfo rule_info, QLPath_attributes attributes) {
			super(attributes, new QLPath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				addEntry(m_result.res, createPathEntry(m_locals.id2.res));
				break;
			case 2:
				addEntry(m_result.res, createPathEntry(m_locals.id1.res));
				break;
			// A scoped identifier also carries its scope operator into the path entry.
			case 3:
				IPathEntry entry = createPathEntry(m_locals.idsc1.res);
				entry.setScopeOperator(m_locals.idsc1.scopeOperator);
				addEntry(m_result.res, entry);
				break;
			// Creates the path before any identifier is added by cases 1 to 3, and fixes its start
			// at the first token of the rule.
			case 4:
				m_result.res = createPathExpression();
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				viewparser_setStartTokenIndex(m_result.res, m_locals.startIndex);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class PathGeneric_action extends UserStackframeT<PathGeneric_attributes, PathGeneric_locals> {
		PathGeneric_action(Stackframe BP, IRuleInfo rule_info, PathGeneric_attributes attributes) {
			super(attributes, new PathGeneric_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				addEntry(m_result.path, createPathEntry(m_locals.id2.res));
				break;
			case 1:
				addEntry(m_result.path, createPathEntry(m_locals.id1.res));
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Resolver of the CDS DDL parser. For each grammar rule, the *_attributes
 * class carries the rule's results, the *_locals class its local variables
 * and the *_action class its semantic actions.
 */
	

	// @formatter:off
	/**
	Locals of grammar rule 'PathSimple'. */
	// @formatter:on
	class PathSimple_locals {
		PathGeneric_attributes path;
		PathSimple_locals() { 
			// A fresh sub-rule attributes object per frame keeps the results of one match of this
			// rule apart from another.
			path = new PathGeneric_attributes();
		}
	}

	// @formatter:off
	/**
	Locals of grammar rule 'PathWithNamespace'. */
	// @formatter:on
	class PathWithNamespace_locals {
		NamespacePath_attributes NamespacePath;
		PathGeneric_attributes PathGeneric;
		PathWithNamespace_locals() { 
			NamespacePath = new NamespacePath_attributes();
			PathGeneric = new PathGeneric_attributes();
		}
	}

	// @formatter:off
	/**
	Locals of grammar rule 'PathWithAlias'. */
	// @formatter:on
	class PathWithAlias_locals {
		PathSimple_attributes path;
		IdWrapper_attributes alias;
		PathWithAlias_locals() { 
			path = new PathSimple_attributes();
			alias = new IdWrapper_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'ExprSelectItem'. */
	// @formatter:on
	class ExprSelectItem_locals {
		/**
		 * Both indices start at 0 and only describe a real span once the start and end actions
		 * have run.
		 */
		int startIndex;
		int endIndex;
		ExprAlias_attributes alias;
		ExprSelectItem_locals() { 
			startIndex = 0;
			endIndex = 0;
			alias = new ExprAlias_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'FromClause'. */
	// @formatter:on
	class FromClause_locals {
		TablePathList_attributes l;
		FromClause_locals() { 
			l = new TablePathList_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'TablePathList'. */
	// @formatter:on
	class TablePathList_locals {
		int startIndex;
		int endIndex;
		TablePath_attributes tab_path_1;
		TablePathList_locals() { 
			startIndex = 0;
			endIndex = 0;
			tab_path_1 = new TablePath_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'TablePathAlias'. */
	// @formatter:on
	class TablePathAlias_locals {
		IdWrapper_attributes alias;
		TablePathAlias_locals() { 
			alias = new IdWrapper_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'TablePath'. */
	// @formatter:on
	class TablePath_locals {
		int startIndex;
		int endIndex;
		QLPath_attributes path;
		TablePathAlias_attributes alias;
		TablePath_locals() { 
			startIndex = 0;
			endIndex = 0;
			path = new QLPath_attributes();
			alias = new TablePathAlias_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'WhereClause'. */
	// @formatter:on
	class WhereClause_locals {
		int startIndex;
		int endIndex;
		Condition_attributes cond;
		WhereClause_locals() { 
			startIndex = 0;
			endIndex = 0;
			cond = new Condition_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'GroupByClause'. */
	// @formatter:on
	class GroupByClause_locals {
		int startIndex;
		int endIndex;
		ExpressionList_attributes list;
		GroupByClause_locals() { 
			startIndex = 0;
			endIndex = 0;
			list = new ExpressionList_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'HavingClause'. */
	// @formatter:on
	class HavingClause_locals {
		int startIndex;
		int endIndex;
		Condition_attributes cond;
		HavingClause_locals() { 
			startIndex = 0;
			endIndex = 0;
			cond = new Condition_attributes();
		}
	}
	
	// @formatter:off
	/**
	Locals of grammar rule 'OrderByClause'. */
	// @formatter:on
	class OrderByClause_locals {
		int startIndex;
		int endIndex;
		SortSpecList_attributes order;
		OrderByClause_locals() { 
			startIndex = 0;
			endIndex = 0;
			order = new SortSpecList_attributes();
		}
	}
	

	// @formatter:off
	/**
	Actions of grammar rule 'PathSimple'. */
	// @formatter:on
	class PathSimple_action extends UserStackframeT<PathSimple_attributes, PathSimple_locals> {
		PathSimple_action(Stackframe BP, IRuleInfo rule_info, PathSimple_attributes attributes) {
			super(attributes, new PathSimple_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {
				case 0:
					// Hands this rule's path to the PathGeneric sub-rule so both work on one
					// expression; before case 1 has run, this passes null.
					m_locals.path.path = m_result.res;
					break;
				case 1:
					m_result.res = createPathExpression();
					break;
				default:
					// An action number outside the cases means the grammar and this class are out
					// of step; assertUnexpectedActionNumber reports it.
					assertUnexpectedActionNumber();
			}
		}
	}

	// @formatter:off
	/**
	Actions of grammar rule 'PathWithNamespace'. */
	// @formatter:on
	class PathWithNamespace_action extends UserStackframeT<PathWithNamespace_attributes, PathWithNamespace_locals> {
		PathWithNamespace_action(Stackframe BP, IRuleInfo rule_info, PathWithNamespace_attributes attributes) {
			super(attributes, new PathWithNamespace_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {
				case 0:
					// NamespacePath and PathGeneric both receive the same expression object from
					// res, so their entries end up in one path; case 1 marks its last namespace
					// entry.
					m_locals.PathGeneric.path = m_result.res;
					break;
				case 1:
					markLastNamespacePathEntry(m_result.res);
					break;
				case 2:
					m_locals.NamespacePath.path = m_result.res;
					break;
				case 3:
					m_result.res = createPathExpression();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// @formatter:off
	/**
	Actions of grammar rule 'PathWithAlias'. */
	// @formatter:on
	class PathWithAlias_action extends UserStackframeT<PathWithAlias_attributes, PathWithAlias_locals> {
		PathWithAlias_action(Stackframe BP, IRuleInfo rule_info, PathWithAlias_attributes attributes) {
			super(attributes, new PathWithAlias_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {
				case 0:
					m_result.alias = m_locals.alias.res;
					break;
				case 1:
					m_result.res = m_locals.path.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	// @formatter:off
	/**
	Actions of grammar rule 'SetOperator'. */
	// @formatter:on
	class SetOperator_action extends UserStackframeT<SetOperator_attributes, NullFrame> {
		SetOperator_action(Stackframe BP, IRuleInfo rule_info, SetOperator_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The parser passed in must be this resolver or a subclass; any other Parser fails
			// here with ClassCastException.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// Each action reads its own token position, 1 to 9; operator and distinct can
					// each be written from several positions, and a field no action writes keeps
					// null from the constructor.
					m_result.all = getTok(RESOLVER, this, 1);
					break;
				case 1:
					m_result.distinct = getTok(RESOLVER, this, 2);
					break;
				case 2:
					m_result.operator = getTok(RESOLVER, this, 3);
					break;
				case 3:
					m_result.distinct = getTok(RESOLVER, this, 4);
					break;
				case 4:
					m_result.operator = getTok(RESOLVER, this, 5);
					break;
				case 5:
					m_result.distinct = getTok(RESOLVER, this, 6);
					break;
				case 6:
					m_result.operator = getTok(RESOLVER, this, 7);
					break;
				case 7:
					m_result.distinct = getTok(RESOLVER, this, 8);
					break;
				case 8:
					m_result.operator = getTok(RESOLVER, this, 9);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'ExprSelectItem'. */
	// @formatter:on
	class ExprSelectItem_action extends UserStackframeT<ExprSelectItem_attributes, ExprSelectItem_locals> {
		ExprSelectItem_action(Stackframe BP, IRuleInfo rule_info, ExprSelectItem_attributes attributes) {
			super(attributes, new ExprSelectItem_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					// entry is only created in case 1; before that, the span would be attached to
					// null.
					viewparser_setStartEndTokenIndex(m_result.entry, m_locals.startIndex, m_locals.endIndex);
					break;
				case 1:
					// The entry is built from the alias sub-rule's expression, gets the caller's
					// pre-annotations, is appended to the caller's list and only then receives its
					// alias token.
					m_result.entry = viewparser_selectListEntry(m_locals.alias.res);
					addAnnotations(m_result.entry, m_result.preAnnotations);
					viewparser_addSelectListEntry(m_result.list, m_result.entry);
					viewparser_alias(m_result.entry, m_locals.alias.alias);
					break;
				case 2:
					// The start is the index of the next token and case 0 closes the span with the
					// last matched token, e.g. start 12 and end 14 for an item of three tokens.
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'FromClause'. */
	// @formatter:on
	class FromClause_action extends UserStackframeT<FromClause_attributes, FromClause_locals> {
		FromClause_action(Stackframe BP, IRuleInfo rule_info, FromClause_attributes attributes) {
			super(attributes, new FromClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {
				case 0:
					// With a null select, res keeps the null from the constructor and the parsed
					// table path list is not returned to the caller.
					if (m_result.select != null) {
						m_result.res = m_locals.l.res;
						m_result.select.setFrom(m_result.res);
					}
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'TablePathList'. */
	// @formatter:on
	class TablePathList_action extends UserStackframeT<TablePathList_attributes, TablePathList_locals> {
		TablePathList_action(Stackframe BP, IRuleInfo rule_info, TablePathList_attributes attributes) {
			super(attributes, new TablePathList_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					break;
				case 1:
					// Only the first table path's result becomes the data source of the list.
					m_result.res = m_locals.tab_path_1.res;
					break;
				case 2:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'TablePathAlias'. */
	// @formatter:on
	class TablePathAlias_action extends UserStackframeT<TablePathAlias_attributes, TablePathAlias_locals> {
		TablePathAlias_action(Stackframe BP, IRuleInfo rule_info, TablePathAlias_attributes attributes) {
			super(attributes, new TablePathAlias_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {

			switch (_action_num) {
				case 0:
					m_result.res = m_locals.alias.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'TablePath'. */
	// @formatter:on
	class TablePath_action extends UserStackframeT<TablePath_attributes, TablePath_locals> {
		TablePath_action(Stackframe BP, IRuleInfo rule_info, TablePath_attributes attributes) {
			super(attributes, new TablePath_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					break;
				case 1:
					m_result.res = viewparser_tableDatasource(m_locals.path.res);
					// The alias is optional; without one, no alias token is set on the data
					// source.
					if (m_locals.alias.res != null) {
						m_result.res.setAliasToken(m_locals.alias.res);
					}
					break;
				case 2:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'WhereClause'. */
	// @formatter:on
	class WhereClause_action extends UserStackframeT<WhereClause_attributes, WhereClause_locals> {
		WhereClause_action(Stackframe BP, IRuleInfo rule_info, WhereClause_attributes attributes) {
			super(attributes, new WhereClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// res is only set in case 1; until then no span is recorded, so null is never
					// passed to viewparser_setStartEndTokenIndex.
					if (m_result.res != null) {
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
					}
					break;
				case 1:
					// The container goes into res even when select is null, so the caller still
					// receives the WHERE condition.
					m_result.res = createExpressionContainer(m_locals.cond.res);
					if (m_result.select != null) {
						m_result.select.setWhere(m_result.res);
					}
					break;
				case 2:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'GroupByClause'. */
	// @formatter:on
	class GroupByClause_action extends UserStackframeT<GroupByClause_attributes, GroupByClause_locals> {
		GroupByClause_action(Stackframe BP, IRuleInfo rule_info, GroupByClause_attributes attributes) {
			super(attributes, new GroupByClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					{
						IGroupBy groupBy = viewparser_groupBy(m_locals.list.res);
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(groupBy, m_locals.startIndex, m_locals.endIndex);
						// select is dereferenced without a check, so this rule needs a non-null
						// select from its caller, unlike FromClause, WhereClause and
						// OrderByClause, which accept null.
						m_result.select.setGroupBy(groupBy);
					}
					break;
				case 1:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'HavingClause'. */
	// @formatter:on
	class HavingClause_action extends UserStackframeT<HavingClause_attributes, HavingClause_locals> {
		HavingClause_action(Stackframe BP, IRuleInfo rule_info, HavingClause_attributes attributes) {
			super(attributes, new HavingClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					{
						IExpressionContainer cont = createExpressionContainer(m_locals.cond.res);
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(cont, m_locals.startIndex, m_locals.endIndex);
						// As in GroupByClause, select must be non-null when this runs.
						m_result.select.setHaving(cont);
					}
					break;
				case 1:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}
	
	// @formatter:off
	/**
	Actions of grammar rule 'OrderByClause'. */
	// @formatter:on
	class OrderByClause_action extends UserStackframeT<OrderByClause_attributes, OrderByClause_locals> {
		OrderByClause_action(Stackframe BP, IRuleInfo rule_info, OrderByClause_attributes attributes) {
			super(attributes, new OrderByClause_locals(), BP, rule_info);
		}

		@SuppressWarnings("unused")
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					{
						IOrderBy orderBy = viewparser_createOrderBy(m_locals.order.res);
						m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
						viewparser_setStartEndTokenIndex(orderBy, m_locals.startIndex, m_locals.endIndex);
						// The ORDER BY node is built and given its token span even when select is
						// null, but in that case it is attached to nothing.
						if (m_result.select != null) {
							m_result.select.setOrderBy(orderBy);
							viewparser_setEndTokenIndex(m_result.select, m_locals.endIndex);
						}
					}
					break;
				case 1:
					// Case 0 sets the same end index to the clause's last matched token when
					// select is non-null, so whichever of the two actions runs last decides the
					// value; with a null select only this -1 is written.
					viewparser_setEndTokenIndex(m_result.select, -1);
					break;
				case 2:
					m_locals.startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

/*
 * Semantic actions for the version 3 CDS DDL grammar. Every rule has an attributes class for its
 * result, a locals class holding the attributes of its sub rules, and an action frame whose
 * numbered cases the parser calls while it matches that rule.
 */

  class SortSpecList_locals {
    SortSpec_attributes spec1;
    SortSpec_attributes specN;

    SortSpecList_locals() {
      this.spec1 = new SortSpec_attributes();
      this.specN = new SortSpec_attributes();
    }

  }

  class SortSpecList_action extends UserStackframeT<SortSpecList_attributes, SortSpecList_locals> {
    SortSpecList_action(Stackframe BP, IRuleInfo rule_info, SortSpecList_attributes attributes) {
      super(attributes, new SortSpecList_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch(_action_num) {
        case 0:
          // Appends one later sort spec; relies on case 1 having created the list, otherwise res
          // is still null and this throws.
          m_result.res.add(((SortSpecList_locals) m_locals).specN.res);
          break;
        // The first spec creates a fresh list, so each SortSpecList result starts with exactly one
        // entry and keeps source order.
        case 1:
          (m_result).res = new ArrayList<>();
          m_result.res.add(((SortSpecList_locals) m_locals).spec1.res);
          break;
        default:
          // An action number with no case here means the action table and this switch disagree.
          assertUnexpectedActionNumber();
      }
    }
  }

  class SortSpec_locals {
    int startIndex = 0;

    int endIndex = 0;

    Expression_attributes expr;

    OptAscDesc_attributes order;

    OptNullsFirstLast_attributes nfl;

    SortSpec_locals() {
      this.expr = new Expression_attributes();
      this.order = new OptAscDesc_attributes();
      this.nfl = new OptNullsFirstLast_attributes();
    }

  }

  class SortSpec_action extends UserStackframeT<SortSpec_attributes, SortSpec_locals> {
    SortSpec_action(Stackframe BP, IRuleInfo rule_info, SortSpec_attributes attributes) {
      super(attributes, new SortSpec_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        // Runs after the whole spec is matched; for a spec covering tokens 4 to 7, startIndex is 4
        // and endIndex is 7.
        case 0:
          {
          ((SortSpec_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          // Stores the span on the entry built in case 1, so case 1 must run first or the span is
          // set on null.
          viewparser_setStartEndTokenIndex((m_result).res, ((SortSpec_locals) m_locals).startIndex, ((SortSpec_locals) m_locals).endIndex);
          }
          break;
        // Order and nulls tokens may be null when the optional clauses are absent; the entry keeps
        // those nulls as they are.
        case 1:
          {
          (m_result).res = viewparser_createOrderByEntry(((SortSpec_locals) m_locals).expr.res);
          m_result.res.setOrderSequenceToken(((SortSpec_locals) m_locals).order.res);
          m_result.res.setNullsToken(((SortSpec_locals) m_locals).nfl.nulls);
          m_result.res.setNullsFirstLastToken(((SortSpec_locals) m_locals).nfl.firstLast);
          }
          break;
        // Runs before any token of the sort spec is consumed, so the next token index is the
        // spec's first token.
        case 2:
          {
          ((SortSpec_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class OptAscDesc_locals {
    ASC_attributes asc;

    DESC_attributes des;

    OptAscDesc_locals() {
      this.asc = new ASC_attributes();
      this.des = new DESC_attributes();
    }

  }

  class OptAscDesc_action extends UserStackframeT<OptAscDesc_attributes, OptAscDesc_locals> {
    OptAscDesc_action(Stackframe BP, IRuleInfo rule_info, OptAscDesc_attributes attributes) {
      super(attributes, new OptAscDesc_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch(_action_num) {
        case 0:
          (m_result).res = ((OptAscDesc_locals) m_locals).asc.name;
          break;
        case 1:
          (m_result).res = ((OptAscDesc_locals) m_locals).des.name;
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class OptNullsFirstLast_locals {
    NULLS_attributes n;

    FIRST_attributes f;

    LAST_attributes l;

    OptNullsFirstLast_locals() {
      this.n = new NULLS_attributes();
      this.f = new FIRST_attributes();
      this.l = new LAST_attributes();
    }

  }

  class OptNullsFirstLast_action extends UserStackframeT<OptNullsFirstLast_attributes, OptNullsFirstLast_locals> {
    OptNullsFirstLast_action(Stackframe BP, IRuleInfo rule_info, OptNullsFirstLast_attributes attributes) {
      super(attributes, new OptNullsFirstLast_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch(_action_num) {
        // Both alternatives keep the NULLS token; they differ only in whether FIRST or LAST is
        // stored.
        case 0:
          {
          (m_result).nulls = ((OptNullsFirstLast_locals) m_locals).n.name;
          (m_result).firstLast = ((OptNullsFirstLast_locals) m_locals).f.name;
          }
          break;
        case 1:
          {
          (m_result).nulls = ((OptNullsFirstLast_locals) m_locals).n.name;
          (m_result).firstLast = ((OptNullsFirstLast_locals) m_locals).l.name;
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class Condition_locals {
    int startIndex = 0;

    int endIndex = 0;

    ConditionAnd_attributes condAnd;

    ConditionAnd_attributes right;

    Condition_locals() {
      this.condAnd = new ConditionAnd_attributes();
      this.right = new ConditionAnd_attributes();
    }

  }

  class Condition_action extends UserStackframeT<Condition_attributes, Condition_locals> {
    Condition_action(Stackframe BP, IRuleInfo rule_info, Condition_attributes attributes) {
      super(attributes, new Condition_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        case 0:
          {
          ((Condition_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex((m_result).res, ((Condition_locals) m_locals).startIndex, ((Condition_locals) m_locals).endIndex);
          }
          break;
        case 1:
          {
          // OR chains fold to the left: for "a OR b OR c" the first pass has no result yet and
          // builds or(a, b); the next pass finds that non-null result and builds or(or(a, b), c).
          if((((m_result).res == null))) {
            (m_result).res = viewparser_orExpression(((Condition_locals) m_locals).condAnd.res, ((Condition_locals) m_locals).right.res);
          }
          else {
            (m_result).res = viewparser_orExpression((m_result).res, ((Condition_locals) m_locals).right.res);
          } 
          }
          break;
        // A condition with no OR passes its single AND operand through unchanged.
        case 2:
          {
          (m_result).res = ((Condition_locals) m_locals).condAnd.res;
          }
          break;
        case 3:
          {
          ((Condition_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class ConditionAnd_locals {
    int startIndex = 0;

    int endIndex = 0;

    ConditionTerm_attributes condTerm;

    ConditionTerm_attributes right;

    ConditionAnd_locals() {
      this.condTerm = new ConditionTerm_attributes();
      this.right = new ConditionTerm_attributes();
    }

  }

  /**
   * Same shape as the OR rule, one level down, so AND binds tighter than OR.
   */
  class ConditionAnd_action extends UserStackframeT<ConditionAnd_attributes, ConditionAnd_locals> {
    ConditionAnd_action(Stackframe BP, IRuleInfo rule_info, ConditionAnd_attributes attributes) {
      super(attributes, new ConditionAnd_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        case 0:
          {
          ((ConditionAnd_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex((m_result).res, ((ConditionAnd_locals) m_locals).startIndex, ((ConditionAnd_locals) m_locals).endIndex);
          }
          break;
        // Unlike the OR rule there is no null check here, so case 2 must already have seeded res
        // with the first term; otherwise the first operand handed to viewparser_andExpression is
        // null.
        case 1:
          {
          (m_result).res = viewparser_andExpression((m_result).res, ((ConditionAnd_locals) m_locals).right.res);
          }
          break;
        case 2:
          {
          (m_result).res = ((ConditionAnd_locals) m_locals).condTerm.res;
          }
          break;
        case 3:
          {
          ((ConditionAnd_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class ConditionTerm_locals {
    int startIndex = 0;

    int endIndex = 0;

    NOT_attributes NOT1;

    ConditionTerm_attributes cond1;

    Condition_attributes cond2;

    PredicateLeftIsExpression_attributes predLeftIsExpr;

    ConditionTerm_locals() {
      this.NOT1 = new NOT_attributes();
      this.cond1 = new ConditionTerm_attributes();
      this.cond2 = new Condition_attributes();
      this.predLeftIsExpr = new PredicateLeftIsExpression_attributes();
    }

  }

  /**
   * A term is a NOT term, a nested full condition or a predicate.
   */
  class ConditionTerm_action extends UserStackframeT<ConditionTerm_attributes, ConditionTerm_locals> {
    ConditionTerm_action(Stackframe BP, IRuleInfo rule_info, ConditionTerm_attributes attributes) {
      super(attributes, new ConditionTerm_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        case 0:
          {
          ((ConditionTerm_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex((m_result).res, ((ConditionTerm_locals) m_locals).startIndex, ((ConditionTerm_locals) m_locals).endIndex);
          }
          break;
        // Wraps the inner term; NOT NOT x yields two nested not expressions.
        case 1:
          {
          (m_result).res = viewparser_notExpression(((ConditionTerm_locals) m_locals).cond1.res);
          }
          break;
        // The nested condition is taken as is; its OR/AND structure stays inside this term.
        case 2:
          {
          (m_result).res = ((ConditionTerm_locals) m_locals).cond2.res;
          }
          break;
        case 3:
          {
          (m_result).res = ((ConditionTerm_locals) m_locals).predLeftIsExpr.res;
          }
          break;
        case 4:
          {
          ((ConditionTerm_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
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
      this.comp = new ComparisonPredicate_attributes();
      this.nullPred = new NullPredicate_attributes();
      this.range = new RangePredicate_attributes();
      this.like = new LikePredicate_attributes();
      this.in = new InPredicate_attributes();
      this.NOT3 = new NOT_attributes();
      this.left = new Expression_attributes();
    }

  }

  class PredicateLeftIsExpression_action extends UserStackframeT<PredicateLeftIsExpression_attributes, PredicateLeftIsExpression_locals> {
    PredicateLeftIsExpression_action(Stackframe BP, IRuleInfo rule_info, PredicateLeftIsExpression_attributes attributes) {
      super(attributes, new PredicateLeftIsExpression_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        case 0:
          {
          ((PredicateLeftIsExpression_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex((m_result).res, ((PredicateLeftIsExpression_locals) m_locals).startIndex, ((PredicateLeftIsExpression_locals) m_locals).endIndex);
          }
          break;
        case 1:
          {
          (m_result).res = ((PredicateLeftIsExpression_locals) m_locals).comp.res;
          }
          break;
        // Inherited attribute: the comparison child needs the left expression before its own case
        // 0 combines it with the right side.
        case 2:
          {
          ((PredicateLeftIsExpression_locals) m_locals).comp.left = ((PredicateLeftIsExpression_locals) m_locals).left.res;
          }
          break;
        case 3:
          {
          (m_result).res = ((PredicateLeftIsExpression_locals) m_locals).nullPred.res;
          }
          break;
        case 4:
          {
          ((PredicateLeftIsExpression_locals) m_locals).nullPred.expr = ((PredicateLeftIsExpression_locals) m_locals).left.res;
          }
          break;
        case 5:
          {
          // NOT is applied here by wrapping the child's result; the shown RangePredicate actions
          // never read their own negated field, so this is the only place a negated BETWEEN is
          // expressed.
          if(((m_result).negated)) {
            (m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals) m_locals).range.res);
          }
          else {
            (m_result).res = ((PredicateLeftIsExpression_locals) m_locals).range.res;
          } 
          }
          break;
        // Runs before the range child is parsed: hands the already parsed left operand and the NOT
        // flag down to it, since the child never sees them otherwise.
        case 6:
          {
          ((PredicateLeftIsExpression_locals) m_locals).range.expr1 = ((PredicateLeftIsExpression_locals) m_locals).left.res;
          ((PredicateLeftIsExpression_locals) m_locals).range.negated = (m_result).negated;
          }
          break;
        case 7:
          {
          if(((m_result).negated)) {
            (m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals) m_locals).like.res);
          }
          else {
            (m_result).res = ((PredicateLeftIsExpression_locals) m_locals).like.res;
          } 
          }
          break;
        case 8:
          {
          ((PredicateLeftIsExpression_locals) m_locals).like.expr1 = ((PredicateLeftIsExpression_locals) m_locals).left.res;
          ((PredicateLeftIsExpression_locals) m_locals).like.negated = (m_result).negated;
          }
          break;
        case 9:
          {
          if(((m_result).negated)) {
            (m_result).res = viewparser_notExpression(((PredicateLeftIsExpression_locals) m_locals).in.res);
          }
          else {
            (m_result).res = ((PredicateLeftIsExpression_locals) m_locals).in.res;
          } 
          }
          break;
        case 10:
          {
          ((PredicateLeftIsExpression_locals) m_locals).in.left = ((PredicateLeftIsExpression_locals) m_locals).left.res;
          ((PredicateLeftIsExpression_locals) m_locals).in.negated = (m_result).negated;
          }
          break;
        // Set when the optional NOT is matched, which must happen before cases 5 to 10 read it; it
        // stays false when NOT is absent.
        case 11:
          {
          (m_result).negated = true;
          }
          break;
        case 12:
          {
          ((PredicateLeftIsExpression_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class ComparisonPredicate_locals {
    Expression_attributes right;

    ComparisonPredicate_locals() {
      this.right = new Expression_attributes();
    }

  }

  class ComparisonPredicate_action extends UserStackframeT<ComparisonPredicate_attributes, ComparisonPredicate_locals> {
    ComparisonPredicate_action(Stackframe BP, IRuleInfo rule_info, ComparisonPredicate_attributes attributes) {
      super(attributes, new ComparisonPredicate_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        // Needs comp and left both set beforehand: comp by one of cases 1 to 6, left by the parent
        // rule. Either one still null gives a comparison built with a null part.
        case 0:
          {
          (m_result).res = viewparser_compExpression((m_result).comp, (m_result).left, ((ComparisonPredicate_locals) m_locals).right.res);
          }
          break;
        // Each operator alternative records the matched operator token; the number passed to
        // getTok differs per alternative and must stay paired with it.
        case 1:
          {
          (m_result).comp = getTok(RESOLVER, this, 1);
          }
          break;
        case 2:
          {
          (m_result).comp = getTok(RESOLVER, this, 2);
          }
          break;
        case 3:
          {
          (m_result).comp = getTok(RESOLVER, this, 3);
          }
          break;
        case 4:
          {
          (m_result).comp = getTok(RESOLVER, this, 4);
          }
          break;
        case 5:
          {
          (m_result).comp = getTok(RESOLVER, this, 5);
          }
          break;
        case 6:
          {
          (m_result).comp = getTok(RESOLVER, this, 6);
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

  class RangePredicate_locals {
    int startIndex = 0;

    int endIndex = 0;

    Expression_attributes expr2;

    Expression_attributes expr3;

    RangePredicate_locals() {
      this.expr2 = new Expression_attributes();
      this.expr3 = new Expression_attributes();
    }

  }

  class RangePredicate_action extends UserStackframeT<RangePredicate_attributes, RangePredicate_locals> {
    RangePredicate_action(Stackframe BP, IRuleInfo rule_info, RangePredicate_attributes attributes) {
      super(attributes, new RangePredicate_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch(_action_num) {
        case 0:
          {
          ((RangePredicate_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex((m_result).res, ((RangePredicate_locals) m_locals).startIndex, ((RangePredicate_locals) m_locals).endIndex);
          }
          break;
        // expr1 is the tested value; expr2 and expr3 are the lower and upper bounds in source
        // order.
        case 1:
          {
          (m_result).res = viewparser_betweenExpression((m_result).expr1, ((RangePredicate_locals) m_locals).expr2.res, ((RangePredicate_locals) m_locals).expr3.res);
          }
          break;
        case 2:
          {
          ((RangePredicate_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        default:
          assertUnexpectedActionNumber();
      }
    }
  }

/*
 * Holds the semantic actions for the expression rules. Each rule has an _attributes class for
 * values shared with the calling rule and a _locals class for values that live only in one rule
 * frame.
 */

	/**
	 * Fresh child attribute objects are built for every frame, so sub-rule results never leak
	 * between nested predicates.
	 */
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

	class ExpressionList_locals {
		Expression_attributes expr;
		Expression_attributes expr_n;

		ExpressionList_locals() {
			expr = new Expression_attributes();
			expr_n = new Expression_attributes();
		}
	}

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

	class ExprSum_locals {
		int startIndex = 0;
		int endIndex = 0;

		ExprFactor_attributes exprFactor1;
		ExprFactor_attributes exprFactor2;
		ExprFactor_attributes exprFactor3;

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
	 * The rule's action numbers are dispatched here. The highest case records the start token and
	 * case 0 stamps the span; if case 3 has not run, startIndex stays 0.
	 */
	class LikePredicate_action extends UserStackframeT<LikePredicate_attributes, LikePredicate_locals> {

		LikePredicate_action(Stackframe BP, IRuleInfo rule_info, LikePredicate_attributes attributes) {
			super(attributes, new LikePredicate_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				// The node spans from the first token after rule entry to the last matched token,
				// so its source range covers the whole predicate.
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// escapeToken stays null unless action 2 ran, which gives a LIKE without ESCAPE.
				m_result.res = viewparser_likeExpression(m_locals.l.name, m_result.expr1, m_locals.expr2.res, m_result.escapeToken);
				break;
			case 2:
				// The escape operand must be parsed as a literal node; any other expression type
				// fails this cast with ClassCastException.
				m_result.escapeToken = ((ILiteralExpression) (m_locals.expr3.res)).getTokenToken();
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

	class NullPredicate_action extends UserStackframeT<NullPredicate_attributes, NullPredicate_locals> {

		NullPredicate_action(Stackframe BP, IRuleInfo rule_info, NullPredicate_attributes attributes) {
			super(attributes, new NullPredicate_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_result.res = viewparser_nullExpression(m_result.expr, m_result.isNull);
				break;
			case 1:
				// Any code reaching the null-expression factory without this action keeps isNull
				// at its default of false.
				m_result.isNull = true;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class InPredicate_action extends UserStackframeT<InPredicate_attributes, InPredicate_locals> {

		InPredicate_action(Stackframe BP, IRuleInfo rule_info, InPredicate_attributes attributes) {
			super(attributes, new InPredicate_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// This path builds the node from a complete list, and replaces any result set
				// earlier in this frame.
				m_result.res = viewparser_inExpression(m_result.left, m_locals.list.res);
				break;
			// Needs action 2 to have created inExpression first; otherwise this throws
			// NullPointerException.
			case 1: {
				m_locals.inExpression.getIns().add(m_locals.expr.res);
				break;
			}
			case 2:
				// The node is published as the result before any items are added, so it exists
				// while the list is still growing.
				m_locals.inExpression = IAstFactory.eINSTANCE.createInExpression();
				m_result.res = m_locals.inExpression;
				m_locals.inExpression.setLeft(m_result.left);
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class ExpressionList_action extends UserStackframeT<ExpressionList_attributes, ExpressionList_locals> {

		ExpressionList_action(Stackframe BP, IRuleInfo rule_info, ExpressionList_attributes attributes) {
			super(attributes, new ExpressionList_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// res is null until action 1 has run, so the first element must always go through
				// action 1.
				m_result.res.add(m_locals.expr_n.res);
				break;
			}
			case 1: {
				// A new list is created for each ExpressionList frame, so separate lists never
				// share elements.
				m_result.res = new ArrayList<IExpression>();
				m_result.res.add(m_locals.expr.res);
				break;
			}
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class Expression_action extends UserStackframeT<Expression_attributes, Expression_locals> {

		Expression_action(Stackframe BP, IRuleInfo rule_info, Expression_attributes attributes) {
			super(attributes, new Expression_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				m_result.res = m_locals.exprConcat.res;
				break;
			case 2:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class ExprConcat_action extends UserStackframeT<ExprConcat_attributes, ExprConcat_locals> {

		ExprConcat_action(Stackframe BP, IRuleInfo rule_info, ExprConcat_attributes attributes) {
			super(attributes, new ExprConcat_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// The operator token from the frame is stored on the binary node. The same factory
				// call builds every binary operator in these rules.
				m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprSum2.res, getTok(RESOLVER, this, 1));
				break;
			case 2:
				// The first operand seeds the result, and each later operand wraps it. For a || b
				// || c the result is concat(concat(a, b), c), a left-associative tree.
				m_result.res = m_locals.exprSum1.res;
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

	class ExprSum_action extends UserStackframeT<ExprSum_attributes, ExprSum_locals> {

		ExprSum_action(Stackframe BP, IRuleInfo rule_info, ExprSum_attributes attributes) {
			super(attributes, new ExprSum_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// Operands fold left like concatenation. For a + b - c the result is op(op(a, b),
				// c), with token 1 or 2 giving the operator that matched.
				m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprFactor2.res, getTok(RESOLVER, this, 1));
				break;
			case 2:
				m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprFactor3.res, getTok(RESOLVER, this, 2));
				break;
			case 3:
				m_result.res = m_locals.exprFactor1.res;
				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class ExprFactor_action extends UserStackframeT<ExprFactor_attributes, ExprFactor_locals> {

		ExprFactor_action(Stackframe BP, IRuleInfo rule_info, ExprFactor_attributes attributes) {
			super(attributes, new ExprFactor_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Factors fold left the same way, binding tighter than sums because ExprSum calls
				// ExprFactor for each operand.
				m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprTerm2.res, getTok(RESOLVER, this, 1));
				break;
			case 1:
				m_result.res = viewparser_createConcatenationExpression(m_result.res, m_locals.exprTerm3.res, getTok(RESOLVER, this, 2));
				break;
			case 2:
				m_result.res = m_locals.exprTerm1.res;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class ExprTerm_action extends UserStackframeT<ExprTerm_attributes, ExprTerm_locals> {

		ExprTerm_action(Stackframe BP, IRuleInfo rule_info, ExprTerm_attributes attributes) {
			super(attributes, new ExprTerm_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				m_result.res = m_locals.col.res;
				break;
			case 2:
				// A null left operand builds a unary node from the sign token and a single term.
				m_result.res = viewparser_createConcatenationExpression(null, m_locals.exprTerm1.res, getTok(RESOLVER, this, 1));
				break;
			case 3:
				m_result.res = viewparser_createConcatenationExpression(null, m_locals.exprTerm2.res, getTok(RESOLVER, this, 2));
				break;
			case 4:
				m_result.res = m_locals.exprTerm3.res;
				break;
			case 5:
				// Literal results pass through the literal factory; all other alternatives pass
				// their child node through unchanged.
				m_result.res = viewparser_iliteral(m_locals.literal.res);
				break;
			case 6:
				m_result.res = m_locals.agg.res;
				break;
			case 7:
				m_result.res = m_locals.func.res;
				break;
			case 8:
				m_result.res = m_locals.namedArgFunc.res;
				break;
			case 9:
				m_result.res = m_locals.caseExpr.res;
				break;
			case 10:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class CaseExpression_action extends UserStackframeT<CaseExpression_attributes, CaseExpression_locals> {

		CaseExpression_action(Stackframe BP, IRuleInfo rule_info, CaseExpression_attributes attributes) {
			super(attributes, new CaseExpression_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// optElse.res stays null when there is no ELSE branch, so addElseExpression gets
				// null in that case.
				addElseExpression(m_result.res, m_locals.optElse.res);
				break;
			case 2:
				// Must run after action 3 has created the node, so the WHEN/THEN list is added to
				// this CASE and not to null.
				m_locals.cases1.caseExpr = m_result.res;
				break;
			case 3:
				// Simple CASE keeps the compared expression, and its WHEN branches are parsed by
				// WhenExpressionThenList.
				m_result.res = createSimpleCaseExpression(m_locals.expr1.res);
				break;
			case 4:
				// Must run after action 5 has created the searched CASE node for the same reason.
				m_locals.cases2.caseExpr = m_result.res;
				break;
			case 5:
				m_result.res = createSearchedCaseExpression();
				break;
			case 6:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

	class WhenExpressionThenList_action extends UserStackframeT<WhenExpressionThenList_attributes, WhenExpressionThenList_locals> {
		WhenExpressionThenList_action(Stackframe BP, IRuleInfo rule_info,
				WhenExpressionThenList_attributes attributes) {
			super(attributes, new WhenExpressionThenList_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// Both list positions receive the same CASE node, so every WHEN/THEN pair lands in
				// one expression.
				m_locals.listEl2.caseExpr = m_result.caseExpr;
				break;
			case 1:
				m_locals.listEl1.caseExpr = m_result.caseExpr;
				break;
			default:
				assertUnexpectedActionNumber();
				break;
			}
		}

	}

/*
 * Numbered semantic actions for the rules of this grammar. Each X_action reads sub-rule results
 * from its X_locals and writes its own result, or the context passed in by the parent, into its
 * X_attributes.
 */

	
	
	class WhenConditionThenList_action extends UserStackframeT<WhenConditionThenList_attributes, WhenConditionThenList_locals> {
		WhenConditionThenList_action(Stackframe BP, IRuleInfo rule_info, WhenConditionThenList_attributes attributes) {
			super(attributes, new WhenConditionThenList_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((WhenConditionThenList_locals)m_locals).listEl2.caseExpr = ((WhenConditionThenList_attributes)m_result).caseExpr;
					break;
				case 1:
					((WhenConditionThenList_locals)m_locals).listEl1.caseExpr = ((WhenConditionThenList_attributes)m_result).caseExpr;
					break;
				default:
					// Action numbers come with the rule. Any other number means the rule and its
					// actions do not match.
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class WhenExpressionThen_action extends UserStackframeT<WhenExpressionThen_attributes, WhenExpressionThen_locals> {
		WhenExpressionThen_action(Stackframe BP, IRuleInfo rule_info, WhenExpressionThen_attributes attributes) {
			super(attributes, new WhenExpressionThen_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// Adds a new WHEN branch to the case expression handed in by the parent and
					// returns it. That way the span is set on this branch and not on the whole
					// CASE.
					ICaseWhenExpression caseWhen = addAndReturnNewCaseWhenExpression(((WhenExpressionThen_attributes)m_result).caseExpr, ((WhenExpressionThen_locals)m_locals).expr1.res, ((WhenExpressionThen_locals)m_locals).expr2.res);
					((WhenExpressionThen_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					// The span runs from the token recorded in case 1 to the last matched token,
					// both inclusive. For example, a branch over tokens 12 to 18 stores 12 and 18.
					// If case 1 has not run, startIndex is still 0.
					viewparser_setStartEndTokenIndex(caseWhen, ((WhenExpressionThen_locals)m_locals).startIndex, ((WhenExpressionThen_locals)m_locals).endIndex);
					break;
				case 1:
					((WhenExpressionThen_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class WhenConditionThen_action extends UserStackframeT<WhenConditionThen_attributes, WhenConditionThen_locals> {
		WhenConditionThen_action(Stackframe BP, IRuleInfo rule_info, WhenConditionThen_attributes attributes) {
			super(attributes, new WhenConditionThen_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					// Same as the expression form of a branch, but the WHEN part is a condition.
					ICaseWhenExpression caseWhen = addAndReturnNewCaseWhenExpression(((WhenConditionThen_attributes)m_result).caseExpr, ((WhenConditionThen_locals)m_locals).cond1.res, ((WhenConditionThen_locals)m_locals).expr1.res);
					((WhenConditionThen_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(caseWhen, ((WhenConditionThen_locals)m_locals).startIndex, ((WhenConditionThen_locals)m_locals).endIndex);
					break;
				case 1:
					((WhenConditionThen_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class Literal_action extends UserStackframeT<Literal_attributes, Literal_locals> {
		Literal_action(Stackframe BP, IRuleInfo rule_info, Literal_attributes attributes) {
			super(attributes, new Literal_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).int_val.res;
					break;
				case 1:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).string_lit.res;
					break;
				case 2:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).real_lit.res;
					break;
				case 3:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).binary_lit.res;
					break;
				case 4:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).date_lit.res;
					break;
				case 5:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).time_lit.res;
					break;
				case 6:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).timestamp_lit.res;
					break;
				case 7:
					((Literal_attributes)m_result).res = ((Literal_locals)m_locals).null_lit.res;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class ExprAlias_action extends UserStackframeT<ExprAlias_attributes, ExprAlias_locals> {
		ExprAlias_action(Stackframe BP, IRuleInfo rule_info, ExprAlias_attributes attributes) {
			super(attributes, new ExprAlias_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((ExprAlias_attributes)m_result).alias = ((ExprAlias_locals)m_locals).alias1.res;
					break;
				case 1:
					((ExprAlias_attributes)m_result).res = ((ExprAlias_locals)m_locals).expr.res;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class Agg_action extends UserStackframeT<Agg_attributes, Agg_locals> {
		Agg_action(Stackframe BP, IRuleInfo rule_info, Agg_attributes attributes) {
			super(attributes, new Agg_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					((Agg_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					// Sets the span on whichever aggregate cases 1 to 3 built. res is still null
					// here if none of them ran.
					viewparser_setStartEndTokenIndex(((Agg_attributes)m_result).res, ((Agg_locals)m_locals).startIndex, ((Agg_locals)m_locals).endIndex);
					break;
				case 1:
					((Agg_attributes)m_result).res = viewparser_stdFunctionExpression(((Agg_locals)m_locals).agg_name.res, viewparser_iliteral(getTok(RESOLVER, this, 1)));
					break;
				case 2:
					((Agg_attributes)m_result).res = viewparser_stdFunctionExpression(((Agg_locals)m_locals).agg_name.res, ((Agg_locals)m_locals).agg_expr.res);
					((IStdFuncExpression)((Agg_attributes)m_result).res).setAllToken(((Agg_locals)m_locals).agg_all.res);
					break;
				case 3:
					((Agg_attributes)m_result).res = viewparser_stdFunctionExpression(((Agg_locals)m_locals).agg_name.res, ((Agg_locals)m_locals).agg_expr2.res);
					((IStdFuncExpression)((Agg_attributes)m_result).res).setDistinctToken(((Agg_locals)m_locals).d.name);
					break;
				case 4:
					((Agg_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class AggName_action extends UserStackframeT<AggName_attributes, AggName_locals> {
		AggName_action(Stackframe BP, IRuleInfo rule_info, AggName_attributes attributes) {
			super(attributes, new AggName_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).c.name;
					break;
				case 1:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).mi.name;
					break;
				case 2:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).ma.name;
					break;
				case 3:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).su.name;
					break;
				case 4:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).av.name;
					break;
				case 5:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).std.name;
					break;
				case 6:
					((AggName_attributes)m_result).res = ((AggName_locals)m_locals).va.name;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class OptAll_action extends UserStackframeT<OptAll_attributes, OptAll_locals> {
		OptAll_action(Stackframe BP, IRuleInfo rule_info, OptAll_attributes attributes) {
			super(attributes, new OptAll_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((OptAll_attributes)m_result).res = null;
					break;
				case 1:
					((OptAll_attributes)m_result).res = ((OptAll_locals)m_locals).a.name;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class NamedArgFunc_action extends UserStackframeT<NamedArgFunc_attributes, NamedArgFunc_locals> {
		NamedArgFunc_action(Stackframe BP, IRuleInfo rule_info, NamedArgFunc_attributes attributes) {
			super(attributes, new NamedArgFunc_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					((NamedArgFunc_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					// res is the expression made in case 3. The span covers the function name
					// through the last matched token.
					viewparser_setStartEndTokenIndex(((NamedArgFunc_attributes)m_result).res, ((NamedArgFunc_locals)m_locals).startIndex, ((NamedArgFunc_locals)m_locals).endIndex);
					break;
				case 1:
					((NamedArgFunc_locals)m_locals).NamedArgumentList.funcExpr = ((NamedArgFunc_attributes)m_result).res;
					break;
				case 2:
					((NamedArgFunc_locals)m_locals).expr.funcExpr = ((NamedArgFunc_attributes)m_result).res;
					break;
				case 3:
					((NamedArgFunc_attributes)m_result).res = viewparser_funcWithNamedParamExpression(((NamedArgFunc_locals)m_locals).func_name.res);
					break;
				case 4:
					((NamedArgFunc_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class NamedArgument_action extends UserStackframeT<NamedArgument_attributes, NamedArgument_locals> {
		NamedArgument_action(Stackframe BP, IRuleInfo rule_info, NamedArgument_attributes attributes) {
			super(attributes, new NamedArgument_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					((NamedArgument_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((NamedArgument_locals)m_locals).funcParam, ((NamedArgument_locals)m_locals).startIndex, ((NamedArgument_locals)m_locals).endIndex);
					break;
				case 1:
					((NamedArgument_locals)m_locals).funcParam.setExpression(((NamedArgument_locals)m_locals).expr1.res);
					break;
				case 2:
					((NamedArgument_locals)m_locals).funcParam = viewparser_addFuncParam(((NamedArgument_attributes)m_result).funcExpr, ((NamedArgument_locals)m_locals).proc_param_name.res);
					break;
				case 3:
					((NamedArgument_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class NamedArgumentList_action extends UserStackframeT<NamedArgumentList_attributes, NamedArgumentList_locals> {
		NamedArgumentList_action(Stackframe BP, IRuleInfo rule_info, NamedArgumentList_attributes attributes) {
			super(attributes, new NamedArgumentList_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			switch (_action_num) {
				case 0:
					((NamedArgumentList_locals)m_locals).expr_n.funcExpr = ((NamedArgumentList_attributes)m_result).funcExpr;
					break;
				case 1:
					((NamedArgumentList_locals)m_locals).expr.funcExpr = ((NamedArgumentList_attributes)m_result).funcExpr;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class Func_action extends UserStackframeT<Func_attributes, Func_locals> {
		Func_action(Stackframe BP, IRuleInfo rule_info, Func_attributes attributes) {
			super(attributes, new Func_locals(), BP, rule_info);
		}
	
		public void performAction(int _action_num,Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
				case 0:
					((Func_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(((Func_attributes)m_result).res, ((Func_locals)m_locals).startIndex, ((Func_locals)m_locals).endIndex);
					break;
				case 1:
					// Adds the parameters in list order, so they keep the order in which they were
					// written.
					for(IExpression ex : ((Func_locals)m_locals).list.res) {
					viewparser_addFuncExprParameter(((Func_attributes)m_result).res, ex);
					}
					break;
				case 2:
					viewparser_addFuncExprParameter(((Func_attributes)m_result).res, ((Func_locals)m_locals).expr.res);
					break;
				case 3:
					((Func_attributes)m_result).res = viewparser_funcExpression(((Func_locals)m_locals).func_name.res);
					break;
				case 4:
					((Func_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

/*
 * Semantic actions for the annotation-definition rules. Each rule has an _attributes class holding
 * the values passed into and out of the rule, optionally a _locals class for its sub-rules, and an
 * _action frame whose performAction dispatches on the action number.
 */

    class NamedArgumentFuncName_action extends UserStackframeT<NamedArgumentFuncName_attributes, NullFrame> {
        NamedArgumentFuncName_action(Stackframe BP, IRuleInfo rule_info, NamedArgumentFuncName_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        /**
         * The two alternatives read the name from different token positions (1 versus 2), so each
         * action number must stay paired with its own alternative.
         */
        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    m_result.res = getTok(RESOLVER, this, 1);
                    break;
                case 1:
                    m_result.res = getTok(RESOLVER, this, 2);
                    break;
                default:
                    // Any action number outside the listed cases means the action table and this
                    // switch disagree; it is reported rather than ignored.
                    assertUnexpectedActionNumber();
            }
        }
    }

    class FuncName_action extends UserStackframeT<FuncName_attributes, NullFrame> {
        FuncName_action(Stackframe BP, IRuleInfo rule_info, FuncName_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    // The name is the first token of this rule's own span, whatever alternative
                    // matched.
                    m_result.res = getTokenAt(RESOLVER, this, getFirstTokenIndex());
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class annotationDefintionsWithAnnotation_action extends
            UserStackframeT<annotationDefintionsWithAnnotation_attributes, annotationDefintionsWithAnnotation_locals> {
        annotationDefintionsWithAnnotation_action(Stackframe BP, IRuleInfo rule_info,
                annotationDefintionsWithAnnotation_attributes attributes) {
            super(attributes, new annotationDefintionsWithAnnotation_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Both checks are needed: anno stays null if no declaration was created, and
                    // preAnnotations is null when the caller passed no list.
                    if ((m_locals.definition.anno != null) && (m_result.preAnnotations != null)) {
                        addAnnotations(m_locals.definition.anno, m_result.preAnnotations);
                    }
                    break;
                case 1:
                    // Clearing annots and parentStmts sends the nested declaration down the null
                    // branches of AnnotationDeclaration_action case 2. Annotations are not
                    // attached at creation but later by case 0 here, and the declaration is
                    // registered through viewparser_setDDLStmt instead of being added to a parent
                    // list.
                    m_locals.definition.annots = null;
                    m_locals.definition.parentStmts = null;
                    break;
                case 2:
                    // Appends each parsed pre-annotation to the list from case 3, which must
                    // already exist when this runs.
                    collectPreAnnotation(m_result.preAnnotations, m_locals.annotation.res);
                    break;
                case 3:
                    // Creates the list that case 2 appends to and that case 0 later attaches to
                    // the declaration.
                    m_result.preAnnotations = createPreAnnotationList();
                    break;
                case 4:
                    // Starts a new compilation unit, replacing whatever the field held before.
                    compilationUnit = IAstFactory.eINSTANCE.createCompilationUnit();
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class annotationDefintions_action extends UserStackframeT<NullFrame, annotationDefintions_locals> {
        annotationDefintions_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new annotationDefintions_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // The nested definition starts with no pre-annotation list. The null check in
                    // its case 0 then skips attaching annotations unless a list is created.
                    m_locals.defs.preAnnotations = null;
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationDeclaration_action extends UserStackframeT<AnnotationDeclaration_attributes, AnnotationDeclaration_locals> {
        AnnotationDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotationDeclaration_attributes attributes) {
            super(attributes, new AnnotationDeclaration_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    // The end index is taken only after the whole declaration has matched. It
                    // replaces the -1 set in case 2.
                    m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
                    viewparser_setStartEndTokenIndex(m_result.anno, m_locals.startIndex, m_locals.endIndex);
                    break;
                case 1:
                    // IAnnotationDeclaration is assignable to IElementDeclaration, so the type
                    // rule writes its details straight onto the declaration.
                    m_locals.type.element = m_result.anno;
                    break;
                case 2:
                    // A non-null annots list is attached at creation time. With null, the caller
                    // attaches annotations itself afterwards.
                    m_result.anno = createAnnotationDeclarationWithPath(m_locals.name.res);
                    if (m_result.annots != null) {
                        addAnnotations(m_result.anno, m_result.annots);
                    }
                    // With a parent list, the declaration is nested there. Without one, it becomes
                    // the current DDL statement.
                    if (m_result.parentStmts != null) {
                        m_result.parentStmts.add(m_result.anno);
                    } else {
                        viewparser_setDDLStmt(m_result.anno);
                    }
                    // End index -1 marks the span as open until case 0 records the real end.
                    viewparser_setStartEndTokenIndex(m_result.anno, m_locals.startIndex, -1);
                    break;
                case 3:
                    // Taken before the first token of the declaration is consumed, so the span
                    // starts at the declaration itself.
                    m_locals.startIndex = RESOLVER.getNextTokenIndex();
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class annotationTypeSpec_action extends UserStackframeT<annotationTypeSpec_attributes, annotationTypeSpec_locals> {
        annotationTypeSpec_action(Stackframe BP, IRuleInfo rule_info, annotationTypeSpec_attributes attributes) {
            super(attributes, new annotationTypeSpec_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Every alternative receives the same element, so whichever type form matches,
                    // it fills in the enclosing declaration.
                    m_locals.AnnotationTypeArray.element = m_result.element;
                    break;
                case 1:
                    m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
                    break;
                case 2:
                    m_locals.AnnotationTypeTypeOf.element = m_result.element;
                    break;
                case 3:
                    m_locals.type2.element = m_result.element;
                    // Only the element is handed down; type is explicitly passed as null.
                    m_locals.type2.type = null;
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationTypeTypeOf_action extends UserStackframeT<AnnotationTypeTypeOf_attributes, AnnotationTypeTypeOf_locals> {
        AnnotationTypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeTypeOf_attributes attributes) {
            super(attributes, new AnnotationTypeTypeOf_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Records the path named after "type of" on the element. id is filled by the
                    // PathSimple sub-rule before this runs.
                    m_result.element.setTypeOfPath(m_locals.id.res);
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationTypeNamedOrEnum_action extends
            UserStackframeT<AnnotationTypeNamedOrEnum_attributes, AnnotationTypeNamedOrEnum_locals> {
        AnnotationTypeNamedOrEnum_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamedOrEnum_attributes attributes) {
            super(attributes, new AnnotationTypeNamedOrEnum_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // The default clause writes onto the same element, received through its res
                    // attribute.
                    m_locals.def.res = m_result.element;
                    break;
                case 1:
                    m_locals.enumeration.element = m_result.element;
                    // The enum clause gets the element plus a val explicitly passed as null.
                    m_locals.enumeration.val = null;
                    break;
                case 2:
                    m_locals.AnnotationTypeNamed.element = m_result.element;
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationDefaultClause_action extends
            UserStackframeT<AnnotationDefaultClause_attributes, AnnotationDefaultClause_locals> {
        AnnotationDefaultClause_action(Stackframe BP, IRuleInfo rule_info, AnnotationDefaultClause_attributes attributes) {
            super(attributes, new AnnotationDefaultClause_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // A default is either an expression or an enum identifier token. The two
                    // setters handle those two forms.
                    viewparser_setElementDefault(m_result.res, m_locals.expr.res);
                    break;
                case 1:
                    viewparser_setElementDefaultToken(m_result.res, m_locals.enumVal.res);
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationTypeNamed_action extends UserStackframeT<AnnotationTypeNamed_attributes, AnnotationTypeNamed_locals> {
        AnnotationTypeNamed_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeNamed_attributes attributes) {
            super(attributes, new AnnotationTypeNamed_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Decimals and length come from separate int literals and are set
                    // independently, so either may be present without the other.
                    setDecimals(m_result.element, m_locals.decimals.res);
                    break;
                case 1:
                    setLength(m_result.element, m_locals.length.res);
                    break;
                case 2:
                    // The element's type id path comes from the AnnotationTypeName sub-rule.
                    m_result.element.setTypeIdPath(m_locals.typeName.res);
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationTypeSpecNoColon_action extends
            UserStackframeT<AnnotationTypeSpecNoColon_attributes, AnnotationTypeSpecNoColon_locals> {
        AnnotationTypeSpecNoColon_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeSpecNoColon_attributes attributes) {
            super(attributes, new AnnotationTypeSpecNoColon_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Same hand-down as in annotationTypeSpec: the element is shared and type is
                    // passed as null.
                    m_locals.type1.element = m_result.element;
                    m_locals.type1.type = null;
                    break;
                case 1:
                    m_locals.AnnotationTypeNamedOrEnum.element = m_result.element;
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationTypeArray_action extends UserStackframeT<AnnotationTypeArray_attributes, AnnotationTypeArray_locals> {
        AnnotationTypeArray_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeArray_attributes attributes) {
            super(attributes, new AnnotationTypeArray_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
            switch (_action_num) {
                case 0:
                    m_locals.AnnotationTypeSpecNoColon.element = m_result.element;
                    break;
                case 1:
                    // The positions are fixed by the rule: position 2 feeds setArrayToken and
                    // position 1 feeds setArrayOfToken. Swapping them would attach the tokens to
                    // the wrong properties.
                    m_result.element.setArrayToken(getTok(RESOLVER, this, 2));
                    m_result.element.setArrayOfToken(getTok(RESOLVER, this, 1));
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class AnnotationTypeName_action extends UserStackframeT<AnnotationTypeName_attributes, AnnotationTypeName_locals> {
        AnnotationTypeName_action(Stackframe BP, IRuleInfo rule_info, AnnotationTypeName_attributes attributes) {
            super(attributes, new AnnotationTypeName_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser _abstract_resolver) {
            switch (_action_num) {
                case 0:
                    // Passes the TypeName result through unchanged, so this rule yields the same
                    // path expression.
                    m_result.res = m_locals.typeName.res;
                    break;
                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

/*
 * Semantic actions for this parser version. Each rule has an attributes class for its result and,
 * where it needs scratch state, a locals class. It also has an action frame whose performAction
 * dispatches on the action number.
 */

	/**
	 * Keyword rule frame: it has no locals (NullFrame) and a single action that keeps the matched
	 * keyword token, at rule position 1, as the rule result. The other keyword frames below follow
	 * the same pattern.
	 */
	class ELEMENT_action extends UserStackframeT<ELEMENT_attributes, NullFrame> {
		ELEMENT_action(Stackframe BP, IRuleInfo rule_info, ELEMENT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			// Only action 0 exists for a keyword rule; any other number is reported as unexpected.
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class KEY_action extends UserStackframeT<KEY_attributes, NullFrame> {
		KEY_action(Stackframe BP, IRuleInfo rule_info, KEY_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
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

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class annotationStructuredType_action
			extends UserStackframeT<annotationStructuredType_attributes, annotationStructuredType_locals> {
		annotationStructuredType_action(Stackframe BP, IRuleInfo rule_info,
				annotationStructuredType_attributes attributes) {
			super(attributes, new annotationStructuredType_locals(), BP, rule_info);
		}

		/**
		 * Action numbers are not in execution order; the cases depend on one another through
		 * m_result and m_locals. Case 4 must run before cases 1, 2, 3 and 5, which all dereference
		 * m_result.element. Case 6 must run before cases 5 and 0, or the type range starts at the
		 * default index 0.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// The type ends at the last token matched so far; start and end are written
				// together, so the open range from case 5 is replaced in full.
				m_locals.typeEndIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.type, m_locals.typeStartIndex, m_locals.typeEndIndex);
				break;
			case 1:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setEndTokenIndex(m_result.element, m_locals.endIndex);
				break;
			case 2:
				// Copies the element into the type-spec locals; if case 4 has not run yet, null is
				// copied.
				m_locals.type.element = m_result.element;
				break;
			case 3:
				// name is never null because the locals constructor creates it; only name.res can
				// still be unset here.
				m_result.element.setNameToken(m_locals.name.res);
				break;
			case 4:
				// The element is created with whatever m_result.type holds at this point; case 5
				// then replaces m_result.type with an anonymous type built under this element.
				m_result.element = createAndSetAttributeDeclaration(m_result.type);
				// The index of the token about to be read becomes the element's first token.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				// An end of -1 leaves the range open; case 1 closes it once the element's last
				// token has been matched.
				viewparser_setStartEndTokenIndex(m_result.element, m_locals.startIndex, -1);
				break;
			case 5:
				m_result.type = createAndSetAnonymousTypeDeclaration(m_result.element);
				// Same open-ended range as the element, starting at the index saved by case 6;
				// case 0 later writes both ends.
				viewparser_setStartEndTokenIndex(m_result.type, m_locals.typeStartIndex, -1);
				break;
			case 6:
				m_locals.typeStartIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class annotationEnumClause_action
			extends UserStackframeT<annotationEnumClause_attributes, annotationEnumClause_locals> {
		annotationEnumClause_action(Stackframe BP, IRuleInfo rule_info, annotationEnumClause_attributes attributes) {
			super(attributes, new annotationEnumClause_locals(), BP, rule_info);
		}

		/**
		 * Case 5 must run before case 4, which attaches each new value to m_result.enumeration.
		 * Cases 0 to 3 then work on the value that case 4 created most recently.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				// The start is the index saved in case 4, so the range covers the value from its
				// first token to the last one matched.
				viewparser_setStartEndTokenIndex(m_result.val, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// A value written without a literal gets one built from its symbol, so every value
				// ends up with a literal. A literal already set by case 2 is kept.
				if (m_result.val.getLiteral() == null) {
					ILiteralExpression implicitSymbol = viewparser_cliteral(m_locals.symbol.res);
					m_result.val.setLiteral(implicitSymbol);
				}
				break;
			case 2:
				m_result.val.setLiteral(viewparser_cliteral(m_locals.lit.res));
				break;
			case 3:
				m_result.val.setSymbol(m_locals.symbol.res);
				break;
			case 4:
				// Each call replaces m_result.val; the previous value is no longer referenced from
				// this frame.
				m_result.val = createAndSetEnumerationValue(m_result.enumeration);
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				// The end stays -1 until case 0 records the last matched token.
				viewparser_setStartEndTokenIndex(m_result.val, m_locals.startIndex, -1);
				break;
			case 5:
				m_result.enumeration = createAndSetEnumerationDeclaration(m_result.element);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

//CHECKSTYLE OFF
/**
 * Builds the stack frame for one rule call, picked by frame_num. A number stands for a rule
 * together with the rule that calls it, so one rule appears under several numbers. QualifiedDefId,
 * for example, is 28 inside ContextDeclaration, 39 inside AccessPolicyDeclaration and 45 inside
 * RoleDeclaration. Each case gives the new frame the attributes object held in the caller's
 * locals, so the child's results are written into that field of the caller.
 */
Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
		switch (frame_num) {
		case 0: //START
			// Entry rules have no caller locals to write into. They get Stackframe.nullFrame as
			// their result target instead of an attributes object.
			return new START_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
		case 1: //START_SYNTAX_COLORING
			return new START_SYNTAX_COLORING_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
		case 2: //QLPathStartRule
			// QLPathStartRule has no action class in this table. A plain UserStackframeT with
			// fresh QLPathStartRule_locals is built instead, and case 294 later fills its QLPath2
			// field.
			return new UserStackframeT(Stackframe.nullFrame, new QLPathStartRule_locals(), m_current.m_BP.ptr(), rule_info);
		case 3: //annotationDefintions
			return new annotationDefintions_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
		case 4: //START2
			// Cases 4 and 9 build the same kind of START2 frame, both with no result target, so
			// either number starts the rule the same way.
			return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
		case 6: //TopLevelDeclaration
			// m_current.m_BP.ptr() is the frame of the rule now being expanded. Its m_local_base
			// is cast to the locals class of the calling rule named by this case. The cast only
			// holds when frame_num is used while that rule's frame is at the base pointer. Any
			// other pairing throws a ClassCastException, so frame numbers and locals classes have
			// to change together.
			return new TopLevelDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals)m_current.m_BP.ptr().m_local_base).TopLevelDeclaration);
		case 7: //UsingDirectiveList
			return new UsingDirectiveList_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
		case 8: //NamespaceDeclaration
			return new NamespaceDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals)m_current.m_BP.ptr().m_local_base).NamespaceDeclaration1);
		case 9: //START2
			return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
		case 10: //AnnotatedElementDeclaration
			// START_SYNTAX_COLORING goes straight to a single AnnotatedElementDeclaration. Its
			// locals hold only that one target.
			return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START_SYNTAX_COLORING_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);
		case 12: //NamespacePath
			// NamespacePath is reached from NamespaceDeclaration here and from PathWithNamespace
			// in case 205. Each call writes into its own caller's field.
			return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals)m_current.m_BP.ptr().m_local_base).NamespacePath);
		case 14: //UsingDirective
			return new UsingDirective_action(m_current.m_BP.ptr(), rule_info, ((UsingDirectiveList_locals)m_current.m_BP.ptr().m_local_base).directive);
		case 15: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals)m_current.m_BP.ptr().m_local_base).alias);
		case 17: //PathWithNamespace
			return new PathWithNamespace_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals)m_current.m_BP.ptr().m_local_base).path);
		case 18: //ContextDeclaration
			return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).c_decl);
		case 19: //AccessPolicyDeclaration
			return new AccessPolicyDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).AccessPolicyDeclaration);
		case 20: //EntityDeclaration
			return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).e_decl);
		case 21: //ViewDeclaration
			return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).v_decl);
		case 22: //TypeDeclaration
			return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).t_decl);
		case 23: //ConstDeclaration
			return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).co_decl);
		case 24: //AnnotationDeclaration
			return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot_decl);
		case 26: //PreAnnotation
			return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);
		case 27: //ContextComponentDeclaration
			return new ContextComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals)m_current.m_BP.ptr().m_local_base).ContextComponentDeclaration);
		case 28: //QualifiedDefId
			return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 30: //ContextDeclaration
			return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).c_decl);
		case 31: //TypeDeclaration
			return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).t_decl);
		case 32: //EntityDeclaration
			return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).e_decl);
		case 33: //ViewDeclaration
			return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).v_decl);
		case 34: //ConstDeclaration
			return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).co_decl);
		case 35: //AnnotationDeclaration
			return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot_decl);
		case 37: //PreAnnotation
			return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);
		case 38: //AccessPolicyComponentDeclaration
			return new AccessPolicyComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyDeclaration_locals)m_current.m_BP.ptr().m_local_base).n2);
		case 39: //QualifiedDefId
			return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 40: //RoleDeclaration
			// The role result is written into r_decl of the AccessPolicyComponentDeclaration
			// frame, not directly into the policy's locals.
			return new RoleDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).r_decl);
		case 41: //AspectDeclaration
			return new AspectDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).a_decl);
		case 43: //PreAnnotation
			return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);
		case 44: //RuleDeclaration
			return new RuleDeclaration_action(m_current.m_BP.ptr(), rule_info, ((RoleDeclaration_locals)m_current.m_BP.ptr().m_local_base).RuleDeclaration);
		case 45: //QualifiedDefId
			return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((RoleDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 46: //RuleSubquery
			return new RuleSubquery_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).rule);
		case 47: //AspectDeclaration
			// AspectDeclaration is reached both from AccessPolicyComponentDeclaration (case 41)
			// and from RuleDeclaration (case 47). The two calls write into different parents'
			// a_decl.
			return new AspectDeclaration_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).a_decl);
		case 49: //WhereClause
			return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((RuleSubquery_locals)m_current.m_BP.ptr().m_local_base).where);
		case 50: //RuleFromClause
			return new RuleFromClause_action(m_current.m_BP.ptr(), rule_info, ((RuleSubquery_locals)m_current.m_BP.ptr().m_local_base).from);
		case 51: //QLPath
			// QLPath is called twice from RuleFromClause, into path1 (case 51) and path2 (case
			// 52). The two results stay in separate objects.
			return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((RuleFromClause_locals)m_current.m_BP.ptr().m_local_base).path1);
		case 52: //QLPath
			return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((RuleFromClause_locals)m_current.m_BP.ptr().m_local_base).path2);
		case 53: //QLSubqueryElementary
			// An aspect body is a QLSubqueryElementary. Its result goes to ql_query_decl of the
			// AspectDeclaration frame, not to any view or query locals.
			return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((AspectDeclaration_locals)m_current.m_BP.ptr().m_local_base).ql_query_decl);
		case 55: //QualifiedDefId
			return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AspectDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 56: //AnnotatedElementDeclarationLoop
			// Every element of an entity goes through the one AnnotatedElementDeclarationLoop
			// object of EntityDeclaration_locals.
			return new AnnotatedElementDeclarationLoop_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclarationLoop);
		case 57: //QualifiedDefId
			return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 59: //AnnotatedElementDeclaration
			// Every element inside the loop is written into the single AnnotatedElementDeclaration
			// object of AnnotatedElementDeclarationLoop_locals.
			return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclarationLoop_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);
		case 60: //QLSelectStmtNoOption
			return new QLSelectStmtNoOption_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals)m_current.m_BP.ptr().m_local_base).QLSelectStmtNoOption);
		case 62: //QualifiedDefId
			// Condition can be reached again from ConditionTerm, which is reached from Condition
			// through ConditionAnd. Nesting therefore recurses through this table. Each level
			// reads the target from whatever ConditionTerm frame is at the base pointer at that
			// moment.
			return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 64: //ElementDeclaration
			return new ElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).ElementDeclaration);
		case 65: //PreAnnotation
			return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot);
		case 66: //Nullability
			return new Nullability_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).Nullability);
		case 67: //DefaultClause
			return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).DefaultClause);
		case 68: //TypeSpec
			return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);
		case 69: //DefId
			return new DefId_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 70: //ELEMENT
			return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).element);
		case 71: //ElementModifier
			return new ElementModifier_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).modifiers);
		case 72: //NULL
			return new NULL_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals)m_current.m_BP.ptr().m_local_base).nu);
		case 73: //NOT
			return new NOT_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals)m_current.m_BP.ptr().m_local_base).no);
		case 74: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 75: //EnumIdWrapper
			return new EnumIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals)m_current.m_BP.ptr().m_local_base).enumVal);
		case 77: //KEY
			return new KEY_action(m_current.m_BP.ptr(), rule_info, ((ElementModifier_locals)m_current.m_BP.ptr().m_local_base).key);
		case 78: //ConstValue
			return new ConstValue_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 79: //TypeSpec
			return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);
		case 80: //QualifiedDefId
			return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 81: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ConstValue_locals)m_current.m_BP.ptr().m_local_base).exp);
		case 82: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((EnumValueDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 83: //DefId
			return new DefId_action(m_current.m_BP.ptr(), rule_info, ((EnumValueDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 84: //StructuredType
			return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).StructuredType);
		case 85: //TypeSpec
			// Expression can be reached again from ExprTerm, so nested expressions recurse through
			// this table. Each level writes into the exprTerm3 of its own ExprTerm frame.
			return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).typespec);
		case 86: //QualifiedDefId
			return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 88: //StructuredTypeComponent
			return new StructuredTypeComponent_action(m_current.m_BP.ptr(), rule_info, ((StructuredType_locals)m_current.m_BP.ptr().m_local_base).StructuredTypeComponent);
		case 89: //AnnotatedTypeComponentDeclaration
			return new AnnotatedTypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((StructuredTypeComponent_locals)m_current.m_BP.ptr().m_local_base).typecomponent);
		case 90: //TypeComponentDeclaration
			return new TypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).typeCompDecl);
		case 91: //PreAnnotation
			return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot);
		case 92: //DefaultClause
			return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).DefaultClause);
		case 93: //TypeSpec
			return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).typespec);
		case 94: //DefId
			return new DefId_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 95: //ELEMENT
			return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).element);
		case 96: //TypeTypeOf
			return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).tto);
		case 97: //TypeArray
			return new TypeArray_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).arr);
		case 98: //TypeNamedOrEnum
			return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).typename);
		case 99: //TypeAssoc
			return new TypeAssoc_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).typeassoc);
		case 101: //StructuredType
			// A structured type inside a TypeSpec goes to comp_list (case 101), while a top-level
			// type body goes to StructuredType of TypeDeclaration_locals (case 84).
			return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).comp_list);
		case 102: //TypeTypeOf
			return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).tto);
		case 103: //TypeNamedOrEnum
			return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).typename);
		case 104: //StructuredType
			return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).comp_list);
		case 105: //PathSimple
			return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((TypeTypeOf_locals)m_current.m_BP.ptr().m_local_base).id);
		case 108: //TypeSpecNoColon
			// An array element type goes through TypeSpecNoColon into sub. Its own targets (cases
			// 102 to 104) have no array or association branch.
			return new TypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((TypeArray_locals)m_current.m_BP.ptr().m_local_base).sub);
		case 109: //EnumValueDeclaration
			return new EnumValueDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).val_decl);
		case 110: //TypeNamed
			return new TypeNamed_action(m_current.m_BP.ptr(), rule_info, ((TypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).named);
		case 111: //IntLiteralWrapper
			// Case 111 binds p2 and case 112 binds p1. The digit in a field name does not follow
			// the frame number, so look at the field, not the order of the cases.
			return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).p2);
		case 112: //IntLiteralWrapper
			return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).p1);
		case 113: //TypeName
			return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).id);
		case 114: //PathSimple
			return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((TypeName_locals)m_current.m_BP.ptr().m_local_base).id);
		case 115: //AssociationForeignKeyElement
			return new AssociationForeignKeyElement_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeys_locals)m_current.m_BP.ptr().m_local_base).r);
		case 116: //PathWithAlias
			return new PathWithAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals)m_current.m_BP.ptr().m_local_base).kn);
		case 117: //PathWithAlias
			return new PathWithAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals)m_current.m_BP.ptr().m_local_base).k1);
		case 118: //PathSimple
			return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AssociationTo_locals)m_current.m_BP.ptr().m_local_base).target);
		case 120: //Cardinality
			return new Cardinality_action(m_current.m_BP.ptr(), rule_info, ((AssociationTo_locals)m_current.m_BP.ptr().m_local_base).Cardinality);
		case 122: //AssociationForeignKeys
			return new AssociationForeignKeys_action(m_current.m_BP.ptr(), rule_info, ((AssocForeignKeyOrJoinCondition_locals)m_current.m_BP.ptr().m_local_base).AssociationForeignKeys);
		case 123: //AssociationOnCondition
			return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((AssocForeignKeyOrJoinCondition_locals)m_current.m_BP.ptr().m_local_base).AssociationOnCondition);
		case 124: //Condition
			return new Condition_action(m_current.m_BP.ptr(), rule_info, ((AssociationOnCondition_locals)m_current.m_BP.ptr().m_local_base).cond);
		case 125: //AssocForeignKeyOrJoinCondition
			return new AssocForeignKeyOrJoinCondition_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals)m_current.m_BP.ptr().m_local_base).AssocForeignKeyOrJoinCondition);
		case 126: //AssociationTo
			return new AssociationTo_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals)m_current.m_BP.ptr().m_local_base).assocTo);
		case 127: //IntLiteralWrapper
			return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).max1);
		case 128: //IntLiteralWrapper
			return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).min);
		case 129: //IntLiteralWrapper
			return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).srcMax);
		case 130: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespacePath_locals)m_current.m_BP.ptr().m_local_base).id_n);
		case 131: //IdWrapper
			// NamespacePath keeps the first identifier (id_1, case 131) apart from all later ones.
			// Every later identifier goes into the one id_n object.
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespacePath_locals)m_current.m_BP.ptr().m_local_base).id_1);
		case 132: //DefId
			return new DefId_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).defid);
		case 133: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).id_n);
		case 134: //IdWrapper
			// Same split as NamespacePath. The first part goes to id_1 and every following part
			// shares id_n; the final DefId has its own target, defid.
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).id_1);
		case 135: //QuotedId
			return new QuotedId_action(m_current.m_BP.ptr(), rule_info, ((IdWrapper_locals)m_current.m_BP.ptr().m_local_base).idq);
		case 136: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ScopedIdWrapper_locals)m_current.m_BP.ptr().m_local_base).id);
		case 137: //NULL
			return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullLiteral_locals)m_current.m_BP.ptr().m_local_base).nullLit);
		case 138: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefId_locals)m_current.m_BP.ptr().m_local_base).id1);
		case 139: //PathSimple
			return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).refToConst);
		case 140: //AnnotationLiteral
			return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).lit_val);
		case 141: //RecordValue
			return new RecordValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).RecordValue);
		case 142: //ArrayValue
			return new ArrayValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).ArrayValue);
		case 143: //RecordComponent
			return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals)m_current.m_BP.ptr().m_local_base).RecordComponent);
		case 144: //RecordComponent
			// Cases 143 and 144 both pass the one RecordComponent object of RecordValue_locals, so
			// both call sites write into the same object.
			return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals)m_current.m_BP.ptr().m_local_base).RecordComponent);
		case 145: //AnnotationValue
			return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
		case 147: //AnnotationPath
			return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals)m_current.m_BP.ptr().m_local_base).AnnotationPath);
		case 148: //AnnotationValue
			return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
		case 150: //AnnotationPath
			return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals)m_current.m_BP.ptr().m_local_base).AnnotationPath);
		case 151: //AnnotationValue
			return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
		case 152: //AnnotationValue
			// Cases 151 and 152 likewise share the single AnnotationValue object of
			// ArrayValue_locals.
			return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
		case 153: //AnnotationId
			return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals)m_current.m_BP.ptr().m_local_base).id_n);
		case 154: //AnnotationId
			return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals)m_current.m_BP.ptr().m_local_base).id_1);
		case 155: //StringLiteralWrapper
			return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).str_val);
		case 156: //IntLiteralWrapper
			return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).int_val);
		case 157: //RealLiteral
			return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).real_lit);
		case 158: //BinaryLiteral
			return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).binary_lit);
		case 159: //DateLiteral
			return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).date_lit);
		case 160: //TimeLiteral
			return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).time_lit);
		case 161: //TimeStampLiteral
			return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).timestamp_lit);
		case 162: //NullLiteral
			return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).null_lit);
		case 163: //QLSubqueryComplex
			return new QLSubqueryComplex_action(m_current.m_BP.ptr(), rule_info, ((QLSelectStmtNoOption_locals)m_current.m_BP.ptr().m_local_base).QLSubqueryComplex);
		case 164: //QLSubqueryComplex
			return new QLSubqueryComplex_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryWithParens_locals)m_current.m_BP.ptr().m_local_base).sq1);
		case 165: //OrderByClause
			return new OrderByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryComplex_locals)m_current.m_BP.ptr().m_local_base).OrderByClause);
		case 166: //QLSubquerySet
			return new QLSubquerySet_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryComplex_locals)m_current.m_BP.ptr().m_local_base).sq);
		case 167: //QLSubqueryElementary
			return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq2a);
		case 168: //QLSubqueryWithParens
			return new QLSubqueryWithParens_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq2b);
		case 169: //SetOperator
			return new SetOperator_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).set);
		case 170: //QLSubqueryElementary
			return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq1a);
		case 171: //QLSubqueryWithParens
			return new QLSubqueryWithParens_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq1b);
		case 172: //HavingClause
			return new HavingClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).having);
		case 173: //GroupByClause
			return new GroupByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).group);
		case 174: //WhereClause
			return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).where);
		case 175: //QLSelectClause
			return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).select);
		case 176: //AdhocDeclarationBlock
			return new AdhocDeclarationBlock_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).adhoc);
		case 177: //FromClause
			return new FromClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).from);
		case 179: //AdhocElementDeclaration
			return new AdhocElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AdhocDeclarationBlock_locals)m_current.m_BP.ptr().m_local_base).elem);
		case 180: //AssociationOnCondition
			return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).AssociationOnCondition);
		case 181: //AssociationTo
			return new AssociationTo_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).assocTo);
		case 183: //DefId
			return new DefId_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
		case 184: //QLSelectList
			return new QLSelectList_action(m_current.m_BP.ptr(), rule_info, ((QLSelectClause_locals)m_current.m_BP.ptr().m_local_base).QLSelectList);
		case 185: //AnnotatedQLSelectItem
			return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).selectItemAux);
		case 186: //AnnotatedQLSelectItem
			return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).AnnotatedQLSelectItem);
		case 187: //QLSelectItem
			return new QLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLSelectItem);
		case 188: //PreAnnotation
			return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).annotation);
		case 189: //ExprSelectItem
			return new ExprSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).exprItem);
		case 190: //QLPathListSelectItem
			return new QLPathListSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).pathItem);
		case 191: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItemAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);
		case 193: //QLSelectClause
			return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).nestedSelect);
		case 194: //QLPathListSelectItemAlias
			return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);
		case 195: //QLPath
			return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).pathExp);
		case 196: //QLPathListSelectItemAlias
			// Cases 194 and 196 share the single QLPathListSelectItemAlias object of
			// QLPathListSelectItem_locals. The two QLSelectClause calls, 193 and 197, keep
			// separate targets p2 and p3.
			return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);
		case 197: //QLSelectClause
			return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).nestedAliasSelect);
		case 198: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).id2);
		case 199: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).id1);
		case 200: //ScopedIdWrapper
			return new ScopedIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).idsc1);
		case 201: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathGeneric_locals)m_current.m_BP.ptr().m_local_base).id2);
		case 202: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathGeneric_locals)m_current.m_BP.ptr().m_local_base).id1);
		case 203: //PathGeneric
			return new PathGeneric_action(m_current.m_BP.ptr(), rule_info, ((PathSimple_locals)m_current.m_BP.ptr().m_local_base).path);
		case 204: //PathGeneric
			return new PathGeneric_action(m_current.m_BP.ptr(), rule_info, ((PathWithNamespace_locals)m_current.m_BP.ptr().m_local_base).PathGeneric);
		case 205: //NamespacePath
			return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((PathWithNamespace_locals)m_current.m_BP.ptr().m_local_base).NamespacePath);
		case 206: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithAlias_locals)m_current.m_BP.ptr().m_local_base).alias);
		case 208: //PathSimple
			return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((PathWithAlias_locals)m_current.m_BP.ptr().m_local_base).path);
		case 209: //ExprAlias
			return new ExprAlias_action(m_current.m_BP.ptr(), rule_info, ((ExprSelectItem_locals)m_current.m_BP.ptr().m_local_base).alias);
		case 210: //TablePathList
			return new TablePathList_action(m_current.m_BP.ptr(), rule_info, ((FromClause_locals)m_current.m_BP.ptr().m_local_base).l);
		case 212: //TablePath
			return new TablePath_action(m_current.m_BP.ptr(), rule_info, ((TablePathList_locals)m_current.m_BP.ptr().m_local_base).tab_path_1);
		case 213: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((TablePathAlias_locals)m_current.m_BP.ptr().m_local_base).alias);
		case 215: //TablePathAlias
			return new TablePathAlias_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals)m_current.m_BP.ptr().m_local_base).alias);
		case 216: //QLPath
			return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals)m_current.m_BP.ptr().m_local_base).path);
		case 217: //Condition
			return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhereClause_locals)m_current.m_BP.ptr().m_local_base).cond);
		case 219: //ExpressionList
			return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GroupByClause_locals)m_current.m_BP.ptr().m_local_base).list);
		case 222: //Condition
			return new Condition_action(m_current.m_BP.ptr(), rule_info, ((HavingClause_locals)m_current.m_BP.ptr().m_local_base).cond);
		case 224: //SortSpecList
			return new SortSpecList_action(m_current.m_BP.ptr(), rule_info, ((OrderByClause_locals)m_current.m_BP.ptr().m_local_base).order);
		case 227: //SortSpec
			return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals)m_current.m_BP.ptr().m_local_base).specN);
		case 228: //SortSpec
			// The first sort item goes to spec1 and every later one to the shared specN object.
			return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals)m_current.m_BP.ptr().m_local_base).spec1);
		case 229: //OptNullsFirstLast
			return new OptNullsFirstLast_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).nfl);
		case 230: //OptAscDesc
			return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).order);
		case 231: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 232: //ASC
			return new ASC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals)m_current.m_BP.ptr().m_local_base).asc);
		case 233: //DESC
			return new DESC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals)m_current.m_BP.ptr().m_local_base).des);
		case 234: //FIRST
			return new FIRST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).f);
		case 235: //LAST
			return new LAST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).l);
		case 236: //NULLS
			return new NULLS_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).n);
		case 237: //ConditionAnd
			// In Condition the right operand is case 237 (right) and the left is case 239
			// (condAnd). These are two separate targets.
			return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals)m_current.m_BP.ptr().m_local_base).right);
		case 239: //ConditionAnd
			return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals)m_current.m_BP.ptr().m_local_base).condAnd);
		case 240: //ConditionTerm
			// ConditionAnd follows the same pattern: right in case 240, the first term in case 242
			// (condTerm).
			return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals)m_current.m_BP.ptr().m_local_base).right);
		case 242: //ConditionTerm
			return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals)m_current.m_BP.ptr().m_local_base).condTerm);
		case 243: //ConditionTerm
			return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).cond1);
		case 244: //NOT
			return new NOT_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).NOT1);
		case 245: //Condition
			return new Condition_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).cond2);
		case 246: //PredicateLeftIsExpression
			return new PredicateLeftIsExpression_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).predLeftIsExpr);
		case 247: //ComparisonPredicate
			return new ComparisonPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).comp);
		case 248: //NullPredicate
			return new NullPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).nullPred);
		case 249: //RangePredicate
			return new RangePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).range);
		case 250: //LikePredicate
			return new LikePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).like);
		case 251: //InPredicate
			return new InPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).in);
		case 252: //NOT
			return new NOT_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).NOT3);
		case 253: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).left);
		case 255: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ComparisonPredicate_locals)m_current.m_BP.ptr().m_local_base).right);
		case 257: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals)m_current.m_BP.ptr().m_local_base).expr3);
		case 259: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals)m_current.m_BP.ptr().m_local_base).expr2);
		case 261: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).expr3);
		case 263: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).expr2);
		case 265: //LIKE
			return new LIKE_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).l);
		case 266: //NULL
			return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals)m_current.m_BP.ptr().m_local_base).NULL2);
		case 267: //NOT
			return new NOT_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals)m_current.m_BP.ptr().m_local_base).NOT2);
		case 269: //ExpressionList
			return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals)m_current.m_BP.ptr().m_local_base).list);
		case 270: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 273: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals)m_current.m_BP.ptr().m_local_base).expr_n);
		case 274: //Expression
			// The first expression of the list goes to expr and every later one to the shared
			// expr_n object.
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 275: //ExprConcat
			return new ExprConcat_action(m_current.m_BP.ptr(), rule_info, ((Expression_locals)m_current.m_BP.ptr().m_local_base).exprConcat);
		case 276: //ExprSum
			return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals)m_current.m_BP.ptr().m_local_base).exprSum2);
		case 277: //ExprSum
			return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals)m_current.m_BP.ptr().m_local_base).exprSum1);
		case 278: //ExprFactor
			return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor2);
		case 279: //ExprFactor
			return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor3);
		case 280: //ExprFactor
			// ExprSum has three factor targets: exprFactor1, exprFactor2 and exprFactor3. Each
			// call site writes into its own field.
			return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor1);
		case 281: //ExprTerm
			return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm2);
		case 282: //ExprTerm
			return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm3);
		case 283: //ExprTerm
			return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm1);
		case 284: //QLPath
			return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).col);
		case 285: //ExprTerm
			return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm1);
		case 286: //ExprTerm
			return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm2);
		case 287: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm3);
		case 288: //Literal
			return new Literal_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).literal);
		case 289: //Agg
			return new Agg_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).agg);
		case 290: //Func
			return new Func_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).func);
		case 291: //NamedArgFunc
			return new NamedArgFunc_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).namedArgFunc);
		case 292: //CaseExpression
			return new CaseExpression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).caseExpr);
		case 293: //QLPathStartRule
			// Same construction as case 2, so either number starts QLPathStartRule with new, empty
			// locals.
			return new UserStackframeT(Stackframe.nullFrame, new QLPathStartRule_locals(), m_current.m_BP.ptr(), rule_info);
		case 294: //QLPath
			// Reads QLPath2 from the QLPathStartRule_locals made by case 2 or 293. This is the
			// only case here that uses those locals as a parent.
			return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathStartRule_locals)m_current.m_BP.ptr().m_local_base).QLPath2);
		case 295: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).optElse);
		case 296: //WhenExpressionThenList
			return new WhenExpressionThenList_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).cases1);
		case 297: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).expr1);
		case 298: //WhenConditionThenList
			return new WhenConditionThenList_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).cases2);
		case 299: //WhenExpressionThen
			return new WhenExpressionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl2);
		case 300: //WhenExpressionThen
			return new WhenExpressionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl1);
		case 301: //WhenConditionThen
			return new WhenConditionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl2);
		case 302: //WhenConditionThen
			return new WhenConditionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl1);
		case 303: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThen_locals)m_current.m_BP.ptr().m_local_base).expr2);
		case 304: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThen_locals)m_current.m_BP.ptr().m_local_base).expr1);
		case 305: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThen_locals)m_current.m_BP.ptr().m_local_base).expr1);
		case 306: //Condition
			return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThen_locals)m_current.m_BP.ptr().m_local_base).cond1);
		case 307: //IntLiteralWrapper
			return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).int_val);
		case 308: //StringLiteralWrapper
			return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).string_lit);
		case 309: //RealLiteral
			return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).real_lit);
		case 310: //BinaryLiteral
			return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).binary_lit);
		case 311: //DateLiteral
			return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).date_lit);
		case 312: //TimeLiteral
			return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).time_lit);
		case 313: //TimeStampLiteral
			return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).timestamp_lit);
		case 314: //NullLiteral
			return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).null_lit);
		case 315: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);
		case 317: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 318: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_expr);
		case 319: //OptAll
			return new OptAll_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_all);
		case 320: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_expr2);
		case 321: //DISTINCT
			return new DISTINCT_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).d);
		case 322: //AggName
			return new AggName_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_name);
		case 323: //COUNT
			return new COUNT_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).c);
		case 324: //MIN
			return new MIN_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).mi);
		case 325: //MAX
			return new MAX_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).ma);
		case 326: //SUM
			return new SUM_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).su);
		case 327: //AVG
			return new AVG_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).av);
		case 328: //STDDEV
			return new STDDEV_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).std);
		case 329: //VAR
			return new VAR_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).va);
		case 330: //ALL
			return new ALL_action(m_current.m_BP.ptr(), rule_info, ((OptAll_locals)m_current.m_BP.ptr().m_local_base).a);
		case 331: //NamedArgumentList
			return new NamedArgumentList_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).NamedArgumentList);
		case 332: //NamedArgument
			return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 333: //NamedArgumentFuncName
			return new NamedArgumentFuncName_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).func_name);
		case 334: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((NamedArgument_locals)m_current.m_BP.ptr().m_local_base).expr1);
		case 335: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamedArgument_locals)m_current.m_BP.ptr().m_local_base).proc_param_name);
		case 336: //NamedArgument
			return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgumentList_locals)m_current.m_BP.ptr().m_local_base).expr_n);
		case 337: //NamedArgument
			// The first named argument goes to expr and every later one to the shared expr_n
			// object.
			return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgumentList_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 338: //ExpressionList
			return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).list);
		case 339: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 340: //FuncName
			return new FuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).func_name);
		case 341: //annotationDefintionsWithAnnotation
			// annotationDefintions writes its content into defs through
			// annotationDefintionsWithAnnotation. That rule then splits it into definition (case
			// 342) and annotation (case 343).
			return new annotationDefintionsWithAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintions_locals)m_current.m_BP.ptr().m_local_base).defs);
		case 342: //AnnotationDeclaration
			return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals)m_current.m_BP.ptr().m_local_base).definition);
		case 343: //PreAnnotation
			return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals)m_current.m_BP.ptr().m_local_base).annotation);
		case 344: //annotationTypeSpec
			return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);
		case 345: //QualifiedDefId
			return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDeclaration_locals)m_current.m_BP.ptr().m_local_base).name);
		case 346: //AnnotationTypeArray
			return new AnnotationTypeArray_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeArray);
		case 347: //AnnotationTypeNamedOrEnum
			return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);
		case 348: //AnnotationTypeTypeOf
			return new AnnotationTypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeTypeOf);
		case 350: //annotationStructuredType
			return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).type2);
		case 351: //PathSimple
			return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeTypeOf_locals)m_current.m_BP.ptr().m_local_base).id);
		case 354: //AnnotationDefaultClause
			return new AnnotationDefaultClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).def);
		case 355: //annotationEnumClause
			return new annotationEnumClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).enumeration);
		case 356: //AnnotationTypeNamed
			return new AnnotationTypeNamed_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamed);
		case 357: //Expression
			return new Expression_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDefaultClause_locals)m_current.m_BP.ptr().m_local_base).expr);
		case 358: //EnumIdWrapper
			return new EnumIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDefaultClause_locals)m_current.m_BP.ptr().m_local_base).enumVal);
		case 360: //IntLiteralWrapper
			return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).decimals);
		case 361: //IntLiteralWrapper
			return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).length);
		case 362: //AnnotationTypeName
			return new AnnotationTypeName_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).typeName);
		case 363: //annotationStructuredType
			return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).type1);
		case 364: //AnnotationTypeNamedOrEnum
			return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);
		case 365: //AnnotationTypeSpecNoColon
			return new AnnotationTypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeArray_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeSpecNoColon);
		case 366: //TypeName
			return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeName_locals)m_current.m_BP.ptr().m_local_base).typeName);
		case 367: //AnnotationLiteral
			return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals)m_current.m_BP.ptr().m_local_base).lit);
		case 368: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals)m_current.m_BP.ptr().m_local_base).symbol);
		case 370: //annotationTypeSpec
			// annotationTypeSpec and annotationStructuredType call each other (cases 350 and 370).
			// Nested structured annotation types therefore recurse through this table, each level
			// with its own frame's target.
			return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).type);
		case 371: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).name);
		// Numbers without a case of their own, such as 5, 11, 13 or 25, end here.
		default:
			// The assert only rejects values outside 0..371, and only when assertions are enabled.
			// Without them, any unknown number, including a negative one, silently gets the
			// generic frame below.
			assert(frame_num>=0 && frame_num<372);
			// A frame built here has NullFrame locals and no result target. While it sits at the
			// base pointer, no case that casts m_local_base to a rule's locals class may be
			// reached; that cast would fail.
			return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
		}
	}
  /**
   * The short frame number widens to int unchanged. Every case value up to 371 fits in a short.
   */
  protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
	  // The frame is wrapped in a FramePtr, so callers keep the pointer object rather than the
	  // Stackframe itself.
	  return new FramePtr(createFrame0(frame_num, rule_info));
  }
//CHECKSTYLE ON

}
