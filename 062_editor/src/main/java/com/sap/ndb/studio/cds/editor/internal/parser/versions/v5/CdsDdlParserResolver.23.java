package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAnonymousTypeDeclaration;
import com.sap.cds.ddl.parser.ast.IElementDeclaration;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

@SuppressWarnings("all")
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Result of the structured-type rule: the element declaration and the anonymous type
	 * declaration it is linked to.
	 */
	class annotationStructuredType_attributes {
		IElementDeclaration element;
		IAnonymousTypeDeclaration type;
	}

	class annotationStructuredType_locals {
		PreAnnotation_attributes annotation;
		int endIndex;
		IdWrapper_attributes name;
		List<IPreAnnotation> preAnnotations;
		int startIndex;
		annotationTypeSpec_attributes type;
		int typeEndIndex;
		int typeStartIndex;

		/**
		 * The nested attribute holders are created up front so that sub-rules have an object to
		 * write their res into. The int indexes start at 0 until case 9 sets them.
		 */
		annotationStructuredType_locals() {
			annotation = new PreAnnotation_attributes();
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
		}
	}

	/**
	 * Steps run in grammar order, and several depend on earlier ones. Case 7 creates the type
	 * before case 4 builds the element from it. Case 4 sets the element that case 3 names. Case 6
	 * makes the list that case 5 fills and case 4 attaches.
	 */
	class annotationStructuredType_action
			extends UserStackframeT<annotationStructuredType_attributes, annotationStructuredType_locals> {

		/**
		 * Each frame gets its own fresh locals, so the indexes and the annotation list never carry
		 * over from another frame.
		 */
		annotationStructuredType_action(Stackframe BP, IRuleInfo rule_info,
				annotationStructuredType_attributes attributes) {
			super(attributes, new annotationStructuredType_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				// The type's span runs to the last token already consumed. If the type started at
				// next-token index 12 and five tokens were matched, this stores 16, giving the
				// span 12 to 16.
				m_locals.typeEndIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.type, m_locals.typeStartIndex, m_locals.typeEndIndex);
				break;
			case 1:
				// Fills in the end that case 4 left at -1, again using the last consumed token.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setEndTokenIndex(m_result.element, m_locals.endIndex);
				break;
			case 3:
				// Takes the token that the name sub-rule left in name.res, so it must run after
				// that sub-rule has matched.
				m_result.element.setNameToken(m_locals.name.res);
				// Passes the element down to the type spec so the nested rule can attach what it
				// parses to this element.
				m_locals.type.element = m_result.element;
				break;
			case 4:
				// Needs m_result.type from case 7, because the element is created from that type.
				m_result.element = createAndSetAttributeDeclaration(m_result.type);
				// The element starts at the next token, so any annotations collected before it
				// fall outside its span.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.element, m_locals.startIndex, -1);
				if (m_locals.preAnnotations != null) {
					addAnnotations(m_result.element, m_locals.preAnnotations);
				}
				break;
			case 5:
				// Adds to the list created in case 6, using the annotation that the sub-rule left
				// in annotation.res.
				collectPreAnnotation(m_locals.preAnnotations, m_locals.annotation.res);
				break;
			case 6:
				m_locals.preAnnotations = createPreAnnotationList();
				break;
			case 7:
				// The end index is left at -1 until case 0 records where the type ends.
				m_result.type = createAndSetAnonymousTypeDeclaration(m_result.element);
				viewparser_setStartEndTokenIndex(m_result.type, m_locals.typeStartIndex, -1);
				break;
			case 9:
				// reset the locals and remember where the type starts
				m_locals.endIndex = 0;
				// With the list cleared, case 4 attaches no annotations unless case 6 has created
				// a new list since this reset.
				m_locals.preAnnotations = null;
				m_locals.startIndex = 0;
				m_locals.typeEndIndex = 0;
				m_locals.typeStartIndex = 0;
				// The type starts at the token about to be matched. Cases 7 and 0 use this value
				// as the type's start index.
				m_locals.typeStartIndex = RESOLVER.getNextTokenIndex();
				break;
			// Action numbers with no case here, such as 2 and 8, go to
			// assertUnexpectedActionNumber.
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	/**
	 * Result of the ELEMENT rule. name holds the matched token, or null once action 1 has run. The
	 * classes for the other keyword rules below hold the same single field.
	 */
	class ELEMENT_attributes {
		Token name;
	}

	/**
	 * Every keyword frame from here on follows the same two-step pattern. Action 0 stores the
	 * token that getTok returns for position 1 of this frame. Action 1 clears it to null. Any
	 * other number is asserted as unexpected.
	 */
	class ELEMENT_action extends UserStackframeT<ELEMENT_attributes, NullFrame> {

		ELEMENT_action(Stackframe BP, IRuleInfo rule_info, ELEMENT_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				m_result.name = getTok(RESOLVER, this, 1);
				break;
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class KEY_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class LIKE_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class NOT_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class NULL_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class ASC_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class DESC_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class NULLS_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class FIRST_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class LAST_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class DISTINCT_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class COUNT_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class MIN_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class MAX_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class SUM_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class AVG_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class STDDEV_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class VAR_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

	class ALL_attributes {
		Token name;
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
			case 1:
				m_result.name = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}

	}

}
