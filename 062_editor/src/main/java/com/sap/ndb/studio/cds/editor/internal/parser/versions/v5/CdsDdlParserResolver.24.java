package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAccessPolicyDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.IRoleDeclaration;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Resolver for this grammar version. Its inner *_locals classes hold the working state of each
 * rule. createFrame maps a frame number to the stack frame of the rule being entered, linking it
 * to its parent frame and to the parent field that receives its attributes.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{
  /**
   * Locals of START2. Both holders are created up front because cases 6 and 8 hand them to child
   * frames without a null check.
   */
  class START2_locals
  {
    NamespaceDeclaration_attributes NamespaceDeclaration;
    TopLevelDeclaration_attributes TopLevelDeclaration;
    START2_locals() {
      NamespaceDeclaration = new NamespaceDeclaration_attributes();
      TopLevelDeclaration = new TopLevelDeclaration_attributes();
    }
  }
  /**
   * Locals of START_SYNTAX_COLORING. Case 10 passes its one holder to the
   * AnnotatedElementDeclaration child.
   */
  class START_SYNTAX_COLORING_locals
  {
    AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;
    START_SYNTAX_COLORING_locals() {
      AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
    }
  }
  /**
   * Locals of NamespaceDeclaration. NamespacePath and id_1 are allocated for cases 12 and 13. path
   * stays null, and startIndex and endIndex stay 0, until an action of the rule assigns them.
   */
  class NamespaceDeclaration_locals
  {
    NamespacePath_attributes NamespacePath;
    int endIndex;
    IdWrapper_attributes id_1;
    IPathDeclaration path;
    int startIndex;
    NamespaceDeclaration_locals() {
      NamespacePath = new NamespacePath_attributes();
      id_1 = new IdWrapper_attributes();
    }
  }
  /**
   * Locals of UsingDirectiveList. Case 15 reuses this one directive holder for every directive
   * parsed under the list.
   */
  class UsingDirectiveList_locals
  {
    UsingDirective_attributes directive;
    UsingDirectiveList_locals() {
      directive = new UsingDirective_attributes();
    }
  }
  /**
   * Locals of UsingDirective. alias and path are allocated for cases 16 and 17. startIndex and
   * endIndex default to 0.
   */
  class UsingDirective_locals
  {
    IdWrapper_attributes alias;
    int endIndex;
    UsingPath_attributes path;
    int startIndex;
    UsingDirective_locals() {
      alias = new IdWrapper_attributes();
      path = new UsingPath_attributes();
    }
  }
  /**
   * Locals of UsingPath. Each alternative has its own holder: path1 gets a PathWithNamespace
   * result (case 18) and path2 a PathSimple result (case 19).
   */
  class UsingPath_locals
  {
    PathWithNamespace_attributes path1;
    PathSimple_attributes path2;
    UsingPath_locals() {
      path1 = new PathWithNamespace_attributes();
      path2 = new PathSimple_attributes();
    }
  }
  /**
   * Locals of TopLevelDeclaration. The three holders serve cases 20, 21 and 23 and are created
   * eagerly so those cases can pass them directly.
   */
  class TopLevelDeclaration_locals
  {
    AccessPolicyDeclaration_attributes AccessPolicyDeclaration;
    MainArtifactDefinition_attributes MainArtifactDefinition;
    PreAnnotation_attributes annotation;
    TopLevelDeclaration_locals() {
      AccessPolicyDeclaration = new AccessPolicyDeclaration_attributes();
      MainArtifactDefinition = new MainArtifactDefinition_attributes();
      annotation = new PreAnnotation_attributes();
    }
  }
  /**
   * Locals of MainArtifactList. def and annotation serve cases 24 and 25 and are reused for each
   * artifact of the list.
   */
  class MainArtifactList_locals
  {
    PreAnnotation_attributes annotation;
    MainArtifactDefinition_attributes def;
    MainArtifactList_locals() {
      annotation = new PreAnnotation_attributes();
      def = new MainArtifactDefinition_attributes();
    }
  }
  /**
   * Locals of ContextDeclaration. MainArtifactList and id serve cases 26 and 27. The index fields
   * default to 0.
   */
  class ContextDeclaration_locals
  {
    MainArtifactList_attributes MainArtifactList;
    int endIndex;
    QualifiedDefId_attributes id;
    int startIndex;
    ContextDeclaration_locals() {
      MainArtifactList = new MainArtifactList_attributes();
      id = new QualifiedDefId_attributes();
    }
  }
  /**
   * Locals of MainArtifactDefinition, with one holder per kind of declaration (cases 29 to 34).
   * stmts is not allocated and stays null until assigned.
   */
  class MainArtifactDefinition_locals
  {
    AnnotationDeclaration_attributes annot_decl;
    ContextDeclaration_attributes c_decl;
    ConstDeclaration_attributes co_decl;
    EntityDeclaration_attributes e_decl;
    List<IDdlStatement> stmts;
    TypeDeclaration_attributes t_decl;
    ViewDeclaration_attributes v_decl;
    MainArtifactDefinition_locals() {
      annot_decl = new AnnotationDeclaration_attributes();
      c_decl = new ContextDeclaration_attributes();
      co_decl = new ConstDeclaration_attributes();
      e_decl = new EntityDeclaration_attributes();
      t_decl = new TypeDeclaration_attributes();
      v_decl = new ViewDeclaration_attributes();
    }
  }
  /**
   * Locals of AccessPolicyDeclaration. id and n2 serve cases 36 and 35. res stays null until an
   * action sets it.
   */
  class AccessPolicyDeclaration_locals
  {
    int endIndex;
    QualifiedDefId_attributes id;
    AccessPolicyComponentDeclaration_attributes n2;
    IAccessPolicyDeclaration res;
    int startIndex;
    AccessPolicyDeclaration_locals() {
      id = new QualifiedDefId_attributes();
      n2 = new AccessPolicyComponentDeclaration_attributes();
    }
  }
  /**
   * Locals of AccessPolicyComponentDeclaration. r_decl, a_decl and annotation serve cases 37, 38
   * and 40. preAnnotations starts as null.
   */
  class AccessPolicyComponentDeclaration_locals
  {
    AspectDeclaration_attributes a_decl;
    PreAnnotation_attributes annotation;
    List<IPreAnnotation> preAnnotations;
    RoleDeclaration_attributes r_decl;
    AccessPolicyComponentDeclaration_locals() {
      a_decl = new AspectDeclaration_attributes();
      annotation = new PreAnnotation_attributes();
      r_decl = new RoleDeclaration_attributes();
    }
  }
  /**
   * Locals of RoleDeclaration. RuleDeclaration and id serve cases 41 and 42. role starts as null.
   */
  class RoleDeclaration_locals
  {
    RuleDeclaration_attributes RuleDeclaration;
    int endIndex;
    QualifiedDefId_attributes id;
    IRoleDeclaration role;
    int startIndex;
    RoleDeclaration_locals() {
      RuleDeclaration = new RuleDeclaration_attributes();
      id = new QualifiedDefId_attributes();
    }
  }
  /**
   * Locals of PathWithOrder. id1 is filled through case 68 while a PathWithOrder frame is current.
   */
  class PathWithOrder_locals
  {
    IdWrapper_attributes id1;
    PathWithOrder_locals() {
      id1 = new IdWrapper_attributes();
    }
  }
  /**
   * Locals of annotationStructuredType. type, name and annotation serve frames 500 to 502 in
   * createFrame1. The four index fields default to 0 and preAnnotations to null until assigned.
   */
  class annotationStructuredType_locals
  {
    PreAnnotation_attributes annotation;
    int endIndex;
    IdWrapper_attributes name;
    List<IPreAnnotation> preAnnotations;
    int startIndex;
    annotationTypeSpec_attributes type;
    int typeEndIndex;
    int typeStartIndex;
    annotationStructuredType_locals() {
      annotation = new PreAnnotation_attributes();
      name = new IdWrapper_attributes();
      type = new annotationTypeSpec_attributes();
    }
  }
  /**
   * Frame for the IdWrapper rule. Its result holder always comes from a field of the parent rule's
   * locals (see createFrame0), so the identifier it resolves lands directly in that parent's
   * state.
   */
  class IdWrapper_action extends UserStackframeT<IdWrapper_attributes, IdWrapper_locals>
  {
    /**
     * UserStackframeT takes the result holder first and the fresh locals second. Direct
     * UserStackframeT constructions in createFrame0 use the same order, with Stackframe.nullFrame
     * in the holder position.
     */
    IdWrapper_action(Stackframe BP, IRuleInfo rule_info, IdWrapper_attributes attributes)
    {
      super(attributes, new IdWrapper_locals(), BP, rule_info);
    }

    /**
     * Runs the semantic action numbered _action_num for this IdWrapper frame. Actions 0 to 2 each
     * set m_result.res, which is the holder the parent passed in. Any other number reaches
     * assertUnexpectedActionNumber.
     */
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      // This cast holds only when the resolver driving the frame is a CdsDdlParserResolver. Any
      // other Parser subclass makes it throw ClassCastException before any action runs.
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch( _action_num )
      {
        case 0:
          // Action 0 stores the token that getTok returns for this frame at position 1.
          m_result.res = getTok(RESOLVER, this, 1);
          break;
        case 1:
          // Action 1 copies the value that the QuotedId child built by case 186 placed in idq.res.
          // If that child never completed, this copies whatever idq.res already held.
          m_result.res = m_locals.idq.res;
          break;
        case 2:
          // Action 2 stores null on purpose. Code that reads res from an IdWrapper holder must
          // handle null.
          m_result.res = null;
          break;
        default:
          // Reached only when the action number has no case. The result holder is left untouched.
          assertUnexpectedActionNumber();
      }
    }
  }
  /**
   * Builds the frame for frame numbers 0 to 499. Every case makes the current base pointer
   * m_current.m_BP.ptr() the parent of the new frame. Most cases cast the parent's m_local_base to
   * a specific locals class, so a number is valid only while a frame of that rule is current.
   * Called from any other rule, the cast throws ClassCastException. The attributes argument is the
   * parent's own locals field, passed by reference, so the child's result is already in the
   * parent's state when the child finishes. Assigning a new object to that field while the child
   * runs would cut the link.
   */
  Stackframe createFrame0(int frame_num, IRuleInfo rule_info)
  {
    switch( frame_num )
    {
      // Start rules have no parent locals to fill. Their holder is Stackframe.nullFrame and their
      // results are not stored in any parent field.
      case 0:
        return new START_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 1:
        return new START_SYNTAX_COLORING_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 2:
        // QLPathStartRule has locals but no action class, so a bare UserStackframeT is built with
        // no result holder. Case 367 builds the same kind of frame.
        return new UserStackframeT(Stackframe.nullFrame, new QLPathStartRule_locals(), m_current.m_BP.ptr(), rule_info);
      case 3:
        return new annotationDefintions_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 4:
        // Cases 4 and 9 build identical START2 frames with no result slot, so the two numbers
        // behave the same here.
        return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 6:
        // The parent must be a START2 frame. Its TopLevelDeclaration holder, allocated in
        // START2_locals, receives the result.
        return new TopLevelDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals)m_current.m_BP.ptr().m_local_base).TopLevelDeclaration);
      case 7:
        // UsingDirectiveList's result is not kept by START2. Only the directive holder inside
        // UsingDirectiveList_locals collects data.
        return new UsingDirectiveList_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 8:
        // The adhoc block is a child of QLSubqueryElementary. Its elements are then fed one at a
        // time by case 231 into the elem holder of AdhocDeclarationBlock_locals.
        return new NamespaceDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals)m_current.m_BP.ptr().m_local_base).NamespaceDeclaration);
      case 9:
        return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 10:
        return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START_SYNTAX_COLORING_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);
      case 12:
        return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals)m_current.m_BP.ptr().m_local_base).NamespacePath);
      case 13:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals)m_current.m_BP.ptr().m_local_base).id_1);
      case 15:
        // Every UsingDirective under one list is handed the same directive holder. Each directive
        // writes into that one object rather than a fresh one.
        return new UsingDirective_action(m_current.m_BP.ptr(), rule_info, ((UsingDirectiveList_locals)m_current.m_BP.ptr().m_local_base).directive);
      case 16:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals)m_current.m_BP.ptr().m_local_base).alias);
      case 17:
        return new UsingPath_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals)m_current.m_BP.ptr().m_local_base).path);
      case 18:
        return new PathWithNamespace_action(m_current.m_BP.ptr(), rule_info, ((UsingPath_locals)m_current.m_BP.ptr().m_local_base).path1);
      case 19:
        // A select item can carry a nested select clause. p2 and p3 of QLPathListSelectItem_locals
        // are separate holders, so two nested clauses do not overwrite each other.
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((UsingPath_locals)m_current.m_BP.ptr().m_local_base).path2);
      case 20:
        return new MainArtifactDefinition_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).MainArtifactDefinition);
      case 21:
        return new AccessPolicyDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).AccessPolicyDeclaration);
      case 23:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);
      case 24:
        return new MainArtifactDefinition_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactList_locals)m_current.m_BP.ptr().m_local_base).def);
      case 25:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactList_locals)m_current.m_BP.ptr().m_local_base).annotation);
      case 26:
        return new MainArtifactList_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals)m_current.m_BP.ptr().m_local_base).MainArtifactList);
      case 27:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 29:
        return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).c_decl);
      case 30:
        return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).t_decl);
      case 31:
        return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).e_decl);
      case 32:
        return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).v_decl);
      case 33:
        return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).co_decl);
      case 34:
        return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((MainArtifactDefinition_locals)m_current.m_BP.ptr().m_local_base).annot_decl);
      // A table in parentheses is parsed as a full TableOrJoin. Table and TableOrJoin can
      // therefore nest inside each other to any depth.
      case 35:
        return new AccessPolicyComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyDeclaration_locals)m_current.m_BP.ptr().m_local_base).n2);
      // TableOrJoin can appear as its own right operand. rightTable1 of the enclosing join frame
      // receives the inner result.
      case 36:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 37:
        return new RoleDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).r_decl);
      case 38:
        return new AspectDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).a_decl);
      case 40:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AccessPolicyComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annotation);
      case 41:
        return new RuleDeclaration_action(m_current.m_BP.ptr(), rule_info, ((RoleDeclaration_locals)m_current.m_BP.ptr().m_local_base).RuleDeclaration);
      case 42:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((RoleDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 43:
        // HAVING, WHERE (283), ON (274) and filters (256) all parse through Condition, each
        // writing into the cond holder of its own parent.
        return new RuleSubquery_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).rule);
      case 44:
        return new RuleIncludedRole_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).incl);
      case 45:
        return new AspectDeclaration_action(m_current.m_BP.ptr(), rule_info, ((RuleDeclaration_locals)m_current.m_BP.ptr().m_local_base).a_decl);
      case 47:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((RuleIncludedRole_locals)m_current.m_BP.ptr().m_local_base).role);
      case 48:
        return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((RuleSubquery_locals)m_current.m_BP.ptr().m_local_base).where);
      case 49:
        return new RuleFromClause_action(m_current.m_BP.ptr(), rule_info, ((RuleSubquery_locals)m_current.m_BP.ptr().m_local_base).from);
      case 50:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((RuleFromClause_locals)m_current.m_BP.ptr().m_local_base).path1);
      case 51:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((RuleFromClause_locals)m_current.m_BP.ptr().m_local_base).path2);
      // right and condAnd are separate holders, so the left and right operands of a condition are
      // kept apart.
      case 52:
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((AspectDeclaration_locals)m_current.m_BP.ptr().m_local_base).ql_query_decl);
      case 53:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AspectDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 54:
        // Cases 54 and 55 both give a frame with NullFrame locals and no holder. The rules behind
        // them keep neither state nor a result.
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
      // ConditionTerm recurses the same way. cond1 of the enclosing term receives the nested
      // term's result.
      case 55:
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
      case 56:
        return new EntityElements_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals)m_current.m_BP.ptr().m_local_base).en);
      case 57:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 59:
        return new AnnotatedElementDeclarationLoop_action(m_current.m_BP.ptr(), rule_info, ((EntityElements_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclarationLoop);
      case 61:
        // Cases 61 to 63 are index rules with locals but no action class. Their results are not
        // written to any parent field, while their own children (cases 64 to 96) fill these fresh
        // locals.
        return new UserStackframeT(Stackframe.nullFrame, new IndexDefinition_locals(), m_current.m_BP.ptr(), rule_info);
      case 62:
        return new UserStackframeT(Stackframe.nullFrame, new FulltextIndexDefinition_locals(), m_current.m_BP.ptr(), rule_info);
      case 63:
        return new UserStackframeT(Stackframe.nullFrame, new FuzzyIndexDefinition_locals(), m_current.m_BP.ptr(), rule_info);
      case 64:
        return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((IndexDefinition_locals)m_current.m_BP.ptr().m_local_base).ord);
      case 65:
        // Cases 65 and 66 both start PathWithOrder with fresh locals and no result slot. Case 68
        // later fills id1 inside that frame.
        return new UserStackframeT(Stackframe.nullFrame, new PathWithOrder_locals(), m_current.m_BP.ptr(), rule_info);
      case 66:
        return new UserStackframeT(Stackframe.nullFrame, new PathWithOrder_locals(), m_current.m_BP.ptr(), rule_info);
      case 67:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((IndexDefinition_locals)m_current.m_BP.ptr().m_local_base).name);
      case 68:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithOrder_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 69:
        return new UserStackframeT(Stackframe.nullFrame, new FulltextIndexParameters_locals(), m_current.m_BP.ptr(), rule_info);
      case 70:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexDefinition_locals)m_current.m_BP.ptr().m_local_base).column);
      case 71:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexDefinition_locals)m_current.m_BP.ptr().m_local_base).name);
      case 72:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).col);
      case 73:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).ln);
      case 74:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).l1);
      case 75:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).mimeTypeCol);
      case 77:
        return new UserStackframeT(Stackframe.nullFrame, new NumberLiteral_locals(), m_current.m_BP.ptr(), rule_info);
      case 78:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).config);
      case 83:
        // ExprTerm nests inside ExprTerm. The new frame's holder is a field of the enclosing
        // term's locals, so each level writes into its parent term and never into itself.
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).mimeType);
      case 84:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).tokSep);
      case 86:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FulltextIndexParameters_locals)m_current.m_BP.ptr().m_local_base).textMiningConfig);
      case 88:
        // Cases 88 and 89 both create AsyncSpec with no result slot for the parent. Cases 90 to 92
        // fill m1, n and m2 of the AsyncSpec frame itself.
        return new AsyncSpec_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 89:
        return new AsyncSpec_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);
      case 90:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AsyncSpec_locals)m_current.m_BP.ptr().m_local_base).m1);
      case 91:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AsyncSpec_locals)m_current.m_BP.ptr().m_local_base).n);
      case 92:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AsyncSpec_locals)m_current.m_BP.ptr().m_local_base).m2);
      // Same frame shape as case 2. Case 368 then expects QLPathStartRule_locals to be current.
      case 93:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((NumberLiteral_locals)m_current.m_BP.ptr().m_local_base).int_lit);
      case 94:
        return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((NumberLiteral_locals)m_current.m_BP.ptr().m_local_base).real_lit);
      case 95:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((FuzzyIndexDefinition_locals)m_current.m_BP.ptr().m_local_base).l1);
      case 96:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((FuzzyIndexDefinition_locals)m_current.m_BP.ptr().m_local_base).column);
      case 97:
        // Cases 97 and 102 both start KeyList with fresh locals. Each entry creates a new
        // KeyList_locals, so the two lists never share state.
        return new UserStackframeT(Stackframe.nullFrame, new KeyList_locals(), m_current.m_BP.ptr(), rule_info);
      case 101:
        return new UserStackframeT(Stackframe.nullFrame, new SeriesPeriod_locals(), m_current.m_BP.ptr(), rule_info);
      case 102:
        return new UserStackframeT(Stackframe.nullFrame, new KeyList_locals(), m_current.m_BP.ptr(), rule_info);
      case 103:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((KeyList_locals)m_current.m_BP.ptr().m_local_base).idn);
      case 104:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((KeyList_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 108:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id0);
      case 109:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id2);
      case 110:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((SeriesPeriod_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 111:
        return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclarationLoop_locals)m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);
      case 112:
        return new QLSelectStmtNoOption_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals)m_current.m_BP.ptr().m_local_base).QLSelectStmtNoOption);
      case 113:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 115:
        return new ElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).ElementDeclaration);
      case 116:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot);
      case 117:
        return new Nullability_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).Nullability);
      case 118:
        return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).DefaultClause);
      case 119:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 120:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);
      case 121:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr2);
      // The parameter name and the argument expression (case 410) use separate holders in
      // NamedArgument_locals.
      case 122:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 123:
        return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).element);
      case 124:
        return new ElementModifier_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).modifiers);
      case 125:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals)m_current.m_BP.ptr().m_local_base).nu);
      case 126:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals)m_current.m_BP.ptr().m_local_base).no);
      case 127:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 128:
        return new EnumIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals)m_current.m_BP.ptr().m_local_base).enumVal);
      case 130:
        return new KEY_action(m_current.m_BP.ptr(), rule_info, ((ElementModifier_locals)m_current.m_BP.ptr().m_local_base).key);
      case 131:
        return new ConstValue_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 132:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);
      case 133:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ConstDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 134:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ConstValue_locals)m_current.m_BP.ptr().m_local_base).exp);
      case 135:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((EnumValueDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 136:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((EnumValueDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 137:
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).StructuredType);
      case 138:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).typespec);
      case 139:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 140:
        return new StructuredTypeComponent_action(m_current.m_BP.ptr(), rule_info, ((StructuredType_locals)m_current.m_BP.ptr().m_local_base).StructuredTypeComponent);
      case 141:
        return new AnnotatedTypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((StructuredTypeComponent_locals)m_current.m_BP.ptr().m_local_base).typecomponent);
      case 142:
        return new TypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).typeCompDecl);
      case 143:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).annot);
      case 144:
        return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).DefaultClause);
      case 145:
        return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).typespec);
      case 146:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 147:
        return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals)m_current.m_BP.ptr().m_local_base).element);
      case 148:
        return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).tto);
      case 149:
        return new TypeArray_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).arr);
      case 150:
        return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).typename);
      case 151:
        return new TypeAssoc_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).typeassoc);
      case 153:
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals)m_current.m_BP.ptr().m_local_base).comp_list);
      case 154:
        return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).tto);
      case 155:
        return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).typename);
      case 156:
        return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).comp_list);
      case 157:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((TypeTypeOf_locals)m_current.m_BP.ptr().m_local_base).id);
      case 160:
        // The structured annotation type continues in createFrame1: frames 500 to 502 cast to
        // annotationStructuredType_locals. That rule and annotationTypeSpec call each other across
        // the two methods.
        return new TypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((TypeArray_locals)m_current.m_BP.ptr().m_local_base).sub);
      case 161:
        return new EnumValueDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).val_decl);
      case 162:
        return new TypeNamed_action(m_current.m_BP.ptr(), rule_info, ((TypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).named);
      case 163:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).p2);
      case 164:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).p1);
      case 165:
        return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals)m_current.m_BP.ptr().m_local_base).id);
      case 166:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((TypeName_locals)m_current.m_BP.ptr().m_local_base).id);
      // Same rule as case 480, reached through AnnotationTypeSpecNoColon. A different parent
      // locals class owns the holder here.
      case 167:
        return new AssociationForeignKeyElement_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeys_locals)m_current.m_BP.ptr().m_local_base).r);
      case 168:
        return new PathWithAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals)m_current.m_BP.ptr().m_local_base).kn);
      case 169:
        return new PathWithAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals)m_current.m_BP.ptr().m_local_base).k1);
      case 170:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AssociationTo_locals)m_current.m_BP.ptr().m_local_base).target);
      case 172:
        return new Cardinality_action(m_current.m_BP.ptr(), rule_info, ((AssociationTo_locals)m_current.m_BP.ptr().m_local_base).Cardinality);
      case 174:
        return new AssociationForeignKeys_action(m_current.m_BP.ptr(), rule_info, ((AssocForeignKeyOrJoinCondition_locals)m_current.m_BP.ptr().m_local_base).AssociationForeignKeys);
      case 175:
        return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((AssocForeignKeyOrJoinCondition_locals)m_current.m_BP.ptr().m_local_base).AssociationOnCondition);
      case 176:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((AssociationOnCondition_locals)m_current.m_BP.ptr().m_local_base).cond);
      case 177:
        return new AssocForeignKeyOrJoinCondition_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals)m_current.m_BP.ptr().m_local_base).AssocForeignKeyOrJoinCondition);
      case 178:
        return new AssociationTo_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals)m_current.m_BP.ptr().m_local_base).assocTo);
      case 179:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).max1);
      case 180:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).min);
      case 181:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals)m_current.m_BP.ptr().m_local_base).srcMax);
      case 182:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespacePath_locals)m_current.m_BP.ptr().m_local_base).id_n);
      case 183:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).defid);
      case 184:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).id_n);
      case 185:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals)m_current.m_BP.ptr().m_local_base).id_1);
      case 186:
        return new QuotedId_action(m_current.m_BP.ptr(), rule_info, ((IdWrapper_locals)m_current.m_BP.ptr().m_local_base).idq);
      case 187:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ScopedIdWrapper_locals)m_current.m_BP.ptr().m_local_base).id);
      case 188:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullLiteral_locals)m_current.m_BP.ptr().m_local_base).nullLit);
      case 189:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefId_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 190:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).refToConst);
      case 191:
        return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).lit_val);
      case 192:
        return new RecordValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).RecordValue);
      case 193:
        return new ArrayValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals)m_current.m_BP.ptr().m_local_base).ArrayValue);
      case 194:
        return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals)m_current.m_BP.ptr().m_local_base).RecordComponent);
      case 195:
        // Cases 194 and 195 target the same RecordComponent field of RecordValue_locals. Both
        // alternatives write into one holder, and a later component reuses the object an earlier
        // one wrote to.
        return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals)m_current.m_BP.ptr().m_local_base).RecordComponent);
      case 196:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
      case 198:
        return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals)m_current.m_BP.ptr().m_local_base).AnnotationPath);
      case 199:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
      case 201:
        return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals)m_current.m_BP.ptr().m_local_base).AnnotationPath);
      case 202:
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
      case 203:
        // Cases 202 and 203 share the AnnotationValue holder of ArrayValue_locals in the same way
        // as 194 and 195.
        return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals)m_current.m_BP.ptr().m_local_base).AnnotationValue);
      case 204:
        return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals)m_current.m_BP.ptr().m_local_base).id_n);
      case 205:
        return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals)m_current.m_BP.ptr().m_local_base).id_1);
      case 206:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).str_val);
      case 207:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).int_val);
      case 208:
        return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).real_lit);
      case 209:
        return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).binary_lit);
      case 210:
        return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).date_lit);
      case 211:
        return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).time_lit);
      case 212:
        return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).timestamp_lit);
      case 213:
        return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals)m_current.m_BP.ptr().m_local_base).null_lit);
      case 214:
        return new QLSubqueryComplex_action(m_current.m_BP.ptr(), rule_info, ((QLSelectStmtNoOption_locals)m_current.m_BP.ptr().m_local_base).QLSubqueryComplex);
      case 215:
        return new QLSubqueryComplex_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryWithParens_locals)m_current.m_BP.ptr().m_local_base).sq1);
      case 216:
        return new OrderByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryComplex_locals)m_current.m_BP.ptr().m_local_base).OrderByClause);
      case 217:
        return new QLSubquerySet_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryComplex_locals)m_current.m_BP.ptr().m_local_base).sq);
      case 218:
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq2a);
      case 219:
        return new QLSubqueryWithParens_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq2b);
      case 220:
        return new SetOperator_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).set);
      case 221:
        return new QLSubqueryElementary_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq1a);
      case 222:
        return new QLSubqueryWithParens_action(m_current.m_BP.ptr(), rule_info, ((QLSubquerySet_locals)m_current.m_BP.ptr().m_local_base).sq1b);
      case 223:
        return new HavingClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).having);
      case 224:
        return new GroupByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).group);
      case 225:
        return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).where);
      case 226:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).select);
      case 228:
        return new AdhocDeclarationBlock_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).adhoc);
      case 229:
        return new FromClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubqueryElementary_locals)m_current.m_BP.ptr().m_local_base).from);
      case 231:
        return new AdhocElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AdhocDeclarationBlock_locals)m_current.m_BP.ptr().m_local_base).elem);
      case 232:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 233:
        return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).AssociationOnCondition);
      case 234:
        return new AssociationTo_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).assocTo);
      case 236:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).expr2);
      case 237:
        return new DefId_action(m_current.m_BP.ptr(), rule_info, ((AdhocElementDeclaration_locals)m_current.m_BP.ptr().m_local_base).id);
      case 238:
        return new QLSelectList_action(m_current.m_BP.ptr(), rule_info, ((QLSelectClause_locals)m_current.m_BP.ptr().m_local_base).QLSelectList);
      case 239:
        return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).p2);
      case 240:
        return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals)m_current.m_BP.ptr().m_local_base).AnnotatedQLSelectItem);
      case 241:
        return new QLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLSelectItem);
      case 242:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals)m_current.m_BP.ptr().m_local_base).annotation);
      case 243:
        return new ExprSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).p1);
      case 244:
        return new QLPathListSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals)m_current.m_BP.ptr().m_local_base).p2);
      case 245:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItemAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);
      case 246:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).p2);
      case 247:
        return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);
      case 248:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).pathExp);
      case 249:
        // Cases 247 and 249 share the QLPathListSelectItemAlias holder, so whichever alternative
        // runs fills the same object.
        return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);
      case 250:
        return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals)m_current.m_BP.ptr().m_local_base).p3);
      case 251:
        return new Filter_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).f2);
      case 252:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).id2);
      case 253:
        return new Filter_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).f1);
      case 254:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 255:
        return new ScopedIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals)m_current.m_BP.ptr().m_local_base).idsc1);
      case 256:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((Filter_locals)m_current.m_BP.ptr().m_local_base).c);
      case 258:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Filter_locals)m_current.m_BP.ptr().m_local_base).IntLiteralWrapper);
      case 259:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathGeneric_locals)m_current.m_BP.ptr().m_local_base).id2);
      case 260:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathGeneric_locals)m_current.m_BP.ptr().m_local_base).id1);
      case 261:
        return new PathGeneric_action(m_current.m_BP.ptr(), rule_info, ((PathSimple_locals)m_current.m_BP.ptr().m_local_base).path);
      case 262:
        return new PathGeneric_action(m_current.m_BP.ptr(), rule_info, ((PathWithNamespace_locals)m_current.m_BP.ptr().m_local_base).PathGeneric);
      case 263:
        return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((PathWithNamespace_locals)m_current.m_BP.ptr().m_local_base).NamespacePath);
      case 264:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithNamespace_locals)m_current.m_BP.ptr().m_local_base).id_1);
      case 265:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathWithAlias_locals)m_current.m_BP.ptr().m_local_base).alias);
      case 266:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((PathWithAlias_locals)m_current.m_BP.ptr().m_local_base).path);
      case 267:
        return new ExprAliasEnforced_action(m_current.m_BP.ptr(), rule_info, ((ExprSelectItem_locals)m_current.m_BP.ptr().m_local_base).alias2);
      case 268:
        return new ExprAlias_action(m_current.m_BP.ptr(), rule_info, ((ExprSelectItem_locals)m_current.m_BP.ptr().m_local_base).alias);
      case 269:
        return new TablePathList_action(m_current.m_BP.ptr(), rule_info, ((FromClause_locals)m_current.m_BP.ptr().m_local_base).l);
      case 271:
        return new TableOrJoin_action(m_current.m_BP.ptr(), rule_info, ((TablePathList_locals)m_current.m_BP.ptr().m_local_base).tab_path_1);
      case 272:
        return new TablePath_action(m_current.m_BP.ptr(), rule_info, ((Table_locals)m_current.m_BP.ptr().m_local_base).tablePath);
      case 273:
        return new TableOrJoin_action(m_current.m_BP.ptr(), rule_info, ((Table_locals)m_current.m_BP.ptr().m_local_base).inParenTable);
      case 274:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((TableOrJoin_locals)m_current.m_BP.ptr().m_local_base).cond);
      case 275:
        return new TableOrJoin_action(m_current.m_BP.ptr(), rule_info, ((TableOrJoin_locals)m_current.m_BP.ptr().m_local_base).rightTable1);
      case 277:
        return new Table_action(m_current.m_BP.ptr(), rule_info, ((TableOrJoin_locals)m_current.m_BP.ptr().m_local_base).rightTable2);
      case 278:
        return new Table_action(m_current.m_BP.ptr(), rule_info, ((TableOrJoin_locals)m_current.m_BP.ptr().m_local_base).table);
      case 280:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((TablePathAlias_locals)m_current.m_BP.ptr().m_local_base).alias);
      case 281:
        return new TablePathAlias_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals)m_current.m_BP.ptr().m_local_base).alias);
      case 282:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals)m_current.m_BP.ptr().m_local_base).path);
      case 283:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhereClause_locals)m_current.m_BP.ptr().m_local_base).cond);
      case 285:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GroupByClause_locals)m_current.m_BP.ptr().m_local_base).list);
      case 288:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((HavingClause_locals)m_current.m_BP.ptr().m_local_base).cond);
      case 290:
        return new SortSpecList_action(m_current.m_BP.ptr(), rule_info, ((OrderByClause_locals)m_current.m_BP.ptr().m_local_base).order);
      case 293:
        return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals)m_current.m_BP.ptr().m_local_base).specN);
      case 294:
        return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals)m_current.m_BP.ptr().m_local_base).spec1);
      case 295:
        return new OptNullsFirstLast_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).nfl);
      case 296:
        return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).order);
      case 297:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 298:
        return new ASC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals)m_current.m_BP.ptr().m_local_base).asc);
      case 299:
        return new DESC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals)m_current.m_BP.ptr().m_local_base).des);
      case 300:
        return new FIRST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).f);
      case 301:
        return new LAST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).l);
      case 302:
        return new NULLS_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals)m_current.m_BP.ptr().m_local_base).n);
      case 303:
        return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals)m_current.m_BP.ptr().m_local_base).right);
      case 305:
        return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals)m_current.m_BP.ptr().m_local_base).condAnd);
      case 306:
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals)m_current.m_BP.ptr().m_local_base).right);
      case 308:
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals)m_current.m_BP.ptr().m_local_base).condTerm);
      case 309:
        return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).cond1);
      case 310:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).NOT);
      case 311:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).cond2);
      case 312:
        return new PredicateLeftIsExpression_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals)m_current.m_BP.ptr().m_local_base).predLeftIsExpr);
      case 313:
        return new ComparisonPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).comp);
      case 314:
        return new NullPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).nullPred);
      case 315:
        return new RangePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).range);
      case 316:
        return new LikePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).like);
      case 317:
        return new InPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).in);
      case 318:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).NOT);
      case 319:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals)m_current.m_BP.ptr().m_local_base).left);
      case 321:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ComparisonPredicate_locals)m_current.m_BP.ptr().m_local_base).right);
      case 323:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals)m_current.m_BP.ptr().m_local_base).expr3);
      case 325:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals)m_current.m_BP.ptr().m_local_base).expr2);
      case 327:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).expr3);
      case 329:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).expr2);
      case 331:
        return new LIKE_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals)m_current.m_BP.ptr().m_local_base).l);
      case 332:
        return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals)m_current.m_BP.ptr().m_local_base).NULL);
      case 333:
        return new NOT_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals)m_current.m_BP.ptr().m_local_base).NOT);
      case 335:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals)m_current.m_BP.ptr().m_local_base).list);
      case 336:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 339:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals)m_current.m_BP.ptr().m_local_base).expr_n);
      case 340:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 341:
        return new ExprConcat_action(m_current.m_BP.ptr(), rule_info, ((Expression_locals)m_current.m_BP.ptr().m_local_base).exprConcat);
      case 342:
        return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals)m_current.m_BP.ptr().m_local_base).exprSum2);
      case 343:
        return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals)m_current.m_BP.ptr().m_local_base).exprSum1);
      case 344:
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor2);
      case 345:
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor3);
      case 346:
        return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals)m_current.m_BP.ptr().m_local_base).exprFactor1);
      case 347:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm2);
      case 348:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm3);
      case 349:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals)m_current.m_BP.ptr().m_local_base).exprTerm1);
      case 350:
        return new GisObjectiveFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction1);
      case 351:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).col);
      case 352:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm1);
      case 353:
        return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm2);
      case 354:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).exprTerm3);
      case 355:
        return new Literal_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).literal);
      case 356:
        return new Agg_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).agg);
      case 357:
        return new Func_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).func);
      case 358:
        return new UserDefinedFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).userDefinedFunc);
      case 359:
        return new NamedArgFunc_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).namedArgFunc);
      case 360:
        return new GisObjectiveFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction6);
      case 361:
        return new GisNotSpatialFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction2);
      case 362:
        return new GisGeometryConstructor_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction3);
      case 363:
        return new GisGeneralConstructor_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction4);
      case 364:
        return new GisUnionAggregationFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).gisFunction5);
      case 365:
        return new SessionUserFunction_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).session_user_function);
      case 366:
        return new CaseExpression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals)m_current.m_BP.ptr().m_local_base).caseExpr);
      case 367:
        return new UserStackframeT(Stackframe.nullFrame, new QLPathStartRule_locals(), m_current.m_BP.ptr(), rule_info);
      case 368:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathStartRule_locals)m_current.m_BP.ptr().m_local_base).QLPath);
      case 369:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).optElse);
      case 370:
        return new WhenExpressionThenList_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).cases1);
      case 371:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).expr1);
      case 372:
        return new WhenConditionThenList_action(m_current.m_BP.ptr(), rule_info, ((CaseExpression_locals)m_current.m_BP.ptr().m_local_base).cases2);
      case 373:
        return new WhenExpressionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl2);
      case 374:
        return new WhenExpressionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl1);
      case 375:
        return new WhenConditionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl2);
      case 376:
        return new WhenConditionThen_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThenList_locals)m_current.m_BP.ptr().m_local_base).listEl1);
      case 377:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThen_locals)m_current.m_BP.ptr().m_local_base).expr2);
      case 378:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenExpressionThen_locals)m_current.m_BP.ptr().m_local_base).expr1);
      case 379:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThen_locals)m_current.m_BP.ptr().m_local_base).expr1);
      case 380:
        return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhenConditionThen_locals)m_current.m_BP.ptr().m_local_base).cond1);
      case 381:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).int_val);
      case 382:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).string_lit);
      case 383:
        return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).real_lit);
      case 384:
        return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).binary_lit);
      case 385:
        return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).date_lit);
      case 386:
        return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).time_lit);
      case 387:
        return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).timestamp_lit);
      case 388:
        return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).null_lit);
      case 389:
        return new BooleanLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals)m_current.m_BP.ptr().m_local_base).bool_lit);
      case 390:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals)m_current.m_BP.ptr().m_local_base).alias1);
      case 391:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 392:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ExprAliasEnforced_locals)m_current.m_BP.ptr().m_local_base).alias1);
      case 393:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprAliasEnforced_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 394:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_expr);
      case 395:
        return new OptAll_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_all);
      case 396:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_expr2);
      case 397:
        return new DISTINCT_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).d);
      case 398:
        return new AggName_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals)m_current.m_BP.ptr().m_local_base).agg_name);
      case 399:
        return new COUNT_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).c);
      case 400:
        return new MIN_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).mi);
      case 401:
        return new MAX_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).ma);
      case 402:
        return new SUM_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).su);
      case 403:
        return new AVG_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).av);
      case 404:
        return new STDDEV_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).std);
      case 405:
        return new VAR_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals)m_current.m_BP.ptr().m_local_base).va);
      case 406:
        return new ALL_action(m_current.m_BP.ptr(), rule_info, ((OptAll_locals)m_current.m_BP.ptr().m_local_base).a);
      case 407:
        return new NamedArgumentList_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).NamedArgumentList);
      case 408:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 409:
        return new NamedArgumentFuncName_action(m_current.m_BP.ptr(), rule_info, ((NamedArgFunc_locals)m_current.m_BP.ptr().m_local_base).func_name);
      case 410:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((NamedArgument_locals)m_current.m_BP.ptr().m_local_base).expr1);
      case 411:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamedArgument_locals)m_current.m_BP.ptr().m_local_base).proc_param_name);
      case 412:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgumentList_locals)m_current.m_BP.ptr().m_local_base).expr_n);
      case 413:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((NamedArgumentList_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 414:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).list);
      case 415:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 416:
        return new GisNotSpatialFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisNotSpatialFunction_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);
      case 417:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).list);
      case 418:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 419:
        return new GisGeometryConstructorName_action(m_current.m_BP.ptr(), rule_info, ((GisGeometryConstructor_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);
      case 420:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).list);
      case 421:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 422:
        return new GisGeneralConstructorName_action(m_current.m_BP.ptr(), rule_info, ((GisGeneralConstructor_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);
      case 423:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).list);
      case 424:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 425:
        return new GisObjectiveFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).gisFunctionName);
      case 426:
        return new NamedArgumentList_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).NamedArgumentList);
      case 427:
        return new NamedArgument_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).arg);
      case 428:
        return new GisObjectiveNamedParameterFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunction_locals)m_current.m_BP.ptr().m_local_base).gisNamedParameterFunctionName);
      case 429:
        return new GisObjectiveFunctionNameToken_action(m_current.m_BP.ptr(), rule_info, ((GisObjectiveFunctionName_locals)m_current.m_BP.ptr().m_local_base).name);
      case 430:
        return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((GisUnionAggregationFunction_locals)m_current.m_BP.ptr().m_local_base).path);
      case 431:
        return new GisUnionAggregationFunctionName_action(m_current.m_BP.ptr(), rule_info, ((GisUnionAggregationFunction_locals)m_current.m_BP.ptr().m_local_base).fname);
      case 432:
        return new ConstishFuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).constish_func_name);
      case 433:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).list);
      case 434:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 435:
        return new SimpleFuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).simple_func_name);
      case 436:
        return new TrimFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).trim_function);
      case 437:
        return new ExtractFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).extract_function);
      case 438:
        return new CastFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).cast_function);
      case 439:
        return new DayOfWeekFunction_action(m_current.m_BP.ptr(), rule_info, ((Func_locals)m_current.m_BP.ptr().m_local_base).day_of_week_function);
      case 440:
        return new UserStackframeT(Stackframe.nullFrame, new SeriesFunction_locals(), m_current.m_BP.ptr(), rule_info);
      case 441:
        return new UserStackframeT(Stackframe.nullFrame, new RoundFunction_locals(), m_current.m_BP.ptr(), rule_info);
      case 442:
        return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).list);
      case 443:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 444:
        return new UserDefinedFunctionName_action(m_current.m_BP.ptr(), rule_info, ((UserDefinedFunction_locals)m_current.m_BP.ptr().m_local_base).udfFunctionName);
      case 445:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr1);
      case 446:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).remString1);
      case 447:
        return new TrimPosition_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).trim_position);
      case 448:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr3);
      case 449:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((TrimFunction_locals)m_current.m_BP.ptr().m_local_base).expr2);
      case 450:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExtractFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 451:
        return new ExtractSpec_action(m_current.m_BP.ptr(), rule_info, ((ExtractFunction_locals)m_current.m_BP.ptr().m_local_base).extract_spec);
      case 452:
        return new CastTypeWithoutParams_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_without_params);
      case 453:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).decimals);
      case 454:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).length);
      case 455:
        return new CastTypeWithOptionalParams_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_with_optional_params);
      case 456:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).length_expr);
      case 457:
        return new CastTypeWithOptionalLengthParam_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).cast_type_with_optional_length_param);
      case 458:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((CastFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 459:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DayOfWeekFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 460:
        return new RoundingMode_action(m_current.m_BP.ptr(), rule_info, ((RoundFunction_locals)m_current.m_BP.ptr().m_local_base).RoundingMode);
      case 461:
        return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((RoundFunction_locals)m_current.m_BP.ptr().m_local_base).StringLiteralWrapper);
      case 462:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RoundFunction_locals)m_current.m_BP.ptr().m_local_base).Expression);
      case 463:
        // Cases 462 and 463 both write into the single Expression field of RoundFunction_locals.
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RoundFunction_locals)m_current.m_BP.ptr().m_local_base).Expression);
      case 464:
        return new RoundingMode_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).rm1);
      case 465:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).maxValue);
      case 466:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).minValue);
      case 467:
        return new RoundingMode_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).rm2);
      case 468:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).literal);
      case 469:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 470:
        return new SeriesFunctionName_action(m_current.m_BP.ptr(), rule_info, ((SeriesFunction_locals)m_current.m_BP.ptr().m_local_base).series_function_name);
      case 471:
        return new annotationDefintionsWithAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintions_locals)m_current.m_BP.ptr().m_local_base).defs);
      case 472:
        return new AnnotationDeclaration_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals)m_current.m_BP.ptr().m_local_base).definition);
      case 473:
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals)m_current.m_BP.ptr().m_local_base).annotation);
      case 474:
        return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDeclaration_locals)m_current.m_BP.ptr().m_local_base).type);
      case 475:
        return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDeclaration_locals)m_current.m_BP.ptr().m_local_base).name);
      case 476:
        return new AnnotationTypeArray_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeArray);
      case 477:
        return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);
      case 478:
        return new AnnotationTypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeTypeOf);
      case 480:
        return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals)m_current.m_BP.ptr().m_local_base).type2);
      case 481:
        return new PathSimple_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeTypeOf_locals)m_current.m_BP.ptr().m_local_base).id);
      case 484:
        return new AnnotationDefaultClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).def);
      case 485:
        return new annotationEnumClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).enumeration);
      case 486:
        return new AnnotationTypeNamed_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamed);
      case 487:
        return new Expression_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDefaultClause_locals)m_current.m_BP.ptr().m_local_base).expr);
      case 488:
        return new EnumIdWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationDefaultClause_locals)m_current.m_BP.ptr().m_local_base).enumVal);
      case 490:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).decimals);
      case 491:
        return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).length);
      case 492:
        return new AnnotationTypeName_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals)m_current.m_BP.ptr().m_local_base).typeName);
      case 493:
        return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).type1);
      case 494:
        return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);
      case 495:
        return new AnnotationTypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeArray_locals)m_current.m_BP.ptr().m_local_base).AnnotationTypeSpecNoColon);
      case 496:
        return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeName_locals)m_current.m_BP.ptr().m_local_base).typeName);
      case 497:
        return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals)m_current.m_BP.ptr().m_local_base).lit);
      case 498:
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals)m_current.m_BP.ptr().m_local_base).symbol);
      default:
        // Numbers below 500 that have no case, such as 5, 11 or 14, land here. They get a frame
        // with NullFrame locals and no result slot. The assertion checks only the range, so such
        // gaps pass silently, and it runs only when assertions are enabled.
        assert frame_num >= 0 && frame_num < 500 ;
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }
  /**
   * Builds frames for numbers 500 and above. The cases shown here all belong to
   * annotationStructuredType and cast its locals, so they are valid only while that rule's frame
   * is current.
   */
  Stackframe createFrame1(int frame_num, IRuleInfo rule_info)
  {
    switch( frame_num )
    {
      case 500:
        // Feeds annotationTypeSpec again, which can lead back to case 480 and nest structured
        // types.
        return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).type);
      case 501:
        // name receives the identifier of the structured component.
        return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).name);
      case 502:
        // annotation receives one pre-annotation. preAnnotations in the same locals is never
        // allocated here, so it stays null until an action assigns it.
        return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals)m_current.m_BP.ptr().m_local_base).annotation);
      default:
        // Only 500, 501 and 502 have cases. With assertions disabled, 503 and above silently get
        // the placeholder frame instead of failing.
        assert 500 <= frame_num && frame_num < 503;
        return new UserStackframeT(Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
    }
  }
  // Frame numbers below 500 are served by createFrame0, the rest by createFrame1.
  protected FramePtr createFrame(short frame_num, IRuleInfo rule_info)
  {
    // frame_num is a short, so any value from -32768 to 32767 can arrive. Negative numbers fall
    // into createFrame0, whose default branch rejects them only when assertions are enabled. With
    // assertions disabled, a negative or unknown number gets a placeholder frame and no error.
    if( frame_num < 500 )
      return new FramePtr(createFrame0( frame_num, rule_info) );
    else
      return new FramePtr(createFrame1( frame_num, rule_info) );
  }
}
