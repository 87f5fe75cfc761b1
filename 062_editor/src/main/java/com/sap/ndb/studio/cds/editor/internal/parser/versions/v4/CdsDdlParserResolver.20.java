package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;
import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationDeclaration;
import com.sap.cds.ddl.parser.ast.IEnumerationValue;
import com.sap.cds.ddl.parser.ast.ILiteralExpression;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver whose inner classes carry the attributes, locals and numbered actions of each rule;
 * performAction receives this resolver as its Parser argument.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
  /**
   * Each keyword attribute class holds only the token its keyword rule matched; name stays null
   * until that rule's action 0 runs.
   */
  class ELEMENT_attributes {
    Token name = null;
  }
  class KEY_attributes {
    Token name = null;
  }
  class LIKE_attributes {
    Token name = null;
  }
  class NOT_attributes {
    Token name = null;
  }
  class NULL_attributes {
    Token name = null;
  }
  class ASC_attributes {
    Token name = null;
  }
  class DESC_attributes {
    Token name = null;
  }
  class NULLS_attributes {
    Token name = null;
  }
  class FIRST_attributes {
    Token name = null;
  }
  class LAST_attributes {
    Token name = null;
  }
  class DISTINCT_attributes {
    Token name = null;
  }
  class COUNT_attributes {
    Token name = null;
  }
  class MIN_attributes {
    Token name = null;
  }
  class MAX_attributes {
    Token name = null;
  }
  class SUM_attributes {
    Token name = null;
  }
  class AVG_attributes {
    Token name = null;
  }
  class STDDEV_attributes {
    Token name = null;
  }
  class VAR_attributes {
    Token name = null;
  }
  class ALL_attributes {
    Token name = null;
  }
  /**
   * element is the owner passed in, enumeration is built from it in case 5, and val is the value
   * currently being parsed.
   */
  class annotationEnumClause_attributes {
    IElementDeclaration element = null;
    IEnumerationValue val = null;
    IEnumerationDeclaration enumeration = null;
  }
  /**
   * Per-invocation scratch: the token range of the current value and the sub-rule results for its
   * symbol and literal.
   */
  class annotationEnumClause_locals {
    int startIndex = 0;
    int endIndex = 0;
    IdWrapper_attributes symbol;
    AnnotationLiteral_attributes lit;
    /**
     * Sub-rule result holders are created up front, so the sub-rules can fill res and cases 1, 2
     * and 3 can read symbol.res and lit.res without checking the holder for null.
     */
    annotationEnumClause_locals() {
      symbol = new IdWrapper_attributes();
      lit = new AnnotationLiteral_attributes();
    }
  }
  /**
   * Semantic actions of the annotation enum clause, selected by action number; each case reads and
   * writes the fields of m_result and m_locals. val holds only the most recent value, since each
   * run of case 4 replaces it.
   */
  class annotationEnumClause_action extends UserStackframeT<annotationEnumClause_attributes, annotationEnumClause_locals> {
    annotationEnumClause_action(Stackframe BP, IRuleInfo rule_info, annotationEnumClause_attributes attributes) {
      super(attributes, new annotationEnumClause_locals(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      // The cast assumes the parser passed in is this resolver; any other Parser subtype throws
      // ClassCastException.
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // Closes the value's token range with the last matched token and keeps the start recorded
        // in case 4.
        case 0:
          {
          ((annotationEnumClause_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((annotationEnumClause_attributes)m_result).val, ((annotationEnumClause_locals)m_locals).startIndex, ((annotationEnumClause_locals)m_locals).endIndex);
          }
          break;
        // Only a value that has no literal yet gets one built from symbol.res, so a literal
        // already set by case 2 is kept. Case 2 overwrites unconditionally, so a literal built
        // here does not block a later explicit one.
        case 1:
          {
          if (((annotationEnumClause_attributes)m_result).val.getLiteral() == null) {
           /* without an explicit literal, the symbol serves as the value's literal */
           ILiteralExpression implicitSymbol = viewparser_cliteral(((annotationEnumClause_locals)m_locals).symbol.res);
           ((annotationEnumClause_attributes)m_result).val.setLiteral(implicitSymbol);
          }
          }
          break;
        case 2:
          {
          ((annotationEnumClause_attributes)m_result).val.setLiteral(viewparser_cliteral(((annotationEnumClause_locals)m_locals).lit.res));
          }
          break;
        case 3:
          {
          ((annotationEnumClause_attributes)m_result).val.setSymbol(((annotationEnumClause_locals)m_locals).symbol.res);
          }
          break;
        // Must run before cases 3, 2, 1 and 0 of this frame, because they all dereference val,
        // which stays null until this case assigns it. The start is the index of the token still
        // to come, so the value's range begins at its own first token, and the end is passed as -1
        // until case 0 supplies it. For example, a value whose first token is at index 12 holds 12
        // and -1 here, and 12 and 14 after case 0 if token 14 was the last one matched.
        case 4:
          {
          ((annotationEnumClause_attributes)m_result).val = createAndSetEnumerationValue(((annotationEnumClause_attributes)m_result).enumeration);
          ((annotationEnumClause_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
          viewparser_setStartEndTokenIndex(((annotationEnumClause_attributes)m_result).val, ((annotationEnumClause_locals)m_locals).startIndex, -1);
          }
          break;
        // The enumeration is built under element, and case 4 attaches each value to this
        // enumeration, so this case has to come before any value is made; otherwise case 4 would
        // be passed the field's initial null.
        case 5:
          {
          ((annotationEnumClause_attributes)m_result).enumeration = createAndSetEnumerationDeclaration(((annotationEnumClause_attributes)m_result).element);
          }
          break;
        // Any number outside 0 to 5 goes to assertUnexpectedActionNumber instead of being ignored
        // silently.
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class annotationStructuredType_attributes {
    IElementDeclaration element = null;
    IAnonymousTypeDeclaration type = null;
  }
  /**
   * The element range and the anonymous type range are tracked separately: startIndex and endIndex
   * for the attribute, typeStartIndex and typeEndIndex for the type.
   */
  class annotationStructuredType_locals {
    int startIndex = 0;
    int endIndex = 0;
    int typeStartIndex = 0;
    int typeEndIndex = 0;
    IdWrapper_attributes name;
    annotationTypeSpec_attributes type;
    /**
     * Same pattern: name and type exist before their sub-rules write into them, and case 2 can
     * assign type.element directly.
     */
    annotationStructuredType_locals() {
      name = new IdWrapper_attributes();
      type = new annotationTypeSpec_attributes();
    }
  }
  class annotationStructuredType_action extends UserStackframeT<annotationStructuredType_attributes, annotationStructuredType_locals> {
    annotationStructuredType_action(Stackframe BP, IRuleInfo rule_info, annotationStructuredType_attributes attributes) {
      super(attributes, new annotationStructuredType_locals(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // Closes the anonymous type's range; the start is written again with the same
        // typeStartIndex.
        case 0:
          {
          ((annotationStructuredType_locals)m_locals).typeEndIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setStartEndTokenIndex(((annotationStructuredType_attributes)m_result).type, ((annotationStructuredType_locals)m_locals).typeStartIndex, ((annotationStructuredType_locals)m_locals).typeEndIndex);
          }
          break;
        // Only the end is set, so the start recorded for the attribute in case 4 stays.
        case 1:
          {
          ((annotationStructuredType_locals)m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
          viewparser_setEndTokenIndex(((annotationStructuredType_attributes)m_result).element, ((annotationStructuredType_locals)m_locals).endIndex);
          }
          break;
        // The nested type spec's attributes receive the attribute created in case 4, so its
        // actions work on the same element.
        case 2:
          {
          ((annotationStructuredType_locals)m_locals).type.element = ((annotationStructuredType_attributes)m_result).element;
          }
          break;
        // Names the attribute from case 4 with the identifier matched into name.
        case 3:
          {
          ((annotationStructuredType_attributes)m_result).element.setNameToken(((annotationStructuredType_locals)m_locals).name.res);
          }
          break;
        // Replaces element, which case 5 used as the parent of the anonymous type, with a new
        // attribute created under that type; from here on element is the child, and cases 3, 2 and
        // 1 act on it. Its start index is the next token, kept apart from typeStartIndex.
        case 4:
          {
          ((annotationStructuredType_attributes)m_result).element = createAndSetAttributeDeclaration(((annotationStructuredType_attributes)m_result).type);
          ((annotationStructuredType_locals)m_locals).startIndex = RESOLVER.getNextTokenIndex();
          viewparser_setStartEndTokenIndex(((annotationStructuredType_attributes)m_result).element, ((annotationStructuredType_locals)m_locals).startIndex, -1);
          }
          break;
        case 5:
          {
          ((annotationStructuredType_attributes)m_result).type = createAndSetAnonymousTypeDeclaration(((annotationStructuredType_attributes)m_result).element);
          // The type's range starts at typeStartIndex from case 6, with -1 as the end until case 0
          // sets both ends again.
          viewparser_setStartEndTokenIndex(((annotationStructuredType_attributes)m_result).type, ((annotationStructuredType_locals)m_locals).typeStartIndex, -1);
          }
          break;
        // Records where the anonymous type begins; cases 5 and 0 read typeStartIndex, and if this
        // case has not run they see its initial 0.
        case 6:
          {
          ((annotationStructuredType_locals)m_locals).typeStartIndex = RESOLVER.getNextTokenIndex();
          }
          break;
        // Any number outside 0 to 6 goes to assertUnexpectedActionNumber.
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  /**
   * Keyword actions have a single action, number 0, and no locals, hence NullFrame; every keyword
   * action below follows this shape.
   */
  class ELEMENT_action extends UserStackframeT<ELEMENT_attributes, NullFrame> {
    ELEMENT_action(Stackframe BP, IRuleInfo rule_info, ELEMENT_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        // Stores token 1 of this frame, obtained through getTok; the other keyword actions do the
        // same for their own attribute classes.
        case 0:
          {
          ((ELEMENT_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class KEY_action extends UserStackframeT<KEY_attributes, NullFrame> {
    KEY_action(Stackframe BP, IRuleInfo rule_info, KEY_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((KEY_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class LIKE_action extends UserStackframeT<LIKE_attributes, NullFrame> {
    LIKE_action(Stackframe BP, IRuleInfo rule_info, LIKE_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((LIKE_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class NOT_action extends UserStackframeT<NOT_attributes, NullFrame> {
    NOT_action(Stackframe BP, IRuleInfo rule_info, NOT_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((NOT_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class NULL_action extends UserStackframeT<NULL_attributes, NullFrame> {
    NULL_action(Stackframe BP, IRuleInfo rule_info, NULL_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((NULL_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class ASC_action extends UserStackframeT<ASC_attributes, NullFrame> {
    ASC_action(Stackframe BP, IRuleInfo rule_info, ASC_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((ASC_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class DESC_action extends UserStackframeT<DESC_attributes, NullFrame> {
    DESC_action(Stackframe BP, IRuleInfo rule_info, DESC_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((DESC_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class NULLS_action extends UserStackframeT<NULLS_attributes, NullFrame> {
    NULLS_action(Stackframe BP, IRuleInfo rule_info, NULLS_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((NULLS_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class FIRST_action extends UserStackframeT<FIRST_attributes, NullFrame> {
    FIRST_action(Stackframe BP, IRuleInfo rule_info, FIRST_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((FIRST_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class LAST_action extends UserStackframeT<LAST_attributes, NullFrame> {
    LAST_action(Stackframe BP, IRuleInfo rule_info, LAST_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((LAST_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class DISTINCT_action extends UserStackframeT<DISTINCT_attributes, NullFrame> {
    DISTINCT_action(Stackframe BP, IRuleInfo rule_info, DISTINCT_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((DISTINCT_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class COUNT_action extends UserStackframeT<COUNT_attributes, NullFrame> {
    COUNT_action(Stackframe BP, IRuleInfo rule_info, COUNT_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((COUNT_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class MIN_action extends UserStackframeT<MIN_attributes, NullFrame> {
    MIN_action(Stackframe BP, IRuleInfo rule_info, MIN_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((MIN_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class MAX_action extends UserStackframeT<MAX_attributes, NullFrame> {
    MAX_action(Stackframe BP, IRuleInfo rule_info, MAX_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((MAX_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class SUM_action extends UserStackframeT<SUM_attributes, NullFrame> {
    SUM_action(Stackframe BP, IRuleInfo rule_info, SUM_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((SUM_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class AVG_action extends UserStackframeT<AVG_attributes, NullFrame> {
    AVG_action(Stackframe BP, IRuleInfo rule_info, AVG_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((AVG_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class STDDEV_action extends UserStackframeT<STDDEV_attributes, NullFrame> {
    STDDEV_action(Stackframe BP, IRuleInfo rule_info, STDDEV_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((STDDEV_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class VAR_action extends UserStackframeT<VAR_attributes, NullFrame> {
    VAR_action(Stackframe BP, IRuleInfo rule_info, VAR_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((VAR_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }
  class ALL_action extends UserStackframeT<ALL_attributes, NullFrame> {
    ALL_action(Stackframe BP, IRuleInfo rule_info, ALL_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    @Override
    public void performAction(int _action_num, Parser _abstract_resolver) {
      CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
      switch (_action_num) {
        case 0:
          {
          ((ALL_attributes)m_result).name = getTok(RESOLVER, this, 1);
          }
          break;
        default:
          assertUnexpectedActionNumber();
          break;
      }
    }
  }

}
