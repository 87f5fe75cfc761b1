package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.resolver.base.FramePtr;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/*
 * Holds the local-variable holders for the grammar rules that declare contexts,
 * entities, views, types, constants and elements, and the method that maps each
 * numbered frame to the action object that handles it.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

    /**
     * Locals of the START2 rule. Case 5 hands TopLevelDeclaration and case 7 hands
     * NamespaceDeclaration1 to the child actions. Both holders are built in the constructor, so
     * whichever child runs gets a non-null holder.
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
     * Its single holder is handed to the element-declaration action by case 9.
     */
    class START_SYNTAX_COLORING_locals {
        AnnotatedElementDeclaration_attributes AnnotatedElementDeclaration;
        START_SYNTAX_COLORING_locals() {
            AnnotatedElementDeclaration = new AnnotatedElementDeclaration_attributes();

        }
    }

    /**
     * The path holder is read by case 11.
     */
    class NamespaceDeclaration_locals {
        NamespacePath_attributes path;
        NamespaceDeclaration_locals() {
            path = new NamespacePath_attributes();

        }
    }

    /**
     * Holders for a using-directive list. Case 14 hands directive_1 to the first directive and
     * case 13 hands directive_n to the later ones. Each holder is created once per locals object,
     * so every later directive handled under one frame writes into the same directive_n object.
     */
    class UsingDirectiveList_locals {
        UsingDirective_attributes directive_1;
        UsingDirective_attributes directive_n;
        UsingDirectiveList_locals() {
            directive_1 = new UsingDirective_attributes();
            directive_n = new UsingDirective_attributes();

        }
    }

    /**
     * Case 16 fills path and case 15 fills alias. The alias holder exists even when no alias
     * action runs.
     */
    class UsingDirective_locals {
        PathName_attributes path;
        CdsAlias_attributes alias;
        UsingDirective_locals() {
            path = new PathName_attributes();
            alias = new CdsAlias_attributes();

        }
    }

    /**
     * Holds one holder for each alternative of a top-level declaration, read by cases 17 to 22.
     * All six are allocated for every frame, whichever alternative actually matches.
     */
    class TopLevelDeclaration_locals {
        ContextDeclaration_attributes c_decl;
        EntityDeclaration_attributes e_decl;
        ViewDeclaration_attributes v_decl;
        TypeDeclaration_attributes t_decl;
        ConstDeclaration_attributes co_decl;
        PreAnnotation_attributes annotation;
        TopLevelDeclaration_locals() {
            c_decl = new ContextDeclaration_attributes();
            e_decl = new EntityDeclaration_attributes();
            v_decl = new ViewDeclaration_attributes();
            t_decl = new TypeDeclaration_attributes();
            co_decl = new ConstDeclaration_attributes();
            annotation = new PreAnnotation_attributes();

        }
    }

    /**
     * Case 24 hands id and case 23 hands the component holder to their actions.
     */
    class ContextDeclaration_locals {
        QualifiedDefId_attributes id;
        ContextComponentDeclaration_attributes ContextComponentDeclaration;
        ContextDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            ContextComponentDeclaration = new ContextComponentDeclaration_attributes();

        }
    }

    /**
     * Locals of a context component, read by cases 26 to 31. The field order differs from
     * TopLevelDeclaration_locals, which does no harm because the switch reads each field by name.
     */
    class ContextComponentDeclaration_locals {
        /**
         * Unlike every other field in these holders, stmts starts as null and not as an empty
         * list. Nothing in this class assigns it, so any code that reads it has to handle null.
         */
        List<IDdlStatement> stmts = null;
        ContextDeclaration_attributes c_decl;
        TypeDeclaration_attributes t_decl;
        EntityDeclaration_attributes e_decl;
        ViewDeclaration_attributes v_decl;
        ConstDeclaration_attributes co_decl;
        PreAnnotation_attributes annotation;
        ContextComponentDeclaration_locals() {
            c_decl = new ContextDeclaration_attributes();
            t_decl = new TypeDeclaration_attributes();
            e_decl = new EntityDeclaration_attributes();
            v_decl = new ViewDeclaration_attributes();
            co_decl = new ConstDeclaration_attributes();
            annotation = new PreAnnotation_attributes();

        }
    }

    /**
     * Case 33 reads id and case 32 reads the element loop holder.
     */
    class EntityDeclaration_locals {
        QualifiedDefId_attributes id;
        AnnotatedElementDeclarationLoop_attributes AnnotatedElementDeclarationLoop;
        EntityDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            AnnotatedElementDeclarationLoop = new AnnotatedElementDeclarationLoop_attributes();

        }
    }

    /**
     * Has one elem_decl holder per locals object. Case 36 gives that same object to every element
     * declaration handled under one frame, so each element refills it.
     */
    class AnnotatedElementDeclarationLoop_locals {
        AnnotatedElementDeclaration_attributes elem_decl;
        AnnotatedElementDeclarationLoop_locals() {
            elem_decl = new AnnotatedElementDeclaration_attributes();

        }
    }

    /**
     * Case 39 reads id and case 37 reads the subquery holder.
     */
    class ViewDeclaration_locals {
        QualifiedDefId_attributes id;
        QLSubquery_attributes QLSubquery;
        ViewDeclaration_locals() {
            id = new QualifiedDefId_attributes();
            QLSubquery = new QLSubquery_attributes();

        }
    }

    /**
     * Case 42 reads elemDecl and case 43 reads annot.
     */
    class AnnotatedElementDeclaration_locals {
        ElementDeclaration_attributes elemDecl;
        PreAnnotation_attributes annot;
        AnnotatedElementDeclaration_locals() {
            elemDecl = new ElementDeclaration_attributes();
            annot = new PreAnnotation_attributes();

        }
    }

    /**
     * Holders for an element declaration. Case 44 reads Nullability, 45 DefaultClause, 46 type, 47
     * id, 48 element and 49 modifiers. Renaming a field here requires the same rename in those
     * cases.
     */
    class ElementDeclaration_locals {
        DefId_attributes id;
        TypeSpec_attributes type;
        Nullability_attributes Nullability;
        DefaultClause_attributes DefaultClause;
        ELEMENT_attributes element;
        ElementModifier_attributes modifiers;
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
     * Builds the stack frame for one grammar frame number. Every case passes m_current.m_BP.ptr()
     * as the parent frame and forwards rule_info unchanged. The third argument is either
     * Stackframe.nullFrame or an attribute holder taken from the parent frame's m_local_base. That
     * object is cast to the locals class the case expects, so if the parent frame holds some other
     * locals type, the cast throws ClassCastException rather than returning a wrong holder.
     * Numbers without a case, such as 4, 10, 12, 25 or 34, fall through to the default branch.
     */
    Stackframe createFrame0(int frame_num, IRuleInfo rule_info)
    {
        // The case number alone decides both the action type and the locals class cast below.
        // Moving a number to another rule must change the action and the cast together. Otherwise
        // the casts fail with ClassCastException, or a result lands in the wrong holder when two
        // locals types happen to match.
        switch (frame_num)
        {
        case 0:
            // Cases 0 to 3 are root rules with no enclosing rule's locals to write into, so they
            // pass Stackframe.nullFrame.
            return new START_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 1:
            return new START_SYNTAX_COLORING_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 2:
            return new annotationDefintions_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 3:
            // Frame numbers 3 and 8 both create a START2_action with no parent holder. Only the
            // number tells the two apart.
            return new START2_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 5:
            return new TopLevelDeclaration_action(m_current.m_BP.ptr(), rule_info,((START2_locals) m_current.m_BP.ptr().m_local_base).TopLevelDeclaration);


        case 6:
            // Unlike its neighbours 5 and 7, case 6 passes nullFrame and does not read
            // START2_locals. The using-directive list's result is therefore not kept in any field
            // of that class.
            return new UsingDirectiveList_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 7:
            return new NamespaceDeclaration_action(m_current.m_BP.ptr(), rule_info,((START2_locals) m_current.m_BP.ptr().m_local_base).NamespaceDeclaration1);


        case 8:
            return new START2_action(m_current.m_BP.ptr(), rule_info,Stackframe.nullFrame);


        case 9:
            return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info,((START_SYNTAX_COLORING_locals) m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclaration);


        case 11:
            return new NamespacePath_action(m_current.m_BP.ptr(), rule_info,((NamespaceDeclaration_locals) m_current.m_BP.ptr().m_local_base).path);


        case 13:
            // Case 13 serves every directive after the first one, through the shared directive_n
            // holder.
            return new UsingDirective_action(m_current.m_BP.ptr(), rule_info,((UsingDirectiveList_locals) m_current.m_BP.ptr().m_local_base).directive_n);


        case 14:
            // Case 14 serves only the first directive and writes to directive_1.
            return new UsingDirective_action(m_current.m_BP.ptr(), rule_info,((UsingDirectiveList_locals) m_current.m_BP.ptr().m_local_base).directive_1);


        case 15:
            return new CdsAlias_action(m_current.m_BP.ptr(), rule_info,((UsingDirective_locals) m_current.m_BP.ptr().m_local_base).alias);


        case 16:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((UsingDirective_locals) m_current.m_BP.ptr().m_local_base).path);


        case 17:
            return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).c_decl);


        case 18:
            return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).e_decl);


        case 19:
            return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).v_decl);


        case 20:
            return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).t_decl);


        case 21:
            return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).co_decl);


        case 22:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((TopLevelDeclaration_locals) m_current.m_BP.ptr().m_local_base).annotation);


        case 23:
            return new ContextComponentDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextDeclaration_locals) m_current.m_BP.ptr().m_local_base).ContextComponentDeclaration);


        case 24:
            return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info,((ContextDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 26:
            return new ContextDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).c_decl);


        case 27:
            return new TypeDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).t_decl);


        case 28:
            return new EntityDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).e_decl);


        case 29:
            return new ViewDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).v_decl);


        case 30:
            return new ConstDeclaration_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).co_decl);


        case 31:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((ContextComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).annotation);


        case 32:
            return new AnnotatedElementDeclarationLoop_action(m_current.m_BP.ptr(), rule_info,((EntityDeclaration_locals) m_current.m_BP.ptr().m_local_base).AnnotatedElementDeclarationLoop);


        case 33:
            return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info,((EntityDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 36:
            return new AnnotatedElementDeclaration_action(m_current.m_BP.ptr(), rule_info,((AnnotatedElementDeclarationLoop_locals) m_current.m_BP.ptr().m_local_base).elem_decl);


        case 37:
            return new QLSubquery_action(m_current.m_BP.ptr(), rule_info,((ViewDeclaration_locals) m_current.m_BP.ptr().m_local_base).QLSubquery);


        case 39:
            return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info,((ViewDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 42:
            return new ElementDeclaration_action(m_current.m_BP.ptr(), rule_info,((AnnotatedElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).elemDecl);


        case 43:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((AnnotatedElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).annot);


        case 44:
            return new Nullability_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).Nullability);


        case 45:
            return new DefaultClause_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).DefaultClause);


        case 46:
            return new TypeSpec_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).type);


        case 47:
            return new DefId_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 48:
            return new ELEMENT_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).element);


        case 49:
            return new ElementModifier_action(m_current.m_BP.ptr(), rule_info,((ElementDeclaration_locals) m_current.m_BP.ptr().m_local_base).modifiers);


        case 50:
            return new NULL_action(m_current.m_BP.ptr(), rule_info,((Nullability_locals) m_current.m_BP.ptr().m_local_base).nu);


        case 51:
            return new NOT_action(m_current.m_BP.ptr(), rule_info,((Nullability_locals) m_current.m_BP.ptr().m_local_base).no);


        case 52:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((DefaultClause_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 54:
            return new KEY_action(m_current.m_BP.ptr(), rule_info,((ElementModifier_locals) m_current.m_BP.ptr().m_local_base).key);


        case 55:
            return new ConstValue_action(m_current.m_BP.ptr(), rule_info,((ConstDeclaration_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 56:
            return new TypeSpec_action(m_current.m_BP.ptr(), rule_info,((ConstDeclaration_locals) m_current.m_BP.ptr().m_local_base).type);


        case 57:
            return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info,((ConstDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 58:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ConstValue_locals) m_current.m_BP.ptr().m_local_base).exp);


        case 59:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((EnumValueDeclaration_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 60:
            return new DefId_action(m_current.m_BP.ptr(), rule_info,((EnumValueDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 61:
            return new StructuredType_action(m_current.m_BP.ptr(), rule_info,((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).StructuredType);


        case 62:
            return new TypeSpec_action(m_current.m_BP.ptr(), rule_info,((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).typespec);


        case 63:
            return new QualifiedDefId_action(m_current.m_BP.ptr(), rule_info,((TypeDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 65:
            return new StructuredTypeComponent_action(m_current.m_BP.ptr(), rule_info,((StructuredType_locals) m_current.m_BP.ptr().m_local_base).StructuredTypeComponent);


        case 66:
            return new AnnotatedTypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info,((StructuredTypeComponent_locals) m_current.m_BP.ptr().m_local_base).typecomponent);


        case 67:
            return new TypeComponentDeclaration_action(m_current.m_BP.ptr(), rule_info,((AnnotatedTypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).typeCompDecl);


        case 68:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((AnnotatedTypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).annot);


        case 69:
            return new TypeSpec_action(m_current.m_BP.ptr(), rule_info,((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).typespec);


        case 70:
            return new DefId_action(m_current.m_BP.ptr(), rule_info,((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).id);


        case 71:
            return new ELEMENT_action(m_current.m_BP.ptr(), rule_info,((TypeComponentDeclaration_locals) m_current.m_BP.ptr().m_local_base).element);


        case 72:
            return new TypeTypeOf_action(m_current.m_BP.ptr(), rule_info,((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).tto);


        case 73:
            return new TypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info,((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).typename);


        case 74:
            return new TypeAssoc_action(m_current.m_BP.ptr(), rule_info,((TypeSpec_locals) m_current.m_BP.ptr().m_local_base).typeassoc);


        case 75:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((TypeTypeOf_locals) m_current.m_BP.ptr().m_local_base).id);


        case 78:
            return new EnumValueDeclaration_action(m_current.m_BP.ptr(), rule_info,((TypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).val_decl);


        case 79:
            return new TypeNamed_action(m_current.m_BP.ptr(), rule_info,((TypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).named);


        case 80:
            // Case 80 fills p2 and case 81 fills p1. The lower frame number writes the second
            // parameter.
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).p2);


        case 81:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).p1);


        case 82:
            return new TypeName_action(m_current.m_BP.ptr(), rule_info,((TypeNamed_locals) m_current.m_BP.ptr().m_local_base).id);


        case 83:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((TypeName_locals) m_current.m_BP.ptr().m_local_base).id);


        case 84:
            return new AssociationForeignKeyElement_action(m_current.m_BP.ptr(), rule_info,((AssociationForeignKeys_locals) m_current.m_BP.ptr().m_local_base).r);


        case 85:
            return new CdsAlias_action(m_current.m_BP.ptr(), rule_info,((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).aliasn);


        case 86:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).kn);


        case 87:
            return new CdsAlias_action(m_current.m_BP.ptr(), rule_info,((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).alias1);


        case 88:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((AssociationForeignKeyElement_locals) m_current.m_BP.ptr().m_local_base).k1);


        case 89:
            return new Condition_action(m_current.m_BP.ptr(), rule_info,((AssociationOnCondition_locals) m_current.m_BP.ptr().m_local_base).cond);


        case 91:
            return new AssociationForeignKeys_action(m_current.m_BP.ptr(), rule_info,((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).AssociationForeignKeys);


        case 92:
            return new AssociationOnCondition_action(m_current.m_BP.ptr(), rule_info,((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).AssociationOnCondition);


        case 93:
            return new PathName_action(m_current.m_BP.ptr(), rule_info,((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).target);


        case 95:
            return new Cardinality_action(m_current.m_BP.ptr(), rule_info,((TypeAssoc_locals) m_current.m_BP.ptr().m_local_base).Cardinality);


        case 97:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((CdsAlias_locals) m_current.m_BP.ptr().m_local_base).alias);


        case 99:
            // Cases 99, 100 and 101 fill max1, min and srcMax of Cardinality_locals, each through
            // its own integer-literal holder.
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((Cardinality_locals) m_current.m_BP.ptr().m_local_base).max1);


        case 100:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((Cardinality_locals) m_current.m_BP.ptr().m_local_base).min);


        case 101:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((Cardinality_locals) m_current.m_BP.ptr().m_local_base).srcMax);


        case 102:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((NamespacePath_locals) m_current.m_BP.ptr().m_local_base).id_n);


        case 103:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((NamespacePath_locals) m_current.m_BP.ptr().m_local_base).id_1);


        case 104:
            return new DefId_action(m_current.m_BP.ptr(), rule_info,((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).defid);


        case 105:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).id_n);


        case 106:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((QualifiedDefId_locals) m_current.m_BP.ptr().m_local_base).id_1);


        case 107:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).tail1);


        case 108:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).base1);


        case 109:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).tail2);


        case 110:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).base2);


        case 111:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).med2);


        case 112:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((PathName_locals) m_current.m_BP.ptr().m_local_base).first);


        case 113:
            return new QuotedId_action(m_current.m_BP.ptr(), rule_info,((IdWrapper_locals) m_current.m_BP.ptr().m_local_base).idq);


        case 114:
            return new NULL_action(m_current.m_BP.ptr(), rule_info,((NullLiteral_locals) m_current.m_BP.ptr().m_local_base).nullLit);


        case 115:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((DefId_locals) m_current.m_BP.ptr().m_local_base).id1);


        case 116:
            return new AnnotationConstantId_action(m_current.m_BP.ptr(), rule_info,((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).const_val);


        case 117:
            return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info,((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).lit_val);


        case 118:
            return new RecordValue_action(m_current.m_BP.ptr(), rule_info,((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).RecordValue);


        case 119:
            return new ArrayValue_action(m_current.m_BP.ptr(), rule_info,((AnnotationValue_locals) m_current.m_BP.ptr().m_local_base).ArrayValue);


        case 120:
            // Cases 120 and 121 hand the same RecordComponent holder to their actions. Both
            // alternatives fill one object, so whichever runs later sees what the earlier one left
            // in it.
            return new RecordComponent_action(m_current.m_BP.ptr(), rule_info,((RecordValue_locals) m_current.m_BP.ptr().m_local_base).RecordComponent);


        case 121:
            return new RecordComponent_action(m_current.m_BP.ptr(), rule_info,((RecordValue_locals) m_current.m_BP.ptr().m_local_base).RecordComponent);


        case 122:
            return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info,((PreAnnotation_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);


        case 123:
            return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info,((PreAnnotation_locals) m_current.m_BP.ptr().m_local_base).AnnotationPath);


        case 124:
            return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info,((RecordComponent_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);


        case 125:
            return new AnnotationPath_action(m_current.m_BP.ptr(), rule_info,((RecordComponent_locals) m_current.m_BP.ptr().m_local_base).AnnotationPath);


        case 126:
            // Cases 126 and 127 likewise share the single AnnotationValue holder of
            // ArrayValue_locals.
            return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info,((ArrayValue_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);


        case 127:
            return new AnnotationValue_action(m_current.m_BP.ptr(), rule_info,((ArrayValue_locals) m_current.m_BP.ptr().m_local_base).AnnotationValue);


        case 128:
            return new AnnotationId_action(m_current.m_BP.ptr(), rule_info,((AnnotationPath_locals) m_current.m_BP.ptr().m_local_base).id_n);


        case 129:
            return new AnnotationId_action(m_current.m_BP.ptr(), rule_info,((AnnotationPath_locals) m_current.m_BP.ptr().m_local_base).id_1);


        case 130:
            return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((AnnotationLiteral_locals) m_current.m_BP.ptr().m_local_base).str_val);


        case 131:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((AnnotationLiteral_locals) m_current.m_BP.ptr().m_local_base).int_val);


        case 132:
            return new OrderByClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).order);


        case 133:
            return new HavingClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).having);


        case 134:
            return new GroupByClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).group);


        case 135:
            return new WhereClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).where);


        case 136:
            return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).select);


        case 137:
            return new FromClause_action(m_current.m_BP.ptr(), rule_info,((QLSubquery_locals) m_current.m_BP.ptr().m_local_base).from);


        case 139:
            return new QLSelectList_action(m_current.m_BP.ptr(), rule_info,((QLSelectClause_locals) m_current.m_BP.ptr().m_local_base).QLSelectList);


        case 140:
            return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info,((QLSelectList_locals) m_current.m_BP.ptr().m_local_base).p2);


        case 141:
            return new AnnotatedQLSelectItem_action(m_current.m_BP.ptr(), rule_info,((QLSelectList_locals) m_current.m_BP.ptr().m_local_base).AnnotatedQLSelectItem);


        case 142:
            return new QLSelectItem_action(m_current.m_BP.ptr(), rule_info,((AnnotatedQLSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLSelectItem);


        case 143:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((AnnotatedQLSelectItem_locals) m_current.m_BP.ptr().m_local_base).annotation);


        case 144:
            return new QLPathListSelectItem_action(m_current.m_BP.ptr(), rule_info,((QLSelectItem_locals) m_current.m_BP.ptr().m_local_base).p1);


        case 145:
            return new ExprSelectItem_action(m_current.m_BP.ptr(), rule_info,((QLSelectItem_locals) m_current.m_BP.ptr().m_local_base).p2);


        case 146:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItemAlias_locals) m_current.m_BP.ptr().m_local_base).alias1);


        case 148:
            return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).p2);


        case 149:
            // Cases 149 and 151 share the one QLPathListSelectItemAlias holder. In contrast, cases
            // 148 and 152 give their QLSelectClause actions separate holders, p2 and p3.
            return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);


        case 150:
            return new QLPath_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).pathExp);


        case 151:
            return new QLPathListSelectItemAlias_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).QLPathListSelectItemAlias);


        case 152:
            return new QLSelectClause_action(m_current.m_BP.ptr(), rule_info,((QLPathListSelectItem_locals) m_current.m_BP.ptr().m_local_base).p3);


        case 153:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((QLPath_locals) m_current.m_BP.ptr().m_local_base).id2);


        case 154:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((QLPath_locals) m_current.m_BP.ptr().m_local_base).id1);


        case 155:
            return new ExprAlias_action(m_current.m_BP.ptr(), rule_info,((ExprSelectItem_locals) m_current.m_BP.ptr().m_local_base).alias);


        case 156:
            return new TablePathList_action(m_current.m_BP.ptr(), rule_info,((FromClause_locals) m_current.m_BP.ptr().m_local_base).l);


        case 158:
            return new TablePath_action(m_current.m_BP.ptr(), rule_info,((TablePathList_locals) m_current.m_BP.ptr().m_local_base).tab_path_1);


        case 159:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((TablePathAlias_locals) m_current.m_BP.ptr().m_local_base).alias);


        case 161:
            return new TablePathAlias_action(m_current.m_BP.ptr(), rule_info,((TablePath_locals) m_current.m_BP.ptr().m_local_base).alias);


        case 162:
            return new QLPath_action(m_current.m_BP.ptr(), rule_info,((TablePath_locals) m_current.m_BP.ptr().m_local_base).path);


        case 163:
            return new Condition_action(m_current.m_BP.ptr(), rule_info,((WhereClause_locals) m_current.m_BP.ptr().m_local_base).cond);


        case 165:
            return new ExpressionList_action(m_current.m_BP.ptr(), rule_info,((GroupByClause_locals) m_current.m_BP.ptr().m_local_base).list);


        case 168:
            return new Condition_action(m_current.m_BP.ptr(), rule_info,((HavingClause_locals) m_current.m_BP.ptr().m_local_base).cond);


        case 170:
            return new SortSpecList_action(m_current.m_BP.ptr(), rule_info,((OrderByClause_locals) m_current.m_BP.ptr().m_local_base).order);


        case 173:
            return new SortSpec_action(m_current.m_BP.ptr(), rule_info,((SortSpecList_locals) m_current.m_BP.ptr().m_local_base).specN);


        case 174:
            return new SortSpec_action(m_current.m_BP.ptr(), rule_info,((SortSpecList_locals) m_current.m_BP.ptr().m_local_base).spec1);


        case 175:
            return new OptNullsFirstLast_action(m_current.m_BP.ptr(), rule_info,((SortSpec_locals) m_current.m_BP.ptr().m_local_base).nfl);


        case 176:
            return new OptAscDesc_action(m_current.m_BP.ptr(), rule_info,((SortSpec_locals) m_current.m_BP.ptr().m_local_base).order);


        case 177:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((SortSpec_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 178:
            return new ASC_action(m_current.m_BP.ptr(), rule_info,((OptAscDesc_locals) m_current.m_BP.ptr().m_local_base).asc);


        case 179:
            return new DESC_action(m_current.m_BP.ptr(), rule_info,((OptAscDesc_locals) m_current.m_BP.ptr().m_local_base).des);


        case 180:
            return new FIRST_action(m_current.m_BP.ptr(), rule_info,((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).f);


        case 181:
            return new LAST_action(m_current.m_BP.ptr(), rule_info,((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).l);


        case 182:
            return new NULLS_action(m_current.m_BP.ptr(), rule_info,((OptNullsFirstLast_locals) m_current.m_BP.ptr().m_local_base).n);


        case 183:
            // Cases 183 and 185 both create ConditionAnd actions, but with different holders:
            // right and condAnd.
            return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info,((Condition_locals) m_current.m_BP.ptr().m_local_base).right);


        case 185:
            return new ConditionAnd_action(m_current.m_BP.ptr(), rule_info,((Condition_locals) m_current.m_BP.ptr().m_local_base).condAnd);


        case 186:
            // Case 186 writes the right operand and case 188 writes condTerm. The two are kept
            // apart in ConditionAnd_locals.
            return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info,((ConditionAnd_locals) m_current.m_BP.ptr().m_local_base).right);


        case 188:
            return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info,((ConditionAnd_locals) m_current.m_BP.ptr().m_local_base).condTerm);


        case 189:
            return new ConditionTerm_action(m_current.m_BP.ptr(), rule_info,((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).cond1);


        case 190:
            return new NOT_action(m_current.m_BP.ptr(), rule_info,((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).NOT1);


        case 191:
            // Case 191 leads from ConditionTerm back to Condition, closing the cycle Condition,
            // ConditionAnd, ConditionTerm, Condition. Every nested level casts the locals of its
            // own m_BP frame, not those of an outer level.
            return new Condition_action(m_current.m_BP.ptr(), rule_info,((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).cond2);


        case 192:
            return new PredicateLeftIsExpression_action(m_current.m_BP.ptr(), rule_info,((ConditionTerm_locals) m_current.m_BP.ptr().m_local_base).predLeftIsExpr);


        case 193:
            return new ComparisonPredicate_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).comp);


        case 194:
            return new NullPredicate_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).nullPred);


        case 195:
            return new RangePredicate_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).range);


        case 196:
            return new LikePredicate_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).like);


        case 197:
            return new InPredicate_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).in);


        case 198:
            return new NOT_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).NOT3);


        case 199:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((PredicateLeftIsExpression_locals) m_current.m_BP.ptr().m_local_base).left);


        case 200:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ComparisonPredicate_locals) m_current.m_BP.ptr().m_local_base).right);


        case 201:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((RangePredicate_locals) m_current.m_BP.ptr().m_local_base).expr3);


        case 203:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((RangePredicate_locals) m_current.m_BP.ptr().m_local_base).expr2);


        case 205:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).expr3);


        case 207:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).expr2);


        case 208:
            return new LIKE_action(m_current.m_BP.ptr(), rule_info,((LikePredicate_locals) m_current.m_BP.ptr().m_local_base).l);


        case 209:
            return new NULL_action(m_current.m_BP.ptr(), rule_info,((NullPredicate_locals) m_current.m_BP.ptr().m_local_base).NULL2);


        case 210:
            return new NOT_action(m_current.m_BP.ptr(), rule_info,((NullPredicate_locals) m_current.m_BP.ptr().m_local_base).NOT2);


        case 212:
            return new ExpressionList_action(m_current.m_BP.ptr(), rule_info,((InPredicate_locals) m_current.m_BP.ptr().m_local_base).list);


        case 214:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ExpressionList_locals) m_current.m_BP.ptr().m_local_base).expr_n);


        case 215:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ExpressionList_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 216:
            return new ExprConcat_action(m_current.m_BP.ptr(), rule_info,((Expression_locals) m_current.m_BP.ptr().m_local_base).exprConcat);


        case 217:
            return new ExprSum_action(m_current.m_BP.ptr(), rule_info,((ExprConcat_locals) m_current.m_BP.ptr().m_local_base).exprSum2);


        case 218:
            return new ExprSum_action(m_current.m_BP.ptr(), rule_info,((ExprConcat_locals) m_current.m_BP.ptr().m_local_base).exprSum1);


        case 219:
            // Cases 219 to 221 give three separate holders to ExprFactor actions. Each position in
            // the sum keeps its own result.
            return new ExprFactor_action(m_current.m_BP.ptr(), rule_info,((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor2);


        case 220:
            return new ExprFactor_action(m_current.m_BP.ptr(), rule_info,((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor3);


        case 221:
            return new ExprFactor_action(m_current.m_BP.ptr(), rule_info,((ExprSum_locals) m_current.m_BP.ptr().m_local_base).exprFactor1);


        case 222:
            // Cases 222 to 224 give three separate holders to ExprTerm actions.
            return new ExprTerm_action(m_current.m_BP.ptr(), rule_info,((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm2);


        case 223:
            return new ExprTerm_action(m_current.m_BP.ptr(), rule_info,((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm3);


        case 224:
            return new ExprTerm_action(m_current.m_BP.ptr(), rule_info,((ExprFactor_locals) m_current.m_BP.ptr().m_local_base).exprTerm1);


        case 225:
            return new QLPath_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).col);


        case 226:
            return new ExprTerm_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm1);


        case 227:
            return new ExprTerm_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm2);


        case 228:
            // Case 228 leads from ExprTerm back to Expression, which makes the expression rules
            // recursive through ExprConcat, ExprSum and ExprFactor.
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).exprTerm3);


        case 229:
            return new Literal_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).literal);


        case 230:
            return new Agg_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).agg);


        case 231:
            return new Func_action(m_current.m_BP.ptr(), rule_info,((ExprTerm_locals) m_current.m_BP.ptr().m_local_base).func);


        case 232:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).int_val);


        case 233:
            return new StringLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).string_lit);


        case 234:
            return new RealLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).real_lit);


        case 235:
            return new BinaryLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).binary_lit);


        case 236:
            return new DateLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).date_lit);


        case 237:
            return new TimeLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).time_lit);


        case 238:
            return new TimeStampLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).timestamp_lit);


        case 239:
            return new NullLiteral_action(m_current.m_BP.ptr(), rule_info,((Literal_locals) m_current.m_BP.ptr().m_local_base).null_lit);


        case 240:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((ExprAlias_locals) m_current.m_BP.ptr().m_local_base).alias1);


        case 242:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((ExprAlias_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 243:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_expr);


        case 244:
            return new OptAll_action(m_current.m_BP.ptr(), rule_info,((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_all);


        case 245:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_expr2);


        case 246:
            return new DISTINCT_action(m_current.m_BP.ptr(), rule_info,((Agg_locals) m_current.m_BP.ptr().m_local_base).d);


        case 247:
            return new AggName_action(m_current.m_BP.ptr(), rule_info,((Agg_locals) m_current.m_BP.ptr().m_local_base).agg_name);


        case 248:
            return new COUNT_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).c);


        case 249:
            return new MIN_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).mi);


        case 250:
            return new MAX_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).ma);


        case 251:
            return new SUM_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).su);


        case 252:
            return new AVG_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).av);


        case 253:
            return new STDDEV_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).std);


        case 254:
            return new VAR_action(m_current.m_BP.ptr(), rule_info,((AggName_locals) m_current.m_BP.ptr().m_local_base).va);


        case 255:
            return new ALL_action(m_current.m_BP.ptr(), rule_info,((OptAll_locals) m_current.m_BP.ptr().m_local_base).a);


        case 256:
            return new ExpressionList_action(m_current.m_BP.ptr(), rule_info,((Func_locals) m_current.m_BP.ptr().m_local_base).list);


        case 257:
            return new Expression_action(m_current.m_BP.ptr(), rule_info,((Func_locals) m_current.m_BP.ptr().m_local_base).expr);


        case 258:
            return new FuncName_action(m_current.m_BP.ptr(), rule_info,((Func_locals) m_current.m_BP.ptr().m_local_base).func_name);


        case 259:
            // Case 259 reads the defs holder. The names annotationDefintions and
            // annotationDefintionsWithAnnotation must be written exactly as spelled here, because
            // the switch names these classes directly.
            return new annotationDefintionsWithAnnotation_action(m_current.m_BP.ptr(), rule_info,((annotationDefintions_locals) m_current.m_BP.ptr().m_local_base).defs);


        case 260:
            return new annotationDefinition_action(m_current.m_BP.ptr(), rule_info,((annotationDefintionsWithAnnotation_locals) m_current.m_BP.ptr().m_local_base).definition);


        case 261:
            return new PreAnnotation_action(m_current.m_BP.ptr(), rule_info,((annotationDefintionsWithAnnotation_locals) m_current.m_BP.ptr().m_local_base).annotation);


        case 262:
            return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info,((annotationDefinition_locals) m_current.m_BP.ptr().m_local_base).type);


        case 263:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((annotationDefinition_locals) m_current.m_BP.ptr().m_local_base).name);


        case 265:
            return new AnnotationTypeArray_action(m_current.m_BP.ptr(), rule_info,((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeArray);


        case 266:
            return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info,((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);


        case 268:
            return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info,((annotationTypeSpec_locals) m_current.m_BP.ptr().m_local_base).type2);


        case 269:
            return new DefaultClause_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).def);


        case 270:
            return new annotationEnumClause_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).enumeration);


        case 271:
            return new AnnotationTypeNamed_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamedOrEnum_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamed);


        case 272:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).decimals);


        case 273:
            return new IntLiteralWrapper_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).length);


        case 274:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeNamed_locals) m_current.m_BP.ptr().m_local_base).typeName);


        case 275:
            return new annotationStructuredType_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeSpecNoColon_locals) m_current.m_BP.ptr().m_local_base).type1);


        case 276:
            return new AnnotationTypeNamedOrEnum_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeSpecNoColon_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeNamedOrEnum);


        case 277:
            // Case 277 hands the array element type to AnnotationTypeSpecNoColon, whose cases 275
            // and 276 lead back into the structured and named-or-enum type rules.
            return new AnnotationTypeSpecNoColon_action(m_current.m_BP.ptr(), rule_info,((AnnotationTypeArray_locals) m_current.m_BP.ptr().m_local_base).AnnotationTypeSpecNoColon);


        case 278:
            return new AnnotationLiteral_action(m_current.m_BP.ptr(), rule_info,((annotationEnumClause_locals) m_current.m_BP.ptr().m_local_base).lit);


        case 279:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((annotationEnumClause_locals) m_current.m_BP.ptr().m_local_base).symbol);


        case 281:
            // Case 281 leads from annotationStructuredType back to annotationTypeSpec, so
            // annotation types can nest.
            return new annotationTypeSpec_action(m_current.m_BP.ptr(), rule_info,((annotationStructuredType_locals) m_current.m_BP.ptr().m_local_base).type);


        case 282:
            return new IdWrapper_action(m_current.m_BP.ptr(), rule_info,((annotationStructuredType_locals) m_current.m_BP.ptr().m_local_base).name);


        default:
            // This assert runs only when assertions are enabled. Without them, any value reaches
            // this branch, including negative numbers and values of 283 or more, and gets the
            // generic frame. The bound 283 is one past the highest case, 282. Numbers inside the
            // range that have no case, such as 4, 10 or 25, also get the generic frame.
            assert(frame_num >= 0 && frame_num < 283);
            // The generic frame has a NullFrame as its local area and no action object. A rule
            // that needs a locals class of its own must get an explicit case, or its children's
            // casts will fail.
            return new UserStackframeT (Stackframe.nullFrame, new NullFrame(), m_current.m_BP.ptr(), rule_info);
        }
    }


    /**
     * The short frame number is widened to int without any range check, so a negative value
     * reaches the default branch. Each call wraps a newly built frame in a new FramePtr.
     */
    @Override
    protected FramePtr createFrame(short frame_num, IRuleInfo rule_info)
    {
        return new FramePtr(createFrame0(frame_num, rule_info));
    }
}
