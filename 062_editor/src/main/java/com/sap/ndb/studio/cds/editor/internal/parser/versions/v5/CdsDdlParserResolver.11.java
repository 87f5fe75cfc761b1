package com.sap.ndb.studio.cds.editor.internal.parser.versions.v5;

import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IAnnotationValue;
import com.sap.cds.ddl.parser.ast.IPathEntry;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;
import java.util.List;

/**
 * These resolver action frames build annotation values, records and pre-annotations while the CDS
 * DDL grammar is parsed, and each one records the token range it covers.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	/**
	 * Each attribute class holds the inputs and outputs of one rule. Here res is the rule's result
	 * token.
	 */
	class EnumIdWrapper_attributes {
		Token res;
	}

	class IntLiteralWrapper_attributes {
		Token res;
	}

	class StringLiteralWrapper_attributes {
		Token res;
	}

	class RealLiteral_attributes {
		Token res;
	}

	class BinaryLiteral_attributes {
		Token res;
	}

	class DateLiteral_attributes {
		Token res;
	}

	class TimeLiteral_attributes {
		Token res;
	}

	class TimeStampLiteral_attributes {
		Token res;
	}

	class NullLiteral_attributes {
		Token res;
	}

	class BooleanLiteral_attributes {
		Token res;
	}

	class DefId_attributes {
		Token res;
	}

	/**
	 * container is the object that the parsed value is added to.
	 */
	class AnnotationValue_attributes {
		Object container;
	}

	/**
	 * container is where the record is added, and record is the record created for this rule.
	 */
	class RecordValue_attributes {
		Object container;
		IAnnotationRecordValue record;
	}

	class PreAnnotation_attributes {
		IPreAnnotation res;
	}

	/**
	 * container is the record that receives the pair, and res is the pair created for it.
	 */
	class RecordComponent_attributes {
		IAnnotationRecordValue container;
		IAnnotationNameValuePair res;
	}

	/**
	 * Each locals class creates its sub-rule attribute objects up front, so actions can set inputs
	 * such as container before the sub-rule reads them.
	 */
	class NullLiteral_locals {
		NULL_attributes nullLit;

		NullLiteral_locals() {
			nullLit = new NULL_attributes();
		}
	}

	class DefId_locals {
		IdWrapper_attributes id1;

		DefId_locals() {
			id1 = new IdWrapper_attributes();
		}
	}

	/**
	 * The start and end indexes give the token range applied to the value that is created.
	 */
	class AnnotationValue_locals {
		ArrayValue_attributes ArrayValue;
		RecordValue_attributes RecordValue;
		int endIndex;
		AnnotationLiteral_attributes lit_val;
		PathSimple_attributes refToConst;
		int startIndex;

		AnnotationValue_locals() {
			ArrayValue = new ArrayValue_attributes();
			RecordValue = new RecordValue_attributes();
			lit_val = new AnnotationLiteral_attributes();
			refToConst = new PathSimple_attributes();
		}
	}

	class RecordValue_locals {
		RecordComponent_attributes RecordComponent;
		int endIndex;
		int startIndex;

		RecordValue_locals() {
			RecordComponent = new RecordComponent_attributes();
		}
	}

	class PreAnnotation_locals {
		AnnotationPath_attributes AnnotationPath;
		AnnotationValue_attributes AnnotationValue;
		int endIndex;
		int startIndex;

		PreAnnotation_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}

	class RecordComponent_locals {
		AnnotationPath_attributes AnnotationPath;
		AnnotationValue_attributes AnnotationValue;
		int endIndex;
		int startIndex;

		RecordComponent_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}

	/**
	 * Action 0 stores token 1 by getTok and action 1 clears res. The other literal wrapper classes
	 * below follow the same pattern.
	 */
	class EnumIdWrapper_action extends UserStackframeT<EnumIdWrapper_attributes, NullFrame> {
		EnumIdWrapper_action(Stackframe BP, IRuleInfo rule_info, EnumIdWrapper_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		/**
		 * The Parser passed in must be a CdsDdlParserResolver, or the cast throws
		 * ClassCastException. Any action number not listed ends in assertUnexpectedActionNumber.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((EnumIdWrapper_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((EnumIdWrapper_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class IntLiteralWrapper_action extends UserStackframeT<IntLiteralWrapper_attributes, NullFrame> {
		IntLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info, IntLiteralWrapper_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((IntLiteralWrapper_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((IntLiteralWrapper_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class StringLiteralWrapper_action extends UserStackframeT<StringLiteralWrapper_attributes, NullFrame> {
		StringLiteralWrapper_action(Stackframe BP, IRuleInfo rule_info, StringLiteralWrapper_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((StringLiteralWrapper_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((StringLiteralWrapper_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class RealLiteral_action extends UserStackframeT<RealLiteral_attributes, NullFrame> {
		RealLiteral_action(Stackframe BP, IRuleInfo rule_info, RealLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((RealLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((RealLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class BinaryLiteral_action extends UserStackframeT<BinaryLiteral_attributes, NullFrame> {
		BinaryLiteral_action(Stackframe BP, IRuleInfo rule_info, BinaryLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((BinaryLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((BinaryLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class DateLiteral_action extends UserStackframeT<DateLiteral_attributes, NullFrame> {
		DateLiteral_action(Stackframe BP, IRuleInfo rule_info, DateLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((DateLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((DateLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TimeLiteral_action extends UserStackframeT<TimeLiteral_attributes, NullFrame> {
		TimeLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TimeLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((TimeLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class TimeStampLiteral_action extends UserStackframeT<TimeStampLiteral_attributes, NullFrame> {
		TimeStampLiteral_action(Stackframe BP, IRuleInfo rule_info, TimeStampLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0:
				((TimeStampLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((TimeStampLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class NullLiteral_action extends UserStackframeT<NullLiteral_attributes, NullLiteral_locals> {
		NullLiteral_action(Stackframe BP, IRuleInfo rule_info, NullLiteral_attributes attributes) {
			super(attributes, new NullLiteral_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The result is the name held by the NULL sub-rule's attributes, not a token read by
			// getTok.
			case 0:
				((NullLiteral_attributes) m_result).res = ((NullLiteral_locals) m_locals).nullLit.name;
				break;
			case 1:
				((NullLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 2:
				((NullLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class BooleanLiteral_action extends UserStackframeT<BooleanLiteral_attributes, NullFrame> {
		BooleanLiteral_action(Stackframe BP, IRuleInfo rule_info, BooleanLiteral_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// BooleanLiteral reads token 1 in action 0 and token 2 in action 1, depending on which
			// alternative ran.
			case 0:
				((BooleanLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 1);
				break;
			case 1:
				((BooleanLiteral_attributes) m_result).res = CdsDdlParserResolver.getTok(RESOLVER, this, 2);
				break;
			case 2:
				((BooleanLiteral_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * The result is copied from the identifier sub-rule's res, and action 1 clears it.
	 */
	class DefId_action extends UserStackframeT<DefId_attributes, DefId_locals> {
		DefId_action(Stackframe BP, IRuleInfo rule_info, DefId_attributes attributes) {
			super(attributes, new DefId_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				((DefId_attributes) m_result).res = ((DefId_locals) m_locals).id1.res;
				break;
			case 1:
				((DefId_attributes) m_result).res = null;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationValue_action extends UserStackframeT<AnnotationValue_attributes, AnnotationValue_locals> {
		AnnotationValue_action(Stackframe BP, IRuleInfo rule_info, AnnotationValue_attributes attributes) {
			super(attributes, new AnnotationValue_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			case 0: {
				((AnnotationValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				Object o = null;
				// The path is read from the refToConst sub-rule, so this action has to run after
				// that sub-rule has filled its res.
				List<IPathEntry> entries = ((AnnotationValue_locals) m_locals).refToConst.res.getEntries();
				// a single-entry path is stored as a plain identifier value, a longer one as a path value
				if (entries.size() == 1) {
					Token id = entries.get(0).getNameToken();
					o = addAnnotationValue(((AnnotationValue_attributes) m_result).container, id);
				} else if (entries.size() >= 1) {
					o = addAnnotationPathValue(((AnnotationValue_attributes) m_result).container, ((AnnotationValue_locals) m_locals).refToConst.res);
				}
				// An empty path leaves o null, so nothing is added to the container and no source
				// range is set for this value.
				if (o != null) {
					viewparser_setStartEndTokenIndex((ISourceRange) o, ((AnnotationValue_locals) m_locals).startIndex, ((AnnotationValue_locals) m_locals).endIndex);
				}
				break;
			}
			// This start index belongs to the constant-reference alternative and is read by action
			// 0.
			case 1:
				((AnnotationValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			// The literal is added first and its range is set afterwards. The start index comes
			// from action 3, and the end index is the last matched token.
			case 2: {
				IAnnotationValue av = addAnnotationValue(((AnnotationValue_attributes) m_result).container, ((AnnotationValue_locals) m_locals).lit_val.res);
				((AnnotationValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(av, ((AnnotationValue_locals) m_locals).startIndex, ((AnnotationValue_locals) m_locals).endIndex);
				break;
			}
			case 3:
				((AnnotationValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			// The record sub-rule gets the same container, so record values land where literal
			// values would.
			case 4:
				((AnnotationValue_locals) m_locals).RecordValue.container = ((AnnotationValue_attributes) m_result).container;
				break;
			// The array sub-rule gets the same container as the other alternatives.
			case 5:
				((AnnotationValue_locals) m_locals).ArrayValue.container = ((AnnotationValue_attributes) m_result).container;
				break;
			// Both indices are zeroed here. Each alternative then sets its own start index before
			// the index is used.
			case 6:
				((AnnotationValue_locals) m_locals).endIndex = 0;
				((AnnotationValue_locals) m_locals).startIndex = 0;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class RecordValue_action extends UserStackframeT<RecordValue_attributes, RecordValue_locals> {
		RecordValue_action(Stackframe BP, IRuleInfo rule_info, RecordValue_attributes attributes) {
			super(attributes, new RecordValue_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The end index is the last matched token, so the range spans from the start index
			// taken in action 5 to the end of the record.
			case 0:
				((RecordValue_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((RecordValue_attributes) m_result).record, ((RecordValue_locals) m_locals).startIndex, ((RecordValue_locals) m_locals).endIndex);
				break;
			// This sets the same component container as action 3, so components parsed later still
			// attach to this record.
			case 1:
				((RecordValue_locals) m_locals).RecordComponent.container = ((RecordValue_attributes) m_result).record;
				break;
			// The record is added to its container as soon as it is created, before any component
			// is parsed, and it becomes the container for the components that follow.
			case 3:
				((RecordValue_attributes) m_result).record = createAnnotationRecordValue();
				addAnnotationRecordValue(((RecordValue_attributes) m_result).container, ((RecordValue_attributes) m_result).record);
				((RecordValue_locals) m_locals).RecordComponent.container = ((RecordValue_attributes) m_result).record;
				break;
			// The result is cleared and the start index is taken from the next token, so the
			// record's range begins at its first token. The zeroed start index is overwritten at
			// once.
			case 5:
				((RecordValue_attributes) m_result).record = null;
				((RecordValue_locals) m_locals).endIndex = 0;
				((RecordValue_locals) m_locals).startIndex = 0;
				((RecordValue_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class PreAnnotation_action extends UserStackframeT<PreAnnotation_attributes, PreAnnotation_locals> {
		PreAnnotation_action(Stackframe BP, IRuleInfo rule_info, PreAnnotation_attributes attributes) {
			super(attributes, new PreAnnotation_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The range runs from the start index taken in action 5 to the last matched token, so
			// it covers the whole pre-annotation.
			case 0:
				((PreAnnotation_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((PreAnnotation_attributes) m_result).res, ((PreAnnotation_locals) m_locals).startIndex, ((PreAnnotation_locals) m_locals).endIndex);
				break;
			// The value sub-rule gets the pre-annotation itself as its container, so the value is
			// added to that annotation.
			case 1:
				((PreAnnotation_locals) m_locals).AnnotationValue.container = ((PreAnnotation_attributes) m_result).res;
				break;
			// The new pre-annotation becomes the path sub-rule's nameValuePair, so the parsed path
			// is written into it. It is not added to any container here; it is handed back only
			// through res.
			case 3:
				((PreAnnotation_attributes) m_result).res = createPreAnnotation();
				((PreAnnotation_locals) m_locals).AnnotationPath.nameValuePair = ((PreAnnotation_attributes) m_result).res;
				break;
			// The start index is taken from the next token, which replaces the zero written just
			// before.
			case 5:
				((PreAnnotation_attributes) m_result).res = null;
				((PreAnnotation_locals) m_locals).endIndex = 0;
				((PreAnnotation_locals) m_locals).startIndex = 0;
				((PreAnnotation_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}

		}
	}

	class RecordComponent_action extends UserStackframeT<RecordComponent_attributes, RecordComponent_locals> {
		RecordComponent_action(Stackframe BP, IRuleInfo rule_info, RecordComponent_attributes attributes) {
			super(attributes, new RecordComponent_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;
			switch (_action_num) {
			// The range set here covers the pair from its first token to the last matched token.
			case 0:
				((RecordComponent_locals) m_locals).endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(((RecordComponent_attributes) m_result).res, ((RecordComponent_locals) m_locals).startIndex, ((RecordComponent_locals) m_locals).endIndex);
				break;
			// The value sub-rule gets this name/value pair as its container.
			case 1:
				((RecordComponent_locals) m_locals).AnnotationValue.container = ((RecordComponent_attributes) m_result).res;
				break;
			// The result is cleared and the start index is taken from the next token, so the zeros
			// are overwritten at once. The new pair is then created and added to the record before
			// its path and value are parsed, so the record already holds it while it is still
			// being filled.
			case 5:
				((RecordComponent_attributes) m_result).res = null;
				((RecordComponent_locals) m_locals).endIndex = 0;
				((RecordComponent_locals) m_locals).startIndex = 0;
				((RecordComponent_locals) m_locals).startIndex = RESOLVER.getNextTokenIndex();
				((RecordComponent_attributes) m_result).res = createAnnotationNameValuePair();
				addAnnotationNameValuePair(((RecordComponent_attributes) m_result).container, ((RecordComponent_attributes) m_result).res);
				((RecordComponent_locals) m_locals).AnnotationPath.nameValuePair = ((RecordComponent_attributes) m_result).res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
