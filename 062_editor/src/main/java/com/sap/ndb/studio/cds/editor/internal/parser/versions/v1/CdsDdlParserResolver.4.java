package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;

import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

// Attribute, local and action classes for structured types, type components,
// type specifications and associations.
public class CdsDdlParserResolver extends BaseCdsDdlParser
{

  /**
   * Each *_attributes class carries one rule's values. The rule fills res; parent, def and the
   * start/end indices are handed in by or shared with the calling rule. Everything starts as null
   * or 0 until an action sets it.
   */
  class StructuredType_attributes
  {
    ITypeDeclaration res = null;
  }

  class StructuredTypeComponent_attributes
  {
    ITypeDeclaration res = null;
  }

  class AnnotatedTypeComponentDeclaration_attributes
  {
    IElementDeclaration res = null;
    List<IPreAnnotation> preAnnotations = null;
  }

  class TypeComponentDeclaration_attributes
  {
    IElementDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class TypeSpec_attributes
  {
    IComponentDeclaration parent = null;
    Token def = null;
    IElementDeclaration res = null;
  }

  class TypeTypeOf_attributes
  {
    IComponentDeclaration parent = null;
    Token def = null;
    IAttributeDeclaration res = null;
  }

  class TypeNamed_attributes
  {
    IComponentDeclaration parent = null;
    Token def = null;
    IAttributeDeclaration res = null;
  }

  class TypeName_attributes
  {
    IPathExpression res = null;
  }

  class AssociationForeignKeys_attributes
  {
    IAssociationDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class AssociationForeignKeyElement_attributes
  {
    IAssociationDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  class AssociationOnCondition_attributes
  {
    IAssociationDeclaration res = null;
  }

  class TypeAssoc_attributes
  {
    IComponentDeclaration parent = null;
    Token def = null;
    IAssociationDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

  /**
   * Each *_locals class holds the attribute objects of the sub-rules a rule calls. They are
   * created once per frame, so the enclosing action can read a sub-rule's res after that sub-rule
   * has matched.
   */
  class StructuredType_locals
  {
    StructuredTypeComponent_attributes StructuredTypeComponent;

    StructuredType_locals()
    {
      StructuredTypeComponent = new StructuredTypeComponent_attributes();
    }
  }

  class StructuredTypeComponent_locals
  {
    AnnotatedTypeComponentDeclaration_attributes typecomponent;

    StructuredTypeComponent_locals()
    {
      typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
    }
  }

  class AnnotatedTypeComponentDeclaration_locals
  {
    TypeComponentDeclaration_attributes typeCompDecl;
    PreAnnotation_attributes annot;

    AnnotatedTypeComponentDeclaration_locals()
    {
      typeCompDecl = new TypeComponentDeclaration_attributes();
      annot = new PreAnnotation_attributes();
    }
  }


  class TypeComponentDeclaration_locals
  {
    DefId_attributes id;
    TypeSpec_attributes typespec;
    ELEMENT_attributes element;

    TypeComponentDeclaration_locals()
    {
      id = new DefId_attributes();
      typespec = new TypeSpec_attributes();
      element = new ELEMENT_attributes();
    }
  }

  class TypeSpec_locals
  {
    TypeTypeOf_attributes tto;
    TypeNamed_attributes typename;
    TypeAssoc_attributes typeassoc;
    int startIndex = 0;

    TypeSpec_locals()
    {
      tto = new TypeTypeOf_attributes();
      typename = new TypeNamed_attributes();
      typeassoc = new TypeAssoc_attributes();
    }
  }

  class TypeTypeOf_locals
  {
    PathName_attributes id;

    TypeTypeOf_locals()
    {
      id = new PathName_attributes();
    }
  }

  class TypeNamed_locals
  {
    TypeName_attributes id;
    IntLiteralWrapper_attributes p1;
    IntLiteralWrapper_attributes p2;

    TypeNamed_locals()
    {
      id = new TypeName_attributes();
      p1 = new IntLiteralWrapper_attributes();
      p2 = new IntLiteralWrapper_attributes();
    }
  }

  class TypeName_locals
  {
    PathName_attributes id;

    TypeName_locals()
    {
      id = new PathName_attributes();
    }
  }

  class AssociationForeignKeys_locals
  {
    AssociationForeignKeyElement_attributes r;

    AssociationForeignKeys_locals()
    {
      r = new AssociationForeignKeyElement_attributes();
    }
  }


  class AssociationForeignKeyElement_locals
  {
    PathName_attributes k1;
    PathName_attributes kn;
    CdsAlias_attributes aliasn;
    CdsAlias_attributes alias1;

    AssociationForeignKeyElement_locals()
    {
      k1 = new PathName_attributes();
      kn = new PathName_attributes();
      aliasn = new CdsAlias_attributes();
      alias1 = new CdsAlias_attributes();
    }
  }

  class AssociationOnCondition_locals
  {
    Condition_attributes cond;
    AssociationOnCondition_locals()
    {
      cond = new Condition_attributes();
    }
  }

  /**
   * Action classes run numbered actions inside one rule frame. Any number not listed in the switch
   * reaches assertUnexpectedActionNumber.
   */
  class StructuredType_action extends UserStackframeT<StructuredType_attributes, StructuredType_locals>
  {

    StructuredType_action(Stackframe BP, IRuleInfo rule_info, StructuredType_attributes attributes)
    {
      super(attributes, new StructuredType_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        case 0: // StructuredType
        {
          // Hands the structured type's declaration down to the component rule, so every component
          // is added to this same type.
          m_locals.StructuredTypeComponent.res = m_result.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class StructuredTypeComponent_action extends UserStackframeT<StructuredTypeComponent_attributes, StructuredTypeComponent_locals>
  {

    StructuredTypeComponent_action(Stackframe BP, IRuleInfo rule_info, StructuredTypeComponent_attributes attributes)
    {
      super(attributes, new StructuredTypeComponent_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        case 0: // StructuredTypeComponent
        {
          // Attaches the parsed component to the enclosing type declaration. This is the only
          // place a component reaches that type, because its typespec runs with no parent.
          addTypeElement(m_result.res, m_locals.typecomponent.res);
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class AnnotatedTypeComponentDeclaration_action extends UserStackframeT<AnnotatedTypeComponentDeclaration_attributes, AnnotatedTypeComponentDeclaration_locals>
  {

    AnnotatedTypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, AnnotatedTypeComponentDeclaration_attributes attributes)
    {
      super(attributes, new AnnotatedTypeComponentDeclaration_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        case 0: // AnnotatedTypeComponentDeclaration
        {
          // The component declaration becomes this rule's result before the collected
          // pre-annotations are attached to it.
          m_result.res = m_locals.typeCompDecl.res;
          addAnnotations(m_result.res, m_result.preAnnotations);
          break;
        }
        case 1: // PreAnnotationList
        {
          // Appends to the list that action 2 created. If that action has not run, preAnnotations
          // is still null here.
          collectPreAnnotation(m_result.preAnnotations, m_locals.annot.res);
          break;
        }
        case 2: // PreAnnotationList
        {
          // Gives each annotated component a new list, so annotations are never shared between
          // components.
          m_result.preAnnotations = createPreAnnotationList();
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class TypeComponentDeclaration_action extends UserStackframeT<TypeComponentDeclaration_attributes, TypeComponentDeclaration_locals>
  {

    TypeComponentDeclaration_action(Stackframe BP, IRuleInfo rule_info, TypeComponentDeclaration_attributes attributes)
    {
      super(attributes, new TypeComponentDeclaration_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      // The cast gives access to the token-index methods used for source ranges.
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch (_action_num)
      {
        case 0: // TypeComponentDeclaration
        {
          // The end is the last token matched by the whole declaration. Together with the start
          // from action 3, it gives the range stored on res.
          m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
          break;
        }
        case 1: // TypeComponentDeclaration
        {
          // The typespec result is reused as the component itself. It is then given its identifier
          // and element name, rather than being wrapped in a new node.
          m_result.res = m_locals.typespec.res;
          initializeTypeComponent(m_result.res, m_locals.id.res, m_locals.element.name);
          break;
        }
        case 2: // m_locals.typespec
        {
          // Clearing parent and def stops TypeTypeOf, TypeNamed and TypeAssoc from setting a name
          // token or adding themselves to a parent's elements. The component is named in action 1
          // and added by StructuredTypeComponent instead.
          m_locals.typespec.parent = null;
          m_locals.typespec.def = null;
          break;
        }
        case 3: // TypeComponentDeclaration
        {
          // Records where the component starts before any of its tokens are consumed. Action 0
          // reads this as the start of the range.
          m_result.startIndex = RESOLVER.getNextTokenIndex();
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class TypeSpec_action extends UserStackframeT<TypeSpec_attributes, TypeSpec_locals>
  {

    TypeSpec_action(Stackframe BP, IRuleInfo rule_info, TypeSpec_attributes attributes)
    {
      super(attributes, new TypeSpec_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch (_action_num)
      {
        case 0: // TypeSpec
        {
          // Only the start is known here, so -1 is passed as the end.
          m_result.res = m_locals.tto.res;
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        }
        case 1: // m_locals.tto
        {
          // Forwards the caller's parent and name token to the chosen alternative. Each
          // alternative decides for itself whether to use them.
          m_locals.tto.parent = m_result.parent;
          m_locals.tto.def = m_result.def;
          break;
        }
        case 2: // TypeSpec
        {
          m_result.res = m_locals.typename.res;
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        }
        case 3: // m_locals.typename
        {
          m_locals.typename.parent = m_result.parent;
          m_locals.typename.def = m_result.def;
          break;
        }
        case 4: // TypeSpec
        {
          // Unlike the other two branches, this one sets no range here. TypeAssoc assigns its own
          // indices when it creates the association.
          m_result.res = m_locals.typeassoc.res;
          break;
        }
        case 5: // m_locals.typeassoc
        {
          m_locals.typeassoc.parent = m_result.parent;
          m_locals.typeassoc.def = m_result.def;
          break;
        }
        case 6: // TypeSpec
        {
          // Start index shared by the branches that set a range in action 0 or action 2.
          m_locals.startIndex = RESOLVER.getNextTokenIndex();
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class TypeTypeOf_action extends UserStackframeT<TypeTypeOf_attributes, TypeTypeOf_locals>
  {

    TypeTypeOf_action(Stackframe BP, IRuleInfo rule_info, TypeTypeOf_attributes attributes)
    {
      super(attributes, new TypeTypeOf_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        case 0: // TypeTypeOf
        {
          m_result.res = createAttributeTypeOf(m_locals.id.res);
          // A null def means the name is not set here. In a type component, action 1 of
          // TypeComponentDeclaration supplies it.
          if (m_result.def != null)
          {
            m_result.res.setNameToken(m_result.def);
          }
          // Added to the parent only when one was passed down. Inside a type component the parent
          // is null, which avoids adding the element twice.
          if (m_result.parent != null) m_result.parent.getElements().add(m_result.res);
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class TypeNamed_action extends UserStackframeT<TypeNamed_attributes, TypeNamed_locals>
  {

    TypeNamed_action(Stackframe BP, IRuleInfo rule_info, TypeNamed_attributes attributes)
    {
      super(attributes, new TypeNamed_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        case 0: // p2
        {
          // Needs the attribute created by action 2. If res is still null, this throws
          // NullPointerException. p2 is stored as the decimals token.
          m_result.res.setDecimalsToken(m_locals.p2.res);
          break;
        }
        case 1: // p1
        {
          // Same precondition as action 0. p1 is stored as the length token.
          m_result.res.setLengthToken(m_locals.p1.res);
          break;
        }
        case 2: // TypeNamed
        {
          // Built from the resolved type path. The length and decimals tokens are set on this
          // object later, in actions 1 and 0.
          m_result.res = createAttribute(m_locals.id.res);
          if (m_result.def != null)
          {
            m_result.res.setNameToken(m_result.def);
          }
          if (m_result.parent != null) m_result.parent.getElements().add(m_result.res);
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }

    }
  }

  class TypeName_action extends UserStackframeT<TypeName_attributes, TypeName_locals>
  {

    TypeName_action(Stackframe BP, IRuleInfo rule_info, TypeName_attributes attributes)
    {
      super(attributes, new TypeName_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        case 0: // id
        {
          // The path is passed through unchanged.
          m_result.res = m_locals.id.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class AssociationForeignKeys_action extends UserStackframeT<AssociationForeignKeys_attributes, AssociationForeignKeys_locals>
  {

    AssociationForeignKeys_action(Stackframe BP, IRuleInfo rule_info, AssociationForeignKeys_attributes attributes)
    {
      super(attributes, new AssociationForeignKeys_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        case 0: // AssociationForeignKeys
        {
          // Copies the range recorded by the key-element rule, which overwrites these values each
          // time it runs.
          m_result.startIndex = m_locals.r.startIndex;
          m_result.endIndex = m_locals.r.endIndex;
          break;
        }
        case 1: // r
        {
          // Passes the association down, so each key element adds its key to it.
          m_locals.r.res = m_result.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class AssociationForeignKeyElement_action extends UserStackframeT<AssociationForeignKeyElement_attributes, AssociationForeignKeyElement_locals>
  {

    AssociationForeignKeyElement_action(Stackframe BP, IRuleInfo rule_info, AssociationForeignKeyElement_attributes attributes)
    {
      super(attributes, new AssociationForeignKeyElement_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch (_action_num)
      {
        case 0: // AssociationForeignKeyElement
        {
          // Alternative using kn and aliasn. The key is created first so that the range just
          // closed can be stored on it.
          IForeignKey fk = addKey(m_result.res, m_locals.kn.res, m_locals.aliasn.res);
          m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(fk, m_result.startIndex, m_result.endIndex);
          break;
        }
        case 1: // AssociationForeignKeyElement
        {
          // Start of the kn alternative, read by action 0.
          m_result.startIndex = RESOLVER.getNextTokenIndex();
          break;
        }
        case 2: // AssociationForeignKeyElement
        {
          // Alternative using k1 and alias1. It is handled the same way as action 0.
          IForeignKey fk = addKey(m_result.res, m_locals.k1.res, m_locals.alias1.res);
          m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(fk, m_result.startIndex, m_result.endIndex);
          break;
        }
        case 3: // AssociationForeignKeyElement
        {
          // Start of the k1 alternative, read by action 2.
          m_result.startIndex = RESOLVER.getNextTokenIndex();
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class AssociationOnCondition_action extends UserStackframeT<AssociationOnCondition_attributes, AssociationOnCondition_locals>
  {

    AssociationOnCondition_action(Stackframe BP, IRuleInfo rule_info, AssociationOnCondition_attributes attributes)
    {
      super(attributes, new AssociationOnCondition_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      switch (_action_num)
      {
        case 0: // cond
        {
          // If there is no association, the parsed condition is dropped instead of throwing.
          if (m_result.res != null)
          {
            m_result.res.setOnExpression(m_locals.cond.res);
          }
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

  class TypeAssoc_action extends UserStackframeT<TypeAssoc_attributes, TypeAssoc_locals>
  {

    TypeAssoc_action(Stackframe BP, IRuleInfo rule_info, TypeAssoc_attributes attributes)
    {
      super(attributes, new TypeAssoc_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser _abstract_resolver)
    {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
      switch (_action_num)
      {
        case 0: // TypeAssoc
        {
          // Passes the association down to the foreign-key rule, so keys are added to it.
          m_locals.AssociationForeignKeys.res = m_result.res;
          break;
        }
        case 1: // AssociationOnCondition
        {
          // The ON condition is attached only if this association is non-null. See
          // AssociationOnCondition.
          m_locals.AssociationOnCondition.res = m_result.res;
          break;
        }
        case 2: // target
        {
          // The target path gets its own range: from the index recorded in action 3 to the last
          // token matched.
          m_locals.endTargetIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_locals.target.res, m_locals.startTargetIndex, m_locals.endTargetIndex);
          // Needs the association created in action 5. Otherwise res is null and this throws
          // NullPointerException.
          m_result.res.setTargetEntityPath(m_locals.target.res);
          break;
        }
        case 3: // target
        {
          m_locals.startTargetIndex = RESOLVER.getNextTokenIndex();
          break;
        }
        case 4: // Cardinality
        {
          // Passes the association down to the cardinality rule.
          m_locals.Cardinality.res = m_result.res;
          break;
        }
        case 5: // Association
        {
          // The new association starts with both indices set to -1. Every sub-rule above receives
          // this object through res.
          m_result.res = createAssociation();
          viewparser_setStartEndTokenIndex(m_result.res, -1, -1);
          if (m_result.def != null)
          {
            m_result.res.setNameToken(m_result.def);
          }
          // As in the other type branches, the association is added only when a parent is given.
          if (m_result.parent != null) m_result.parent.getElements().add(m_result.res);
          break;
        }
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

}
