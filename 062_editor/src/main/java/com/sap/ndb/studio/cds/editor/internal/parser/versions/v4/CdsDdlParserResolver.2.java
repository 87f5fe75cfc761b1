package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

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
import com.sap.cds.ddl.parser.ast.IUsingDirective;
import com.sap.cds.ddl.parser.ast.IViewDefinition;
import com.sap.cds.ddl.parser.ast.IViewSelect;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.Token;
import java.util.List;

/**
 * Each nested class is a non-static inner class, so an instance keeps a reference to the enclosing
 * parser and can only be created through a parser instance. The attributes classes are the values
 * a rule exchanges with whoever invokes it. The locals classes are the working state of one rule
 * run, holding the attributes objects of the sub-rules it invokes.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	// Attribute and local-variable holders for the parser rules

	class UsingDirective_attributes
	{
		/**
		 * Every attributes field starts as null or 0. If a rule fails, or if the input takes
		 * another alternative, the field stays that way, so read a result only after a null check.
		 */
		IUsingDirective res = null;
	};

	class UsingPath_attributes
	{
		IPathExpression res = null;
	};

	class ContextDeclaration_attributes
	{
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IContextDeclaration res = null;
	};

	class ContextComponentDeclaration_attributes
	{
		List<IPreAnnotation> preAnnotations = null;
		IContextDeclaration context = null;
	};

	class AccessPolicyDeclaration_attributes
	{
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IAccessPolicyDeclaration res = null;
	};

	class AccessPolicyComponentDeclaration_attributes
	{
		IAccessPolicyDeclaration parent = null;
	};

	class RoleDeclaration_attributes
	{
		List<IPreAnnotation> preAnnotations = null;
		IStatementContainer statementContainer = null;
	};

	class RuleDeclaration_attributes
	{
		IRoleDeclaration role = null;
	};

	class RuleIncludedRole_attributes
	{
		IRoleDeclaration parent = null;
	};

	class RuleSubquery_attributes
	{
		IRoleDeclaration parent = null;
		/**
		 * startIndex is an attribute here, not a local, so its value comes from the invoking rule
		 * rather than being recorded inside this one.
		 */
		int startIndex = 0;
	};

	class RuleFromClause_attributes
	{
		IRuleDeclaration rule = null;
	};

	class AspectDeclaration_attributes
	{
		List<IPreAnnotation> preAnnotations = null;
		IStatementContainer statementContainer = null;
		IRoleDeclaration role = null;
	};

	class EntityDeclaration_attributes
	{
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IEntityDeclaration res = null;
	};

	class AnnotatedElementDeclarationLoop_attributes
	{
		IEntityDeclaration res = null;
	};

	class ViewDeclaration_attributes
	{
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IViewDefinition res = null;
	};

	class AnnotatedElementDeclaration_attributes
	{
		IComponentDeclaration parent = null;
	};

	class ElementDeclaration_attributes
	{
		IComponentDeclaration parent = null;
		List<IPreAnnotation> preAnnots = null;
	};

	class Nullability_attributes
	{
		/**
		 * res is typed as the element declaration itself rather than as a separate nullability
		 * value.
		 */
		IElementDeclaration res = null;
	};

	class DefaultClause_attributes
	{
		/**
		 * Like Nullability, res here is the element declaration node, not the default expression;
		 * the expression is kept in DefaultClause_locals.
		 */
		IElementDeclaration res = null;
	};

	class ElementModifier_attributes
	{
		/**
		 * keyToken stays null when no modifier was matched, so null means the element is not
		 * marked as a key.
		 */
		Token keyToken = null;
	};

	class ConstDeclaration_attributes
	{
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IConstDeclaration res = null;
	};

	class ConstValue_attributes
	{
		IExpression res = null;
	};

	class TypeDeclaration_attributes
	{
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		ITypeDeclaration res = null;
	};

	class StructuredType_attributes
	{
		IComponentDeclaration res = null;
	};

	class StructuredTypeComponent_attributes
	{
		IComponentDeclaration res = null;
	};

	class AnnotatedTypeComponentDeclaration_attributes
	{
		IComponentDeclaration parent = null;
		/**
		 * This holder carries the parent component in and the built element out. The two slots are
		 * distinct, so filling res does not touch parent.
		 */
		IElementDeclaration res = null;
		List<IPreAnnotation> preAnnotations = null;
	};

	/**
	 * def is a token while parent and res are tree nodes. All three start null, and each has to be
	 * checked independently.
	 */
	class TypeSpec_attributes
	{
		IComponentDeclaration parent = null;
		Token def = null;
		IElementDeclaration res = null;
	};

	class NamespacePath_attributes
	{
		/**
		 * The built path and the first identifier token are kept separately. firstId can be set
		 * even when path is still null.
		 */
		IPathDeclaration path = null;
		Token firstId = null;
	};

	class QualifiedDefId_attributes
	{
		IPathDeclaration res = null;
	};

	class IdWrapper_attributes
	{
		Token res = null;
	};

	class EnumIdWrapper_attributes
	{
		Token res = null;
	};

	class DefId_attributes
	{
		Token res = null;
	};
	class PreAnnotation_attributes
	{
		IPreAnnotation res = null;
	};
	class QLSelectStmtNoOption_attributes
	{
		ISelectContainer parent = null;
	};
	class QLSubqueryElementary_attributes
	{
		ISelectContainer parent = null;
		IViewSelectSet parentSelectSet = null;
		IViewSelect selectStmt = null;
	};
	class QLPath_attributes
	{
		IPathExpression res = null;
	};
	class PathGeneric_attributes
	{
		IPathExpression path = null;
	};
	class PathSimple_attributes
	{
		IPathExpression res = null;
	};
	class WhereClause_attributes
	{
		IViewSelect select = null;
		IExpressionContainer res = null;
	};
	class OptAscDesc_attributes
	{
		Token res = null;
	};
	class Expression_attributes
	{
		IExpression res = null;
	};
	class AnnotationDeclaration_attributes
	{
		List<IPreAnnotation> annots = null;
		List<IDdlStatement> parentStmts = null;
		IAnnotationDeclaration anno = null;
	};
	/**
	 * The keyword holders ELEMENT, KEY, NOT and NULL keep only the matched token in name. They do
	 * not create a tree node of their own.
	 */
	class ELEMENT_attributes
	{
		Token name = null;
	};
	class KEY_attributes
	{
		Token name = null;
	};
	class NOT_attributes
	{
		Token name = null;
	};
	class NULL_attributes
	{
		Token name = null;
	};
	class UsingDirectiveList_locals
	{
		UsingDirective_attributes directive;
		/**
		 * The nested holder is built in the constructor, so this field is never null even before
		 * the sub-rule runs; only the values inside it can be null.
		 */
		UsingDirectiveList_locals()
		{
			this.directive = new UsingDirective_attributes();
		}
	};

	class UsingDirective_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		UsingPath_attributes path;
		IdWrapper_attributes alias;
		UsingDirective_locals()
		{
			this.path = new UsingPath_attributes();
			this.alias = new IdWrapper_attributes();
		}
	};

	class UsingPath_locals
	{
		IdWrapper_attributes id_1;
		NamespacePath_attributes NamespacePath;
		PathGeneric_attributes PathGeneric;
		UsingPath_locals()
		{
			this.id_1 = new IdWrapper_attributes();
			this.NamespacePath = new NamespacePath_attributes();
			this.PathGeneric = new PathGeneric_attributes();
		}
	};
	class TopLevelDeclaration_locals
	{
		ContextDeclaration_attributes c_decl;
		AccessPolicyDeclaration_attributes AccessPolicyDeclaration;
		EntityDeclaration_attributes e_decl;
		ViewDeclaration_attributes v_decl;
		TypeDeclaration_attributes t_decl;
		ConstDeclaration_attributes co_decl;
		AnnotationDeclaration_attributes annot_decl;
		PreAnnotation_attributes annotation;
		/**
		 * All eight holders are built even though one top-level declaration matches only one
		 * alternative. The untaken ones keep their null results, so a non-null holder does not
		 * mean its rule matched.
		 */
		TopLevelDeclaration_locals()
		{
			this.c_decl = new ContextDeclaration_attributes();
			this.AccessPolicyDeclaration = new AccessPolicyDeclaration_attributes();
			this.e_decl = new EntityDeclaration_attributes();
			this.v_decl = new ViewDeclaration_attributes();
			this.t_decl = new TypeDeclaration_attributes();
			this.co_decl = new ConstDeclaration_attributes();
			this.annot_decl = new AnnotationDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	};

	class ContextDeclaration_locals
	{
		/**
		 * startIndex and endIndex default to 0, which a real position can also be, so a value of 0
		 * does not show that the range was recorded.
		 */
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		ContextComponentDeclaration_attributes ContextComponentDeclaration;
		ContextDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
		}
	};

	class ContextComponentDeclaration_locals
	{
		/**
		 * stmts starts null, so a context with no components leaves it null rather than empty.
		 */
		List<IDdlStatement> stmts = null;
		ContextDeclaration_attributes c_decl;
		TypeDeclaration_attributes t_decl;
		EntityDeclaration_attributes e_decl;
		ViewDeclaration_attributes v_decl;
		ConstDeclaration_attributes co_decl;
		AnnotationDeclaration_attributes annot_decl;
		PreAnnotation_attributes annotation;
		ContextComponentDeclaration_locals()
		{
			this.c_decl = new ContextDeclaration_attributes();
			this.t_decl = new TypeDeclaration_attributes();
			this.e_decl = new EntityDeclaration_attributes();
			this.v_decl = new ViewDeclaration_attributes();
			this.co_decl = new ConstDeclaration_attributes();
			this.annot_decl = new AnnotationDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	};

	class AccessPolicyDeclaration_locals
	{
		/**
		 * This res is a local slot of the same type as the res in
		 * AccessPolicyDeclaration_attributes. It becomes the rule's result only if it is copied
		 * there.
		 */
		IAccessPolicyDeclaration res = null;
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		AccessPolicyComponentDeclaration_attributes n2;
		AccessPolicyDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.n2 = new AccessPolicyComponentDeclaration_attributes();
		}
	};

	class AccessPolicyComponentDeclaration_locals
	{
		/**
		 * preAnnotations starts null. A component with no leading annotation leaves it null, and
		 * code reading it has to allow for that.
		 */
		List<IPreAnnotation> preAnnotations = null;
		RoleDeclaration_attributes r_decl;
		AspectDeclaration_attributes a_decl;
		PreAnnotation_attributes annotation;
		AccessPolicyComponentDeclaration_locals()
		{
			this.r_decl = new RoleDeclaration_attributes();
			this.a_decl = new AspectDeclaration_attributes();
			this.annotation = new PreAnnotation_attributes();
		}
	};

	class RoleDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		/**
		 * subElementStartIndex is kept apart from startIndex, so recording the start of a nested
		 * part does not lose the start of the role itself.
		 */
		int subElementStartIndex = 0;
		IRoleDeclaration role = null;
		QualifiedDefId_attributes id;
		RuleDeclaration_attributes RuleDeclaration;
		RoleDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.RuleDeclaration = new RuleDeclaration_attributes();
		}
	};

	class RuleDeclaration_locals
	{
		int startIndex = 0;
		RuleSubquery_attributes rule;
		RuleIncludedRole_attributes incl;
		AspectDeclaration_attributes a_decl;
		RuleDeclaration_locals()
		{
			this.rule = new RuleSubquery_attributes();
			this.incl = new RuleIncludedRole_attributes();
			this.a_decl = new AspectDeclaration_attributes();
		}
	};

	class RuleIncludedRole_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		IIncludedRole includedRole = null;
		PathSimple_attributes role;
		RuleIncludedRole_locals()
		{
			this.role = new PathSimple_attributes();
		}
	};

	class RuleSubquery_locals
	{
		int endIndex = 0;
		IRuleDeclaration rule = null;
		RuleFromClause_attributes from;
		WhereClause_attributes where;
		RuleSubquery_locals()
		{
			this.from = new RuleFromClause_attributes();
			this.where = new WhereClause_attributes();
		}
	};

	class RuleFromClause_locals
	{
		/**
		 * from is a local slot for the from-clause node, separate from the path holders that feed
		 * it.
		 */
		IRuleFromClause from = null;
		/**
		 * path1 and path2 are distinct holders, so filling the second path cannot overwrite the
		 * result of the first.
		 */
		QLPath_attributes path1;
		QLPath_attributes path2;
		RuleFromClause_locals()
		{
			this.path1 = new QLPath_attributes();
			this.path2 = new QLPath_attributes();
		}
	};

	class AspectDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		IAspectDeclaration aspect = null;
		QualifiedDefId_attributes id;
		QLSubqueryElementary_attributes ql_query_decl;
		AspectDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.ql_query_decl = new QLSubqueryElementary_attributes();
		}
	};

	class EntityDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop;
		EntityDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
		}
	};

	class IndexDefinition_locals
	{
		DefId_attributes name;
		OptAscDesc_attributes ord;
		IndexDefinition_locals()
		{
			this.name = new DefId_attributes();
			this.ord = new OptAscDesc_attributes();
		}
	};

	class PathWithOrder_locals
	{
		IdWrapper_attributes id1;
		PathWithOrder_locals()
		{
			this.id1 = new IdWrapper_attributes();
		}
	};

	class KeyList_locals
	{
		/**
		 * id1 and idn are separate holders, so the first key cannot be overwritten by later ones.
		 * idn is a single object, so if it is filled for several entries, each fill replaces the
		 * previous one, and only the last remains unless it is copied out in between.
		 */
		IdWrapper_attributes id1;
		IdWrapper_attributes idn;
		KeyList_locals()
		{
			this.id1 = new IdWrapper_attributes();
			this.idn = new IdWrapper_attributes();
		}
	};

	class SeriesPeriod_locals
	{
		IdWrapper_attributes id0;
		/**
		 * Three distinct holders keep the three identifiers of a series period apart; reusing one
		 * holder would leave only the last identifier.
		 */
		IdWrapper_attributes id1;
		IdWrapper_attributes id2;
		SeriesPeriod_locals()
		{
			this.id0 = new IdWrapper_attributes();
			this.id1 = new IdWrapper_attributes();
			this.id2 = new IdWrapper_attributes();
		}
	};

	class AnnotatedElementDeclarationLoop_locals
	{
		AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;
		AnnotatedElementDeclarationLoop_locals()
		{
			this.AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
		}
	};

	class ViewDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		QLSelectStmtNoOption_attributes QLSelectStmtNoOption;
		ViewDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.QLSelectStmtNoOption = new QLSelectStmtNoOption_attributes();
		}
	};

	class AnnotatedElementDeclaration_locals
	{
		/**
		 * preAnnotations starts null here as well, so an element with no leading annotations has a
		 * null list, not an empty one.
		 */
		List<IPreAnnotation> preAnnotations = null;
		ElementDeclaration_attributes ElementDeclaration;
		PreAnnotation_attributes annot;
		AnnotatedElementDeclaration_locals()
		{
			this.ElementDeclaration = new ElementDeclaration_attributes();
			this.annot = new PreAnnotation_attributes();
		}
	};

	class ElementDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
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
	};

	class Nullability_locals
	{
		NULL_attributes nu;
		/**
		 * nu and no are separate holders, so both NOT and NULL can be recorded for one clause
		 * without one replacing the other.
		 */
		NOT_attributes no;
		Nullability_locals()
		{
			this.nu = new NULL_attributes();
			this.no = new NOT_attributes();
		}
	};

	class DefaultClause_locals
	{
		Expression_attributes expr;
		/**
		 * expr and enumVal are both allocated, but a default value fills at most one of them. The
		 * other keeps a null result, so check both before assuming there is no default.
		 */
		EnumIdWrapper_attributes enumVal;
		DefaultClause_locals()
		{
			this.expr = new Expression_attributes();
			this.enumVal = new EnumIdWrapper_attributes();
		}
	};

	class ElementModifier_locals
	{
		KEY_attributes key;
		ElementModifier_locals()
		{
			this.key = new KEY_attributes();
		}
	};

	class ConstDeclaration_locals
	{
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
	};

	class ConstValue_locals
	{
		Expression_attributes exp;
		ConstValue_locals()
		{
			this.exp = new Expression_attributes();
		}
	};

	class EnumValueDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		Expression_attributes expr;
		EnumValueDeclaration_locals()
		{
			this.id = new DefId_attributes();
			this.expr = new Expression_attributes();
		}
	};

	class TypeDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		QualifiedDefId_attributes id;
		StructuredType_attributes StructuredType;
		TypeSpec_attributes typespec;
		TypeDeclaration_locals()
		{
			this.id = new QualifiedDefId_attributes();
			this.StructuredType = new StructuredType_attributes();
			this.typespec = new TypeSpec_attributes();
		}
	};

	class StructuredType_locals
	{
		StructuredTypeComponent_attributes StructuredTypeComponent;
		StructuredType_locals()
		{
			this.StructuredTypeComponent = new StructuredTypeComponent_attributes();
		}
	};

	class StructuredTypeComponent_locals
	{
		AnnotatedTypeComponentDeclaration_attributes typecomponent;
		StructuredTypeComponent_locals()
		{
			this.typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
		}
	};

	class AnnotatedTypeComponentDeclaration_locals
	{
		/**
		 * typeCompDecl and annot are separate holders, so parsing an annotation does not overwrite
		 * the component result.
		 */
		TypeComponentDeclaration_attributes typeCompDecl;
		PreAnnotation_attributes annot;
		AnnotatedTypeComponentDeclaration_locals()
		{
			this.typeCompDecl = new TypeComponentDeclaration_attributes();
			this.annot = new PreAnnotation_attributes();
		}
	};

	class TypeComponentDeclaration_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		DefId_attributes id;
		TypeSpec_attributes typespec;
		DefaultClause_attributes DefaultClause;
		ELEMENT_attributes element;
		TypeComponentDeclaration_locals()
		{
			this.id = new DefId_attributes();
			this.typespec = new TypeSpec_attributes();
			this.DefaultClause = new DefaultClause_attributes();
			this.element = new ELEMENT_attributes();
		}
	};

	class TypeSpec_locals
	{
		/**
		 * Only a start position is kept here, with no end index. Any range built from it needs an
		 * end taken from elsewhere.
		 */
		int startIndex = 0;
		TypeTypeOf_attributes tto;
		TypeArray_attributes arr;
		TypeNamedOrEnum_attributes typename;
		TypeAssoc_attributes typeassoc;
		StructuredType_attributes comp_list;
		TypeSpec_locals()
		{
			this.tto = new TypeTypeOf_attributes();
			this.arr = new TypeArray_attributes();
			this.typename = new TypeNamedOrEnum_attributes();
			this.typeassoc = new TypeAssoc_attributes();
			this.comp_list = new StructuredType_attributes();
		}
	};

	class TypeSpecNoColon_locals
	{
		int startIndex = 0;
		TypeTypeOf_attributes tto;
		TypeNamedOrEnum_attributes typename;
		StructuredType_attributes comp_list;
		TypeSpecNoColon_locals()
		{
			this.tto = new TypeTypeOf_attributes();
			this.typename = new TypeNamedOrEnum_attributes();
			this.comp_list = new StructuredType_attributes();
		}
	};

	class TypeTypeOf_locals
	{
		PathSimple_attributes id;
		TypeTypeOf_locals()
		{
			this.id = new PathSimple_attributes();
		}
	};

	class TypeArray_locals
	{
		TypeSpecNoColon_attributes sub;
		TypeArray_locals()
		{
			this.sub = new TypeSpecNoColon_attributes();
		}
	};

	class TypeNamedOrEnum_locals
	{
		int startIndex = 0;
		int endIndex = 0;
		IEnumerationDeclaration enumeration = null;
		TypeNamed_attributes named;
		EnumValueDeclaration_attributes val_decl;
		TypeNamedOrEnum_locals()
		{
			this.named = new TypeNamed_attributes();
			this.val_decl = new EnumValueDeclaration_attributes();
		}
	};

	class TypeNamed_locals
	{
		TypeName_attributes id;
		IntLiteralWrapper_attributes p1;
		IntLiteralWrapper_attributes p2;
		TypeNamed_locals()
		{
			this.id = new TypeName_attributes();
			this.p1 = new IntLiteralWrapper_attributes();
			this.p2 = new IntLiteralWrapper_attributes();
		}
	};

	class TypeName_locals
	{
		PathSimple_attributes id;
		TypeName_locals()
		{
			this.id = new PathSimple_attributes();
		}
	};

	class AssociationForeignKeys_locals
	{
		AssociationForeignKeyElement_attributes r;
		AssociationForeignKeys_locals()
		{
			this.r = new AssociationForeignKeyElement_attributes();
		}
	};

	class AssociationForeignKeyElement_locals
	{
		/**
		 * k1 and kn follow the same split: k1 keeps the first entry, and kn is one object reused
		 * for any further entries.
		 */
		PathWithAlias_attributes k1;
		PathWithAlias_attributes kn;
		AssociationForeignKeyElement_locals()
		{
			this.k1 = new PathWithAlias_attributes();
			this.kn = new PathWithAlias_attributes();
		}
	};

	class AssociationTo_locals
	{
		/**
		 * The target range is tracked separately from any startIndex of the surrounding element,
		 * so the target path's own span can be recorded.
		 */
		int startTargetIndex = 0;
		int endTargetIndex = 0;
		PathSimple_attributes target;
		Cardinality_attributes Cardinality;
		AssociationTo_locals()
		{
			this.target = new PathSimple_attributes();
			this.Cardinality = new Cardinality_attributes();
		}
	};

	class AssocForeignKeyOrJoinCondition_locals
	{
		AssociationForeignKeys_attributes AssociationForeignKeys;
		AssociationOnCondition_attributes AssociationOnCondition;
		AssocForeignKeyOrJoinCondition_locals()
		{
			this.AssociationForeignKeys = new AssociationForeignKeys_attributes();
			this.AssociationOnCondition = new AssociationOnCondition_attributes();
		}
	};

	class AssociationOnCondition_locals
	{
		Condition_attributes cond;
		AssociationOnCondition_locals()
		{
			this.cond = new Condition_attributes();
		}
	};

	class TypeAssoc_locals
	{
		AssociationTo_attributes assocTo;
		AssocForeignKeyOrJoinCondition_attributes AssocForeignKeyOrJoinCondition;
		TypeAssoc_locals()
		{
			this.assocTo = new AssociationTo_attributes();
			this.AssocForeignKeyOrJoinCondition = new AssocForeignKeyOrJoinCondition_attributes();
		}
	};

}
