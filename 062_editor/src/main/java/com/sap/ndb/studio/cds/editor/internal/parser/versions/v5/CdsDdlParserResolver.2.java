package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
import com.sap.cds.ddl.parser.ast.IIncludedRole;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleDeclaration;
import com.sap.cds.ddl.parser.ast.IRuleFromClause;
import com.sap.cds.ddl.parser.ast.ISelectContainer;
import com.sap.cds.ddl.parser.ast.IStatementContainer;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.Token;
import java.util.List;

/*
 * Attribute and local-variable holder classes used by the parser rules
 * for declarations, types, indexes, literals and selects.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Holders named *_attributes group the fields exchanged with one parser rule, and a field
	 * called res holds that rule's result. They are non-static inner classes, so every instance
	 * keeps a reference to the enclosing resolver and can only be created through one.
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

	class RuleIncludedRole_attributes {
		IRoleDeclaration parent;
	}

	/**
	 * Like EntityElements_attributes, this holder takes startIndex from its caller instead of
	 * working it out itself. It reads 0 until set, and 0 is also a legal value, so nothing here
	 * marks it as unset.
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

	class QualifiedDefId_attributes {
		IPathDeclaration res;
	}

	/**
	 * These wrapper holders keep only a Token in res and no parsed value. Turning the text into a
	 * number or string is up to whoever reads it.
	 */
	class IdWrapper_attributes {
		Token res;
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

	class DefId_attributes {
		Token res;
	}

	class PreAnnotation_attributes {
		IPreAnnotation res;
	}

	class QLSelectStmtNoOption_attributes {
		ISelectContainer parent;
	}

	class QLSubqueryElementary_attributes {
		ISelectContainer parent;
		IViewSelectSet parentSelectSet;
		IViewSelect selectStmt;
	}

	class QLPath_attributes {
		IPathExpression res;
	}

	class PathSimple_attributes {
		IPathExpression res;
	}

	class WhereClause_attributes {
		IExpressionContainer res;
		IViewSelect select;
	}

	class OptAscDesc_attributes {
		Token res;
	}

	class Expression_attributes {
		IExpression res;
	}

	class AnnotationDeclaration_attributes {
		IAnnotationDeclaration anno;
		List<IPreAnnotation> annots;
		List<IDdlStatement> parentStmts;
	}

	/**
	 * Keyword holders keep the keyword's own Token in name and nothing else.
	 */
	class ELEMENT_attributes {
		Token name;
	}

	class KEY_attributes {
		Token name;
	}

	class NOT_attributes {
		Token name;
	}

	class NULL_attributes {
		Token name;
	}

	/**
	 * Holders named *_locals keep per-call state for one rule. Every nested holder is created
	 * together with the object, so it is non-null from construction. int fields start at 0, and
	 * List and AST references start at null until assigned.
	 */
	class TopLevelDeclaration_locals {

		AccessPolicyDeclaration_attributes AccessPolicyDeclaration = new AccessPolicyDeclaration_attributes();
		MainArtifactDefinition_attributes MainArtifactDefinition = new MainArtifactDefinition_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
	}

	class MainArtifactList_locals {

		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
		MainArtifactDefinition_attributes def = new MainArtifactDefinition_attributes();
	}

	class ContextDeclaration_locals {

		MainArtifactList_attributes MainArtifactList = new MainArtifactList_attributes();
		/**
		 * startIndex and endIndex are plain ints that read 0 until set. A start of 0 cannot be
		 * told apart from one that was never written.
		 */
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		int startIndex;
	}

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
	}

	class AccessPolicyDeclaration_locals {

		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		AccessPolicyComponentDeclaration_attributes n2 = new AccessPolicyComponentDeclaration_attributes();
		IAccessPolicyDeclaration res;
		int startIndex;
	}

	class AccessPolicyComponentDeclaration_locals {

		AspectDeclaration_attributes a_decl = new AspectDeclaration_attributes();
		PreAnnotation_attributes annotation = new PreAnnotation_attributes();
		/**
		 * Unlike the holders next to it, preAnnotations is not created up front and stays null
		 * until assigned.
		 */
		List<IPreAnnotation> preAnnotations;
		RoleDeclaration_attributes r_decl = new RoleDeclaration_attributes();
	}

	class RoleDeclaration_locals {

		RuleDeclaration_attributes RuleDeclaration = new RuleDeclaration_attributes();
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		IRoleDeclaration role;
		int startIndex;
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
	}

	class RuleIncludedRole_locals {

		int endIndex;
		IIncludedRole includedRole;
		PathSimple_attributes role = new PathSimple_attributes();
		int startIndex;
	}

	class RuleSubquery_locals {

		int endIndex;
		RuleFromClause_attributes from = new RuleFromClause_attributes();
		IRuleDeclaration rule;
		WhereClause_attributes where = new WhereClause_attributes();
	}

	class RuleFromClause_locals {

		IRuleFromClause from;
		/**
		 * These are two separate path holders, so path1 still holds its own value after path2 is
		 * filled.
		 */
		QLPath_attributes path1 = new QLPath_attributes();
		QLPath_attributes path2 = new QLPath_attributes();
	}

	class AspectDeclaration_locals {

		IAspectDeclaration aspect;
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		QLSubqueryElementary_attributes ql_query_decl = new QLSubqueryElementary_attributes();
		int startIndex;
	}

	class EntityDeclaration_locals {

		EntityElements_attributes en = new EntityElements_attributes();
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		int startIndex;
	}

	class EntityElements_locals {

		AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
	}

	class IndexDefinition_locals {

		DefId_attributes name = new DefId_attributes();
		OptAscDesc_attributes ord = new OptAscDesc_attributes();
	}

	class PathWithOrder_locals {

		IdWrapper_attributes id1 = new IdWrapper_attributes();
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
	}

	class ViewDeclaration_locals {

		QLSelectStmtNoOption_attributes QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		int startIndex;
	}

	class AnnotatedElementDeclaration_locals {

		ElementDeclaration_attributes ElementDeclaration = new ElementDeclaration_attributes();
		PreAnnotation_attributes annot = new PreAnnotation_attributes();
		List<IPreAnnotation> preAnnotations;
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
	}

	class Nullability_locals {

		NOT_attributes no = new NOT_attributes();
		NULL_attributes nu = new NULL_attributes();
	}

	class DefaultClause_locals {

		EnumIdWrapper_attributes enumVal = new EnumIdWrapper_attributes();
		Expression_attributes expr = new Expression_attributes();
	}

	class ElementModifier_locals {

		KEY_attributes key = new KEY_attributes();
	}

	class ConstDeclaration_locals {

		int endIndex;
		ConstValue_attributes expr = new ConstValue_attributes();
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		int startIndex;
		TypeSpec_attributes type = new TypeSpec_attributes();
	}

	class ConstValue_locals {

		Expression_attributes exp = new Expression_attributes();
	}

	class EnumValueDeclaration_locals {

		int endIndex;
		Expression_attributes expr = new Expression_attributes();
		DefId_attributes id = new DefId_attributes();
		int startIndex;
	}

	class TypeDeclaration_locals {

		StructuredType_attributes StructuredType = new StructuredType_attributes();
		int endIndex;
		QualifiedDefId_attributes id = new QualifiedDefId_attributes();
		int startIndex;
		TypeSpec_attributes typespec = new TypeSpec_attributes();
	}

	class StructuredType_locals {

		StructuredTypeComponent_attributes StructuredTypeComponent = new StructuredTypeComponent_attributes();
	}

	class StructuredTypeComponent_locals {

		AnnotatedTypeComponentDeclaration_attributes typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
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

	class TypeName_locals {

		PathSimple_attributes id = new PathSimple_attributes();
	}

	class AssociationForeignKeys_locals {

		AssociationForeignKeyElement_attributes r = new AssociationForeignKeyElement_attributes();
	}

	class AssociationForeignKeyElement_locals {

		/**
		 * k1 and kn are distinct holders. kn is a single holder, so repeated fills leave only the
		 * latest value.
		 */
		PathWithAlias_attributes k1 = new PathWithAlias_attributes();
		PathWithAlias_attributes kn = new PathWithAlias_attributes();
	}

}
