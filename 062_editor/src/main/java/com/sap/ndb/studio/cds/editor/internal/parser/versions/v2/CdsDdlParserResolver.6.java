package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;

import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
import com.sap.cds.ddl.parser.ast.IAstFactory;
import com.sap.cds.ddl.parser.ast.IAttributeDeclaration;
import com.sap.cds.ddl.parser.ast.IComponentDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IForeignKey;
import com.sap.cds.ddl.parser.ast.IPathDeclaration;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Parser resolver for the type, association, cardinality and path rules. Each rule has an
 * _attributes class for values shared with the calling rule, an _locals class for state within one
 * rule invocation, and an _action class whose numbered cases run at fixed points in the rule.
 * Cases within one rule depend on each other: a case that reads m_result.res must run after the
 * case that assigns it, or it throws a NullPointerException.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
  class TypeNamedOrEnum_attributes {
      IComponentDeclaration parent = null;
      Token def = null;
      IAttributeDeclaration res = null;
      };


  /**
   * Has the same fields as TypeNamedOrEnum_attributes but is a separate type. For this reason case
   * 3 of TypeNamedOrEnum_action copies res instead of sharing the object.
   */
  class TypeNamed_attributes {
      IComponentDeclaration parent = null;
      Token def = null;
      IAttributeDeclaration res = null;
      };


  class TypeName_attributes {
      IPathExpression res = null;
      };


  class AssociationForeignKeys_attributes {
      IAssociationDeclaration res = null;
      int startIndex = 0;
      int endIndex = 0;
      };


  class AssociationForeignKeyElement_attributes {
      IAssociationDeclaration res = null;
      int startIndex = 0;
      int endIndex = 0;
      };


  class AssociationOnCondition_attributes {
      IAssociationDeclaration res = null;
      };


  /**
   * startIndex and endIndex are not written by TypeAssoc_action, which records only the target
   * span in its locals.
   */
  class TypeAssoc_attributes {
      IComponentDeclaration parent = null;
      Token def = null;
      IAssociationDeclaration res = null;
      int startIndex = 0;
      int endIndex = 0;
      };


  class CdsAlias_attributes {
      Token res = null;
      };


  class Cardinality_attributes {
      IAssociationDeclaration res = null;
      Token srcMaxStar = null;
      Token maxStar = null;
      };


  class NamespacePath_attributes {
      IPathDeclaration res = null;
      };


  class QualifiedDefId_attributes {
      IPathDeclaration res = null;
      };


  class QuotedId_attributes {
      Token res = null;
      };


  /**
   * The constructor pre-creates the sub-rule attribute objects, so actions can write into
   * named.parent or read val_decl.res without null checks. One instance is reused for every
   * repetition within an invocation.
   */
  class TypeNamedOrEnum_locals {
      int startIndex = 0;
      int endIndex = 0;
      IEnumerationDeclaration enumeration = null;
      TypeNamed_attributes named;
      /**
       * Filled by the value sub-rule. Case 1 reads res once per value, so each value must be
       * consumed before the next one overwrites it.
       */
      EnumValueDeclaration_attributes val_decl;
    TypeNamedOrEnum_locals() {
      named = new TypeNamed_attributes();
      val_decl = new EnumValueDeclaration_attributes();
      };
    };


  class TypeNamed_locals {
      TypeName_attributes id;
      IntLiteralWrapper_attributes p1;
      IntLiteralWrapper_attributes p2;
    TypeNamed_locals() {
      id = new TypeName_attributes();
      p1 = new IntLiteralWrapper_attributes();
      p2 = new IntLiteralWrapper_attributes();
      };
    };


  class TypeName_locals {
      PathName_attributes id;
    TypeName_locals() {
      id = new PathName_attributes();
      };
    };


  /**
   * A single element frame serves all keys, so r.res is set once and stays valid for every key.
   */
  class AssociationForeignKeys_locals {
      AssociationForeignKeyElement_attributes r;
    AssociationForeignKeys_locals() {
      r = new AssociationForeignKeyElement_attributes();
      };
    };


  class AssociationForeignKeyElement_locals {
      PathName_attributes k1;
      PathName_attributes kn;
      CdsAlias_attributes aliasn;
      CdsAlias_attributes alias1;
    AssociationForeignKeyElement_locals() {
      k1 = new PathName_attributes();
      kn = new PathName_attributes();
      aliasn = new CdsAlias_attributes();
      alias1 = new CdsAlias_attributes();
      };
    };


  class AssociationOnCondition_locals {
      Condition_attributes cond;
    AssociationOnCondition_locals() {
      cond = new Condition_attributes();
      };
    };


  class TypeAssoc_locals {
      int startTargetIndex = 0;
      int endTargetIndex = 0;
      PathName_attributes target;
      AssociationForeignKeys_attributes AssociationForeignKeys;
      AssociationOnCondition_attributes AssociationOnCondition;
      Cardinality_attributes Cardinality;
    TypeAssoc_locals() {
      target = new PathName_attributes();
      AssociationForeignKeys = new AssociationForeignKeys_attributes();
      AssociationOnCondition = new AssociationOnCondition_attributes();
      Cardinality = new Cardinality_attributes();
      };
    };


  class CdsAlias_locals {
      IdWrapper_attributes alias;
    CdsAlias_locals() {
      alias = new IdWrapper_attributes();
      };
    };


  class Cardinality_locals {
      IntLiteralWrapper_attributes max1;
      IntLiteralWrapper_attributes min;
      IntLiteralWrapper_attributes srcMax;
    Cardinality_locals() {
      max1 = new IntLiteralWrapper_attributes();
      min = new IntLiteralWrapper_attributes();
      srcMax = new IntLiteralWrapper_attributes();
      };
    };


  class NamespacePath_locals {
      IdWrapper_attributes id_1;
      IdWrapper_attributes id_n;
    NamespacePath_locals() {
      id_1 = new IdWrapper_attributes();
      id_n = new IdWrapper_attributes();
      };
    };


  class QualifiedDefId_locals {
      IdWrapper_attributes id_1;
      DefId_attributes defid;
      IdWrapper_attributes id_n;
    QualifiedDefId_locals() {
      id_1 = new IdWrapper_attributes();
      defid = new DefId_attributes();
      id_n = new IdWrapper_attributes();
      };
    };


  class TypeNamedOrEnum_action
            extends UserStackframeT<TypeNamedOrEnum_attributes,TypeNamedOrEnum_locals> {
    TypeNamedOrEnum_action(Stackframe BP,IRuleInfo rule_info,TypeNamedOrEnum_attributes attributes){
        super(attributes, new TypeNamedOrEnum_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {
    // The cast only succeeds when the runtime passes an instance of this class. Any other Parser
    // type causes a ClassCastException.
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    	switch(_action_num) {
        case 0:
            m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
            //// set TokenIndexes for enumeration declaration
            viewparser_setStartEndTokenIndex(m_locals.enumeration, m_locals.startIndex,
                        m_locals.endIndex);
            break;
        case 1:
            m_locals.enumeration.getValues().add(m_locals.val_decl.res);
            break;
        // Must run after case 3, because it sets the enumeration on m_result.res. It also must run
        // before case 1, which adds values to m_locals.enumeration.
        case 2:
            // getNextTokenIndex here and getLastMatchedTokenIndex in case 0 give an inclusive span
            // over the enumeration. For example, if the enumeration occupies tokens 12 to 20,
            // startIndex is 12 and endIndex is 20.
            m_locals.startIndex = RESOLVER.getNextTokenIndex();
            m_locals.enumeration = IAstFactory.eINSTANCE.createEnumerationDeclaration();
            m_result.res.setEnumerationDeclaration(m_locals.enumeration);
            break;
        case 3:
            m_result.res =  m_locals.named.res ;
            break;
        // Runs before the TypeNamed sub-rule, so it sees the parent and name token. Case 3 then
        // copies the attribute it built back up.
        case 4:
            m_locals.named.parent  = m_result.parent;
            m_locals.named.def  = m_result.def;
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class TypeNamedOrEnum_action

  class TypeNamed_action
            extends UserStackframeT<TypeNamed_attributes,TypeNamed_locals> {
    TypeNamed_action(Stackframe BP,IRuleInfo rule_info,TypeNamed_attributes attributes){
        super(attributes, new TypeNamed_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            m_result.res.setDecimalsToken(m_locals.p2.res);
            break;
        case 1:
            m_result.res.setLengthToken(m_locals.p1.res);
            break;
        // Must run before cases 1 and 0, which set length and decimals on the attribute created
        // here. If def is null, the attribute keeps no name token. If parent is null, the
        // attribute is built but not added to any element list.
        case 2:
            m_result.res = createAttribute(m_locals.id.res);
            if (m_result.def != null)
                m_result.res.setNameToken(m_result.def);
            if (m_result.parent != null)
                 m_result.parent.getElements().add(m_result.res);
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class TypeNamed_action

  class TypeName_action
            extends UserStackframeT<TypeName_attributes,TypeName_locals> {
    TypeName_action(Stackframe BP,IRuleInfo rule_info,TypeName_attributes attributes){
        super(attributes, new TypeName_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            m_result.res =  m_locals.id.res ;
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class TypeName_action

  class AssociationForeignKeys_action
            extends UserStackframeT<AssociationForeignKeys_attributes,AssociationForeignKeys_locals> {
    AssociationForeignKeys_action(Stackframe BP,IRuleInfo rule_info,AssociationForeignKeys_attributes attributes){
        super(attributes, new AssociationForeignKeys_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        // Passes the last foreign key's span up to the caller, not the span of the whole key list.
        case 0:
            m_result.startIndex =  m_locals.r.startIndex ;
            m_result.endIndex =  m_locals.r.endIndex ;
            break;
        // Must run before the element sub-rule, because addKey there needs the association in
        // r.res.
        case 1:
            m_locals.r.res = m_result.res;
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class AssociationForeignKeys_action

  class AssociationForeignKeyElement_action
            extends UserStackframeT<AssociationForeignKeyElement_attributes,AssociationForeignKeyElement_locals> {
    AssociationForeignKeyElement_action(Stackframe BP,IRuleInfo rule_info,AssociationForeignKeyElement_attributes attributes){
        super(attributes, new AssociationForeignKeyElement_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    	switch(_action_num) {
        case 0:
            IForeignKey fk = addKey(m_result.res, m_locals.kn.res, m_locals.aliasn.res);
            m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
            viewparser_setStartEndTokenIndex(fk , m_result.startIndex , m_result.endIndex);
            break;
        // Cases 3 and 2 handle the first key, and cases 1 and 0 handle each following key.
        // startIndex and endIndex are overwritten for every key, so after the rule they hold the
        // span of the last key only.
        case 1:
            m_result.startIndex = RESOLVER.getNextTokenIndex();
            break;
        case 2:
            IForeignKey fk_1 = addKey(m_result.res, m_locals.k1.res, m_locals.alias1.res);
            m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
            viewparser_setStartEndTokenIndex(fk_1 , m_result.startIndex , m_result.endIndex);
            break;
        case 3:
            m_result.startIndex = RESOLVER.getNextTokenIndex();
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class AssociationForeignKeyElement_action

  class AssociationOnCondition_action
            extends UserStackframeT<AssociationOnCondition_attributes,AssociationOnCondition_locals> {
    AssociationOnCondition_action(Stackframe BP,IRuleInfo rule_info,AssociationOnCondition_attributes attributes){
        super(attributes, new AssociationOnCondition_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            // With no association to attach to, the parsed condition is not stored anywhere.
            if (m_result.res != null)
                m_result.res.setOnExpression(m_locals.cond.res);
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class AssociationOnCondition_action

  class TypeAssoc_action
            extends UserStackframeT<TypeAssoc_attributes,TypeAssoc_locals> {
    TypeAssoc_action(Stackframe BP,IRuleInfo rule_info,TypeAssoc_attributes attributes){
        super(attributes, new TypeAssoc_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    	switch(_action_num) {
        case 0:
            m_locals.AssociationForeignKeys.res = m_result.res;
            break;
        case 1:
            m_locals.AssociationOnCondition.res = m_result.res;
            break;
        case 2:
            m_locals.endTargetIndex = RESOLVER.getLastMatchedTokenIndex();
            viewparser_setStartEndTokenIndex(m_locals.target.res, m_locals.startTargetIndex,
                        m_locals.endTargetIndex);
            m_result.res.setTargetEntityPath(m_locals.target.res);
            break;
        // Taken before the target path is matched, so with case 2 it brackets the target's tokens
        // inclusively.
        case 3:
            m_locals.startTargetIndex = RESOLVER.getNextTokenIndex();
            break;
        case 4:
            m_locals.Cardinality.res = m_result.res;
            break;
        // Must run before cases 4, 1 and 0, which hand m_result.res down to the cardinality,
        // ON-condition and foreign-key sub-rules. It must also run before case 2. The span is set
        // to -1..-1 here because no token range is recorded for the association itself in this
        // rule.
        case 5:
            m_result.res = createAssociation();
            viewparser_setStartEndTokenIndex(m_result.res, -1,
                        -1);
            if (m_result.def != null)
                m_result.res.setNameToken(m_result.def);
            if (m_result.parent != null)
                 m_result.parent.getElements().add(m_result.res);
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class TypeAssoc_action

  class CdsAlias_action
            extends UserStackframeT<CdsAlias_attributes,CdsAlias_locals> {
    CdsAlias_action(Stackframe BP,IRuleInfo rule_info,CdsAlias_attributes attributes){
        super(attributes, new CdsAlias_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            m_result.res =  m_locals.alias.res ;
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class CdsAlias_action

  class Cardinality_action
            extends UserStackframeT<Cardinality_attributes,Cardinality_locals> {
    Cardinality_action(Stackframe BP,IRuleInfo rule_info,Cardinality_attributes attributes){
        super(attributes, new Cardinality_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    	switch(_action_num) {
        case 0:
            // srcMaxStar and maxStar are still null here unless case 2 or case 1 ran.
            // setCardinality receives both the literal value and the star token for each bound.
            setCardinality(m_result.res, m_locals.srcMax.res, m_result.srcMaxStar, m_locals.min.res,
                        m_locals.max1.res, m_result.maxStar);
            break;
        case 1:
            // Takes the token through getTok with position 1 of this frame. This is a different
            // position from the one used in case 2.
            m_result.maxStar = getTok(RESOLVER,this, 1);
            break;
        case 2:
            m_result.srcMaxStar = getTok(RESOLVER,this, 2);
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class Cardinality_action

  class NamespacePath_action
            extends UserStackframeT<NamespacePath_attributes,NamespacePath_locals> {
    NamespacePath_action(Stackframe BP,IRuleInfo rule_info,NamespacePath_attributes attributes){
        super(attributes, new NamespacePath_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        case 0:
            // An entry is appended only for a non-null id.
            if (m_locals.id_n.res != null)
                addEntry(m_result.res,createPathEntry(m_locals.id_n.res));
            break;
        // Creates the path and its first entry. Case 0 then appends one entry for each further id.
        case 1:
            m_result.res = createPathDeclaration();
            addEntry(m_result.res,createPathEntry(m_locals.id_1.res));
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class NamespacePath_action

  class QualifiedDefId_action
            extends UserStackframeT<QualifiedDefId_attributes,QualifiedDefId_locals> {
    QualifiedDefId_action(Stackframe BP,IRuleInfo rule_info,QualifiedDefId_attributes attributes){
        super(attributes, new QualifiedDefId_locals(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {

    	switch(_action_num) {
        // Must run after case 2, because m_result.res is created there.
        case 0:
            if (m_locals.defid.res != null)
                addEntry(m_result.res,createPathEntry(m_locals.defid.res));
            break;
        case 1:
            if (m_locals.id_n.res != null)
                addEntry(m_result.res,createPathEntry(m_locals.id_n.res));
            break;
        // Same scheme as NamespacePath. The first id creates the path, and later ids and the
        // trailing defid are appended only when they are non-null.
        case 2:
            m_result.res = createPathDeclaration();
            addEntry(m_result.res,createPathEntry(m_locals.id_1.res));
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class QualifiedDefId_action

  /**
   * Has no per-invocation state, so NullFrame stands in for the locals.
   */
  class QuotedId_action
            extends UserStackframeT<QuotedId_attributes,NullFrame> {
    QuotedId_action(Stackframe BP,IRuleInfo rule_info,QuotedId_attributes attributes){
        super(attributes, new NullFrame(), BP,rule_info);
        };
    public void performAction(int _action_num,Parser _abstract_resolver) {
    CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
    	switch(_action_num) {
        case 0:
            Token tok = getTok(RESOLVER,this, 1);
            m_result.res = tok;
            break;
        default:{
        	assertUnexpectedActionNumber();
        	break;
        }
    }  // end switch
    }  // end method performAction
  }  // end class QuotedId_action
}
