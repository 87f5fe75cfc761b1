package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the table-function grammar. Each rule gets an attributes class for its
 * result and an action frame whose performAction is chosen by action number, so the case numbers
 * must stay in step with the grammar's action numbering.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase {

	/**
	 * Result of the optional column-definition attributes rule.
	 */
	class column_def_opt_attributes {
		Boolean isKey;
		column_def_opt_attributes() {	
			// Starts false, so only action 0 can mark a column as key, and isKey is never null.
			isKey = false;
		}
	}
	/**
	 * The token-holding attribute classes below start with res null. It stays null unless the
	 * matching action runs.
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
	 * Every nested attribute object is created up front, so actions can read .res without a null
	 * check on the holder itself.
	 */
	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
		/**
		 * The actions below read only these unnumbered fields, not the NT_ ones.
		 */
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
	/**
	 * Local slot that holds the expression attributes for the param rule.
	 */
	class param_locals {
		expr_attributes NT_expr13;
		param_locals() {
			NT_expr13 = new expr_attributes();
		}
	}


	/**
	 * Frame for the optional column-definition attributes; it uses NullFrame because it keeps no
	 * locals.
	 */
	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> {

		column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			// Action 0 is the only way isKey becomes true.
			switch(_action_num) {
				case 0:
					_result.isKey = true;
					break;
				default:
					// Any action number without a case lands here, so a new grammar action needs a
					// matching case.
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * Collapses every literal kind into one token result.
	 */
	class constant_action extends UserStackframeT<constant_attributes,constant_locals> {

		constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
			super(attributes, new constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			constant_attributes _result = (constant_attributes) m_result;
			constant_locals _locals = (constant_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			// Each case copies the res of exactly one literal kind. If that kind's own action did
			// not run, the copied value is null.
			switch(_action_num) {
				case 0:
					_result.res =_locals.int_const.res;
					break;
				case 1:
					_result.res =_locals.bit_const.res;
					break;
				case 2:
					_result.res =_locals.hex_const.res;
					break;
				case 3:
					_result.res =_locals.bstr_const.res;
					break;
				case 4:
					_result.res =_locals.real_const.res;
					break;
				case 5:
					_result.res =_locals.str_const.res;
					break;
				case 6:
					_result.res =_locals.nstr_const.res;
					break;
				case 7:
					_result.res =_locals.date_const.res;
					break;
				case 8:
					_result.res =_locals.time_const.res;
					break;
				case 9:
					_result.res =_locals.timestamp_const.res;
					break;
				case 10:
					_result.res =_locals.interval_const.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * A signed constant takes its token from the plain constant or from the int or real literal.
	 */
	class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {

		signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
			super(attributes, new signed_constant_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			signed_constant_attributes _result = (signed_constant_attributes) m_result;
			signed_constant_locals _locals = (signed_constant_locals) m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			// Case 0 forwards the unsigned constant, while cases 1 and 2 take the numeric literal
			// directly.
			switch(_action_num) {
				case 0:
					_result.res =_locals.constant.res;
					break;
				case 1:
					_result.res =_locals.int_const.res;
					break;
				case 2:
					_result.res =_locals.real_const.res;
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * The literal rules below all keep the token at position 1 of their match as the result.
	 */
	class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {

		nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nstr_const_attributes _result = (nstr_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					// Position 1 is the same index that the param and table-variable actions use
					// for their first symbol.
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {

		date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			date_const_attributes _result = (date_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {

		time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			time_const_attributes _result = (time_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {

		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {

		interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			interval_const_attributes _result = (interval_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {

		int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			int_const_attributes _result = (int_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {

		bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			bit_const_attributes _result = (bit_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {

		hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			hex_const_attributes _result = (hex_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {

		real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			real_const_attributes _result = (real_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {

		bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			bstr_const_attributes _result = (bstr_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {

		str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			str_const_attributes _result = (str_const_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * A parameter reference is both returned as a token and recorded as a usage in the current
	 * symbols.
	 */
	class param_action extends UserStackframeT<param_attributes,param_locals> {

		param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
			super(attributes, new param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			param_attributes _result = (param_attributes) m_result;
			// This local shadows the inherited m_locals field, narrowing it to param_locals.
			param_locals m_locals = (param_locals) this.m_locals;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				// Case 0 records and returns the token at position 1.
				case 0:
					// The usage is recorded before res is set. Both calls must name the same
					// position, or the usage and the result would refer to different tokens.
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
					_result.res =getTok(_resolver, this, 1);
					break;
				// In this alternative the parameter token sits one place later, at position 2.
				case 1:
					// Kept on the same index as the res assignment below.
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
					_result.res =getTok(_resolver, this, 2);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}


	/**
	 * Like param, a table variable is added to the current symbols' usages as well as returned.
	 */
	class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {

		table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_variable_attributes _result = (table_variable_attributes) m_result;
			Parser _resolver = parser;
			DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver) _resolver;

			switch(_action_num) {
				case 0:
					// The token at position 1 is fetched twice, once for the usage and once for
					// res. Both calls must use the same index.
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
					_result.res =getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
			}
		}
	}



}
