package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.IAssociationDeclaration;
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
 * Semantic actions for the CDS DDL grammar. Each rule has an _attributes class for values
 * exchanged with its caller and, where it calls sub-rules, a _locals class holding their results;
 * rules without sub-rule results use NullFrame.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
  
  /**
   * Result fields start null and stay null when the rule's action does not run.
   */
  class CdsAlias_attributes {
    // res
    Token res = null;
  }

  class Cardinality_attributes {
    // res
    IAssociationDeclaration res = null;
    // srcMaxStar, maxStar
    Token srcMaxStar = null;
    Token maxStar = null;
  }

  class NamespacePath_attributes {
    // res
    IPathDeclaration res = null;
  }

  class QualifiedDefId_attributes {
    // res
    IPathDeclaration res = null;
  }

  class QuotedId_attributes {
    // res
    Token res = null;
  }

  class PathName_attributes {
    // res
    IPathExpression res = null;
  }

  class IdWrapper_attributes {
    // res
    Token res = null;
  }
  
  class IntLiteralWrapper_attributes {
    Token res = null;
  }
  
  class StringLiteralWrapper_attributes {
    Token res = null;
  }

  class RealLiteral_attributes {
    // res
    Token res = null;
  }
  
  class BinaryLiteral_attributes {
    Token res = null;
  }
  
  class DateLiteral_attributes {
    Token res = null;
  }

  class TimeLiteral_attributes {
    Token res = null;
  }

  class TimeStampLiteral_attributes {
    Token res = null;
  }

  class NullLiteral_attributes {
    Token res = null;
  }

  class DefId_attributes {
    Token res = null;
  }

  /**
   * The container is an input set by the caller before the rule runs; the two indexes are token
   * positions written by the actions and stay 0 for record and array values.
   */
  class AnnotationValue_attributes {
    Object container = null;
    int startIndex = 0;
    int endIndex = 0;
  }
  
  /**
   * Sub-rule result holders are created with the frame, so actions can read alias.res without a
   * null check on alias.
   */
  class CdsAlias_locals {
    // alias
    IdWrapper_attributes alias;
    CdsAlias_locals() {
      alias = new IdWrapper_attributes();
    }
  }

  class Cardinality_locals {
    // max1, min, srcMax
    IntLiteralWrapper_attributes max1;
    IntLiteralWrapper_attributes min;
    IntLiteralWrapper_attributes srcMax;
    Cardinality_locals() {
      max1 = new IntLiteralWrapper_attributes();
      min = new IntLiteralWrapper_attributes();
      srcMax = new IntLiteralWrapper_attributes();
    }
  }

  class NamespacePath_locals {
    // id_1, id_n
    IdWrapper_attributes id_1;
    IdWrapper_attributes id_n;
    NamespacePath_locals() {
      id_1 = new IdWrapper_attributes();
      id_n = new IdWrapper_attributes();
    }
  }

  class QualifiedDefId_locals {
    // id_1, defid, id_n
    IdWrapper_attributes id_1;
    DefId_attributes defid;
    IdWrapper_attributes id_n;
    QualifiedDefId_locals() {
      id_1 = new IdWrapper_attributes();
      defid = new DefId_attributes();
      id_n = new IdWrapper_attributes();
    }
  }

  class PathName_locals {
    // first, base1, tail1, base2, tail2, med2
    IdWrapper_attributes first;
    IdWrapper_attributes base1;
    IdWrapper_attributes tail1;
    IdWrapper_attributes base2;
    IdWrapper_attributes tail2;
    IdWrapper_attributes med2;
    PathName_locals() {
      first = new IdWrapper_attributes();
      base1 = new IdWrapper_attributes();
      tail1 = new IdWrapper_attributes();
      base2 = new IdWrapper_attributes();
      tail2 = new IdWrapper_attributes();
      med2 = new IdWrapper_attributes();
    }
  }

  class IdWrapper_locals {
    // idq
    QuotedId_attributes idq;
    IdWrapper_locals() {
      idq = new QuotedId_attributes();
    }
  }

  class NullLiteral_locals {
    // nullLit
    NULL_attributes nullLit;
    NullLiteral_locals() {
      nullLit = new NULL_attributes();
    }
  }

  class DefId_locals {
    // id1
    IdWrapper_attributes id1;
    DefId_locals() {
      id1 = new IdWrapper_attributes();
    }
  }

  /**
   * Field names follow the grammar labels, including the capitalised RecordValue and ArrayValue.
   */
  class AnnotationValue_locals {
    // const_val, lit_val, RecordValue, ArrayValue
    AnnotationConstantId_attributes  const_val;
    AnnotationLiteral_attributes     lit_val;
    RecordValue_attributes           RecordValue;
    ArrayValue_attributes            ArrayValue;
    AnnotationValue_locals() {
      const_val = new AnnotationConstantId_attributes();
      lit_val = new AnnotationLiteral_attributes();
      RecordValue = new RecordValue_attributes();
      ArrayValue = new ArrayValue_attributes();
    }
  }

  /**
   * Passes the identifier token from the nested IdWrapper up as the alias.
   */
  class CdsAlias_action extends UserStackframeT<CdsAlias_attributes, CdsAlias_locals> {
    CdsAlias_action(Stackframe BP, IRuleInfo rule_info, CdsAlias_attributes attributes) { super(attributes, new CdsAlias_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        case 0:
          ((CdsAlias_attributes)m_result).res = ((CdsAlias_locals)m_locals).alias.res;
          break;
        // Action numbers come from the grammar; any other number is reported rather than ignored.
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class CdsAlias_action

  class Cardinality_action extends UserStackframeT<Cardinality_attributes, Cardinality_locals> {
    Cardinality_action(Stackframe BP, IRuleInfo rule_info, Cardinality_attributes attributes) { super(attributes, new Cardinality_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      // The cast throws ClassCastException if a different Parser type is passed in.
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          // Star fields stay null unless actions 1 or 2 ran, and a bound whose sub-rule did not
          // match stays null too; setCardinality receives all six values as they are.
          setCardinality(((Cardinality_attributes)m_result).res, ((Cardinality_locals)m_locals).srcMax.res, ((Cardinality_attributes)m_result).srcMaxStar, ((Cardinality_locals)m_locals).min.res, ((Cardinality_locals)m_locals).max1.res, ((Cardinality_attributes)m_result).maxStar);
          break;
        // Captures the star token for the maximum; action 2 does the same for the source maximum,
        // reading a different position through getTok.
        case 1:
          ((Cardinality_attributes)m_result).maxStar = getTok(_resolver, this, 1);
          break;
        case 2:
          ((Cardinality_attributes)m_result).srcMaxStar = getTok(_resolver, this, 2);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class Cardinality_action

  class NamespacePath_action extends UserStackframeT<NamespacePath_attributes, NamespacePath_locals> {
    NamespacePath_action(Stackframe BP, IRuleInfo rule_info, NamespacePath_attributes attributes) { super(attributes, new NamespacePath_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        case 0:
          // An identifier that produced no token is skipped rather than added as an entry.
          if (((NamespacePath_locals)m_locals).id_n.res != null) {
            addEntry(((NamespacePath_attributes)m_result).res, createPathEntry(((NamespacePath_locals)m_locals).id_n.res));
          }
          break;
        // The only place the declaration is created; action 0 appends to it, so this one must fire
        // first.
        case 1:
          ((NamespacePath_attributes)m_result).res = createPathDeclaration();
          addEntry(((NamespacePath_attributes)m_result).res, createPathEntry(((NamespacePath_locals)m_locals).id_1.res));
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class NamespacePath_action

  class QualifiedDefId_action extends UserStackframeT<QualifiedDefId_attributes, QualifiedDefId_locals> {
    QualifiedDefId_action(Stackframe BP, IRuleInfo rule_info, QualifiedDefId_attributes attributes) { super(attributes, new QualifiedDefId_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      // The defining id and the further ids are each appended only when their token is non-null.
      switch (_action_num) {
        case 0:
          if (((QualifiedDefId_locals)m_locals).defid.res != null) {
            addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).defid.res));
          }
          break;
        case 1:
          if (((QualifiedDefId_locals)m_locals).id_n.res != null) {
            addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).id_n.res));
          }
          break;
        // Creates the declaration seeded with the first id; actions 0 and 1 append to it, so this
        // one must fire first.
        case 2:
          ((QualifiedDefId_attributes)m_result).res = createPathDeclaration();
          addEntry(((QualifiedDefId_attributes)m_result).res, createPathEntry(((QualifiedDefId_locals)m_locals).id_1.res));
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class QualifiedDefId_action

  class QuotedId_action extends UserStackframeT<QuotedId_attributes, NullFrame> {
    QuotedId_action(Stackframe BP, IRuleInfo rule_info, QuotedId_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          Token tok = getTok(_resolver, this, 1);
          ((QuotedId_attributes)m_result).res = tok;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class QuotedId_action

  class PathName_action extends UserStackframeT<PathName_attributes, PathName_locals> {
    PathName_action(Stackframe BP, IRuleInfo rule_info, PathName_attributes attributes) { super(attributes, new PathName_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        case 0:
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).tail1.res));
          break;
        case 1:
          // Mark before adding the base, so the mark falls on the entry that precedes it and
          // closes the namespace part of the path; swapping the two lines would mark the base
          // itself.
          markLastNamespacePathEntry(((PathName_attributes)m_result).res);
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).base1.res));
          break;
        case 2:
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).tail2.res));
          break;
        // Same split as action 1 for the second alternative, with base2 as the base.
        case 3:
          markLastNamespacePathEntry(((PathName_attributes)m_result).res);
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).base2.res));
          break;
        case 4:
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).med2.res));
          break;
        // The only place the expression is created, seeded with the first identifier; every other
        // action appends to res, so this one must fire first in the rule.
        case 5:
          ((PathName_attributes)m_result).res = createPathExpression();
          addEntry(((PathName_attributes)m_result).res, createPathEntry(((PathName_locals)m_locals).first.res));
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class PathName_action

  /**
   * Action 0 takes the plain identifier token directly; action 1 passes up the token already
   * produced by QuotedId.
   */
  class IdWrapper_action extends UserStackframeT<IdWrapper_attributes, IdWrapper_locals> {
    IdWrapper_action(Stackframe BP, IRuleInfo rule_info, IdWrapper_attributes attributes) { super(attributes, new IdWrapper_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((IdWrapper_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        case 1:
          ((IdWrapper_attributes)m_result).res = ((IdWrapper_locals)m_locals).idq.res;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class IdWrapper_action

  /**
   * This and the other literal wrappers store the matched token unchanged; its text is not
   * converted here.
   */
  class IntLiteralWrapper_action extends UserStackframeT<IntLiteralWrapper_attributes, NullFrame> {
    IntLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info, IntLiteralWrapper_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((IntLiteralWrapper_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class IntLiteralWrapper_action
  
  class StringLiteralWrapper_action extends UserStackframeT<StringLiteralWrapper_attributes, NullFrame> {
    StringLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info, StringLiteralWrapper_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((StringLiteralWrapper_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class StringLiteralWrapper_action

  class RealLiteral_action extends UserStackframeT<RealLiteral_attributes, NullFrame> {
    RealLiteral_action(Stackframe BP, IRuleInfo rule_info, RealLiteral_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((RealLiteral_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class RealLiteral_action

  class BinaryLiteral_action extends UserStackframeT<BinaryLiteral_attributes, NullFrame> {
    BinaryLiteral_action(Stackframe BP, IRuleInfo rule_info, BinaryLiteral_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((BinaryLiteral_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class BinaryLiteral_action
  
  class DateLiteral_action extends UserStackframeT<DateLiteral_attributes, NullFrame> {
    DateLiteral_action(Stackframe BP, IRuleInfo rule_info, DateLiteral_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((DateLiteral_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class DateLiteral_action

  class TimeLiteral_action extends UserStackframeT<TimeLiteral_attributes, NullFrame> {
    TimeLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeLiteral_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((TimeLiteral_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class TimeLiteral_action

  class TimeStampLiteral_action extends UserStackframeT<TimeStampLiteral_attributes, NullFrame> {
    TimeStampLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeStampLiteral_attributes attributes) { super(attributes, new NullFrame(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          ((TimeStampLiteral_attributes)m_result).res = getTok(_resolver, this, 1);
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class TimeStampLiteral_action

  /**
   * The result comes from the name field of the NULL sub-rule, not from a res field.
   */
  class NullLiteral_action extends UserStackframeT<NullLiteral_attributes, NullLiteral_locals> {
    NullLiteral_action(Stackframe BP, IRuleInfo rule_info, NullLiteral_attributes attributes) { super(attributes, new NullLiteral_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        case 0:
          ((NullLiteral_attributes)m_result).res = ((NullLiteral_locals)m_locals).nullLit.name;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class NullLiteral_action

  class DefId_action extends UserStackframeT<DefId_attributes, DefId_locals> {
    DefId_action(Stackframe BP, IRuleInfo rule_info, DefId_attributes attributes) { super(attributes, new DefId_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      switch (_action_num) {
        case 0:
          ((DefId_attributes)m_result).res = ((DefId_locals)m_locals).id1.res;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class DefId_action

  class AnnotationValue_action extends UserStackframeT<AnnotationValue_attributes, AnnotationValue_locals> {
    AnnotationValue_action(Stackframe BP, IRuleInfo rule_info, AnnotationValue_attributes attributes) { super(attributes, new AnnotationValue_locals(), BP, rule_info);}

    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver _resolver = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // Runs after the constant has been matched, so getLastMatchedTokenIndex is the value's
        // last token; the start index must already have been set by action 1, otherwise it is
        // still 0.
        case 0:
          IAnnotationValue av = addAnnotationValue(((AnnotationValue_attributes)m_result).container, ((AnnotationValue_locals)m_locals).const_val.res);
          ((AnnotationValue_attributes)m_result).endIndex = _resolver.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(av, ((AnnotationValue_attributes)m_result).startIndex, ((AnnotationValue_attributes)m_result).endIndex);
          break;
        // Record the index of the token the value will start at before the constant is consumed;
        // with the end index taken in action 0 it spans exactly the value's tokens.
        case 1:
          ((AnnotationValue_attributes)m_result).startIndex = _resolver.getNextTokenIndex();
          break;
        case 2:
          av = addAnnotationValue(((AnnotationValue_attributes)m_result).container, ((AnnotationValue_locals)m_locals).lit_val.res);
          ((AnnotationValue_attributes)m_result).endIndex = _resolver.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(av, ((AnnotationValue_attributes)m_result).startIndex, ((AnnotationValue_attributes)m_result).endIndex);
          break;
        // Same start capture as action 1, for the literal alternative finished in action 2.
        case 3:
          ((AnnotationValue_attributes)m_result).startIndex = _resolver.getNextTokenIndex();
          break;
        // Hand the enclosing container down before the record is parsed, so its entries attach to
        // the same container as this value; set later, the nested rule would still see null.
        case 4:
          // RecordValue.container = container
          ((AnnotationValue_locals)m_locals).RecordValue.container = ((AnnotationValue_attributes)m_result).container;
          break;
        // Same hand-down for an array value; neither record nor array values get start or end
        // indexes here.
        case 5:
          // ArrayValue.container = container
          ((AnnotationValue_locals)m_locals).ArrayValue.container = ((AnnotationValue_attributes)m_result).container;
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  } // class AnnotationValue_action

} // class CdsDdlParserResolver
