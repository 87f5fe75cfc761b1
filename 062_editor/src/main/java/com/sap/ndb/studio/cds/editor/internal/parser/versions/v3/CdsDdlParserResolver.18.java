package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

//CHECKSTYLE OFF
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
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
	 * Locals for NamespaceDeclaration. NamespacePath is filled through case 12. path starts as
	 * null and the two indices start at 0.
	 */
	class NamespaceDeclaration_locals {
		NamespacePath_attributes NamespacePath;
		IPathDeclaration path=null;
		int startIndex=0;
		int endIndex=0;
		NamespaceDeclaration_locals() {
			NamespacePath = new NamespacePath_attributes();
		}
	}
	/**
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
	 * Locals for UsingDirective: path is filled through case 17 and alias through case 15. Both
	 * exist from the start, so an alias target is there whether or not an alias is given. The
	 * indices start at 0.
	 */
	class UsingDirective_locals {
		PathWithNamespace_attributes path;
		IdWrapper_attributes alias;
		int startIndex=0;
		int endIndex=0;
		UsingDirective_locals() {
			path = new PathWithNamespace_attributes();
			alias = new IdWrapper_attributes();
		}
	}
	/**
	 * Locals for TopLevelDeclaration. There is one target for each alternative (context, access
	 * policy, entity, view, type, const and annotation declaration), reached through cases 18 to
	 * 24, plus the leading annotation through case 26. All are created up front, so a target
	 * exists whichever alternative is parsed.
	 */
	class TopLevelDeclaration_locals {
		PreAnnotation_attributes annotation;
		ContextDeclaration_attributes c_decl;
		AccessPolicyDeclaration_attributes AccessPolicyDeclaration;
		EntityDeclaration_attributes e_decl;
		ViewDeclaration_attributes v_decl;
		TypeDeclaration_attributes t_decl;
		ConstDeclaration_attributes co_decl;
		AnnotationDeclaration_attributes annot_decl;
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
	 * Locals for ContextDeclaration: id is filled through case 28 and the components through case
	 * 27. One ContextComponentDeclaration object is passed to every component frame of the same
	 * context.
	 */
	class ContextDeclaration_locals {
		QualifiedDefId_attributes id;
		ContextComponentDeclaration_attributes ContextComponentDeclaration;
		int startIndex=0;
		int endIndex=0;
		ContextDeclaration_locals() {
			id = new QualifiedDefId_attributes();
			ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
		}
	}
	/**
	 * ContextComponentDeclaration has the same targets as TopLevelDeclaration (cases 30 to 37)
	 * except access policy. No case leads from these locals to AccessPolicyDeclaration, so a
	 * context component cannot reach one through this table.
	 */
	class ContextComponentDeclaration_locals {
		ContextDeclaration_attributes c_decl;
		TypeDeclaration_attributes t_decl;
		EntityDeclaration_attributes e_decl;
		ViewDeclaration_attributes v_decl;
		ConstDeclaration_attributes co_decl;
		AnnotationDeclaration_attributes annot_decl;
		PreAnnotation_attributes annotation;
		/**
		 * stmts starts as null, not as an empty list. Code reading it has to allow for null.
		 */
		List<IDdlStatement> stmts = null;
		ContextComponentDeclaration_locals() {
			c_decl = new ContextDeclaration_attributes();
			t_decl = new TypeDeclaration_attributes();
			e_decl = new EntityDeclaration_attributes();
			v_decl = new ViewDeclaration_attributes();
			co_decl = new ConstDeclaration_attributes();
			annot_decl = new AnnotationDeclaration_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}
	/**
	 * Locals for AccessPolicyDeclaration: id is filled through case 39 and every component through
	 * case 38 into the single n2 object. res starts as null and the indices start at 0.
	 */
	class AccessPolicyDeclaration_locals {
		AccessPolicyComponentDeclaration_attributes n2;
		QualifiedDefId_attributes id;
		IAccessPolicyDeclaration res = null;
		int startIndex=0;
		int endIndex=0;
		AccessPolicyDeclaration_locals() {
			id = new QualifiedDefId_attributes();
			n2 = new AccessPolicyComponentDeclaration_attributes();
		}
	}
	/**
	 * Locals for AccessPolicyComponentDeclaration: role through case 40, aspect through case 41
	 * and annotation through case 43. All three are created up front whichever one the component
	 * turns out to be.
	 */
	class AccessPolicyComponentDeclaration_locals {
		RoleDeclaration_attributes r_decl;
		AspectDeclaration_attributes a_decl;
		PreAnnotation_attributes annotation;
		/**
		 * preAnnotations starts as null, not as an empty list. Code reading it has to allow for
		 * null.
		 */
		List<IPreAnnotation> preAnnotations = null;
		AccessPolicyComponentDeclaration_locals() {
			r_decl = new RoleDeclaration_attributes();
			a_decl = new AspectDeclaration_attributes();
			annotation = new PreAnnotation_attributes();
		}
	}
	/**
	 * Locals for RoleDeclaration: id is filled through case 45 and every rule through case 44 into
	 * the single RuleDeclaration object. role starts as null.
	 */
	class RoleDeclaration_locals {
		QualifiedDefId_attributes id;
		RuleDeclaration_attributes RuleDeclaration;
		IRoleDeclaration role = null;
		int startIndex=0;
		int endIndex=0;
		/**
		 * subElementStartIndex starts at 0 like startIndex and endIndex, so 0 is also what it
		 * holds if it is never set.
		 */
		int subElementStartIndex=0;
		RoleDeclaration_locals() {
			id = new QualifiedDefId_attributes();
			RuleDeclaration = new RuleDeclaration_attributes();
		}
	}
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
			return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).p2);
		case 186: //AnnotatedQLSelectItem
			return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).AnnotatedQLSelectItem);
		case 187: //QLSelectItem
			return new QLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLSelectItem);
		case 188: //PreAnnotation
			return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).annotation);
		case 189: //ExprSelectItem
			return new ExprSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).p1);
		case 190: //QLPathListSelectItem
			return new QLPathListSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).p2);
		case 191: //IdWrapper
			return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItemAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);
		case 193: //QLSelectClause
			return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).p2);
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
			return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).p3);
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
}
//CHECKSTYLE ON
