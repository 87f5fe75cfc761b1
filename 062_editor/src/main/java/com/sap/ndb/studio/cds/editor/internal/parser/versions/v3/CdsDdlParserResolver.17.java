package com.sap.ndb.studio.cds.editor.internal.parser.versions.v3;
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
 * Semantic actions for this parser version. Each rule has an attributes class for its result and,
 * where it needs scratch state, a locals class. It also has an action frame whose performAction
 * dispatches on the action number.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {
	/**
	 * Result of a structured annotation type: the element declaration and the anonymous type
	 * created under it. Both stay null until cases 4 and 5 of the action frame run.
	 */
	class annotationStructuredType_attributes {
		IElementDeclaration element = null;
		IAnonymousTypeDeclaration type = null;
	}

	/**
	 * Result of an annotation enum clause: the owning element, the enumeration created under it,
	 * and the value currently being built.
	 */
	class annotationEnumClause_attributes {
		IElementDeclaration element = null;
		IEnumerationValue val = null;
		IEnumerationDeclaration enumeration = null;
	}

	/**
	 * A keyword rule result holds only the matched token; it stays null until action 0 runs.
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
	 * Token indexes default to 0; an action that reads one before it has been recorded uses 0.
	 */
	class annotationStructuredType_locals {
		int startIndex = 0;
		int endIndex = 0;
		int typeStartIndex = 0;
		int typeEndIndex = 0;
		IdWrapper_attributes name;
		annotationTypeSpec_attributes type;

		/**
		 * The nested holders are created up front, so actions can read name.res and set
		 * type.element without a null check on the holder.
		 */
		annotationStructuredType_locals() {
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
		}
	}

	/**
	 * Scratch state for one enum value; the index fields also default to 0 until case 4 and case 0
	 * set them.
	 */
	class annotationEnumClause_locals {
		int startIndex = 0;
		int endIndex = 0;
		IdWrapper_attributes symbol;
		AnnotationLiteral_attributes lit;

		/**
		 * Created eagerly so cases 1 to 3 can read symbol.res and lit.res without checking the
		 * holders for null.
		 */
		annotationEnumClause_locals() {
			symbol = new IdWrapper_attributes();
			lit = new AnnotationLiteral_attributes();
		}
	}

	/**
	 * Keyword rule frame: it has no locals (NullFrame) and a single action that keeps the matched
	 * keyword token, at rule position 1, as the rule result. The other keyword frames below follow
	 * the same pattern.
	 */
	class ELEMENT_action extends UserStackframeT<ELEMENT_attributes, NullFrame> {
		ELEMENT_action(Stackframe BP, IRuleInfo rule_info, ELEMENT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			// Only action 0 exists for a keyword rule; any other number is reported as unexpected.
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class KEY_action extends UserStackframeT<KEY_attributes, NullFrame> {
		KEY_action(Stackframe BP, IRuleInfo rule_info, KEY_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class LIKE_action extends UserStackframeT<LIKE_attributes, NullFrame> {
		LIKE_action(Stackframe BP, IRuleInfo rule_info, LIKE_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NOT_action extends UserStackframeT<NOT_attributes, NullFrame> {
		NOT_action(Stackframe BP, IRuleInfo rule_info, NOT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NULL_action extends UserStackframeT<NULL_attributes, NullFrame> {
		NULL_action(Stackframe BP, IRuleInfo rule_info, NULL_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ASC_action extends UserStackframeT<ASC_attributes, NullFrame> {
		ASC_action(Stackframe BP, IRuleInfo rule_info, ASC_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class DESC_action extends UserStackframeT<DESC_attributes, NullFrame> {
		DESC_action(Stackframe BP, IRuleInfo rule_info, DESC_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NULLS_action extends UserStackframeT<NULLS_attributes, NullFrame> {
		NULLS_action(Stackframe BP, IRuleInfo rule_info, NULLS_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class FIRST_action extends UserStackframeT<FIRST_attributes, NullFrame> {
		FIRST_action(Stackframe BP, IRuleInfo rule_info, FIRST_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class LAST_action extends UserStackframeT<LAST_attributes, NullFrame> {
		LAST_action(Stackframe BP, IRuleInfo rule_info, LAST_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class DISTINCT_action extends UserStackframeT<DISTINCT_attributes, NullFrame> {
		DISTINCT_action(Stackframe BP, IRuleInfo rule_info, DISTINCT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class COUNT_action extends UserStackframeT<COUNT_attributes, NullFrame> {
		COUNT_action(Stackframe BP, IRuleInfo rule_info, COUNT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class MIN_action extends UserStackframeT<MIN_attributes, NullFrame> {
		MIN_action(Stackframe BP, IRuleInfo rule_info, MIN_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class MAX_action extends UserStackframeT<MAX_attributes, NullFrame> {
		MAX_action(Stackframe BP, IRuleInfo rule_info, MAX_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class SUM_action extends UserStackframeT<SUM_attributes, NullFrame> {
		SUM_action(Stackframe BP, IRuleInfo rule_info, SUM_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AVG_action extends UserStackframeT<AVG_attributes, NullFrame> {
		AVG_action(Stackframe BP, IRuleInfo rule_info, AVG_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class STDDEV_action extends UserStackframeT<STDDEV_attributes, NullFrame> {
		STDDEV_action(Stackframe BP, IRuleInfo rule_info, STDDEV_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class VAR_action extends UserStackframeT<VAR_attributes, NullFrame> {
		VAR_action(Stackframe BP, IRuleInfo rule_info, VAR_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ALL_action extends UserStackframeT<ALL_attributes, NullFrame> {
		ALL_action(Stackframe BP, IRuleInfo rule_info, ALL_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// $$ = $1
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class annotationStructuredType_action
			extends UserStackframeT<annotationStructuredType_attributes, annotationStructuredType_locals> {
		annotationStructuredType_action(Stackframe BP, IRuleInfo rule_info,
				annotationStructuredType_attributes attributes) {
			super(attributes, new annotationStructuredType_locals(), BP, rule_info);
		}

		/**
		 * Action numbers are not in execution order; the cases depend on one another through
		 * m_result and m_locals. Case 4 must run before cases 1, 2, 3 and 5, which all dereference
		 * m_result.element. Case 6 must run before cases 5 and 0, or the type range starts at the
		 * default index 0.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// The type ends at the last token matched so far; start and end are written
				// together, so the open range from case 5 is replaced in full.
				m_locals.typeEndIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.type, m_locals.typeStartIndex, m_locals.typeEndIndex);
				break;
			case 1:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setEndTokenIndex(m_result.element, m_locals.endIndex);
				break;
			case 2:
				// Copies the element into the type-spec locals; if case 4 has not run yet, null is
				// copied.
				m_locals.type.element = m_result.element;
				break;
			case 3:
				// name is never null because the locals constructor creates it; only name.res can
				// still be unset here.
				m_result.element.setNameToken(m_locals.name.res);
				break;
			case 4:
				// The element is created with whatever m_result.type holds at this point; case 5
				// then replaces m_result.type with an anonymous type built under this element.
				m_result.element = createAndSetAttributeDeclaration(m_result.type);
				// The index of the token about to be read becomes the element's first token.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				// An end of -1 leaves the range open; case 1 closes it once the element's last
				// token has been matched.
				viewparser_setStartEndTokenIndex(m_result.element, m_locals.startIndex, -1);
				break;
			case 5:
				m_result.type = createAndSetAnonymousTypeDeclaration(m_result.element);
				// Same open-ended range as the element, starting at the index saved by case 6;
				// case 0 later writes both ends.
				viewparser_setStartEndTokenIndex(m_result.type, m_locals.typeStartIndex, -1);
				break;
			case 6:
				m_locals.typeStartIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class annotationEnumClause_action
			extends UserStackframeT<annotationEnumClause_attributes, annotationEnumClause_locals> {
		annotationEnumClause_action(Stackframe BP, IRuleInfo rule_info, annotationEnumClause_attributes attributes) {
			super(attributes, new annotationEnumClause_locals(), BP, rule_info);
		}

		/**
		 * Case 5 must run before case 4, which attaches each new value to m_result.enumeration.
		 * Cases 0 to 3 then work on the value that case 4 created most recently.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				// The start is the index saved in case 4, so the range covers the value from its
				// first token to the last one matched.
				viewparser_setStartEndTokenIndex(m_result.val, m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// A value written without a literal gets one built from its symbol, so every value
				// ends up with a literal. A literal already set by case 2 is kept.
				if (m_result.val.getLiteral() == null) {
					ILiteralExpression implicitSymbol = viewparser_cliteral(m_locals.symbol.res);
					m_result.val.setLiteral(implicitSymbol);
				}
				break;
			case 2:
				m_result.val.setLiteral(viewparser_cliteral(m_locals.lit.res));
				break;
			case 3:
				m_result.val.setSymbol(m_locals.symbol.res);
				break;
			case 4:
				// Each call replaces m_result.val; the previous value is no longer referenced from
				// this frame.
				m_result.val = createAndSetEnumerationValue(m_result.enumeration);
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				// The end stays -1 until case 0 records the last matched token.
				viewparser_setStartEndTokenIndex(m_result.val, m_locals.startIndex, -1);
				break;
			case 5:
				m_result.enumeration = createAndSetEnumerationDeclaration(m_result.element);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
