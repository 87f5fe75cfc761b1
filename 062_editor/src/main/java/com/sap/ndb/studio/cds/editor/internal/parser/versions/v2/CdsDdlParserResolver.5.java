package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IConstDeclaration;
import com.sap.cds.ddl.parser.ast.IDdlStatement;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.IExpression;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ITypeDeclaration;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * Each *_action class runs the semantic actions of one grammar rule by action number. The
 * *_attributes classes carry a rule's inputs and its result, and the *_locals classes hold the
 * results of its sub-rules.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser
{

  //===================================================== semantic actions and attributes, local vars
  class ElementModifier_attributes
  {
    Token    keyToken = null;
  }

  class ConstDeclaration_attributes
  {
    List<IPreAnnotation> annots = null;
    List<IDdlStatement> parentStmts = null;
    IConstDeclaration res = null;
  }

  class ConstValue_attributes
  {
    IExpression res = null;
  }

  class EnumValueDeclaration_attributes
  {
    IEnumerationValue res = null;
  }

  class TypeDeclaration_attributes
  {
    List<IPreAnnotation> annots = null;
    List<IDdlStatement> parentStmts = null;
    ITypeDeclaration res = null;
    int startIndex = 0;
    int endIndex = 0;
  }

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

  class ElementModifier_locals
  {
    KEY_attributes key = new KEY_attributes();
  }

  /**
   * Fresh locals are made for each rule frame, so sub-rule results never leak between
   * declarations.
   */
  class ConstDeclaration_locals
  {
    int startIndex = 0;
    int endIndex = 0;
    QualifiedDefId_attributes id = new QualifiedDefId_attributes();
    ConstValue_attributes expr = new ConstValue_attributes();
    TypeSpec_attributes type = new TypeSpec_attributes();
  }

  class ConstValue_locals
  {
    Expression_attributes exp = new Expression_attributes();
  }

  class EnumValueDeclaration_locals
  {
    int startIndex = 0;
    int endIndex = 0;
    DefId_attributes id = new DefId_attributes();
    Expression_attributes expr = new Expression_attributes();
  }

  class TypeDeclaration_locals
  {
    QualifiedDefId_attributes id = new QualifiedDefId_attributes();
    StructuredType_attributes StructuredType = new StructuredType_attributes();
    TypeSpec_attributes typespec = new TypeSpec_attributes();
  }

  class StructuredType_locals
  {
    StructuredTypeComponent_attributes StructuredTypeComponent = new StructuredTypeComponent_attributes();
  }

  class StructuredTypeComponent_locals
  {
    AnnotatedTypeComponentDeclaration_attributes typecomponent = new AnnotatedTypeComponentDeclaration_attributes();
  }

  class AnnotatedTypeComponentDeclaration_locals
  {
    TypeComponentDeclaration_attributes typeCompDecl = new TypeComponentDeclaration_attributes();
    PreAnnotation_attributes annot = new PreAnnotation_attributes();
  }

  class TypeComponentDeclaration_locals
  {
    DefId_attributes id = new DefId_attributes();
    TypeSpec_attributes typespec = new TypeSpec_attributes();
    ELEMENT_attributes element = new ELEMENT_attributes();
  }

  class TypeSpec_locals
  {
    int startIndex = 0;
    TypeTypeOf_attributes tto = new TypeTypeOf_attributes();
    TypeNamedOrEnum_attributes typename = new TypeNamedOrEnum_attributes();
    TypeAssoc_attributes typeassoc = new TypeAssoc_attributes();
  }

  class TypeTypeOf_locals
  {
    PathName_attributes id = new PathName_attributes();
  }

  class ElementModifier_action extends UserStackframeT<ElementModifier_attributes, ElementModifier_locals>
  {
    ElementModifier_action(Stackframe parentFrame, IRuleInfo ruleInfo, ElementModifier_attributes attributes)
    {
      super(attributes, new ElementModifier_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          // The KEY token is passed up so the caller can tell the element is marked as key.
          m_result.keyToken = m_locals.key.name;
          break;
        default :
          // Any action number this rule does not define ends up here.
          assertUnexpectedActionNumber();
      }
    }
  }

  class ConstDeclaration_action extends UserStackframeT<ConstDeclaration_attributes, ConstDeclaration_locals>
  {
    ConstDeclaration_action(Stackframe parentFrame, IRuleInfo ruleInfo, ConstDeclaration_attributes attributes)
    {
      super(attributes, new ConstDeclaration_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      CdsDdlParserResolver thisResolver = (CdsDdlParserResolver)abstractResolver;

      switch(actionNum)
      {
        case 0 :
          m_locals.endIndex = thisResolver.getLastMatchedTokenIndex();
          // The end index is taken only here, from the last matched token, so this rule's span
          // covers its whole text; action 4 left it at -1 until now.
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;
        case 1 :
          viewparser_setConstValue(m_result.res, m_locals.expr.res);
          break;
        case 2 :
          // The type spec may yield no node, so only a non-null result is added.
          if (m_locals.type.res != null)
          {
            m_result.res.getElements().add(m_locals.type.res);
          }
          break;
        case 3 :
          // With parent and def cleared, TypeTypeOf adds nothing to a parent and sets no name
          // token, so the type node reaches the constant only through action 2, once.
          m_locals.type.parent = null;
          m_locals.type.def = null;
          break;
        case 4 :
          m_result.res = createConst(m_locals.id.res);
          if (m_result.parentStmts != null)
          {
            ((List)m_result.parentStmts).add(m_result.res);
          }
          addAnnotations(m_result.res, m_result.annots);
          // The node is created with end -1; action 0 fills in the real end once the declaration
          // is fully matched.
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        case 5 :
          // This is the index of the first token of the rule, read before any of it is consumed.
          m_locals.startIndex = thisResolver.getNextTokenIndex();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  class ConstValue_action extends UserStackframeT<ConstValue_attributes, ConstValue_locals>
  {
    ConstValue_action(Stackframe parentFrame, IRuleInfo ruleInfo, ConstValue_attributes attributes)
    {
      super(attributes, new ConstValue_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          m_result.res = m_locals.exp.res;
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  class EnumValueDeclaration_action extends UserStackframeT<EnumValueDeclaration_attributes, EnumValueDeclaration_locals>
  {
    EnumValueDeclaration_action(Stackframe parentFrame, IRuleInfo ruleInfo, EnumValueDeclaration_attributes attributes)
    {
      super(attributes, new EnumValueDeclaration_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      CdsDdlParserResolver thisResolver = (CdsDdlParserResolver)abstractResolver;

      switch(actionNum)
      {
        case 0 :
          m_locals.endIndex = thisResolver.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, m_locals.endIndex);
          break;
        case 1 :
          // Only a literal value is stored; any other expression is dropped and the enumeration
          // value keeps no literal.
          if (m_locals.expr.res instanceof ILiteralExpression)
          {
            m_result.res.setLiteral((ILiteralExpression)m_locals.expr.res);
          }
          break;
        case 2 :
          m_result.res = IAstFactory.eINSTANCE.createEnumerationValue();
          m_result.res.setSymbol(m_locals.id.res);
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        case 3 :
          m_locals.startIndex = thisResolver.getNextTokenIndex();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  class TypeDeclaration_action extends UserStackframeT<TypeDeclaration_attributes, TypeDeclaration_locals>
  {
    TypeDeclaration_action(Stackframe parentFrame, IRuleInfo ruleInfo, TypeDeclaration_attributes attributes)
    {
      super(attributes, new TypeDeclaration_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      CdsDdlParserResolver thisResolver = (CdsDdlParserResolver)abstractResolver;

      switch(actionNum)
      {
        case 0 :
          m_result.endIndex = thisResolver.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
          break;
        case 1 :
          // The structured type gets this declaration's node, so its components are added to the
          // same type rather than to a new one.
          m_locals.StructuredType.res = m_result.res;
          break;
        case 2 :
          if (m_locals.typespec.res != null)
          {
            m_result.res.getElements().add(m_locals.typespec.res);
          }
          break;
        case 3 :
          // Clearing parent and def keeps TypeTypeOf from adding or naming the node itself; action
          // 2 adds it instead, so it is added once.
          m_locals.typespec.parent = null;
          m_locals.typespec.def = null;
          break;
        case 4 :
          m_result.res = createType(m_locals.id.res);
          if (m_result.parentStmts != null)
          {
            m_result.parentStmts.add(m_result.res);
          }
          viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, -1);
          addAnnotations(m_result.res, m_result.annots);
          break;
        case 5 :
          // This start index is kept in the result attributes, not in locals, so the caller can
          // read the span too.
          m_result.startIndex = thisResolver.getNextTokenIndex();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  class StructuredType_action extends UserStackframeT<StructuredType_attributes, StructuredType_locals>
  {
    StructuredType_action(Stackframe parentFrame, IRuleInfo ruleInfo, StructuredType_attributes attributes)
    {
      super(attributes, new StructuredType_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          // Each component receives the enclosing type node to add itself to.
          m_locals.StructuredTypeComponent.res = m_result.res;
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  class StructuredTypeComponent_action extends UserStackframeT<StructuredTypeComponent_attributes, StructuredTypeComponent_locals>
  {
    StructuredTypeComponent_action(Stackframe parentFrame, IRuleInfo ruleInfo, StructuredTypeComponent_attributes attributes)
    {
      super(attributes, new StructuredTypeComponent_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          // The annotated component is added to the type given by the enclosing structured type.
          addTypeElement(m_result.res, m_locals.typecomponent.res);
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  class AnnotatedTypeComponentDeclaration_action extends UserStackframeT<AnnotatedTypeComponentDeclaration_attributes, AnnotatedTypeComponentDeclaration_locals>
  {
    AnnotatedTypeComponentDeclaration_action(Stackframe parentFrame, IRuleInfo ruleInfo, AnnotatedTypeComponentDeclaration_attributes attributes)
    {
      super(attributes, new AnnotatedTypeComponentDeclaration_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          // Annotations are attached only after the component node exists; with none collected,
          // the list made by action 2 is empty.
          m_result.res = m_locals.typeCompDecl.res;
          addAnnotations(m_result.res, m_result.preAnnotations);
          break;
        case 1 :
          // This relies on action 2 having created the list; until then preAnnotations is null.
          collectPreAnnotation(m_result.preAnnotations, m_locals.annot.res);
          break;
        case 2 :
          // A new list is made for each component, so annotations from one component never carry
          // over to the next.
          m_result.preAnnotations = createPreAnnotationList();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  class TypeComponentDeclaration_action extends UserStackframeT<TypeComponentDeclaration_attributes, TypeComponentDeclaration_locals>
  {
    TypeComponentDeclaration_action(Stackframe parentFrame, IRuleInfo ruleInfo, TypeComponentDeclaration_attributes attributes)
    {
      super(attributes, new TypeComponentDeclaration_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      CdsDdlParserResolver thisResolver = (CdsDdlParserResolver)abstractResolver;

      switch(actionNum)
      {
        case 0 :
          m_result.endIndex = thisResolver.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
          break;
        case 1 :
          // The component reuses the node built by the type spec and only then gets its name and
          // element token.
          m_result.res = m_locals.typespec.res;
          initializeTypeComponent(m_result.res, m_locals.id.res, m_locals.element.name);
          break;
        case 2 :
          // Parent and def are cleared so TypeTypeOf neither adds the node to a parent nor sets
          // its name token; initializeTypeComponent in action 1 does the naming.
          m_locals.typespec.parent = null;
          m_locals.typespec.def = null;
          break;
        case 3 :
          m_result.startIndex = thisResolver.getNextTokenIndex();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  class TypeSpec_action extends UserStackframeT<TypeSpec_attributes, TypeSpec_locals>
  {
    TypeSpec_action(Stackframe parentFrame, IRuleInfo ruleInfo, TypeSpec_attributes attributes)
    {
      super(attributes, new TypeSpec_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      CdsDdlParserResolver thisResolver = (CdsDdlParserResolver)abstractResolver;

      switch(actionNum)
      {
        case 0 :
          m_result.res = m_locals.tto.res;
          // Only the typeof and named alternatives get a start index here; the association result
          // is passed on without one.
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        case 1 :
          // Parent and def are handed to whichever alternative runs, so it can attach and name its
          // node itself.
          m_locals.tto.parent = m_result.parent;
          m_locals.tto.def = m_result.def;
          break;
        case 2 :
          m_result.res = m_locals.typename.res;
          viewparser_setStartEndTokenIndex(m_result.res, m_locals.startIndex, -1);
          break;
        case 3 :
          m_locals.typename.parent = m_result.parent;
          m_locals.typename.def = m_result.def;
          break;
        case 4 :
          m_result.res = m_locals.typeassoc.res;
          break;
        case 5 :
          m_locals.typeassoc.parent = m_result.parent;
          m_locals.typeassoc.def = m_result.def;
          break;
        case 6 :
          // Taken before the alternative is matched, so the start covers the whole type spec.
          m_locals.startIndex = thisResolver.getNextTokenIndex();
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

  class TypeTypeOf_action extends UserStackframeT<TypeTypeOf_attributes, TypeTypeOf_locals>
  {
    TypeTypeOf_action(Stackframe parentFrame, IRuleInfo ruleInfo, TypeTypeOf_attributes attributes)
    {
      super(attributes, new TypeTypeOf_locals(), parentFrame, ruleInfo);
    }

    @Override
    public void performAction(int actionNum, Parser abstractResolver)
    {
      switch(actionNum)
      {
        case 0 :
          m_result.res = createAttributeTypeOf(m_locals.id.res);
          // The name token is set only when the caller supplied one.
          if (m_result.def != null)
          {
            m_result.res.setNameToken(m_result.def);
          }
          if (m_result.parent != null)
          {
            // The node is added to the parent here only when a parent was given; callers that
            // clear parent add it themselves.
            m_result.parent.getElements().add(m_result.res);
          }
          break;
        default :
          assertUnexpectedActionNumber();
      }
    }
  }

}
