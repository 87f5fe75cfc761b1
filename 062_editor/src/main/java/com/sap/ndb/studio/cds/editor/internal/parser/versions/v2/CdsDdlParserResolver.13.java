package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;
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

public class CdsDdlParserResolver extends BaseCdsDdlParser
	{

	/**
	 * Results of the annotation enum clause. element is the input the enumeration is attached to,
	 * and all three fields stay null until the actions fill them in.
	 */
	class annotationEnumClause_attributes
		{
		IElementDeclaration element = null;
		IEnumerationValue val = null;
		IEnumerationDeclaration enumeration = null;
		}

	/**
	 * Results of an annotation structured type. element and type point at each other once both are
	 * created.
	 */
	class annotationStructuredType_attributes
		{
		IElementDeclaration element = null;
		IAnonymousTypeDeclaration type = null;
		}

	/**
	 * Every keyword rule below has a holder like this one. name stays null until action 0 of its
	 * frame has run.
	 */
	class ELEMENT_attributes
		{
		Token name = null;
		}

	class KEY_attributes
		{
		Token name = null;
		}

	class LIKE_attributes
		{
		Token name = null;
		}

	class NOT_attributes
		{
		Token name = null;
		}

	class NULL_attributes
		{
		Token name = null;
		}

	class ASC_attributes
		{
		Token name = null;
		}

	class DESC_attributes
		{
		Token name = null;
		}

	class NULLS_attributes
		{
		Token name = null;
		}

	class FIRST_attributes
		{
		Token name = null;
		}

	class LAST_attributes
		{
		Token name = null;
		}

	class DISTINCT_attributes
		{
		Token name = null;
		}

	class COUNT_attributes
		{
		Token name = null;
		}

	class MIN_attributes
		{
		Token name = null;
		}

	class MAX_attributes
		{
		Token name = null;
		}

	class SUM_attributes
		{
		Token name = null;
		}

	class AVG_attributes
		{
		Token name = null;
		}

	class STDDEV_attributes
		{
		Token name = null;
		}

	class VAR_attributes
		{
		Token name = null;
		}

	class ALL_attributes
		{
		Token name = null;
		}

	/**
	 * The local result holders are created once, in the constructor, so actions can read
	 * symbol.res and lit.res without a null check. A value left unfilled stays at its default.
	 */
	class annotationEnumClause_locals
		{
		IdWrapper_attributes symbol;
		AnnotationLiteral_attributes lit;

		annotationEnumClause_locals()
			{
			symbol = new IdWrapper_attributes();
			lit = new AnnotationLiteral_attributes();
			}
		}

	class annotationStructuredType_locals
		{
		IdWrapper_attributes name;
		annotationTypeSpec_attributes type;

		annotationStructuredType_locals()
			{
			name = new IdWrapper_attributes();
			type = new annotationTypeSpec_attributes();
			}
		}

	/**
	 * The parser calls performAction with a number for each semantic action of the rule, and every
	 * case works on the m_result and m_locals of this frame only.
	 */
	class annotationEnumClause_action extends UserStackframeT<annotationEnumClause_attributes,annotationEnumClause_locals>
		{
		/**
		 * Each frame gets its own new locals object, so nested or repeated uses of this rule never
		 * share symbol or literal state.
		 */
		annotationEnumClause_action(Stackframe BP,IRuleInfo rule_info, annotationEnumClause_attributes attributes)	{ super(attributes, new annotationEnumClause_locals(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			switch (_action_num)
				{
				case 0:
					// An explicit literal always wins; only when none was set is the literal built
					// from the symbol, so a bare symbol gets a literal too. Cases 1 and 2 fill in
					// the literal and symbol.
					if (m_result.val.getLiteral()==null) {
						// no literal implies symbol has to be set
						ILiteralExpression implicitSymbol = viewparser_cliteral(m_locals.symbol.res);
						m_result.val.setLiteral(implicitSymbol);
					}
					break;
				case 1:
					// This overwrites any literal already on the value without checking, unlike
					// case 0.
					m_result.val.setLiteral(viewparser_cliteral(m_locals.lit.res)); 
					break;
				case 2:
					m_result.val.setSymbol(m_locals.symbol.res);
					break;
				case 3:
					// Cases 0 to 2 call methods on val, so this case must have run first for the
					// frame, or they throw a NullPointerException.
					m_result.val = createAndSetEnumerationValue(m_result.enumeration); 
					break;
				case 4:
						// Case 3 passes this enumeration on, so it must already be set by then;
						// its initial value is null.
						m_result.enumeration = createAndSetEnumerationDeclaration(m_result.element);
						break;
				// Each action has a fixed set of action numbers, and any number not listed here is
				// treated as an error instead of being skipped.
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class annotationStructuredType_action extends UserStackframeT<annotationStructuredType_attributes,annotationStructuredType_locals>
		{
		/**
		 * Each frame gets its own locals object. The name and type holders belong to one match of
		 * the rule only.
		 */
		annotationStructuredType_action(Stackframe BP,IRuleInfo rule_info, annotationStructuredType_attributes attributes)	{ super(attributes, new annotationStructuredType_locals(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			switch (_action_num)
				{
				case 0:
											// m_locals.type holds the attributes of the nested
											// annotationTypeSpec rule. Copying the element there
											// is how that rule gets hold of it.
											m_locals.type.element = m_result.element;
											break;
				case 1:
					// This dereferences element, so case 2 must have set it first, or the caller
					// must have put it into the attributes.
					m_result.element.setNameToken(m_locals.name.res); 
					break;
				case 2:
					  // The element is built from whatever type holds at this point. That is null
					  // unless case 3 or the caller set it earlier.
					  m_result.element = createAndSetAttributeDeclaration(m_result.type); 
					break;
				case 3:
												// The type is built from the current element. Cases
												// 2 and 3 each read the field the other one writes,
												// so the order in which they run decides which one
												// gets a null argument.
												m_result.type = createAndSetAnonymousTypeDeclaration(m_result.element);
												break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	/**
	 * Every keyword action below has the same form. It has no locals, hence NullFrame, and a
	 * single action that records the keyword token.
	 */
	class ELEMENT_action extends UserStackframeT<ELEMENT_attributes,NullFrame>
		{
		ELEMENT_action(Stackframe BP,IRuleInfo rule_info, ELEMENT_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			// This cast throws a ClassCastException if the running parser is not a
			// CdsDdlParserResolver.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				// The token is stored in this frame's attributes. Rules that contain this keyword
				// read it from name.
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class KEY_action extends UserStackframeT<KEY_attributes,NullFrame>
		{
		KEY_action(Stackframe BP,IRuleInfo rule_info, KEY_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class LIKE_action extends UserStackframeT<LIKE_attributes,NullFrame>
		{
		LIKE_action(Stackframe BP,IRuleInfo rule_info, LIKE_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class NOT_action extends UserStackframeT<NOT_attributes,NullFrame>
		{
		NOT_action(Stackframe BP,IRuleInfo rule_info, NOT_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class NULL_action extends UserStackframeT<NULL_attributes,NullFrame>
		{
		NULL_action(Stackframe BP,IRuleInfo rule_info, NULL_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class ASC_action extends UserStackframeT<ASC_attributes,NullFrame>
		{
		ASC_action(Stackframe BP,IRuleInfo rule_info, ASC_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class DESC_action extends UserStackframeT<DESC_attributes,NullFrame>
		{
		DESC_action(Stackframe BP,IRuleInfo rule_info, DESC_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class NULLS_action extends UserStackframeT<NULLS_attributes,NullFrame>
		{
		NULLS_action(Stackframe BP,IRuleInfo rule_info, NULLS_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class FIRST_action extends UserStackframeT<FIRST_attributes,NullFrame>
		{
		FIRST_action(Stackframe BP,IRuleInfo rule_info, FIRST_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class LAST_action extends UserStackframeT<LAST_attributes,NullFrame>
		{
		LAST_action(Stackframe BP,IRuleInfo rule_info, LAST_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class DISTINCT_action extends UserStackframeT<DISTINCT_attributes,NullFrame>
		{
		DISTINCT_action(Stackframe BP,IRuleInfo rule_info, DISTINCT_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class COUNT_action extends UserStackframeT<COUNT_attributes,NullFrame>
		{
		COUNT_action(Stackframe BP,IRuleInfo rule_info, COUNT_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class MIN_action extends UserStackframeT<MIN_attributes,NullFrame>
		{
		MIN_action(Stackframe BP,IRuleInfo rule_info, MIN_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class MAX_action extends UserStackframeT<MAX_attributes,NullFrame>
		{
		MAX_action(Stackframe BP,IRuleInfo rule_info, MAX_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class SUM_action extends UserStackframeT<SUM_attributes,NullFrame>
		{
		SUM_action(Stackframe BP,IRuleInfo rule_info, SUM_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class AVG_action extends UserStackframeT<AVG_attributes,NullFrame>
		{
		AVG_action(Stackframe BP,IRuleInfo rule_info, AVG_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class STDDEV_action extends UserStackframeT<STDDEV_attributes,NullFrame>
		{
		STDDEV_action(Stackframe BP,IRuleInfo rule_info, STDDEV_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class VAR_action extends UserStackframeT<VAR_attributes,NullFrame>
		{
		VAR_action(Stackframe BP,IRuleInfo rule_info, VAR_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}

	class ALL_action extends UserStackframeT<ALL_attributes,NullFrame>
		{
		ALL_action(Stackframe BP,IRuleInfo rule_info, ALL_attributes attributes)	{ super(attributes, new NullFrame(), BP,rule_info); }
		public void performAction(int _action_num, Parser _abstract_resolver)
			{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver)_abstract_resolver;
			switch (_action_num)
				{
				case 0:
				m_result.name = getTok(RESOLVER, this, 1)
				; 
					break;
				default: assertUnexpectedActionNumber();
				}
			}
		}
	}
