/*
 * Names rules of the CDS DDL grammar as strings and defines the code completion types used by the
 * editor. DdlParserFactoryRespectingBackendVersion passes START_SYNTAX_COLORING_RULE_NAME to
 * setStartRuleName, so a rule is referred to by the string value, not by the constant's name. Each
 * completion type wraps an integer in its own DdlCodeCompletionType instance.
 * HanaDdlCodeCompletion returns no replacement for WARNING_TYPE and LOADING_TYPE.
 */
package com.sap.ndb.studio.cds.editor.internal.parser.versions;

import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal.DdlCodeCompletionType;

public interface IBaseCdsDdlParserConstants {

	/**
	 * A constant's name and its value differ in form, e.g. PATH_NAME_RULE holds "PathName", so
	 * searches for a rule should use the value.
	 */
	public final static String VIEW_DECLARATION_RULE_NAME = "ViewDeclaration";
	public final static String START_RULE_NAME = "START";
	public final static String START2_RULE_NAME = "START2";
	/**
	 * Set as the start rule of every parser that createParser in
	 * DdlParserFactoryRespectingBackendVersion builds.
	 */
	public static final String START_SYNTAX_COLORING_RULE_NAME = "START_SYNTAX_COLORING";
	public static final String NEVER_MATCH_RULE_RULE_NAME = "NEVER_MATCH_RULE";
	public final static String ENTITY_RULE_NAME = "ENTITY";
	public final static String PATH_NAME_RULE = "PathName";
	public final static String PATH_GENERIC_RULE = "PathGeneric";
	public final static String TOP_LEVEL_DECLARATION_RULE_NAME = "TopLevelDeclaration";
	public final static String CONTEXT_COMPONENT_DECLARATION_RULE_NAME = "ContextComponentDeclaration";
	public final static String MAIN_ARTIFACT_LIST_RULE_NAME = "MainArtifactList";
	public final static String ENTITY_DECLARATION_RULE_NAME = "EntityDeclaration";
	public final static String CONTEXT_DECLARATION_RULE_NAME = "ContextDeclaration";
	public final static String ANNOTATION_VALUE_RULE_NAME = "AnnotationValue";
	public final static String RECORD_VALUE_RULE_NAME = "RecordValue";
	/**
	 * Several constants here lack the RULE_NAME suffix, such as RECORD_COMPONENT, but they hold
	 * rule names in the same way.
	 */
	public final static String RECORD_COMPONENT = "RecordComponent";
	public final static String ANNOTATION_ARRAY_VALUE = "ArrayValue";
	public final static String PRE_ANNOTATION = "PreAnnotation";
	public final static String ANNOTATION_ID = "AnnotationId";
	public final static String TYPE_SPEC_RULE_NAME = "TypeSpec";
	public static final String TYPE_TYPE_OF_RULE_NAME = "TypeTypeOf";
	public static final String TYPE_NAME_RULE = "TypeName";
	public static final String ANNOTATION_TYPE_NAME_RULE = "AnnotationTypeName";
	/**
	 * Holds the same string as TYPE_ASSOC further down, so both constants name "TypeAssoc".
	 */
	public static final String TYPE_ASSOC_RULE_NAME = "TypeAssoc";
	public static final String STRUCTURED_TYPE_RULE_NAME = "StructuredType";
	public static final String ASSOCIATION_ON_CONDITION_RULE_NAME = "AssociationOnCondition";
	public static final String FROM_CLAUSE_RULE_NAME = "FromClause";
	public static final String TABLE_PATH_ALIAS_RULE_NAME = "TablePathAlias";
	public static final String TABLE_PATH = "TablePath";
	public static final String TABLE = "Table";
	public static final String QL_PATH_LIST_SELECT_ITEM_RULE_NAME = "QLPathListSelectItem";
	public static final String QL_SELECT_ITEM_RULE_NAME = "QLSelectItem";
	public static final String QL_PATH_LIST_SELECT_ITEM_ALIAS = "QLPathListSelectItemAlias";
	public static final String WHERE_CLAUSE_RULE_NAME = "WhereClause";
	public static final String GROUP_BY_CLAUSE_RULE_NAME = "GroupByClause";
	public static final String ORDER_BY_CLAUSE_RULE_NAME = "OrderByClause";
	public static final String QL_SELECT_LIST = "QLSelectList";
	public static final String QL_SELECT_CLAUSE = "QLSelectClause";
	public static final String AGG = "Agg";
	public static final String ANNOTATED_QLSELECT_ITEM = "AnnotatedQLSelectItem";

	public static final String ANNOTATED_ELEMENT_DECLARATION = "AnnotatedElementDeclaration";
	public static final String ID_WRAPPER = "IdWrapper";
	public static final String IN_PREDICATE = "InPredicate";
	public static final String TYPE_COMPONENT_DECLARATION = "TypeComponentDeclaration";
	public static final String CONST_DECLARATION = "ConstDeclaration";
	public static final String QL_PATH = "QLPath";
	public static final String CONDITION_TERM = "ConditionTerm";
	/**
	 * Duplicates TYPE_ASSOC_RULE_NAME; changing only one of them would make the two name different
	 * rules.
	 */
	public static final String TYPE_ASSOC = "TypeAssoc";
	public static final String ASSOC_FOREIGN_KEY_OR_JOIN_CONDITION = "AssocForeignKeyOrJoinCondition";
	public static final String TYPE_DECLARATION = "TypeDeclaration";
	public static final String ASSOCIATION_FOREIGN_KEYS = "AssociationForeignKeys";
	public static final String TYPE_NAMED = "TypeNamed";
	public static final String ELEMENT_DECLARATION = "ElementDeclaration";
	public static final String ASSOCIATION_FOREIGN_KEY_ELEMENT = "AssociationForeignKeyElement";
	public static final String CONDITION_AND = "ConditionAnd";
	public static final String OPT_ASC_DESC = "OptAscDesc";
	public static final String EXPRESSION = "Expression";
	public static final String EXPRESSION_LIST = "ExpressionList";
	public static final String PREDICATE_LEFT_IS_EXPRESSION = "PredicateLeftIsExpression";
	public static final String STRUCTURED_TYPE_COMPONENT = "StructuredTypeComponent";
	public static final String ENUM_VALUE_DECLARATION = "EnumValueDeclaration";
	public static final String ANNOTATED_ELEMENT_DECLARATION_LOOP = "AnnotatedElementDeclarationLoop";
	public static final String ANNOTATION_DECLARATION = "AnnotationDeclaration";
	/**
	 * Unlike the surrounding values, this one and ANNOTATION_TYPE_SPEC begin lower-case; the case
	 * is part of the value.
	 */
	public final static String ANNOTATION_STRUCTURED_TYPE = "annotationStructuredType";
	public final static String ANNOTATION_TYPE_SPEC = "annotationTypeSpec";
	public final static String EXPR_TERM = "ExprTerm";
	public final static String DEFAULT_CLAUSE = "DefaultClause";
	public final static String ANNOTATION_DEFAULT_CLAUSE = "AnnotationDefaultClause";
	public final static String USING_DIRECTIVE = "UsingDirective";
	public final static String NAMESPACE_PATH = "NamespacePath";
	public final static String USING_PATH = "UsingPath";
	public final static String NAMED_ARG_FUNC = "NamedArgFunc";
	/**
	 * Holds the word "Colon", not the ':' character that HanaDdlCodeCompletion puts in front of
	 * the text for scoped proposals.
	 */
	public final static String COLON = "Colon";

	public final static String DEF_ID_RULE_NAME = "DefId";
	public final static String CDS_ALIAS_RULE_NAME = "CdsAlias";
	public final static String CONST_VALUE_RULE_NAME = "ConstValue";
	public final static String ADHOC_ELEMENT_DECLARATION_RULE_NAME = "AdhocElementDeclaration";
	public final static String ADHOC_DECLARATION_BLOCK = "AdhocDeclarationBlock";
	public final static String QL_SUBQUERY_ELEMENTARY = "QLSubqueryElementary";
	public final static String ACCESS_POLICY_DECLARATION = "AccessPolicyDeclaration";
	public final static String ACCESS_POLICY_COMPONENT_DECLARATION = "AccessPolicyComponentDeclaration";
	public final static String ROLE_DECLARATION = "RoleDeclaration";
	public final static String RULE_FROM_CLAUSE = "RuleFromClause";
	public final static String RULE_SUBQUERY = "RuleSubquery";
	public static final String ASPECT_EXPRESSION = "AspectExpression";
	public static final String ASPECT_DECLARATION = "AspectDeclaration";
	public final static String EXPR_ALIAS = "ExprAlias";

	public final static String QL_PATH_STARTRULE = "QLPathStartRule";

	// Code Completion Types

	public static final DdlCodeCompletionType WARNING_TYPE = new DdlCodeCompletionType(
			299); // Should be < 300!

	/**
	 * Together with WARNING_TYPE, this is the type for which calculateReplacementInformation
	 * returns null.
	 */
	public final static DdlCodeCompletionType LOADING_TYPE = new DdlCodeCompletionType(
			300);

	/**
	 * Eight constants from ELEMENT_TYPE to ASPECT_TYPE carry 499, all except CONTEXT_TYPE. Each is
	 * a separate instance, so the number alone does not tell them apart.
	 */
	public final static DdlCodeCompletionType ELEMENT_TYPE = new DdlCodeCompletionType(
			499);

	public static final DdlCodeCompletionType ALIAS_TYPE = new DdlCodeCompletionType(
			499);

	public static final DdlCodeCompletionType TYPE_TYPE = new DdlCodeCompletionType(
			499);

	public static final DdlCodeCompletionType ENTITY_TYPE = new DdlCodeCompletionType(
			499);

	public static final DdlCodeCompletionType CONST_TYPE = new DdlCodeCompletionType(
			499);

	/**
	 * The only completion type defined here with 599.
	 */
	public static final DdlCodeCompletionType CONTEXT_TYPE = new DdlCodeCompletionType(
			599);

	public static final DdlCodeCompletionType VIEW_TYPE = new DdlCodeCompletionType(
			499);

	public static final DdlCodeCompletionType ASSOC_TYPE = new DdlCodeCompletionType(
			499);

	public static final DdlCodeCompletionType ASPECT_TYPE = new DdlCodeCompletionType(
			499);
}
