package com.sap.ndb.studio.cds.editor.internal.parser.versions.v2;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.IPathExpression;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the CDS DDL grammar rules. Each rule has an _attributes class for values
 * shared with the caller, a _locals class for sub-rule results, and an _action frame that the
 * parser drives by action number.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class PathName_attributes
	{
		IPathExpression res = null;
	};

	class IdWrapper_attributes
	{
		Token res = null;
	};

	class IntLiteralWrapper_attributes
	{
		Token res = null;
	};

	class StringLiteralWrapper_attributes
	{
		Token res = null;
	};

	class RealLiteral_attributes
	{
		Token res = null;
	};

	class BinaryLiteral_attributes
	{
		Token res = null;
	};

	class DateLiteral_attributes
	{
		Token res = null;
	};

	class TimeLiteral_attributes
	{
		Token res = null;
	};

	class TimeStampLiteral_attributes
	{
		Token res = null;
	};

	class NullLiteral_attributes
	{
		Token res = null;
	};

	class DefId_attributes
	{
		Token res = null;
	};

	/**
	 * container is the parent node supplied by the caller. startIndex and endIndex stay 0 until
	 * the actions record the token span.
	 */
	class AnnotationValue_attributes
	{
		Object container = null;
		int startIndex = 0;
		int endIndex = 0;
	};

	/**
	 * record stays null until action 3 of RecordValue_action creates it. Nested components rely on
	 * it being set first.
	 */
	class RecordValue_attributes
	{
		Object container = null;
		IAnnotationRecordValue record = null;
		int startIndex = 0;
		int endIndex = 0;
	};

	class PreAnnotation_attributes
	{
		IPreAnnotation res = null;
		int startIndex = 0;
		int endIndex = 0;
	};

	/**
	 * container must be set by the enclosing record before action 3 runs, because the new pair is
	 * added to it there.
	 */
	class RecordComponent_attributes
	{
		IAnnotationRecordValue container = null;
		IAnnotationNameValuePair res = null;
		int startIndex = 0;
		int endIndex = 0;
	};

	/**
	 * Separate slots per grammar branch let each alternative keep its own identifier token without
	 * overwriting another one.
	 */
	class PathName_locals {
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
	};

	class IdWrapper_locals {
		QuotedId_attributes idq;

		IdWrapper_locals() {
			idq = new QuotedId_attributes();
		}
	};

	class NullLiteral_locals {
		NULL_attributes nullLit;

		NullLiteral_locals() {
			nullLit = new NULL_attributes();
		}
	};

	class DefId_locals {
		IdWrapper_attributes id1;

		DefId_locals() {
			id1 = new IdWrapper_attributes();
		}
	};

	class AnnotationValue_locals {
		AnnotationConstantId_attributes const_val;
		AnnotationLiteral_attributes lit_val;
		RecordValue_attributes RecordValue;
		ArrayValue_attributes ArrayValue;

		AnnotationValue_locals() {
			const_val = new AnnotationConstantId_attributes();
			lit_val = new AnnotationLiteral_attributes();
			RecordValue = new RecordValue_attributes();
			ArrayValue = new ArrayValue_attributes();
		}
	};

	class RecordValue_locals {
		RecordComponent_attributes RecordComponent;

		RecordValue_locals() {
			RecordComponent = new RecordComponent_attributes();
		}
	};

	class PreAnnotation_locals {
		AnnotationPath_attributes AnnotationPath;
		AnnotationValue_attributes AnnotationValue;

		PreAnnotation_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	};

	class RecordComponent_locals {
		AnnotationPath_attributes AnnotationPath;
		AnnotationValue_attributes AnnotationValue;

		RecordComponent_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	};

	class PathName_action extends UserStackframeT<PathName_attributes, PathName_locals>
	{
		PathName_action(Stackframe BP, IRuleInfo rule_info,
				PathName_attributes attributes)
		{
			super(attributes, new PathName_locals(), BP, rule_info);
		}

		/**
		 * Action 5 creates the path expression and adds the first entry. Every other action
		 * appends to m_result.res, so action 5 has to run before them or they get no expression to
		 * add to.
		 */
		public void performAction(int actionNum, Parser abstractResolver)
		{
			switch (actionNum)
			{
				case 0:
					addEntry(m_result.res, createPathEntry(m_locals.tail1.res));
					break;
				case 1:
					// This call comes before base1 is appended, so it only sees the entries added
					// up to this point.
					markLastNamespacePathEntry(m_result.res);
					addEntry(m_result.res, createPathEntry(m_locals.base1.res));
					break;
				case 2:
					addEntry(m_result.res, createPathEntry(m_locals.tail2.res));
					break;
				case 3:
					// Same order as action 1: the call runs before base2 is appended.
					markLastNamespacePathEntry(m_result.res);
					addEntry(m_result.res, createPathEntry(m_locals.base2.res));
					break;
				case 4:
					addEntry(m_result.res, createPathEntry(m_locals.med2.res));
					break;
				case 5:
					m_result.res = createPathExpression();
					addEntry(m_result.res, createPathEntry(m_locals.first.res));
					break;
				default:
					// Any action number outside this switch means the frame and the grammar tables
					// disagree.
					assertUnexpectedActionNumber();
			}
		}
	}

	class IdWrapper_action extends UserStackframeT<IdWrapper_attributes, IdWrapper_locals>
	{
		IdWrapper_action(Stackframe BP, IRuleInfo rule_info,
				IdWrapper_attributes attributes)
		{
			super(attributes, new IdWrapper_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			// The cast holds only when this frame is driven by a CdsDdlParserResolver.
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				// Action 0 takes a plain identifier token straight from the frame. Action 1 reuses
				// the token already resolved by the quoted-identifier sub-rule.
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				case 1:
					m_result.res = m_locals.idq.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class IntLiteralWrapper_action extends UserStackframeT<IntLiteralWrapper_attributes, NullFrame>
	{
		IntLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info,
				IntLiteralWrapper_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					// All literal wrappers below use the same pattern: they store the token at
					// frame position 1 as the result, unchanged.
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class StringLiteralWrapper_action extends UserStackframeT<StringLiteralWrapper_attributes, NullFrame>
	{
		StringLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info,
				StringLiteralWrapper_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class RealLiteral_action extends UserStackframeT<RealLiteral_attributes, NullFrame>
	{
		RealLiteral_action(Stackframe BP, IRuleInfo rule_info,
				RealLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class BinaryLiteral_action extends UserStackframeT<BinaryLiteral_attributes, NullFrame>
	{
		BinaryLiteral_action(Stackframe BP, IRuleInfo rule_info,
				BinaryLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class DateLiteral_action extends UserStackframeT<DateLiteral_attributes, NullFrame>
	{
		DateLiteral_action(Stackframe BP, IRuleInfo rule_info,
				DateLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class TimeLiteral_action extends UserStackframeT<TimeLiteral_attributes, NullFrame>
	{
		TimeLiteral_action(Stackframe BP, IRuleInfo rule_info,
				TimeLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class TimeStampLiteral_action extends UserStackframeT<TimeStampLiteral_attributes, NullFrame>
	{
		TimeStampLiteral_action(Stackframe BP, IRuleInfo rule_info,
				TimeStampLiteral_attributes attributes)
		{
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				case 0:
					m_result.res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class NullLiteral_action extends UserStackframeT<NullLiteral_attributes, NullLiteral_locals>
	{
		NullLiteral_action(Stackframe BP, IRuleInfo rule_info,
				NullLiteral_attributes attributes)
		{
			super(attributes, new NullLiteral_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			switch (actionNum)
			{
				case 0:
					// The result is the name token of the NULL keyword sub-rule, not a converted
					// value.
					m_result.res = m_locals.nullLit.name;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class DefId_action extends UserStackframeT<DefId_attributes, DefId_locals>
	{
		DefId_action(Stackframe BP, IRuleInfo rule_info,
				DefId_attributes attributes)
		{
			super(attributes, new DefId_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			switch (actionNum)
			{
				case 0:
					m_result.res = m_locals.id1.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationValue_action extends UserStackframeT<AnnotationValue_attributes, AnnotationValue_locals>
	{
		AnnotationValue_action(Stackframe BP, IRuleInfo rule_info,
				AnnotationValue_attributes attributes)
		{
			super(attributes, new AnnotationValue_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				// Actions 0 and 2 close a span opened by actions 1 and 3. If the start action did
				// not run, startIndex stays 0 and the value's span begins at token 0.
				case 0: {
					IAnnotationValue av = addAnnotationValue(m_result.container, m_locals.const_val.res);
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(av, m_result.startIndex, m_result.endIndex);
					break;
				}
				case 1:
					// The start index is read before the value's tokens are consumed, so it points
					// at the value's first token.
					m_result.startIndex=RESOLVER.getNextTokenIndex();
					break;
				case 2: {
					IAnnotationValue av = addAnnotationValue(m_result.container, m_locals.lit_val.res);
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(av, m_result.startIndex, m_result.endIndex);
					break;
				}
				case 3:
					m_result.startIndex=RESOLVER.getNextTokenIndex();
					break;
				// The parent container is passed down before the nested record or array rule runs,
				// so the nested value attaches to the same parent.
				case 4:
					m_locals.RecordValue.container = m_result.container;
					break;
				case 5:
					m_locals.ArrayValue.container = m_result.container;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class RecordValue_action extends UserStackframeT<RecordValue_attributes, RecordValue_locals>
	{
		RecordValue_action(Stackframe BP, IRuleInfo rule_info,
				RecordValue_attributes attributes)
		{
			super(attributes, new RecordValue_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				// The end index is read after the closing tokens are matched, so the span covers
				// the whole record.
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.record, m_result.startIndex, m_result.endIndex);
					break;
				// Actions 1 and 2 hand the record to each component frame. Both need action 3 to
				// have created the record already, otherwise components receive null.
				case 1:
					m_locals.RecordComponent.container = m_result.record;
					break;
				case 2:
					m_locals.RecordComponent.container = m_result.record;
					break;
				case 3:
					// The record is attached to its container as soon as it is created, before any
					// components are parsed into it.
					m_result.record = createAnnotationRecordValue();
					addAnnotationRecordValue(m_result.container, m_result.record);
					break;
				case 4:
					m_result.startIndex=RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class PreAnnotation_action extends UserStackframeT<PreAnnotation_attributes, PreAnnotation_locals>
	{
		PreAnnotation_action(Stackframe BP, IRuleInfo rule_info,
				PreAnnotation_attributes attributes)
		{
			super(attributes, new PreAnnotation_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				// Closes the annotation span. This needs action 4 to have set startIndex and
				// action 3 to have created res.
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
					break;
				// The annotation itself becomes the container for its value and the name-value
				// pair for its path, so both sub-rules write into this node.
				case 1:
					m_locals.AnnotationValue.container = m_result.res;
					break;
				case 2:
					m_locals.AnnotationPath.nameValuePair = m_result.res;
					break;
				// The node is created here and is not attached to a container. Adding it to a
				// parent is left to the caller.
				case 3:
					m_result.res = createPreAnnotation();
					break;
				case 4:
					m_result.startIndex=RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

	class RecordComponent_action extends UserStackframeT<RecordComponent_attributes, RecordComponent_locals>
	{
		RecordComponent_action(Stackframe BP, IRuleInfo rule_info,
				RecordComponent_attributes attributes)
		{
			super(attributes, new RecordComponent_locals(), BP, rule_info);
		}

		public void performAction(int actionNum, Parser abstractResolver)
		{
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) abstractResolver;
			switch (actionNum)
			{
				// Same span handling as PreAnnotation_action: the end index is taken after the
				// component's value is matched.
				case 0:
					m_result.endIndex = RESOLVER.getLastMatchedTokenIndex();
					viewparser_setStartEndTokenIndex(m_result.res, m_result.startIndex, m_result.endIndex);
					break;
				// The new pair is passed to the value and path sub-rules. This only works after
				// action 3 has created it.
				case 1:
					m_locals.AnnotationValue.container = m_result.res;
					break;
				case 2:
					m_locals.AnnotationPath.nameValuePair = m_result.res;
					break;
				case 3:
					// The pair is added to the enclosing record immediately, so the record lists
					// its components in parse order.
					m_result.res = createAnnotationNameValuePair();
					addAnnotationNameValuePair(m_result.container, m_result.res);
					break;
				case 4:
					m_result.startIndex=RESOLVER.getNextTokenIndex();
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}

}
