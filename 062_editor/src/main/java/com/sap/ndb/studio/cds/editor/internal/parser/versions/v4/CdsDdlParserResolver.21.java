package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Frame factory for the CDS DDL parser. Each rule frame carries a _locals object whose fields are
 * the attribute slots its sub-rules write into, and createFrame0 picks the child action together
 * with the slot it fills.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

  /**
   * Locals of a START2 frame. TopLevelDeclaration receives case 6 and NamespaceDeclaration1
   * receives case 8.
   */
  class START2_locals {
    TopLevelDeclaration_attributes TopLevelDeclaration;
    NamespaceDeclaration_attributes NamespaceDeclaration1;

    /**
     * Both slots are built eagerly, so the object handed to a child frame in createFrame0 is never
     * null.
     */
    START2_locals() {
      TopLevelDeclaration = new TopLevelDeclaration_attributes();
      NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
    }
  }


  /**
   * Locals of a START_SYNTAX_COLORING frame. Its single slot receives the
   * AnnotatedElementDeclaration started by case 10.
   */
  class START_SYNTAX_COLORING_locals {
    AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;

    START_SYNTAX_COLORING_locals() {
      AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
    }
  }


  /**
   * Locals of a NamespaceDeclaration frame. NamespacePath receives case 12 and id_1 receives case
   * 13.
   */
  class NamespaceDeclaration_locals {
    /**
     * path starts null and both indexes start at 0. Code reading them before they are assigned
     * sees these defaults.
     */
    IPathDeclaration path = null;
    int startIndex = 0;
    int endIndex = 0;
    IdWrapper_attributes id_1;
    NamespacePath_attributes NamespacePath;

    NamespaceDeclaration_locals() {
      id_1 = new IdWrapper_attributes();
      NamespacePath = new NamespacePath_attributes();
    }
  }


  /**
   * Locals of a UsingDirectiveList frame. The single directive slot is passed by case 15, so every
   * directive started from one list frame writes into the same object.
   */
  class UsingDirectiveList_locals {
    UsingDirective_attributes directive;

    UsingDirectiveList_locals() {
      directive = new UsingDirective_attributes();
    }
  }


  /**
   * Locals of a UsingDirective frame. alias receives case 16 and path receives case 18, and both
   * indexes start at 0.
   */
  class UsingDirective_locals {
    int startIndex = 0;
    int endIndex = 0;
    UsingPath_attributes path;
    IdWrapper_attributes alias;

    UsingDirective_locals() {
      path = new UsingPath_attributes();
      alias = new IdWrapper_attributes();
    }
  }


  /**
   * Locals of a UsingPath frame. PathGeneric, NamespacePath and id_1 receive cases 19, 20 and 21.
   */
  class UsingPath_locals {
    IdWrapper_attributes id_1;
    NamespacePath_attributes NamespacePath;
    PathGeneric_attributes PathGeneric;

    UsingPath_locals() {
      id_1 = new IdWrapper_attributes();
      NamespacePath = new NamespacePath_attributes();
      PathGeneric = new PathGeneric_attributes();
    }
  }


  /**
   * Locals of a TopLevelDeclaration frame, with one slot per kind of declaration. Cases 22 to 28
   * and 30 fill these fields, and case 30 targets the annotation slot.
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

    /**
     * All eight slots are built up front, whichever alternative actually matches, so any of cases
     * 22 to 30 finds a non-null target.
     */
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
   * Locals of a ContextDeclaration frame. ContextComponentDeclaration receives case 31 and id
   * receives case 32, and both indexes start at 0.
   */
  class ContextDeclaration_locals {
    int startIndex = 0;
    int endIndex = 0;
    QualifiedDefId_attributes id;
    ContextComponentDeclaration_attributes ContextComponentDeclaration;

    ContextDeclaration_locals() {
      id = new QualifiedDefId_attributes();
      ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
    }
  }


  /**
   * Locals of a ContextComponentDeclaration frame, filled by cases 34 to 41. Its c_decl slot is
   * what lets a context contain a nested context.
   */
  class ContextComponentDeclaration_locals {
    /**
     * stmts starts null, and no case in createFrame0 assigns it.
     */
    List<IDdlStatement> stmts = null;
    ContextDeclaration_attributes c_decl;
    TypeDeclaration_attributes t_decl;
    EntityDeclaration_attributes e_decl;
    ViewDeclaration_attributes v_decl;
    ConstDeclaration_attributes co_decl;
    AnnotationDeclaration_attributes annot_decl;
    PreAnnotation_attributes annotation;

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
   * Locals of an AccessPolicyDeclaration frame. n2 receives case 42 and id receives case 43, and
   * res starts null.
   */
  class AccessPolicyDeclaration_locals {
    IAccessPolicyDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
    QualifiedDefId_attributes id;
    AccessPolicyComponentDeclaration_attributes n2;

    AccessPolicyDeclaration_locals() {
      id = new QualifiedDefId_attributes();
      n2 = new AccessPolicyComponentDeclaration_attributes();
    }
  }


  /**
   * Locals of an AccessPolicyComponentDeclaration frame. r_decl, a_decl and annotation receive
   * cases 44, 45 and 47.
   */
  class AccessPolicyComponentDeclaration_locals {
    /**
     * preAnnotations starts null, and no case in createFrame0 assigns it.
     */
    List<IPreAnnotation> preAnnotations = null;
    RoleDeclaration_attributes r_decl;
    AspectDeclaration_attributes a_decl;
    PreAnnotation_attributes annotation;

    AccessPolicyComponentDeclaration_locals() {
      r_decl = new RoleDeclaration_attributes();
      a_decl = new AspectDeclaration_attributes();
      annotation = new PreAnnotation_attributes();
    }
  }


  // Maps a frame number to the stack frame that handles it, bound to the current frame's locals.
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
    // Each case casts m_current.m_BP.ptr().m_local_base to the _locals class of one specific
    // parent rule. A frame number is therefore tied both to the child rule it builds and to the
    // rule whose frame must be current when it is used. Passing it while another rule's frame is
    // on top fails with ClassCastException.
    switch (frame_num) {
      case 0:
        // Start rules get Stackframe.nullFrame instead of a caller slot, because no enclosing
        // rule's locals exist to receive their attributes.
        return new START_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 1:
        return new START_SYNTAX_COLORING_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 2:
        // A rule without a dedicated action class gets a generic UserStackframeT holding a fresh
        // locals instance. Its own sub-rules later read their slots from that instance (case 329
        // for QLPathStartRule_locals).
        return new UserStackframeT<QLPathStartRule_locals>(Stackframe.nullFrame, new QLPathStartRule_locals(), m_current.m_BP.ptr(), rule_info);

      case 3:
        return new annotationDefintions_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 4:
        // Cases 4 and 9 build the same START2_action with no caller slot, so either number starts
        // the same rule.
        return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 6:
        // Cases 6 and 8 only work while a START2 frame is current. The child action receives the
        // TopLevelDeclaration or NamespaceDeclaration1 object that START2_locals built in its
        // constructor, so the parent can read the result from its own locals.
        return new TopLevelDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals)m_current.m_BP.ptr().m_local_base).TopLevelDeclaration);

      case 7:
        // START2_locals has no field for UsingDirectiveList. That is why this frame gets
        // Stackframe.nullFrame rather than a slot, and its attributes are not kept in the START2
        // frame.
        return new UsingDirectiveList_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 8:
        return new NamespaceDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals)m_current.m_BP.ptr().m_local_base).NamespaceDeclaration1);

      case 9:
        return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);

      case 10:
        return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START_SYNTAX_COLORING_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);

      case 12:
        return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals)m_current.m_BP.ptr().m_local_base).NamespacePath);

      case 13:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals)m_current.m_BP.ptr().m_local_base).id_1);

      case 15:
        return new UsingDirective_action(m_current.m_BP.ptr(), rule_info, ((UsingDirectiveList_locals)m_current.m_BP.ptr().m_local_base).directive);

      case 16:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals)m_current.m_BP.ptr().m_local_base).alias);

      case 18:
        return new UsingPath_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals)m_current.m_BP.ptr().m_local_base).path);

      case 19:
        return new PathGeneric_action(m_current.m_BP.ptr(), rule_info, ((UsingPath_locals)m_current.m_BP.ptr().m_local_base).PathGeneric);

      case 20:
        return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((UsingPath_locals)m_current.m_BP.ptr().m_local_base).NamespacePath);

      case 21:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((UsingPath_locals)m_current.m_BP.ptr().m_local_base).id_1);

      case 22:
        return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).c_decl);

      case 23:
        return new AccessPolicyDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).AccessPolicyDeclaration);

      case 24:
        return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).e_decl);

      case 25:
        return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).v_decl);

      case 26:
        return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).t_decl);

      case 27:
        return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).co_decl);

      case 28:
        return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot_decl);

      case 30:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);

      case 31:
        return new ContextComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals)m_current.m_BP.ptr().m_local_base).ContextComponentDeclaration);

      case 32:
        // QualifiedDefId_action is built for many parents (cases 32, 43, 49, 61, 65, 89, 107, 113,
        // 439). Only the number decides which parent _locals the id slot is taken from.
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 34:
        // ContextDeclaration is started here from a ContextComponentDeclaration frame, and case 31
        // starts ContextComponentDeclaration from a ContextDeclaration frame. Contexts can
        // therefore nest, and at each level the cast must match the frame current at that depth.
        return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).c_decl);

      case 35:
        return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).t_decl);

      case 36:
        return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).e_decl);

      case 37:
        return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).v_decl);

      case 38:
        return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).co_decl);

      case 39:
        return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot_decl);

      case 41:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);

      case 42:
        return new AccessPolicyComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyDeclaration_locals)m_current.m_BP.ptr().m_local_base).n2);

      case 43:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 44:
        return new RoleDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).r_decl);

      case 45:
        return new AspectDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).a_decl);

      case 47:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);

      case 48:
        return new RuleDeclaration_action(m_current.m_BP.ptr(), rule_info, ((RoleDeclaration_locals)m_current.m_BP.ptr().m_local_base).RuleDeclaration);

      case 49:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((RoleDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 50:
        return new RuleSubquery_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).rule);

      case 51:
        return new RuleIncludedRole_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).incl);

      case 52:
        // AspectDeclaration appears both under AccessPolicyComponentDeclaration (case 45) and
        // under RuleDeclaration (case 52). Each case casts to its own parent's _locals, so the two
        // numbers cannot be swapped.
        return new AspectDeclaration_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).a_decl);

      case 54:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((RuleIncludedRole_locals)m_current.m_BP.ptr().m_local_base).role);

      case 55:
        return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((RuleSubquery_locals)m_current.m_BP.ptr().m_local_base).where);

      case 56:
        return new RuleFromClause_action(m_current.m_BP.ptr(), rule_info, ((RuleSubquery_locals)m_current.m_BP.ptr().m_local_base).from);

      case 57:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((RuleFromClause_locals)m_current.m_BP.ptr().m_local_base).path1);

      case 58:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((RuleFromClause_locals)m_current.m_BP.ptr().m_local_base).path2);

      case 59:
        // QLSubqueryElementary is also started from an AspectDeclaration frame. Its result goes
        // into that frame's ql_query_decl slot, not into any query-rule locals.
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((AspectDeclaration_locals)m_current.m_BP.ptr().m_local_base).ql_query_decl);

      case 61:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AspectDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 62:
        // A NullFrame frame keeps no locals and takes no caller slot. It fits rules whose match
        // needs no attributes stored, and cases 74, 75 and 80 to 82 do the same.
        return new UserStackframeT<NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 63:
        // A fresh IndexDefinition_locals is created here. Cases 67 and 70 cast to it, so they are
        // valid only beneath a frame built by this case.
        return new UserStackframeT<IndexDefinition_locals>(Stackframe.nullFrame, new IndexDefinition_locals(), m_current.m_BP.ptr(), rule_info);

      case 64:
        return new AnnotatedElementDeclarationLoop_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclarationLoop);

      case 65:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 67:
        return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((IndexDefinition_locals)m_current.m_BP.ptr().m_local_base).ord);

      case 68:
        // Cases 68 and 69 are identical and both give a new PathWithOrder_locals. Case 71 then
        // reads its id1 slot from whichever of them is current.
        return new UserStackframeT<PathWithOrder_locals>(Stackframe.nullFrame, new PathWithOrder_locals(), m_current.m_BP.ptr(), rule_info);

      case 69:
        return new UserStackframeT<PathWithOrder_locals>(Stackframe.nullFrame, new PathWithOrder_locals(), m_current.m_BP.ptr(), rule_info);

      case 70:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((IndexDefinition_locals)m_current.m_BP.ptr().m_local_base).name);

      case 71:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithOrder_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 72:
        // Cases 72 and 77 each create a separate KeyList_locals. The idn and id1 slots used by
        // cases 78 and 79 belong to that fresh instance, not to the enclosing rule.
        return new UserStackframeT<KeyList_locals>(Stackframe.nullFrame, new KeyList_locals(), m_current.m_BP.ptr(), rule_info);

      case 74:
        return new UserStackframeT<NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 75:
        return new UserStackframeT<NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 76:
        // A fresh SeriesPeriod_locals is created here. Cases 83 to 85 fill its id0, id2 and id1
        // slots.
        return new UserStackframeT<SeriesPeriod_locals>(Stackframe.nullFrame, new SeriesPeriod_locals(), m_current.m_BP.ptr(), rule_info);

      case 77:
        return new UserStackframeT<KeyList_locals>(Stackframe.nullFrame, new KeyList_locals(), m_current.m_BP.ptr(), rule_info);

      case 78:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((KeyList_locals)m_current.m_BP.ptr().m_local_base).idn);

      case 79:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((KeyList_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 80:
        return new UserStackframeT<NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 81:
        return new UserStackframeT<NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 82:
        return new UserStackframeT<NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);

      case 83:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id0);

      case 84:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id2);

      case 85:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 86:
        return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclarationLoop_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);

      case 87:
        return new QLSelectStmtNoOption_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals)m_current.m_BP.ptr().m_local_base).QLSelectStmtNoOption);

      case 89:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 91:
        return new ElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).ElementDeclaration);

      case 92:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot);

      case 93:
        return new Nullability_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).Nullability);

      case 94:
        return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).DefaultClause);

      case 95:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);

      case 96:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 97:
        return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).element);

      case 98:
        return new ElementModifier_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).modifiers);

      case 99:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals)m_current.m_BP.ptr().m_local_base).nu);

      case 100:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals)m_current.m_BP.ptr().m_local_base).no);

      case 101:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 102:
        return new EnumIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals)m_current.m_BP.ptr().m_local_base).enumVal);

      case 104:
        return new KEY_action(m_current.m_BP.ptr(), rule_info, ((ElementModifier_locals)m_current.m_BP.ptr().m_local_base).key);

      case 105:
        return new ConstValue_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 106:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);

      case 107:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 108:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ConstValue_locals)m_current.m_BP.ptr().m_local_base).exp);

      case 109:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((EnumValueDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 110:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((EnumValueDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 111:
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).StructuredType);

      case 112:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).typespec);

      case 113:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 115:
        return new StructuredTypeComponent_action(m_current.m_BP.ptr(), rule_info, ((StructuredType_locals)m_current.m_BP.ptr().m_local_base).StructuredTypeComponent);

      case 116:
        return new AnnotatedTypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((StructuredTypeComponent_locals)m_current.m_BP.ptr().m_local_base).typecomponent);

      case 117:
        return new TypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).typeCompDecl);

      case 118:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot);

      case 119:
        return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).DefaultClause);

      case 120:
        // TypeComponentDeclaration starts TypeSpec, and TypeSpec reaches StructuredType in case
        // 128 and back to TypeComponentDeclaration through cases 115 to 117. Structured types can
        // therefore nest.
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).typespec);

      case 121:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 122:
        return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).element);

      case 123:
        return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).tto);

      case 124:
        return new TypeArray_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).arr);

      case 125:
        return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).typename);

      case 126:
        return new TypeAssoc_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).typeassoc);

      case 128:
        // The StructuredType slot comes from TypeSpec_locals here, from TypeDeclaration_locals in
        // case 111 and from TypeSpecNoColon_locals in case 131. The same action class serves three
        // different parent rules.
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).comp_list);

      case 129:
        return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).tto);

      case 130:
        return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).typename);

      case 131:
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).comp_list);

      case 132:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((TypeTypeOf_locals)m_current.m_BP.ptr().m_local_base).id);

      case 135:
        return new TypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((TypeArray_locals)m_current.m_BP.ptr().m_local_base).sub);

      case 136:
        return new EnumValueDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).val_decl);

      case 137:
        return new TypeNamed_action(m_current.m_BP.ptr(), rule_info, ((TypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).named);

      case 138:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).p2);

      case 139:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).p1);

      case 140:
        return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).id);

      case 141:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((TypeName_locals)m_current.m_BP.ptr().m_local_base).id);

      case 142:
        return new AssociationForeignKeyElement_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeys_locals)m_current.m_BP.ptr().m_local_base).r);

      case 143:
        return new PathWithAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals)m_current.m_BP.ptr().m_local_base).kn);

      case 144:
        return new PathWithAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals)m_current.m_BP.ptr().m_local_base).k1);

      case 145:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AssociationTo_locals)m_current.m_BP.ptr().m_local_base).target);

      case 147:
        return new Cardinality_action(m_current.m_BP.ptr(), rule_info, ((AssociationTo_locals)m_current.m_BP.ptr().m_local_base).Cardinality);

      case 149:
        return new AssociationForeignKeys_action(m_current.m_BP.ptr(), rule_info, ((AssocForeignKeyOrJoinCondition_locals)m_current.m_BP.ptr().m_local_base).AssociationForeignKeys);

      case 150:
        return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((AssocForeignKeyOrJoinCondition_locals)m_current.m_BP.ptr().m_local_base).AssociationOnCondition);

      case 151:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((AssociationOnCondition_locals)m_current.m_BP.ptr().m_local_base).cond);

      case 152:
        return new AssocForeignKeyOrJoinCondition_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals)m_current.m_BP.ptr().m_local_base).AssocForeignKeyOrJoinCondition);

      case 153:
        return new AssociationTo_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals)m_current.m_BP.ptr().m_local_base).assocTo);

      case 154:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).max1);

      case 155:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).min);

      case 156:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).srcMax);

      case 157:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespacePath_locals)m_current.m_BP.ptr().m_local_base).id_n);

      case 158:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).defid);

      case 159:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).id_n);

      case 160:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).id_1);

      case 161:
        return new QuotedId_action(m_current.m_BP.ptr(), rule_info, ((IdWrapper_locals)m_current.m_BP.ptr().m_local_base).idq);

      case 162:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ScopedIdWrapper_locals)m_current.m_BP.ptr().m_local_base).id);

      case 163:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullLiteral_locals)m_current.m_BP.ptr().m_local_base).nullLit);

      case 164:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefId_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 165:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).refToConst);

      case 166:
        return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).lit_val);

      case 167:
        return new RecordValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).RecordValue);

      case 168:
        return new ArrayValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).ArrayValue);

      case 169:
        // Cases 169 and 170 pass the same RecordComponent object from the RecordValue frame. Every
        // component started from one RecordValue frame writes into that one object, so a later
        // component overwrites what an earlier one left.
        return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals)m_current.m_BP.ptr().m_local_base).RecordComponent);

      case 170:
        return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals)m_current.m_BP.ptr().m_local_base).RecordComponent);

      case 171:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);

      case 173:
        return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals)m_current.m_BP.ptr().m_local_base).AnnotationPath);

      case 174:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);

      case 176:
        return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals)m_current.m_BP.ptr().m_local_base).AnnotationPath);

      case 177:
        // Cases 177 and 178 share the ArrayValue frame's single AnnotationValue slot, so
        // successive values from one array frame write into the same object.
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);

      case 178:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);

      case 179:
        return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals)m_current.m_BP.ptr().m_local_base).id_n);

      case 180:
        return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals)m_current.m_BP.ptr().m_local_base).id_1);

      case 181:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).str_val);

      case 182:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).int_val);

      case 183:
        return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).real_lit);

      case 184:
        return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).binary_lit);

      case 185:
        return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).date_lit);

      case 186:
        return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).time_lit);

      case 187:
        return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).timestamp_lit);

      case 188:
        return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).null_lit);

      case 189:
        return new QLSubqueryComplex_action(m_current.m_BP.ptr(), rule_info, ((QLSelectStmtNoOption_locals)m_current.m_BP.ptr().m_local_base).QLSubqueryComplex);

      case 190:
        return new QLSubqueryComplex_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryWithParens_locals)m_current.m_BP.ptr().m_local_base).sq1);

      case 191:
        return new OrderByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryComplex_locals)m_current.m_BP.ptr().m_local_base).OrderByClause);

      case 192:
        return new QLSubquerySet_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryComplex_locals)m_current.m_BP.ptr().m_local_base).sq);

      case 193:
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq2a);

      case 194:
        // QLSubquerySet starts QLSubqueryWithParens, which starts QLSubqueryComplex in case 190,
        // which starts QLSubquerySet again in case 192. Nested subqueries therefore recurse
        // through these three frames.
        return new QLSubqueryWithParens_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq2b);

      case 195:
        return new SetOperator_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).set);

      case 196:
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq1a);

      case 197:
        return new QLSubqueryWithParens_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq1b);

      case 198:
        return new HavingClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).having);

      case 199:
        return new GroupByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).group);

      case 200:
        return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).where);

      case 201:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).select);

      case 202:
        return new AdhocDeclarationBlock_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).adhoc);

      case 203:
        return new FromClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).from);

      case 205:
        return new AdhocElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AdhocDeclarationBlock_locals)m_current.m_BP.ptr().m_local_base).elem);

      case 206:
        return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).AssociationOnCondition);

      case 207:
        return new AssociationTo_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).assocTo);

      case 209:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);

      case 210:
        return new QLSelectList_action(m_current.m_BP.ptr(), rule_info, ((QLSelectClause_locals)m_current.m_BP.ptr().m_local_base).QLSelectList);

      case 211:
        return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).p2);

      case 212:
        return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).AnnotatedQLSelectItem);

      case 213:
        return new QLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLSelectItem);

      case 214:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).annotation);

      case 215:
        return new ExprSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).p1);

      case 216:
        return new QLPathListSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).p2);

      case 217:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItemAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);

      case 219:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).p2);

      case 220:
        // Cases 220 and 222 hand out the same QLPathListSelectItemAlias slot of the
        // QLPathListSelectItem frame.
        return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);

      case 221:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).pathExp);

      case 222:
        return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);

      case 223:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).p3);

      case 224:
        return new Filter_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).f2);

      case 225:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).id2);

      case 226:
        return new Filter_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).f1);

      case 227:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 228:
        return new ScopedIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).idsc1);

      case 229:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((Filter_locals)m_current.m_BP.ptr().m_local_base).c);

      case 230:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathGeneric_locals)m_current.m_BP.ptr().m_local_base).id2);

      case 231:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathGeneric_locals)m_current.m_BP.ptr().m_local_base).id1);

      case 232:
        return new PathGeneric_action(m_current.m_BP.ptr(), rule_info, ((PathSimple_locals)m_current.m_BP.ptr().m_local_base).path);

      case 233:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithAlias_locals)m_current.m_BP.ptr().m_local_base).alias);

      case 235:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((PathWithAlias_locals)m_current.m_BP.ptr().m_local_base).path);

      case 236:
        return new ExprAlias_action(m_current.m_BP.ptr(), rule_info, ((ExprSelectItem_locals)m_current.m_BP.ptr().m_local_base).alias);

      case 237:
        return new TablePathList_action(m_current.m_BP.ptr(), rule_info, ((FromClause_locals)m_current.m_BP.ptr().m_local_base).l);

      case 239:
        return new TablePath_action(m_current.m_BP.ptr(), rule_info, ((TablePathList_locals)m_current.m_BP.ptr().m_local_base).tab_path_1);

      case 240:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((TablePathAlias_locals)m_current.m_BP.ptr().m_local_base).alias);

      case 242:
        return new TablePathAlias_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals)m_current.m_BP.ptr().m_local_base).alias);

      case 243:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals)m_current.m_BP.ptr().m_local_base).path);

      case 244:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhereClause_locals)m_current.m_BP.ptr().m_local_base).cond);

      case 246:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GroupByClause_locals)m_current.m_BP.ptr().m_local_base).list);

      case 249:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((HavingClause_locals)m_current.m_BP.ptr().m_local_base).cond);

      case 251:
        return new SortSpecList_action(m_current.m_BP.ptr(), rule_info, ((OrderByClause_locals)m_current.m_BP.ptr().m_local_base).order);

      case 254:
        return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals)m_current.m_BP.ptr().m_local_base).specN);

      case 255:
        return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals)m_current.m_BP.ptr().m_local_base).spec1);

      case 256:
        return new OptNullsFirstLast_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).nfl);

      case 257:
        return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).order);

      case 258:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 259:
        return new ASC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals)m_current.m_BP.ptr().m_local_base).asc);

      case 260:
        return new DESC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals)m_current.m_BP.ptr().m_local_base).des);

      case 261:
        return new FIRST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).f);

      case 262:
        return new LAST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).l);

      case 263:
        return new NULLS_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).n);

      case 264:
        // Condition_locals has two ConditionAnd slots, right and condAnd, filled by cases 264 and
        // 266. Swapping the numbers would store the results in the opposite fields.
        return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals)m_current.m_BP.ptr().m_local_base).right);

      case 266:
        return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals)m_current.m_BP.ptr().m_local_base).condAnd);

      case 267:
        // ConditionAnd_locals likewise keeps right and condAnd as separate ConditionTerm slots
        // (cases 267 and 269).
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals)m_current.m_BP.ptr().m_local_base).right);

      case 269:
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals)m_current.m_BP.ptr().m_local_base).condTerm);

      case 270:
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).cond1);

      case 271:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).NOT1);

      case 272:
        // ConditionTerm can start a full Condition (case 272) or another ConditionTerm (case 270).
        // Condition reaches ConditionTerm again through ConditionAnd in cases 264 to 269.
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).cond2);

      case 273:
        return new PredicateLeftIsExpression_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).predLeftIsExpr);

      case 274:
        return new ComparisonPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).comp);

      case 275:
        return new NullPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).nullPred);

      case 276:
        return new RangePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).range);

      case 277:
        return new LikePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).like);

      case 278:
        return new InPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).in);

      case 279:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).NOT3);

      case 280:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).left);

      case 282:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ComparisonPredicate_locals)m_current.m_BP.ptr().m_local_base).right);

      case 284:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals)m_current.m_BP.ptr().m_local_base).expr3);

      case 286:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 288:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).expr3);

      case 290:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 292:
        return new LIKE_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).l);

      case 293:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals)m_current.m_BP.ptr().m_local_base).NULL2);

      case 294:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals)m_current.m_BP.ptr().m_local_base).NOT2);

      case 296:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals)m_current.m_BP.ptr().m_local_base).list);

      case 297:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 300:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals)m_current.m_BP.ptr().m_local_base).expr_n);

      case 301:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 302:
        return new ExprConcat_action(m_current.m_BP.ptr(), rule_info, ((Expression_locals)m_current.m_BP.ptr().m_local_base).exprConcat);

      case 303:
        return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals)m_current.m_BP.ptr().m_local_base).exprSum2);

      case 304:
        return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals)m_current.m_BP.ptr().m_local_base).exprSum1);

      case 305:
        // ExprSum_locals has three distinct ExprFactor slots (cases 305 to 307), and
        // ExprFactor_locals has three ExprTerm slots (cases 308 to 310). Each number names exactly
        // one field.
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor2);

      case 306:
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor3);

      case 307:
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor1);

      case 308:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm2);

      case 309:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm3);

      case 310:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm1);

      case 311:
        return new GisObjectiveFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction1);

      case 312:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).col);

      case 313:
        // ExprTerm starts another ExprTerm here (cases 313 and 314) and an Expression in case 315.
        // Case 302 leads back to ExprConcat, ExprSum, ExprFactor and ExprTerm, so expression
        // frames recurse through this chain.
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm1);

      case 314:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm2);

      case 315:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm3);

      case 316:
        return new Literal_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).literal);

      case 317:
        return new Agg_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).agg);

      case 318:
        return new Func_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).func);

      case 319:
        return new UserDefinedFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).userDefinedFunc);

      case 320:
        return new NamedArgFunc_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).namedArgFunc);

      case 321:
        return new GisObjectiveFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction6);

      case 322:
        return new GisNotSpatialFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction2);

      case 323:
        return new GisGeometryConstructor_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction3);

      case 324:
        return new GisGeneralConstructor_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction4);

      case 325:
        return new GisUnionAggregationFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction5);

      case 326:
        return new SessionUserFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).session_user_function);

      case 327:
        return new CaseExpression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).caseExpr);

      // Same frame as case 2: a fresh QLPathStartRule_locals whose QLPath2 slot is handed out by
      // case 329.
      case 328:
        return new UserStackframeT<QLPathStartRule_locals>(Stackframe.nullFrame, new QLPathStartRule_locals(), m_current.m_BP.ptr(), rule_info);

      case 329:
        // This cast only succeeds under a frame built by case 2 or 328, the only places that
        // create QLPathStartRule_locals.
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathStartRule_locals)m_current.m_BP.ptr().m_local_base).QLPath2);

      case 330:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).optElse);

      case 331:
        // CaseExpression_locals keeps two list slots, cases1 and cases2 (cases 331 and 333), plus
        // expr1 and optElse for expressions (cases 332 and 330).
        return new WhenExpressionThenList_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).cases1);

      case 332:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 333:
        return new WhenConditionThenList_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).cases2);

      case 334:
        return new WhenExpressionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl2);

      case 335:
        return new WhenExpressionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl1);

      case 336:
        return new WhenConditionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl2);

      case 337:
        return new WhenConditionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl1);

      case 338:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThen_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 339:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThen_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 340:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThen_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 341:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThen_locals)m_current.m_BP.ptr().m_local_base).cond1);

      case 342:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).int_val);

      case 343:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).string_lit);

      case 344:
        return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).real_lit);

      case 345:
        return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).binary_lit);

      case 346:
        return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).date_lit);

      case 347:
        return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).time_lit);

      case 348:
        return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).timestamp_lit);

      case 349:
        return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).null_lit);

      case 350:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);

      case 352:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 353:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_expr);

      case 354:
        return new OptAll_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_all);

      case 355:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_expr2);

      case 356:
        return new DISTINCT_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).d);

      case 357:
        return new AggName_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_name);

      case 358:
        return new COUNT_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).c);

      case 359:
        return new MIN_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).mi);

      case 360:
        return new MAX_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).ma);

      case 361:
        return new SUM_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).su);

      case 362:
        return new AVG_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).av);

      case 363:
        return new STDDEV_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).std);

      case 364:
        return new VAR_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).va);

      case 365:
        return new ALL_action(m_current.m_BP.ptr(), rule_info, ((OptAll_locals)m_current.m_BP.ptr().m_local_base).a);

      case 366:
        return new NamedArgumentList_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).NamedArgumentList);

      case 367:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 368:
        return new NamedArgumentFuncName_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).func_name);

      case 369:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((NamedArgument_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 370:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamedArgument_locals)m_current.m_BP.ptr().m_local_base).proc_param_name);

      case 371:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgumentList_locals)m_current.m_BP.ptr().m_local_base).expr_n);

      case 372:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgumentList_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 373:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).list);

      case 374:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 375:
        return new GisNotSpatialFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);

      case 376:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).list);

      case 377:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 378:
        return new GisGeometryConstructorName_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);

      case 379:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).list);

      case 380:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 381:
        return new GisGeneralConstructorName_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);

      case 382:
        // Each Gis function rule keeps its own list, expr and name slots. The cast must match that
        // rule's _locals even though the child action classes are shared.
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).list);

      case 383:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 384:
        return new GisObjectiveFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);

      case 385:
        // GisObjectiveFunction_locals, unlike the other Gis rules, also takes a NamedArgumentList,
        // a single NamedArgument and a separate named-parameter function name (cases 385 to 387).
        return new NamedArgumentList_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).NamedArgumentList);

      case 386:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).arg);

      case 387:
        return new GisObjectiveNamedParameterFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).gisNamedParameterFunctionName);

      case 388:
        return new GisObjectiveFunctionNameToken_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunctionName_locals)m_current.m_BP.ptr().m_local_base).name);

      case 389:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((GisUnionAggregationFunction_locals)m_current.m_BP.ptr().m_local_base).path);

      case 390:
        return new GisUnionAggregationFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisUnionAggregationFunction_locals)m_current.m_BP.ptr().m_local_base).fname);

      case 391:
        return new ConstishFuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).constish_func_name);

      case 392:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).list);

      case 393:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 394:
        return new SimpleFuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).simple_func_name);

      case 395:
        return new TrimFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).trim_function);

      case 396:
        return new ExtractFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).extract_function);

      case 397:
        return new CastFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).cast_function);

      case 398:
        return new DayOfWeekFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).day_of_week_function);

      case 399:
        return new LeftFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).left_function);

      case 400:
        return new RightFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).right_function);

      case 401:
        return new DayNameFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).day_name_function);

      case 402:
        return new MonthNameFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).month_name_function);

      // A fresh SeriesFunction_locals is created here. Cases 428 to 434 cast to it, so those
      // frames must be started while this frame is current.
      case 403:
        return new UserStackframeT<SeriesFunction_locals>(Stackframe.nullFrame, new SeriesFunction_locals(), m_current.m_BP.ptr(), rule_info);

      case 404:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).list);

      case 405:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 406:
        return new UserDefinedFunctionName_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).udfFunctionName);

      case 407:
        // TrimFunction_locals keeps four separate Expression slots (cases 407, 408, 410 and 411)
        // next to its trim_position slot.
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 408:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).remString1);

      case 409:
        return new TrimPosition_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).trim_position);

      case 410:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr3);

      case 411:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 412:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExtractFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 413:
        return new ExtractSpec_action(m_current.m_BP.ptr(), rule_info, ((ExtractFunction_locals)m_current.m_BP.ptr().m_local_base).extract_spec);

      case 414:
        return new CastTypeWithoutParams_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_without_params);

      case 415:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).decimals);

      // CastFunction_locals holds several Expression slots: decimals, length, length_expr and expr
      // (cases 415, 416, 418 and 420). The frame number alone picks which field receives the
      // parsed expression.
      case 416:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).length);

      case 417:
        return new CastTypeWithOptionalParams_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_with_optional_params);

      case 418:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).length_expr);

      case 419:
        return new CastTypeWithOptionalLengthParam_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_with_optional_length_param);

      case 420:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 421:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DayOfWeekFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 422:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LeftFunction_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 423:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LeftFunction_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 424:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RightFunction_locals)m_current.m_BP.ptr().m_local_base).expr2);

      case 425:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RightFunction_locals)m_current.m_BP.ptr().m_local_base).expr1);

      case 426:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DayNameFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 427:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((MonthNameFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 428:
        // SeriesFunction_locals has two RoundingMode slots, rm1 and rm2 (cases 428 and 431), plus
        // four Expression slots.
        return new RoundingMode_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).rm1);

      case 429:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).maxValue);

      case 430:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).minValue);

      case 431:
        return new RoundingMode_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).rm2);

      case 432:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).literal);

      case 433:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 434:
        return new SeriesFunctionName_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).series_function_name);

      // annotationDefintions_locals here and annotationDefintionsWithAnnotation_locals in the next
      // cases use the rule names exactly as spelled. Changing the spelling in one place breaks the
      // casts.
      case 435:
        return new annotationDefintionsWithAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintions_locals)m_current.m_BP.ptr().m_local_base).defs);

      case 436:
        return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals)m_current.m_BP.ptr().m_local_base).definition);

      case 437:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals)m_current.m_BP.ptr().m_local_base).annotation);

      case 438:
        return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);

      case 439:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDeclaration_locals)m_current.m_BP.ptr().m_local_base).name);

      case 440:
        return new AnnotationTypeArray_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeArray);

      case 441:
        return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);

      case 442:
        return new AnnotationTypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeTypeOf);

      case 444:
        return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).type2);

      case 445:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeTypeOf_locals)m_current.m_BP.ptr().m_local_base).id);

      case 448:
        return new AnnotationDefaultClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).def);

      case 449:
        return new annotationEnumClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).enumeration);

      case 450:
        return new AnnotationTypeNamed_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamed);

      case 451:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDefaultClause_locals)m_current.m_BP.ptr().m_local_base).expr);

      case 452:
        return new EnumIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDefaultClause_locals)m_current.m_BP.ptr().m_local_base).enumVal);

      case 454:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).decimals);

      case 455:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).length);

      case 456:
        return new AnnotationTypeName_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).typeName);

      case 457:
        return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).type1);

      case 458:
        return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);

      case 459:
        return new AnnotationTypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeArray_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeSpecNoColon);

      case 460:
        return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeName_locals)m_current.m_BP.ptr().m_local_base).typeName);

      case 461:
        return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals)m_current.m_BP.ptr().m_local_base).lit);

      case 462:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals)m_current.m_BP.ptr().m_local_base).symbol);

      // annotationStructuredType starts annotationTypeSpec here, and case 444 goes the other way.
      // Nested structured annotation types recurse between these two rules.
      case 464:
        return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).type);

      case 465:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).name);

      default:
        // The assert only runs when the JVM has assertions enabled. Then a number below 0 or above
        // 465 throws AssertionError. Without them, and for any number in range that has no case of
        // its own (such as 5, 11, 14, 29 or 33), execution falls through to the NullFrame frame
        // below.
        assert(frame_num >= 0 && frame_num <= 465);
        {
          // Every number without a case ends here. The frame gets fresh, empty NullFrame locals
          // and no caller slot, so nothing it matches is written into the enclosing rule's locals.
          return new UserStackframeT<NullFrame>(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }
  }

  /**
   * Takes the frame number as a short; widening it to int keeps its value, and every valid number
   * (0 to 465) fits in a short.
   */
  protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
    // The frame from createFrame0 is wrapped in a FramePtr, so numbers with no case also yield a
    // usable pointer to a NullFrame frame rather than null.
    return new FramePtr(createFrame0(frame_num, rule_info));
  }
}
