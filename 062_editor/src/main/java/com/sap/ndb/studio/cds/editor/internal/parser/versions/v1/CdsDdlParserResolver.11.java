package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;

import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/*
 * Maps parser frame numbers to the stack frame objects used while resolving
 * grammar rules, and holds the local attribute holders of the rules.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    /**
     * Attribute holders for the children of START2. Rule 5 reads TopLevelDeclaration and rule 7
     * reads NamespaceDeclaration1.
     */
    class START2_locals {
        TopLevelDeclaration_attributes TopLevelDeclaration;  // <rule 5> attributes
        NamespaceDeclaration_attributes NamespaceDeclaration1;  // <rule 7> attributes

        /**
         * Every holder is created up front, so the field read in createFrame0 never yields null
         * for these fields.
         */
        START2_locals() {
            TopLevelDeclaration = new TopLevelDeclaration_attributes();
            NamespaceDeclaration1 = new NamespaceDeclaration_attributes();
        }
    }

    /**
     * Attribute holder for rule 9, the single child read from START_SYNTAX_COLORING.
     */
    class START_SYNTAX_COLORING_locals {
        AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;  // <rule 9> attributes

        START_SYNTAX_COLORING_locals() {
            AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();
        }
    }

    /**
     * Holder for rule 11, which reads NamespacePath under a namespace declaration.
     */
    class NamespaceDeclaration_locals {
        NamespacePath_attributes path;  // <rule 11> attributes

        NamespaceDeclaration_locals() {
            path = new NamespacePath_attributes();
        }
    }

    /**
     * Rule 14 takes directive_1 and rule 13 takes directive_n. Both holders exist before either
     * rule runs.
     */
    class UsingDirectiveList_locals {
        UsingDirective_attributes directive_1;  // <rule 14> attributes
        UsingDirective_attributes directive_n;  // <rule 13> attributes

        UsingDirectiveList_locals() {
            directive_1 = new UsingDirective_attributes();
            directive_n = new UsingDirective_attributes();
        }
    }

    /**
     * Rule 15 reads alias and rule 16 reads path. Both are created eagerly, even when the using
     * directive has no alias.
     */
    class UsingDirective_locals {
        PathName_attributes path;  // <rule 16> attributes
        CdsAlias_attributes alias;  // <rule 15> attributes

        UsingDirective_locals() {
            path = new PathName_attributes();
            alias = new CdsAlias_attributes();
        }
    }

    /**
     * One holder for each alternative of rules 17 to 21. All five are allocated even though a
     * given declaration matches only one alternative.
     */
    class TopLevelDeclaration_locals {
        ContextDeclaration_attributes c_decl;  // <rule 17> attributes
        EntityDeclaration_attributes e_decl;  // <rule 18> attributes
        ViewDeclaration_attributes v_decl;  // <rule 19> attributes
        TypeDeclaration_attributes t_decl;  // <rule 20> attributes
        PreAnnotation_attributes annotation;  // <rule 21> attributes

        TopLevelDeclaration_locals() {
            c_decl = new ContextDeclaration_attributes();
            e_decl = new EntityDeclaration_attributes();
            v_decl = new ViewDeclaration_attributes();
            t_decl = new TypeDeclaration_attributes();
            this.annotation = new PreAnnotation_attributes();
        }
    }

    /**
     * Rule 23 reads id and rule 22 reads ContextComponentDeclaration.
     */
    class ContextDeclaration_locals {
        QualifiedDefId_attributes id;  // <rule 23> attributes
        ContextComponentDeclaration_attributes ContextComponentDeclaration;  // <rule 22> attributes

        ContextDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            ContextComponentDeclaration = new ContextComponentDeclaration_attributes();
        }
    }

    /**
     * Locals for rules 25 to 29, plus a list that createFrame0 never passes to a frame.
     */
    class ContextComponentDeclaration_locals {
        /**
         * This list stays null after construction, so any reader must handle null until something
         * assigns it.
         */
        List<IDdlStatement> stmts = null; // custom attribute
        ContextDeclaration_attributes c_decl;  // <rule 25> attributes
        TypeDeclaration_attributes t_decl;  // <rule 26> attributes
        EntityDeclaration_attributes e_decl;  // <rule 27> attributes
        ViewDeclaration_attributes v_decl;  // <rule 28> attributes
        PreAnnotation_attributes annotation;  // <rule 29> attributes

        ContextComponentDeclaration_locals() {
            c_decl = new ContextDeclaration_attributes();
            t_decl = new TypeDeclaration_attributes();
            e_decl = new EntityDeclaration_attributes();
            v_decl = new ViewDeclaration_attributes();
            annotation = new PreAnnotation_attributes();
        }
    }

    /**
     * Rule 31 reads id and rule 30 reads the element loop holder.
     */
    class EntityDeclaration_locals {
        QualifiedDefId_attributes id;  // <rule 31> attributes
        AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop;  // <rule 30> attributes

        EntityDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();
        }
    }

    /**
     * A single holder for rule 34, reused by every rule 34 frame created under the same loop
     * frame.
     */
    class AnnotatedElementDeclarationLoop_locals {
        AnnotatedElementDeclaration_attributes elem_decl;  // <rule 34> attributes

        AnnotatedElementDeclarationLoop_locals() {
            elem_decl = new AnnotatedElementDeclaration_attributes();
        }
    }

    /**
     * Rule 37 reads id and rule 35 reads the QLSubquery holder.
     */
    class ViewDeclaration_locals {
        QualifiedDefId_attributes id;  // <rule 37> attributes
        QLSubquery_attributes QLSubquery;  // <rule 35> attributes

        ViewDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            QLSubquery = new QLSubquery_attributes();
        }
    }


    /**
     * Rule 40 reads elemDecl and rule 41 reads annot.
     */
    class AnnotatedElementDeclaration_locals {
        ElementDeclaration_attributes elemDecl;  // <rule 40> attributes
        PreAnnotation_attributes annot;  // <rule 41> attributes

        AnnotatedElementDeclaration_locals() {
            elemDecl = new ElementDeclaration_attributes();
            annot = new PreAnnotation_attributes();
        }
    }

    /**
     * Six holders for rules 42 to 47. Each one is created here so every case reading
     * ElementDeclaration_locals finds a non-null field.
     */
    class ElementDeclaration_locals {
        DefId_attributes id;  // <rule 45> attributes
        TypeSpec_attributes type;  // <rule 44> attributes
        Nullability_attributes Nullability;  // <rule 42> attributes
        DefaultClause_attributes DefaultClause;  // <rule 43> attributes
        ELEMENT_attributes element;  // <rule 46> attributes
        ElementModifier_attributes modifiers;  // <rule 47> attributes

        ElementDeclaration_locals() {
            id = new DefId_attributes();
            type = new TypeSpec_attributes();
            Nullability = new Nullability_attributes();
            DefaultClause = new DefaultClause_attributes();
            element = new ELEMENT_attributes();
            modifiers = new ElementModifier_attributes();
        }
    }

    /**
     * Rule 48 reads nu and rule 49 reads no.
     */
    class Nullability_locals {
        NULL_attributes nu;  // <rule 48> attributes
        NOT_attributes no;  // <rule 49> attributes

        Nullability_locals() {
            nu = new NULL_attributes();
            no = new NOT_attributes();
        }
    }

    /**
     * Holder for rule 73, the PathName read under a type name.
     */
    class TypeName_locals {
        PathName_attributes id;  // <rule 73> attributes

        TypeName_locals() {
            id = new PathName_attributes();
        }
    }

    /**
     * Builds the stack frame for one grammar rule number. Each case reads the frame at the current
     * base pointer, casts its local base to the locals class of the enclosing rule, and hands the
     * matching attribute holder to the new action frame. The new frame and the enclosing rule's
     * locals then refer to the same holder object. The cast only succeeds when the frame at m_BP
     * belongs to the rule that owns that locals class. If it does not, the cast throws
     * ClassCastException, so a case number must stay paired with its enclosing locals class.
     */
    Stackframe createFrame0(int frame_num, IRuleInfo rule_info) {
        // Every case returns directly. Only numbers without a case reach the default branch and
        // the fallback frame built after the switch.
        switch (frame_num) {
        // Rules 0 to 3 have no enclosing holder, so they receive Stackframe.nullFrame as their
        // attribute argument.
        case 0: return new START_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 0>
        case 1: return new START_SYNTAX_COLORING_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 1>
        case 2: return new annotationDefintions_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 2>
        case 3: return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 3>
        // Rules 5 and 7 both cast to START2_locals. The frame at m_BP must therefore be a START2
        // frame when either rule is entered.
        case 5: return new TopLevelDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals) m_current.m_BP.ptr().m_local_base).TopLevelDeclaration);  // <rule 5>
        // Rule 6 gets no holder because START2_locals has no field for it.
        case 6: return new UsingDirectiveList_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 6>
        case 7: return new NamespaceDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START2_locals) m_current.m_BP.ptr().m_local_base).NamespaceDeclaration1);  // <rule 7>
        // Rule 8 builds the same frame class as rule 3, also without a holder.
        case 8: return new START2_action(m_current.m_BP.ptr(), rule_info, Stackframe.nullFrame);  // <rule 8>
        // This is the only rule that reads START_SYNTAX_COLORING_locals.
        case 9: return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((START_SYNTAX_COLORING_locals) m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);  // <rule 9>
        case 11: return new NamespacePath_action(m_current.m_BP.ptr(), rule_info, ((NamespaceDeclaration_locals) m_current.m_BP.ptr().m_local_base).path);  // <rule 11>
        // Rule 13 takes directive_n and rule 14 takes directive_1. Every rule 13 frame created
        // under one UsingDirectiveList frame gets that single directive_n object.
        case 13: return new UsingDirective_action(m_current.m_BP.ptr(), rule_info, ((UsingDirectiveList_locals) m_current.m_BP.ptr().m_local_base).directive_n);  // <rule 13>
        case 14: return new UsingDirective_action(m_current.m_BP.ptr(), rule_info, ((UsingDirectiveList_locals) m_current.m_BP.ptr().m_local_base).directive_1);  // <rule 14>
        case 15: return new CdsAlias_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals) m_current.m_BP.ptr().m_local_base).alias);  // <rule 15>
        case 16: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((UsingDirective_locals) m_current.m_BP.ptr().m_local_base).path);  // <rule 16>
        // Rules 17 to 21 each take their own field of TopLevelDeclaration_locals, so the five
        // alternatives never share a holder.
        case 17: return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).c_decl);  // <rule 17>
        case 18: return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).e_decl);  // <rule 18>
        case 19: return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).v_decl);  // <rule 19>
        case 20: return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).t_decl);  // <rule 20>
        case 21: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).annotation);  // <rule 21>
        case 22: return new ContextComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals) m_current.m_BP.ptr().m_local_base).ContextComponentDeclaration);  // <rule 22>
        case 23: return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ContextDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 23>
        // Rules 25 to 29 mirror rules 17 to 21 but read ContextComponentDeclaration_locals. The
        // stmts field there is not passed to any frame.
        case 25: return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).c_decl);  // <rule 25>
        case 26: return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).t_decl);  // <rule 26>
        case 27: return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).e_decl);  // <rule 27>
        case 28: return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).v_decl);  // <rule 28>
        case 29: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).annotation);  // <rule 29>
        case 30: return new AnnotatedElementDeclarationLoop_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals) m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclarationLoop);  // <rule 30>
        case 31: return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((EntityDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 31>
        // A single elem_decl holder serves every rule 34 frame under one
        // AnnotatedElementDeclarationLoop frame.
        case 34: return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclarationLoop_locals) m_current.m_BP.ptr().m_local_base).elem_decl);  // <rule 34>
        case 35: return new QLSubquery_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals) m_current.m_BP.ptr().m_local_base).QLSubquery);  // <rule 35>
        case 37: return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((ViewDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 37>
        // Rules 40 to 47 read six distinct fields of ElementDeclaration_locals.
        case 40: return new ElementDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).elemDecl);  // <rule 40>
        case 41: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).annot);  // <rule 41>
        case 42: return new Nullability_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).Nullability);  // <rule 42>
        case 43: return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).DefaultClause);  // <rule 43>
        case 44: return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).type);  // <rule 44>
        case 45: return new DefId_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 45>
        case 46: return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).element);  // <rule 46>
        case 47: return new ElementModifier_action(m_current.m_BP.ptr(), rule_info, ((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).modifiers);  // <rule 47>
        // NULL_action is also created for rules 104 and 199, and NOT_action for rules 180, 188 and
        // 200. Each of those reads a different locals class.
        case 48: return new NULL_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals) m_current.m_BP.ptr().m_local_base).nu);  // <rule 48>
        case 49: return new NOT_action(m_current.m_BP.ptr(), rule_info, ((Nullability_locals) m_current.m_BP.ptr().m_local_base).no);  // <rule 49>
        case 50: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((DefaultClause_locals) m_current.m_BP.ptr().m_local_base).expr);  // <rule 50>
        case 52: return new KEY_action(m_current.m_BP.ptr(), rule_info, ((ElementModifier_locals) m_current.m_BP.ptr().m_local_base).key);  // <rule 52>
        case 53: return new StructuredType_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).StructuredType);  // <rule 53>
        case 54: return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).typespec);  // <rule 54>
        case 55: return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info, ((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 55>
        case 57: return new StructuredTypeComponent_action(m_current.m_BP.ptr(), rule_info, ((StructuredType_locals) m_current.m_BP.ptr().m_local_base).StructuredTypeComponent);  // <rule 57>
        case 58: return new AnnotatedTypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((StructuredTypeComponent_locals) m_current.m_BP.ptr().m_local_base).typecomponent);  // <rule 58>
        case 59: return new TypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).typeCompDecl);  // <rule 59>
        case 60: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedTypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).annot);  // <rule 60>
        case 61: return new TypeSpec_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).typespec);  // <rule 61>
        case 62: return new DefId_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 62>
        case 63: return new ELEMENT_action(m_current.m_BP.ptr(), rule_info, ((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).element);  // <rule 63>
        case 64: return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).tto);  // <rule 64>
        case 65: return new TypeNamed_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).typename);  // <rule 65>
        case 66: return new TypeAssoc_action(m_current.m_BP.ptr(), rule_info, ((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).typeassoc);  // <rule 66>
        case 67: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((TypeTypeOf_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 67>
        case 70: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).p2);  // <rule 70>
        case 71: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).p1);  // <rule 71>
        // Rule 72 fills the id holder in TypeNamed_locals. Rule 73 then reads TypeName_locals,
        // whose own id is a PathName holder.
        case 72: return new TypeName_action(m_current.m_BP.ptr(), rule_info, ((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 72>
        case 73: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((TypeName_locals) m_current.m_BP.ptr().m_local_base).id);  // <rule 73>
        case 74: return new AssociationForeignKeyElement_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeys_locals) m_current.m_BP.ptr().m_local_base).r);  // <rule 74>
        case 75: return new CdsAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).aliasn);  // <rule 75>
        case 76: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).kn);  // <rule 76>
        case 77: return new CdsAlias_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).alias1);  // <rule 77>
        case 78: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).k1);  // <rule 78>
        case 79: return new Condition_action(m_current.m_BP.ptr(), rule_info, ((AssociationOnCondition_locals) m_current.m_BP.ptr().m_local_base).cond);  // <rule 79>
        case 81: return new AssociationForeignKeys_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).AssociationForeignKeys);  // <rule 81>
        case 82: return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).AssociationOnCondition);  // <rule 82>
        case 83: return new PathName_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).target);  // <rule 83>
        case 85: return new Cardinality_action(m_current.m_BP.ptr(), rule_info, ((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).Cardinality);  // <rule 85>
        case 87: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((CdsAlias_locals) m_current.m_BP.ptr().m_local_base).alias);  // <rule 87>
        case 89: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals) m_current.m_BP.ptr().m_local_base).max1);  // <rule 89>
        case 90: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals) m_current.m_BP.ptr().m_local_base).min);  // <rule 90>
        case 91: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Cardinality_locals) m_current.m_BP.ptr().m_local_base).srcMax);  // <rule 91>
        case 92: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespacePath_locals) m_current.m_BP.ptr().m_local_base).id_n);  // <rule 92>
        case 93: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((NamespacePath_locals) m_current.m_BP.ptr().m_local_base).id_1);  // <rule 93>
        case 94: return new DefId_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).defid);  // <rule 94>
        case 95: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).id_n);  // <rule 95>
        case 96: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).id_1);  // <rule 96>
        case 97: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).tail1);  // <rule 97>
        case 98: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).base1);  // <rule 98>
        case 99: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).tail2);  // <rule 99>
        case 100: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).base2);  // <rule 100>
        case 101: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).med2);  // <rule 101>
        case 102: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((PathName_locals) m_current.m_BP.ptr().m_local_base).first);  // <rule 102>
        case 103: return new QuotedId_action(m_current.m_BP.ptr(), rule_info, ((IdWrapper_locals) m_current.m_BP.ptr().m_local_base).idq);  // <rule 103>
        case 104: return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullLiteral_locals) m_current.m_BP.ptr().m_local_base).nullLit);  // <rule 104>
        case 105: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((DefId_locals) m_current.m_BP.ptr().m_local_base).id1);  // <rule 105>
        case 106: return new AnnotationConstantId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).const_val);  // <rule 106>
        case 107: return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).lit_val);  // <rule 107>
        case 108: return new RecordValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).RecordValue);  // <rule 108>
        case 109: return new ArrayValue_action(m_current.m_BP.ptr(), rule_info, ((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).ArrayValue);  // <rule 109>
        // Rules 110 and 111 pass the same RecordComponent field, so both alternatives share one
        // holder per RecordValue frame.
        case 110: return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals) m_current.m_BP.ptr().m_local_base).RecordComponent);  // <rule 110>
        case 111: return new RecordComponent_action(m_current.m_BP.ptr(), rule_info, ((RecordValue_locals) m_current.m_BP.ptr().m_local_base).RecordComponent);  // <rule 111>
        case 112: return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);  // <rule 112>
        case 113: return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((PreAnnotation_locals) m_current.m_BP.ptr().m_local_base).AnnotationPath);  // <rule 113>
        case 114: return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);  // <rule 114>
        case 115: return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info, ((RecordComponent_locals) m_current.m_BP.ptr().m_local_base).AnnotationPath);  // <rule 115>
        // Rules 116 and 117 likewise share the single AnnotationValue field of ArrayValue_locals.
        case 116: return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);  // <rule 116>
        case 117: return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info, ((ArrayValue_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);  // <rule 117>
        case 118: return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals) m_current.m_BP.ptr().m_local_base).id_n);  // <rule 118>
        case 119: return new AnnotationId_action(m_current.m_BP.ptr(), rule_info, ((AnnotationPath_locals) m_current.m_BP.ptr().m_local_base).id_1);  // <rule 119>
        case 120: return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals) m_current.m_BP.ptr().m_local_base).str_val);  // <rule 120>
        case 121: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationLiteral_locals) m_current.m_BP.ptr().m_local_base).int_val);  // <rule 121>
        case 122: return new OrderByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).order);  // <rule 122>
        case 123: return new HavingClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).having);  // <rule 123>
        case 124: return new GroupByClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).group);  // <rule 124>
        case 125: return new WhereClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).where);  // <rule 125>
        case 126: return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).select);  // <rule 126>
        case 127: return new FromClause_action(m_current.m_BP.ptr(), rule_info, ((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).from);  // <rule 127>
        case 129: return new QLSelectList_action(m_current.m_BP.ptr(), rule_info, ((QLSelectClause_locals) m_current.m_BP.ptr().m_local_base).QLSelectList);  // <rule 129>
        case 130: return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals) m_current.m_BP.ptr().m_local_base).p2);  // <rule 130>
        case 131: return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectList_locals) m_current.m_BP.ptr().m_local_base).AnnotatedQLSelectItem);  // <rule 131>
        case 132: return new QLSelectItem_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLSelectItem);  // <rule 132>
        case 133: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((AnnotatedQLSelectItem_locals) m_current.m_BP.ptr().m_local_base).annotation);  // <rule 133>
        case 134: return new QLPathListSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals) m_current.m_BP.ptr().m_local_base).p1);  // <rule 134>
        case 135: return new ExprSelectItem_action(m_current.m_BP.ptr(), rule_info, ((QLSelectItem_locals) m_current.m_BP.ptr().m_local_base).p2);  // <rule 135>
        case 136: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItemAlias_locals) m_current.m_BP.ptr().m_local_base).alias1);  // <rule 136>
        // Rules 138 and 142 both build QLSelectClause frames but write to separate holders, p2 and
        // p3.
        case 138: return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).p2);  // <rule 138>
        // Rules 139 and 141 share the same QLPathListSelectItemAlias field of
        // QLPathListSelectItem_locals.
        case 139: return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);  // <rule 139>
        case 140: return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).pathExp);  // <rule 140>
        case 141: return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);  // <rule 141>
        case 142: return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info, ((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).p3);  // <rule 142>
        case 143: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals) m_current.m_BP.ptr().m_local_base).id2);  // <rule 143>
        case 144: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((QLPath_locals) m_current.m_BP.ptr().m_local_base).id1);  // <rule 144>
        case 145: return new ExprAlias_action(m_current.m_BP.ptr(), rule_info, ((ExprSelectItem_locals) m_current.m_BP.ptr().m_local_base).alias);  // <rule 145>
        case 146: return new TablePathList_action(m_current.m_BP.ptr(), rule_info, ((FromClause_locals) m_current.m_BP.ptr().m_local_base).l);  // <rule 146>
        case 148: return new TablePath_action(m_current.m_BP.ptr(), rule_info, ((TablePathList_locals) m_current.m_BP.ptr().m_local_base).tab_path_1);  // <rule 148>
        case 149: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((TablePathAlias_locals) m_current.m_BP.ptr().m_local_base).alias);  // <rule 149>
        case 151: return new TablePathAlias_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals) m_current.m_BP.ptr().m_local_base).alias);  // <rule 151>
        case 152: return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((TablePath_locals) m_current.m_BP.ptr().m_local_base).path);  // <rule 152>
        case 153: return new Condition_action(m_current.m_BP.ptr(), rule_info, ((WhereClause_locals) m_current.m_BP.ptr().m_local_base).cond);  // <rule 153>
        case 155: return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((GroupByClause_locals) m_current.m_BP.ptr().m_local_base).list);  // <rule 155>
        case 158: return new Condition_action(m_current.m_BP.ptr(), rule_info, ((HavingClause_locals) m_current.m_BP.ptr().m_local_base).cond);  // <rule 158>
        case 160: return new SortSpecList_action(m_current.m_BP.ptr(), rule_info, ((OrderByClause_locals) m_current.m_BP.ptr().m_local_base).order);  // <rule 160>
        case 163: return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals) m_current.m_BP.ptr().m_local_base).specN);  // <rule 163>
        case 164: return new SortSpec_action(m_current.m_BP.ptr(), rule_info, ((SortSpecList_locals) m_current.m_BP.ptr().m_local_base).spec1);  // <rule 164>
        case 165: return new OptNullsFirstLast_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals) m_current.m_BP.ptr().m_local_base).nfl);  // <rule 165>
        case 166: return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals) m_current.m_BP.ptr().m_local_base).order);  // <rule 166>
        case 167: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((SortSpec_locals) m_current.m_BP.ptr().m_local_base).expr);  // <rule 167>
        case 168: return new ASC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals) m_current.m_BP.ptr().m_local_base).asc);  // <rule 168>
        case 169: return new DESC_action(m_current.m_BP.ptr(), rule_info, ((OptAscDesc_locals) m_current.m_BP.ptr().m_local_base).des);  // <rule 169>
        case 170: return new FIRST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).f);  // <rule 170>
        case 171: return new LAST_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).l);  // <rule 171>
        case 172: return new NULLS_action(m_current.m_BP.ptr(), rule_info, ((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).n);  // <rule 172>
        // Rule 173 uses the right holder and rule 175 uses condAnd, so the two ConditionAnd
        // operands stay apart.
        case 173: return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals) m_current.m_BP.ptr().m_local_base).right);  // <rule 173>
        case 175: return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info, ((Condition_locals) m_current.m_BP.ptr().m_local_base).condAnd);  // <rule 175>
        // Rules 176 and 178 split the same way between right and condTerm.
        case 176: return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals) m_current.m_BP.ptr().m_local_base).right);  // <rule 176>
        case 178: return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionAnd_locals) m_current.m_BP.ptr().m_local_base).condTerm);  // <rule 178>
        // Rules 179 and 181 build ConditionTerm and Condition frames from inside a ConditionTerm
        // frame. Nested frames read their holder from the locals of the frame enclosing them.
        case 179: return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).cond1);  // <rule 179>
        case 180: return new NOT_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).NOT1);  // <rule 180>
        case 181: return new Condition_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).cond2);  // <rule 181>
        case 182: return new PredicateLeftIsExpression_action(m_current.m_BP.ptr(), rule_info, ((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).predLeftIsExpr);  // <rule 182>
        case 183: return new ComparisonPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).comp);  // <rule 183>
        case 184: return new NullPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).nullPred);  // <rule 184>
        case 185: return new RangePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).range);  // <rule 185>
        case 186: return new LikePredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).like);  // <rule 186>
        case 187: return new InPredicate_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).in);  // <rule 187>
        case 188: return new NOT_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).NOT3);  // <rule 188>
        case 189: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).left);  // <rule 189>
        case 190: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ComparisonPredicate_locals) m_current.m_BP.ptr().m_local_base).right);  // <rule 190>
        case 191: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals) m_current.m_BP.ptr().m_local_base).expr3);  // <rule 191>
        case 193: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((RangePredicate_locals) m_current.m_BP.ptr().m_local_base).expr2);  // <rule 193>
        case 195: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).expr3);  // <rule 195>
        case 197: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).expr2);  // <rule 197>
        case 198: return new LIKE_action(m_current.m_BP.ptr(), rule_info, ((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).l);  // <rule 198>
        case 199: return new NULL_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals) m_current.m_BP.ptr().m_local_base).NULL2);  // <rule 199>
        case 200: return new NOT_action(m_current.m_BP.ptr(), rule_info, ((NullPredicate_locals) m_current.m_BP.ptr().m_local_base).NOT2);  // <rule 200>
        case 202: return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((InPredicate_locals) m_current.m_BP.ptr().m_local_base).list);  // <rule 202>
        case 204: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals) m_current.m_BP.ptr().m_local_base).expr_n);  // <rule 204>
        case 205: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExpressionList_locals) m_current.m_BP.ptr().m_local_base).expr);  // <rule 205>
        case 206: return new ExprConcat_action(m_current.m_BP.ptr(), rule_info, ((Expression_locals) m_current.m_BP.ptr().m_local_base).exprConcat);  // <rule 206>
        case 207: return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals) m_current.m_BP.ptr().m_local_base).exprSum2);  // <rule 207>
        case 208: return new ExprSum_action(m_current.m_BP.ptr(), rule_info, ((ExprConcat_locals) m_current.m_BP.ptr().m_local_base).exprSum1);  // <rule 208>
        case 209: return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor2);  // <rule 209>
        case 210: return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor3);  // <rule 210>
        case 211: return new ExprFactor_action(m_current.m_BP.ptr(), rule_info, ((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor1);  // <rule 211>
        case 212: return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm2);  // <rule 212>
        case 213: return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm3);  // <rule 213>
        case 214: return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm1);  // <rule 214>
        case 215: return new QLPath_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).col);  // <rule 215>
        // Rules 216 and 217 create ExprTerm frames from inside an ExprTerm frame, using the
        // exprTerm1 and exprTerm2 fields.
        case 216: return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm1);  // <rule 216>
        case 217: return new ExprTerm_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm2);  // <rule 217>
        case 218: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm3);  // <rule 218>
        case 219: return new Literal_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).literal);  // <rule 219>
        case 220: return new Agg_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).agg);  // <rule 220>
        case 221: return new Func_action(m_current.m_BP.ptr(), rule_info, ((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).func);  // <rule 221>
        case 222: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).int_val);  // <rule 222>
        case 223: return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).string_lit);  // <rule 223>
        case 224: return new RealLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).real_lit);  // <rule 224>
        case 225: return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).binary_lit);  // <rule 225>
        case 226: return new DateLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).date_lit);  // <rule 226>
        case 227: return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).time_lit);  // <rule 227>
        case 228: return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).timestamp_lit);  // <rule 228>
        case 229: return new NullLiteral_action(m_current.m_BP.ptr(), rule_info, ((Literal_locals) m_current.m_BP.ptr().m_local_base).null_lit);  // <rule 229>
        case 230: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals) m_current.m_BP.ptr().m_local_base).alias1);  // <rule 230>
        case 232: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((ExprAlias_locals) m_current.m_BP.ptr().m_local_base).expr);  // <rule 232>
        case 233: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_expr);  // <rule 233>
        case 234: return new OptAll_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_all);  // <rule 234>
        case 235: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_expr2);  // <rule 235>
        case 236: return new DISTINCT_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals) m_current.m_BP.ptr().m_local_base).d);  // <rule 236>
        case 237: return new AggName_action(m_current.m_BP.ptr(), rule_info, ((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_name);  // <rule 237>
        case 238: return new COUNT_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).c);  // <rule 238>
        case 239: return new MIN_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).mi);  // <rule 239>
        case 240: return new MAX_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).ma);  // <rule 240>
        case 241: return new SUM_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).su);  // <rule 241>
        case 242: return new AVG_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).av);  // <rule 242>
        case 243: return new STDDEV_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).std);  // <rule 243>
        case 244: return new VAR_action(m_current.m_BP.ptr(), rule_info, ((AggName_locals) m_current.m_BP.ptr().m_local_base).va);  // <rule 244>
        case 245: return new ALL_action(m_current.m_BP.ptr(), rule_info, ((OptAll_locals) m_current.m_BP.ptr().m_local_base).a);  // <rule 245>
        case 246: return new ExpressionList_action(m_current.m_BP.ptr(), rule_info, ((Func_locals) m_current.m_BP.ptr().m_local_base).list);  // <rule 246>
        case 247: return new Expression_action(m_current.m_BP.ptr(), rule_info, ((Func_locals) m_current.m_BP.ptr().m_local_base).expr);  // <rule 247>
        case 248: return new FuncName_action(m_current.m_BP.ptr(), rule_info, ((Func_locals) m_current.m_BP.ptr().m_local_base).func_name);  // <rule 248>
        case 249: return new annotationDefintionsWithAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintions_locals) m_current.m_BP.ptr().m_local_base).defs);  // <rule 249>
        case 250: return new annotationDefinition_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals) m_current.m_BP.ptr().m_local_base).definition);  // <rule 250>
        case 251: return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info, ((annotationDefintionsWithAnnotation_locals) m_current.m_BP.ptr().m_local_base).annotation);  // <rule 251>
        case 252: return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((annotationDefinition_locals) m_current.m_BP.ptr().m_local_base).type);  // <rule 252>
        case 253: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationDefinition_locals) m_current.m_BP.ptr().m_local_base).name);  // <rule 253>
        case 255: return new AnnotationTypeArray_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeArray);  // <rule 255>
        case 256: return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);  // <rule 256>
        case 258: return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).type2);  // <rule 258>
        case 259: return new DefaultClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).def);  // <rule 259>
        case 260: return new annotationEnumClause_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).enumeration);  // <rule 260>
        case 261: return new AnnotationTypeNamed_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamed);  // <rule 261>
        case 262: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).decimals);  // <rule 262>
        case 263: return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).length);  // <rule 263>
        case 264: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).typeName);  // <rule 264>
        case 265: return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals) m_current.m_BP.ptr().m_local_base).type1);  // <rule 265>
        case 266: return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeSpecNoColon_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);  // <rule 266>
        case 267: return new AnnotationTypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info, ((AnnotationTypeArray_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeSpecNoColon);  // <rule 267>
        case 268: return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals) m_current.m_BP.ptr().m_local_base).lit);  // <rule 268>
        case 269: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationEnumClause_locals) m_current.m_BP.ptr().m_local_base).symbol);  // <rule 269>
        case 271: return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals) m_current.m_BP.ptr().m_local_base).type);  // <rule 271>
        case 272: return new IdWrapper_action(m_current.m_BP.ptr(), rule_info, ((annotationStructuredType_locals) m_current.m_BP.ptr().m_local_base).name);  // <rule 272>
        // The assert gives 0 to 272 as the valid range. It only runs when assertions are enabled.
        // Without them, any number that has no case, in range or not, silently gets the fallback
        // frame below.
        default:  assert frame_num >= 0 && frame_num < 273;
        }
         // Fallback for rules without an action frame. It has no parent holder, and a fresh
         // NullFrame serves as its local base. Any child that casts this local base to a locals
         // class would fail.
         return new UserStackframeT(
             Stackframe.nullFrame,
             new NullFrame(), // dummy up local base
             m_current.m_BP.ptr(), rule_info);
    }

    /**
     * Entry point used with a short rule number. The number is widened to int, and the frame is
     * wrapped in a new FramePtr on every call.
     */
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info) {
        return new FramePtr(createFrame0(frame_num, rule_info));
    }
}
