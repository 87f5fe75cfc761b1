package com.sap.ndb.studio.cds.editor.internal.parser.versions.v1;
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
 * Holds one attributes class, one locals class and one action frame per grammar rule. The parser
 * calls performAction on a frame with an action number that only has meaning inside that rule.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Element is the input, while enumeration and val are filled by the actions below in the order
	 * 4, 3, then 2, 1, 0.
	 */
	class annotationEnumClause_attributes {
		IElementDeclaration element = null;

		IEnumerationValue val = null;

		IEnumerationDeclaration enumeration = null;
	}

	class annotationEnumClause_locals {
		IdWrapper_attributes symbol = new IdWrapper_attributes();

		AnnotationLiteral_attributes lit = new AnnotationLiteral_attributes();
	}

	class annotationEnumClause_action extends
			UserStackframeT<annotationEnumClause_attributes, annotationEnumClause_locals> {
		annotationEnumClause_action(Stackframe BP, IRuleInfo rule_info, annotationEnumClause_attributes attributes) {
			// Each frame gets its own locals object, so repeated or nested matches of this rule
			// never share symbol or lit.
			super(attributes, new annotationEnumClause_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0: {
				// Builds a literal from the identifier only when the value has none yet. A literal
				// already set on this value, for example by action 1, is never replaced here.
				if (m_result.val.getLiteral() == null) {
					ILiteralExpression xx = viewparser_cliteral(m_locals.symbol.res);
					m_result.val.setLiteral(xx);
				}
			}
				break;
			case 1:
				// Unconditionally replaces any literal already on the value. Action 0 then leaves
				// the value alone because its literal is no longer null.
				m_result.val.setLiteral(viewparser_cliteral(m_locals.lit.res));
				break;
			case 2:
				// Needs val from action 3. If action 3 has not run, val is still null and this
				// throws NullPointerException.
				m_result.val.setSymbol(m_locals.symbol.res);
				break;
			case 3:
				// Reads the enumeration set by action 4, so action 4 must run first. Each run
				// creates a fresh value and drops the reference to the previous one, so actions 0
				// to 2 always work on the latest value.
				m_result.val = createAndSetEnumerationValue(m_result.enumeration);
				break;
			case 4:
				// Element is only read in this frame, never assigned. It must be set by the caller
				// before this action runs.
				m_result.enumeration = createAndSetEnumerationDeclaration(m_result.element);
				break;
			default:
				// Action numbers are fixed per rule. Any number outside the listed cases is
				// reported rather than silently ignored.
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Element is replaced during the actions, so after action 2 it no longer points at what the
	 * caller passed in.
	 */
	class annotationStructuredType_attributes {
		IElementDeclaration element = null;

		IAnonymousTypeDeclaration type = null;
	}

	class annotationStructuredType_locals {
		IdWrapper_attributes name = new IdWrapper_attributes();

		annotationTypeSpec_attributes type = new annotationTypeSpec_attributes();
	}

	class annotationStructuredType_action extends
			UserStackframeT<annotationStructuredType_attributes, annotationStructuredType_locals> {
		annotationStructuredType_action(Stackframe BP, IRuleInfo rule_info,
				annotationStructuredType_attributes attributes) {
			// Fresh locals per frame, as for the enum clause, so name and type are never shared
			// between matches.
			super(attributes, new annotationStructuredType_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// Passes the current element into the nested type spec's attributes. Run after
				// action 2, it hands over the new attribute rather than the outer element.
				m_locals.type.element = m_result.element;
				break;
			case 1:
				// Requires element from action 2. With the initial null this throws
				// NullPointerException.
				m_result.element.setNameToken(m_locals.name.res);
				break;
			case 2:
				// Overwrites element, so after this action m_result.element is the new attribute,
				// not the element the frame received. Actions 1 and 0 then work on that attribute.
				// Needs type from action 3, or the attribute is created from null.
				m_result.element = createAndSetAttributeDeclaration(m_result.type);
				break;
			case 3:
				// Built from the incoming element, before action 2 replaces that field.
				m_result.type = createAndSetAnonymousTypeDeclaration(m_result.element);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ELEMENT_attributes {
		Token name = null;
	}

	/**
	 * Keyword rules keep no locals, hence NullFrame. KEY through ALL below repeat this pattern and
	 * differ only in the attributes class they fill.
	 */
	class ELEMENT_action extends UserStackframeT<ELEMENT_attributes, NullFrame> {
		ELEMENT_action(Stackframe BP, IRuleInfo rule_info, ELEMENT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			// The cast assumes the running parser is this resolver. Any other Parser type makes it
			// throw ClassCastException.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// Takes the token at index 1 of this frame via getTok and stores it as the
				// keyword's name token. It stays null if action 0 never runs.
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class KEY_attributes {
		Token name = null;
	}

	class KEY_action extends UserStackframeT<KEY_attributes, NullFrame> {
		KEY_action(Stackframe BP, IRuleInfo rule_info, KEY_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class LIKE_attributes {
		Token name = null;
	}

	class LIKE_action extends UserStackframeT<LIKE_attributes, NullFrame> {
		LIKE_action(Stackframe BP, IRuleInfo rule_info, LIKE_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NOT_attributes {
		Token name = null;
	}

	class NOT_action extends UserStackframeT<NOT_attributes, NullFrame> {
		NOT_action(Stackframe BP, IRuleInfo rule_info, NOT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NULL_attributes {
		Token name = null;
	}

	class NULL_action extends UserStackframeT<NULL_attributes, NullFrame> {
		NULL_action(Stackframe BP, IRuleInfo rule_info, NULL_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ASC_attributes {
		Token name = null;
	}

	class ASC_action extends UserStackframeT<ASC_attributes, NullFrame> {
		ASC_action(Stackframe BP, IRuleInfo rule_info, ASC_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class DESC_attributes {
		Token name = null;
	}

	class DESC_action extends UserStackframeT<DESC_attributes, NullFrame> {
		DESC_action(Stackframe BP, IRuleInfo rule_info, DESC_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NULLS_attributes {
		Token name = null;
	}

	class NULLS_action extends UserStackframeT<NULLS_attributes, NullFrame> {
		NULLS_action(Stackframe BP, IRuleInfo rule_info, NULLS_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class FIRST_attributes {
		Token name = null;
	}

	class FIRST_action extends UserStackframeT<FIRST_attributes, NullFrame> {
		FIRST_action(Stackframe BP, IRuleInfo rule_info, FIRST_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class LAST_attributes {
		Token name = null;
	}

	class LAST_action extends UserStackframeT<LAST_attributes, NullFrame> {
		LAST_action(Stackframe BP, IRuleInfo rule_info, LAST_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class DISTINCT_attributes {
		Token name = null;
	}

	class DISTINCT_action extends UserStackframeT<DISTINCT_attributes, NullFrame> {
		DISTINCT_action(Stackframe BP, IRuleInfo rule_info, DISTINCT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class COUNT_attributes {
		Token name = null;
	}

	class COUNT_action extends UserStackframeT<COUNT_attributes, NullFrame> {
		COUNT_action(Stackframe BP, IRuleInfo rule_info, COUNT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class MIN_attributes {
		Token name = null;
	}

	class MIN_action extends UserStackframeT<MIN_attributes, NullFrame> {
		MIN_action(Stackframe BP, IRuleInfo rule_info, MIN_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class MAX_attributes {
		Token name = null;
	}

	class MAX_action extends UserStackframeT<MAX_attributes, NullFrame> {
		MAX_action(Stackframe BP, IRuleInfo rule_info, MAX_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class SUM_attributes {
		Token name = null;
	}

	class SUM_action extends UserStackframeT<SUM_attributes, NullFrame> {
		SUM_action(Stackframe BP, IRuleInfo rule_info, SUM_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AVG_attributes {
		Token name = null;
	}

	class AVG_action extends UserStackframeT<AVG_attributes, NullFrame> {
		AVG_action(Stackframe BP, IRuleInfo rule_info, AVG_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class STDDEV_attributes {
		Token name = null;
	}

	class STDDEV_action extends UserStackframeT<STDDEV_attributes, NullFrame> {
		STDDEV_action(Stackframe BP, IRuleInfo rule_info, STDDEV_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class VAR_attributes {
		Token name = null;
	}

	class VAR_action extends UserStackframeT<VAR_attributes, NullFrame> {
		VAR_action(Stackframe BP, IRuleInfo rule_info, VAR_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ALL_attributes {
		Token name = null;
	}

	class ALL_action extends UserStackframeT<ALL_attributes, NullFrame> {
		ALL_action(Stackframe BP, IRuleInfo rule_info, ALL_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

}
