package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Each nested action class keys its cases on the action number the parser passes in, and any
 * number outside the listed cases goes to assertUnexpectedActionNumber. Renumbering rule
 * alternatives therefore means renumbering these cases to match.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {

	/**
	 * Holds the key flag for a column definition option list. It starts false, so a list whose
	 * option never sets it reports no key.
	 */
	class column_def_opt_list_attributes {
		Boolean isKey = false;
	}

	class column_def_opt_attributes {
		Boolean isKey = false;
	}

	/**
	 * Each *_attributes class with a res field carries the one token that its rule yields upward.
	 * The field stays null until that rule's action assigns it.
	 */
	class constant_attributes {
		Token res;
	}

	class signed_constant_attributes {
		Token res;
	}

	class nstr_const_attributes {
		Token res;
	}

	class date_const_attributes {
		Token res;
	}

	class time_const_attributes {
		Token res;
	}

	class timestamp_const_attributes {
		Token res;
	}

	class interval_const_attributes {
		Token res;
	}

	class int_const_attributes {
		Token res;
	}

	class bit_const_attributes {
		Token res;
	}

	class hex_const_attributes {
		Token res;
	}

	class real_const_attributes {
		Token res;
	}

	class bstr_const_attributes {
		Token res;
	}

	class str_const_attributes {
		Token res;
	}

	class param_attributes {
		Token res;
	}

	class table_variable_attributes {
		Token res;
	}

	/**
	 * Locals hold the attribute objects of child rules that this rule reads after they finish.
	 */
	class column_def_opt_list_locals {
		column_def_opt_attributes isKey;

		/**
		 * The constructor allocates the child attribute object up front, so the read of
		 * _locals.isKey.isKey in case 0 never dereferences null. If the child sets nothing, the
		 * read yields false.
		 */
		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	/**
	 * This class has two sets of fields for the same child rules, one with numbered names and one
	 * without. The actions below read only the unnumbered set.
	 */
	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;

		signed_constant_locals() {
			NT_constant1 = new constant_attributes();
			NT_int_const26 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	class param_locals {
		expr_attributes NT_expr13;

		param_locals() {
			NT_expr13 = new expr_attributes();
		}
	}

	/**
	 * Copies the key flag up from the nested column option. The list ends up true only when the
	 * column_def_opt action ran its case 0 on the same attribute object.
	 */
	class column_def_opt_list_action extends
			UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info,
				column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
			column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
			Parser _resolver = parser;
			// The cast through Object compiles for any Parser. It throws ClassCastException at run
			// time if the parser passed in is not this resolver type.
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.isKey = _locals.isKey.isKey;
				break;
			default:
				// The error goes to the enclosing resolver instance, which need not be the parser
				// passed to performAction.
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Uses NullFrame because this rule keeps no locals. Its only action marks the column as a key.
	 */
	class column_def_opt_action extends
			UserStackframeT<column_def_opt_attributes, NullFrame> {
		column_def_opt_action(Stackframe BP, IRuleInfo rule_info,
				column_def_opt_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.isKey = true;
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Each case number selects one constant alternative and forwards the token from the matching
	 * child. For example, case 4 takes the token from real_const and case 10 takes it from
	 * interval_const. The order here has to match the alternative numbering of the rule.
	 */
	class constant_action extends
			UserStackframeT<constant_attributes, constant_locals> {
		constant_action(Stackframe BP, IRuleInfo rule_info,
				constant_attributes attributes) {
			super(attributes, new constant_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			constant_attributes _result = (constant_attributes) m_result;
			constant_locals _locals = (constant_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.int_const.res;
				break;
			case 1:
				_result.res = _locals.bit_const.res;
				break;
			case 2:
				_result.res = _locals.hex_const.res;
				break;
			case 3:
				_result.res = _locals.bstr_const.res;
				break;
			case 4:
				_result.res = _locals.real_const.res;
				break;
			case 5:
				_result.res = _locals.str_const.res;
				break;
			case 6:
				_result.res = _locals.nstr_const.res;
				break;
			case 7:
				_result.res = _locals.date_const.res;
				break;
			case 8:
				_result.res = _locals.time_const.res;
				break;
			case 9:
				_result.res = _locals.timestamp_const.res;
				break;
			case 10:
				_result.res = _locals.interval_const.res;
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * Case 0 forwards a plain constant. Cases 1 and 2 forward an int or real child token, and only
	 * that child token is kept as res.
	 */
	class signed_constant_action extends
			UserStackframeT<signed_constant_attributes, signed_constant_locals> {
		signed_constant_action(Stackframe BP, IRuleInfo rule_info,
				signed_constant_attributes attributes) {
			super(attributes, new signed_constant_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			signed_constant_attributes _result = (signed_constant_attributes) m_result;
			signed_constant_locals _locals = (signed_constant_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = _locals.constant.res;
				break;
			case 1:
				_result.res = _locals.int_const.res;
				break;
			case 2:
				_result.res = _locals.real_const.res;
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class nstr_const_action extends
			UserStackframeT<nstr_const_attributes, NullFrame> {
		nstr_const_action(Stackframe BP, IRuleInfo rule_info,
				nstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			nstr_const_attributes _result = (nstr_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			// The index 1 passed to getTok picks the symbol of this rule that supplies the token.
			// All single-token constant rules below read position 1 the same way.
			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class date_const_action extends
			UserStackframeT<date_const_attributes, NullFrame> {
		date_const_action(Stackframe BP, IRuleInfo rule_info,
				date_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			date_const_attributes _result = (date_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class time_const_action extends
			UserStackframeT<time_const_attributes, NullFrame> {
		time_const_action(Stackframe BP, IRuleInfo rule_info,
				time_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			time_const_attributes _result = (time_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class timestamp_const_action extends
			UserStackframeT<timestamp_const_attributes, NullFrame> {
		timestamp_const_action(Stackframe BP, IRuleInfo rule_info,
				timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class interval_const_action extends
			UserStackframeT<interval_const_attributes, NullFrame> {
		interval_const_action(Stackframe BP, IRuleInfo rule_info,
				interval_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			interval_const_attributes _result = (interval_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class int_const_action extends
			UserStackframeT<int_const_attributes, NullFrame> {
		int_const_action(Stackframe BP, IRuleInfo rule_info,
				int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			int_const_attributes _result = (int_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class bit_const_action extends
			UserStackframeT<bit_const_attributes, NullFrame> {
		bit_const_action(Stackframe BP, IRuleInfo rule_info,
				bit_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			bit_const_attributes _result = (bit_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class hex_const_action extends
			UserStackframeT<hex_const_attributes, NullFrame> {
		hex_const_action(Stackframe BP, IRuleInfo rule_info,
				hex_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			hex_const_attributes _result = (hex_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class real_const_action extends
			UserStackframeT<real_const_attributes, NullFrame> {
		real_const_action(Stackframe BP, IRuleInfo rule_info,
				real_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			real_const_attributes _result = (real_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class bstr_const_action extends
			UserStackframeT<bstr_const_attributes, NullFrame> {
		bstr_const_action(Stackframe BP, IRuleInfo rule_info,
				bstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			bstr_const_attributes _result = (bstr_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class str_const_action extends
			UserStackframeT<str_const_attributes, NullFrame> {
		str_const_action(Stackframe BP, IRuleInfo rule_info,
				str_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			str_const_attributes _result = (str_const_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * There are two alternatives. Case 0 reads the token at position 1 and case 1 reads the token
	 * at position 2, so in case 1 the name is preceded by another symbol.
	 */
	class param_action extends UserStackframeT<param_attributes, param_locals> {
		param_action(Stackframe BP, IRuleInfo rule_info,
				param_attributes attributes) {
			super(attributes, new param_locals(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			param_attributes _result = (param_attributes) m_result;
			param_locals m_locals = (param_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				// The usage is recorded before res is set. Both steps must use the same position,
				// so that the recorded usage and the token handed upward are the same symbol.
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver,
						this, 1));
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			case 1:
				// This case uses position 2 in both calls. Changing one index without the other
				// makes the recorded usage differ from res.
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver,
						this, 2));
				_result.res = SQLParserBase.getTok(_resolver, this, 2);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * This works like param case 0. It records the table variable token as a usage in the current
	 * symbols and then returns that same token as res.
	 */
	class table_variable_action extends
			UserStackframeT<table_variable_attributes, NullFrame> {
		table_variable_action(Stackframe BP, IRuleInfo rule_info,
				table_variable_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(final int _action_num, final Parser parser) {

			table_variable_attributes _result = (table_variable_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch (_action_num) {
			case 0:
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver,
						this, 1));
				_result.res = SQLParserBase.getTok(_resolver, this, 1);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

}
