package com.sap.ndb.studio.cds.editor.internal.parser.versions.v4;

import com.sap.cds.ddl.parser.ast.IAnnotationArrayValue;
import com.sap.cds.ddl.parser.ast.IAnnotationNameValuePair;
import com.sap.cds.ddl.parser.ast.IAnnotationRecordValue;
import com.sap.cds.ddl.parser.ast.IPreAnnotation;
import com.sap.cds.ddl.parser.ast.ISelect;
import com.sap.cds.ddl.parser.ast.ISelectContainer;
import com.sap.cds.ddl.parser.ast.IViewSelectSet;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.BaseCdsDdlParser;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for version 4 of the CDS DDL grammar. Each rule has an _attributes holder for values
 * shared with the calling rule, an optional _locals holder for per-invocation state, and an
 * _action frame whose performAction runs the rule's numbered semantic actions.
 */
public class CdsDdlParserResolver extends BaseCdsDdlParser {

	class RecordValue_attributes {
		Object container = null;

		IAnnotationRecordValue record = null;
	}

	/**
	 * Child attribute holders are created eagerly so the actions can write into them without null
	 * checks.
	 */
	class RecordValue_locals {
		int startIndex = 0;

		int endIndex = 0;

		RecordComponent_attributes RecordComponent;

		RecordValue_locals() {
			RecordComponent = new RecordComponent_attributes();
		}
	}

	class PreAnnotation_attributes {
		IPreAnnotation res = null;
	}

	class PreAnnotation_locals {
		int startIndex = 0;

		int endIndex = 0;

		AnnotationPath_attributes AnnotationPath;

		AnnotationValue_attributes AnnotationValue;

		PreAnnotation_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}

	class RecordComponent_attributes {
		IAnnotationRecordValue container = null;

		IAnnotationNameValuePair res = null;
	}

	class RecordComponent_locals {
		int startIndex = 0;

		int endIndex = 0;

		AnnotationPath_attributes AnnotationPath;

		AnnotationValue_attributes AnnotationValue;

		RecordComponent_locals() {
			AnnotationPath = new AnnotationPath_attributes();
			AnnotationValue = new AnnotationValue_attributes();
		}
	}

	class ArrayValue_attributes {
		Object container = null;

		IAnnotationArrayValue array = null;
	}

	class ArrayValue_locals {
		int startIndex = 0;

		int endIndex = 0;

		AnnotationValue_attributes AnnotationValue;

		ArrayValue_locals() {
			AnnotationValue = new AnnotationValue_attributes();
		}
	}

	class AnnotationPath_attributes {
		IAnnotationNameValuePair nameValuePair = null;
	}

	class AnnotationPath_locals {
		AnnotationId_attributes id_1;

		AnnotationId_attributes id_n;

		AnnotationPath_locals() {
			id_1 = new AnnotationId_attributes();
			id_n = new AnnotationId_attributes();
		}
	}

	class AnnotationId_attributes {
		Token res = null;
	}

	class AnnotationLiteral_attributes {
		Token res = null;
	}

	class AnnotationLiteral_locals {
		StringLiteralWrapper_attributes str_val;

		IntLiteralWrapper_attributes int_val;

		RealLiteral_attributes real_lit;

		BinaryLiteral_attributes binary_lit;

		DateLiteral_attributes date_lit;

		TimeLiteral_attributes time_lit;

		TimeStampLiteral_attributes timestamp_lit;

		NullLiteral_attributes null_lit;

		AnnotationLiteral_locals() {
			str_val = new StringLiteralWrapper_attributes();
			int_val = new IntLiteralWrapper_attributes();
			real_lit = new RealLiteral_attributes();
			binary_lit = new BinaryLiteral_attributes();
			date_lit = new DateLiteral_attributes();
			time_lit = new TimeLiteral_attributes();
			timestamp_lit = new TimeStampLiteral_attributes();
			null_lit = new NullLiteral_attributes();
		}
	}

	class QLSelectStmtNoOption_attributes {
		ISelectContainer parent = null;
	}

	class QLSelectStmtNoOption_locals {
		QLSubqueryComplex_attributes QLSubqueryComplex;

		QLSelectStmtNoOption_locals() {
			QLSubqueryComplex = new QLSubqueryComplex_attributes();
		}
	}

	class QLSubqueryWithParens_attributes {
		ISelectContainer parent = null;

		IViewSelectSet parentSelectSet = null;

		ISelect selectStmt = null;
	}

	class QLSubqueryWithParens_locals {
		int startIndex = 0;

		int endIndex = 0;

		QLSubqueryComplex_attributes sq1;

		QLSubqueryWithParens_locals() {
			sq1 = new QLSubqueryComplex_attributes();
		}
	}

	class QLSubqueryComplex_attributes {
		ISelectContainer parent = null;

		IViewSelectSet parentSelectSet = null;

		ISelect selectStmt = null;
	}

	class QLSubqueryComplex_locals {
		int startIndex = 0;

		int endIndex = 0;

		QLSubquerySet_attributes sq;

		OrderByClause_attributes OrderByClause;

		QLSubqueryComplex_locals() {
			sq = new QLSubquerySet_attributes();
			OrderByClause = new OrderByClause_attributes();
		}
	}

	class RecordValue_action extends
			UserStackframeT<RecordValue_attributes, RecordValue_locals> {
		RecordValue_action(Stackframe BP, IRuleInfo rule_info,
				RecordValue_attributes attributes) {
			super(attributes, new RecordValue_locals(), BP, rule_info);
		}

		/**
		 * Action numbers are fixed by the grammar rule; any number outside the cases here is
		 * reported by assertUnexpectedActionNumber.
		 */
		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				// Runs after the rule has matched. It relies on startIndex having been set by
				// action 4; otherwise the span starts at token 0. With start 5 and last matched
				// token 9, the record covers tokens 5 to 9.
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.record,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// Only meaningful after action 3 has created the record, otherwise every component
				// gets a null container. The two cases presumably hand the same record to the
				// first and to the later components.
				m_locals.RecordComponent.container = m_result.record;

				break;
			case 2:
				m_locals.RecordComponent.container = m_result.record;

				break;
			case 3:
				// The new record is attached to the owning value before any component is parsed,
				// so components always land in a record that is already in the tree.
				m_result.record = createAnnotationRecordValue();
				addAnnotationRecordValue(m_result.container, m_result.record);
				break;
			case 4:
				// Uses the next token, not the last matched one, so the span starts at the rule's
				// first token.
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class PreAnnotation_action extends
			UserStackframeT<PreAnnotation_attributes, PreAnnotation_locals> {
		PreAnnotation_action(Stackframe BP, IRuleInfo rule_info,
				PreAnnotation_attributes attributes) {
			super(attributes, new PreAnnotation_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// The annotation value and the path both hang off the same pre-annotation, so
				// action 3 must have created it before actions 1 and 2 run.
				m_locals.AnnotationValue.container = m_result.res;

				break;
			case 2:
				m_locals.AnnotationPath.nameValuePair = m_result.res;

				break;
			case 3:
				m_result.res = createPreAnnotation();
				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class RecordComponent_action extends
			UserStackframeT<RecordComponent_attributes, RecordComponent_locals> {
		RecordComponent_action(Stackframe BP, IRuleInfo rule_info,
				RecordComponent_attributes attributes) {
			super(attributes, new RecordComponent_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.res,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				m_locals.AnnotationValue.container = m_result.res;

				break;
			case 2:
				m_locals.AnnotationPath.nameValuePair = m_result.res;

				break;
			case 3:
				// The name-value pair is added to its record at creation, not after the rule ends,
				// so it stays attached even if later parts of the rule fail.
				m_result.res = createAnnotationNameValuePair();
				addAnnotationNameValuePair(m_result.container, m_result.res);
				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class ArrayValue_action extends
			UserStackframeT<ArrayValue_attributes, ArrayValue_locals> {
		ArrayValue_action(Stackframe BP, IRuleInfo rule_info,
				ArrayValue_attributes attributes) {
			super(attributes, new ArrayValue_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.array,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				m_locals.AnnotationValue.container = m_result.array;

				break;
			case 2:
				m_locals.AnnotationValue.container = m_result.array;

				break;
			case 3:
				m_result.array = createAnnotationArrayValue();
				addAnnotationArrayValue(m_result.container, m_result.array);
				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationPath_action extends
			UserStackframeT<AnnotationPath_attributes, AnnotationPath_locals> {
		AnnotationPath_action(Stackframe BP, IRuleInfo rule_info,
				AnnotationPath_attributes attributes) {
			super(attributes, new AnnotationPath_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:

				// Each case appends one path segment, so segments end up in the order the actions
				// fire. Here the first identifier is id_1, later ones are id_n, and case 1 takes
				// the token at position 1 of this rule.
				addAnnotationPath(m_result.nameValuePair, m_locals.id_n.res);

				break;
			case 1:

				addAnnotationPath(m_result.nameValuePair, getTok(RESOLVER,
						this, 1));

				break;
			case 2:

				addAnnotationPath(m_result.nameValuePair, m_locals.id_1.res);

				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationId_action extends
			UserStackframeT<AnnotationId_attributes, NullFrame> {
		AnnotationId_action(Stackframe BP, IRuleInfo rule_info,
				AnnotationId_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:

				// The result is whichever token matched at position 1 of this rule.
				m_result.res = getTok(RESOLVER, this, 1);

				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class AnnotationLiteral_action
			extends
			UserStackframeT<AnnotationLiteral_attributes, AnnotationLiteral_locals> {
		AnnotationLiteral_action(Stackframe BP, IRuleInfo rule_info,
				AnnotationLiteral_attributes attributes) {
			super(attributes, new AnnotationLiteral_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				// Only the alternative that matched has a non-null token. Each case copies exactly
				// one holder, so res stays null if none of them fired.
				m_result.res = m_locals.str_val.res;
				break;
			case 1:
				m_result.res = m_locals.int_val.res;
				break;
			case 2:
				m_result.res = m_locals.real_lit.res;
				break;
			case 3:
				m_result.res = m_locals.binary_lit.res;
				break;
			case 4:
				m_result.res = m_locals.date_lit.res;
				break;
			case 5:
				m_result.res = m_locals.time_lit.res;
				break;
			case 6:
				m_result.res = m_locals.timestamp_lit.res;
				break;
			case 7:
				m_result.res = m_locals.null_lit.res;
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLSelectStmtNoOption_action
			extends
			UserStackframeT<QLSelectStmtNoOption_attributes, QLSelectStmtNoOption_locals> {
		QLSelectStmtNoOption_action(Stackframe BP, IRuleInfo rule_info,
				QLSelectStmtNoOption_attributes attributes) {
			super(attributes, new QLSelectStmtNoOption_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			switch (_action_num) {
			case 0:
				m_locals.QLSubqueryComplex.parent = m_result.parent;
				// A statement without options is not part of a set operation, so the parent select
				// set is cleared explicitly.
				m_locals.QLSubqueryComplex.parentSelectSet = null;

				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLSubqueryWithParens_action
			extends
			UserStackframeT<QLSubqueryWithParens_attributes, QLSubqueryWithParens_locals> {
		QLSubqueryWithParens_action(Stackframe BP, IRuleInfo rule_info,
				QLSubqueryWithParens_attributes attributes) {
			super(attributes, new QLSubqueryWithParens_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.selectStmt,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// This copies the select only after the inner subquery has produced it. The span
				// in action 0 is then set on that same select, parentheses included.
				m_result.selectStmt = m_locals.sq1.selectStmt;

				break;
			case 2:
				// Parent and select set are forwarded before the inner subquery runs, so it can
				// attach its select to the right owner.
				m_locals.sq1.parent = m_result.parent;
				m_locals.sq1.parentSelectSet = m_result.parentSelectSet;

				break;
			case 3:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}

	class QLSubqueryComplex_action
			extends
			UserStackframeT<QLSubqueryComplex_attributes, QLSubqueryComplex_locals> {
		QLSubqueryComplex_action(Stackframe BP, IRuleInfo rule_info,
				QLSubqueryComplex_attributes attributes) {
			super(attributes, new QLSubqueryComplex_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser _abstract_resolver) {
			CdsDdlParserResolver RESOLVER = (CdsDdlParserResolver) _abstract_resolver;

			switch (_action_num) {
			case 0:
				m_locals.endIndex = RESOLVER.getLastMatchedTokenIndex();
				viewparser_setStartEndTokenIndex(m_result.selectStmt,
						m_locals.startIndex, m_locals.endIndex);
				break;
			case 1:
				// The ORDER BY clause is bound to the select copied in action 2. If action 2 has
				// not run yet, the clause gets null.
				m_locals.OrderByClause.select = m_result.selectStmt;

				break;
			case 2:
				m_result.selectStmt = m_locals.sq.select;

				break;
			case 3:
				// The set-level subquery inherits both parents unchanged. Only the select it
				// returns is taken back, in action 2.
				m_locals.sq.parent = m_result.parent;
				m_locals.sq.parentSelectSet = m_result.parentSelectSet;

				break;
			case 4:
				m_locals.startIndex = RESOLVER.getNextTokenIndex();
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
}
