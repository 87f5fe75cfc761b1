package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for constants, parameters and table variables. Each action class fills in the
 * res field of its matching attributes class.
 */
public class DtProcedureTableType_1_0Resolver extends SQLParserBase {

	/**
	 * The res field stays null until the owning action runs case 0, so readers must not assume a
	 * token before then.
	 */
	class timestamp_const_attributes {
		Token res;
	};
	
	class interval_const_attributes {
		Token res;
	};
	
	class int_const_attributes {
		Token res;
	};
	
	class bit_const_attributes {
		Token res;
	};
	
	class hex_const_attributes {
		Token res;
	};
	
	class real_const_attributes {
		Token res;
	};
	
	class bstr_const_attributes {
		Token res;
	};

	class str_const_attributes {
		Token res;
	};

	class param_attributes {
		Token res;
	};
	class table_variable_attributes {
		Token res;
	};
	
	/**
	 * Each action frame receives a fresh NullFrame as its frame argument. Only the attributes
	 * object carries a result.
	 */
	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			// Action numbers select the rule alternative. Each constant rule has exactly one
			// alternative, numbered 0.
			switch (_action_num) {

			case 0:
				{
					// Keeps the token at position 1 of the rule as the constant's value. The other
					// constant actions below follow this same pattern.
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            // Any action number without a case reaches this assertion. Adding an alternative to a
            // rule therefore needs a matching case here.
            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
		interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			interval_const_attributes _result = (interval_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
		int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			int_const_attributes _result = (int_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
		bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			bit_const_attributes _result = (bit_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
		hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			hex_const_attributes _result = (hex_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
		real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			real_const_attributes _result = (real_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	
	class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
		bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			bstr_const_attributes _result = (bstr_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}

	class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
		str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			str_const_attributes _result = (str_const_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {

			case 0:
				{
					_result.res = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}

	/**
	 * Unlike the constant actions, this action also registers the token as a usage through the
	 * resolver.
	 */
	class param_action extends UserStackframeT<param_attributes, NullFrame> {
		param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			param_attributes _result = (param_attributes)m_result;
			Parser _resolver = parser;
			// The cast through Object compiles whether or not Parser and this resolver type are
			// related. If the parser passed in is not this resolver, it fails at run time with a
			// ClassCastException.
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {
			// Alternative 0 takes the name from rule position 1.
			case 0:
				{
					 // Records the usage first, then stores the same position in res. Both calls
					 // must use the same index, or the recorded usage and the result will refer to
					 // different tokens.
					 _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));((_result).res) = getTok(_resolver, this, 1);
				}
				break;
			// Alternative 1 takes the name from rule position 2. If the rule is reordered, this
			// index must change along with it.
			case 1:
				{
					 _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));((_result).res) = getTok(_resolver, this, 2);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
	/**
	 * A table variable has one alternative. It records a usage in the same way as alternative 0 of
	 * param_action.
	 */
	class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {
		table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
			super(attributes, new NullFrame(),  BP, rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			table_variable_attributes _result = (table_variable_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver)(Object)(_resolver);
			switch (_action_num) {
			case 0:
				{
					 // The usage and the result both read position 1, so they must be kept in
					 // step.
					 _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));((_result).res) = getTok(_resolver, this, 1);
				}
				break;

            default:
                assertUnexpectedActionNumber();
                break;
		}

	}
	}
}
