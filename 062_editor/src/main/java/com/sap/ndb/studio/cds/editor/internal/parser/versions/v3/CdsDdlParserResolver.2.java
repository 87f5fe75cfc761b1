package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IAnnotationDeclaration;
import com.sap.cds.ddl.parser.ast.IAspectDeclaration;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IContextDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEntityDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.IExpressionContainer;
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

/**
 * Holder types for the grammar rules. Each *_attributes class carries a rule's inputs (parent,
 * annots, parentStmts, role) and its result (res, anno and similar). Each *_locals class carries a
 * rule's working state plus one *_attributes instance per sub-rule it refers to. These are inner
 * classes, not static, so an instance can only be created through a resolver instance and keeps a
 * reference to it.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	// General schema statement

	class ContextDeclaration_attributes {
		/**
		 * The annotation and statement lists start as null, not empty. No holder here allocates a
		 * list, so readers must check for null, and the list instance comes from whoever assigns
		 * it.
		 */
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		/**
		 * res stays null until something assigns it, so a null result means no declaration was
		 * stored.
		 */
		IContextDeclaration res = null;
	}

	// access policy statements

	class AccessPolicyComponentDeclaration_attributes {
		IAccessPolicyDeclaration parent = null;
	}

	class RoleDeclaration_attributes {
		List<IPreAnnotation> preAnnotations = null;
		IStatementContainer statementContainer =  null;
	}

	class RuleDeclaration_attributes {
		IRoleDeclaration role =  null;
	}

	class RuleSubquery_attributes {
		IRoleDeclaration parent = null;
		/**
		 * startIndex defaults to 0, which is also a valid position. An index that was never set
		 * cannot be told apart from one at the start.
		 */
		int startIndex = 0;
	}

	class RuleFromClause_attributes {
		IRuleDeclaration rule = null;
	}

	class AspectDeclaration_attributes {
		List<IPreAnnotation> preAnnotations = null;
		IStatementContainer statementContainer = null;
		IRoleDeclaration role = null;
	}

	// general model statements

	class EntityDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IEntityDeclaration res = null;
	}

	class AnnotatedElementDeclarationLoop_attributes {
		IEntityDeclaration res = null;
	}

	class ViewDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IViewDefinition res = null; 
	}

	class AnnotatedElementDeclaration_attributes {
		IComponentDeclaration parent = null;
	}

	class ElementDeclaration_attributes {
		IComponentDeclaration parent = null;
		List<IPreAnnotation> preAnnots = null;
	}

	class Nullability_attributes {
		IElementDeclaration res = null;
	}

	class DefaultClause_attributes {
		IElementDeclaration res = null;
	}

	class ElementModifier_attributes {
		Token keyToken = null;
	}

	class ConstDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IConstDeclaration res = null;
	}

	class ConstValue_attributes {
		IExpression res = null;
	}

	class TypeDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		ITypeDeclaration res = null;
	}

	class StructuredType_attributes {
		IComponentDeclaration res = null;
	}

	class StructuredTypeComponent_attributes {
		IComponentDeclaration res = null;
	}

	/**
	 * One holder serves as both input (parent, preAnnotations) and output (res) for the same rule
	 * invocation.
	 */
	class AnnotatedTypeComponentDeclaration_attributes { //StructuredTypeComponent
		IComponentDeclaration parent = null;
		IElementDeclaration res = null;
		List<IPreAnnotation> preAnnotations = null;
	}

	class TypeComponentDeclaration_attributes {
		IComponentDeclaration parent = null;
		IElementDeclaration res = null;
	}

	/**
	 * TypeSpec and TypeSpecNoColon have the same fields. TypeArray_locals uses the NoColon form
	 * for its element type, and TypeSpecNoColon_locals has no array or association holder.
	 */
	class TypeSpec_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IElementDeclaration res = null;
	}

	class TypeSpecNoColon_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IElementDeclaration res = null;
	}

	/**
	 * TypeTypeOf and TypeNamedOrEnum return an IAttributeDeclaration and TypeAssoc returns an
	 * IAssociationDeclaration. TypeSpec and TypeArray return the wider IElementDeclaration.
	 */
	class TypeTypeOf_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IAttributeDeclaration res = null;
	}

	class TypeArray_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IElementDeclaration res = null;
	}

	class TypeNamedOrEnum_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IAttributeDeclaration res = null;
	}

	class TypeName_attributes {
		IPathExpression res = null;
	}

	class TypeAssoc_attributes {
		IComponentDeclaration parent = null;
		Token def = null;
		IAssociationDeclaration res = null;
	}

	class QualifiedDefId_attributes {
		IPathDeclaration res = null;
	}

	class EnumIdWrapper_attributes {
		Token res = null;
	}

	class DefId_attributes {
		Token res = null;
	}

	// general type query statements

	class PreAnnotation_attributes {
		IPreAnnotation res = null;
	}

	class QLSelectStmtNoOption_attributes {
		ISelectContainer parent = null;
	}

	/**
	 * Carries both the enclosing container and the enclosing select set, next to the select
	 * statement itself.
	 */
	class QLSubqueryElementary_attributes {
		ISelectContainer parent = null;
		IViewSelectSet parentSelectSet = null;
		IViewSelect selectStmt = null;
	}

	class QLPath_attributes {
		IPathExpression res = null;
	}

	class PathSimple_attributes {
		IPathExpression res = null;
	}

	/**
	 * select is the input the clause attaches to, and res is the resulting expression container,
	 * null until assigned.
	 */
	class WhereClause_attributes {
		IViewSelect select = null;
		IExpressionContainer res = null;
	}

	class Expression_attributes {
		IExpression res = null;
	}

	class AnnotationDeclaration_attributes {
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IAnnotationDeclaration anno = null;
	}

	class ELEMENT_attributes {
		Token name = null;
	}

	class KEY_attributes {
		Token name = null;
	}

	class NOT_attributes {
		Token name = null;
	}

	class NULL_attributes {
		Token name = null;
	}

	/**
	 * The constructor allocates one holder for every declaration kind, whichever kind the
	 * component turns out to be. Every holder field is therefore non-null from construction, while
	 * stmts is left null.
	 */
	class ContextComponentDeclaration_locals {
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
	 */
	class AccessPolicyComponentDeclaration_locals {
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
	 */
	class RoleDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		int subElementStartIndex = 0;
		IRoleDeclaration role = null;
		QualifiedDefId_attributes id;
		RuleDeclaration_attributes RuleDeclaration;

		RoleDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.RuleDeclaration = new RuleDeclaration_attributes();
		}
	}

	class RuleDeclaration_locals {
		int startIndex = 0;
		RuleSubquery_attributes rule;
		AspectDeclaration_attributes a_decl;

		RuleDeclaration_locals () {
			this.rule = new RuleSubquery_attributes();
			this.a_decl = new AspectDeclaration_attributes();
		}
	}

	class RuleSubquery_locals {
		int endIndex = 0;
		IRuleDeclaration rule = null;
		RuleFromClause_attributes from;
		WhereClause_attributes where;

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
		QLPath_attributes path1;
		QLPath_attributes path2;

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
		QualifiedDefId_attributes id;
		QLSubqueryElementary_attributes ql_query_decl;

		AspectDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.ql_query_decl = new QLSubqueryElementary_attributes();
		}
	}

	// general model statements

	class EntityDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop;

		EntityDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
		}
	}

	class AnnotatedElementDeclarationLoop_locals {
		AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;

		AnnotatedElementDeclarationLoop_locals () {
			this.AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
		}
	}

	class ViewDeclaration_locals {
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		QLSelectStmtNoOption_attributes QLSelectStmtNoOption;

		ViewDeclaration_locals () {
			this.id = new QualifiedDefId_attributes();
			this.QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();
		}
	}

	class AnnotatedElementDeclaration_locals {
		List<IPreAnnotation> preAnnotations = null;
		ElementDeclaration_attributes ElementDeclaration;
		PreAnnotation_attributes annot;

		AnnotatedElementDeclaration_locals () {
			this.ElementDeclaration = new ElementDeclaration_attributes();
			this.annot = new PreAnnotation_attributes();
		}
	}

	/**
	 * Each sub-rule (identifier, type, nullability, default, element keyword, modifiers) gets its
	 * own holder. Results from one cannot leak into another.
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

}
