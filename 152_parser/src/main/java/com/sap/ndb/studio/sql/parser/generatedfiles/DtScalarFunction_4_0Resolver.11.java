package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Holds the semantic actions for the constant, literal, parameter and table-variable rules. Each
 * rule pairs an attributes class, which holds the rule's result, with an action frame that fills
 * it in.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {

	/**
	 * Result of the constant rule. res stays null until an action assigns it.
	 */
	class constant_attributes {
		Token res;
	}

	/**
	 * Action frame for the constant rule. Each alternative copies the token already produced by
	 * its sub-rule, so constant.res is exactly that child's token.
	 */
	class constant_action extends UserStackframeT<constant_attributes,constant_locals> {
	
		constant_action(Stackframe BP, IRuleInfo rule_info, 
				constant_attributes attributes) {
			super(attributes,new constant_locals(),BP,rule_info);
		}
	
		/**
		 * The action number selects the alternative that matched. These case numbers must stay in
		 * step with the numbers the parser passes in. Any other number falls through to
		 * assertUnexpectedActionNumber.
		 */
		public void performAction(int _action_num, Parser parser) {
			constant_attributes _result = (constant_attributes)m_result;
			constant_locals _locals = (constant_locals)m_locals;
			Parser _resolver = parser;
			// The cast through Object compiles whatever the static types are. It fails with
			// ClassCastException at run time if the parser driving this frame is not this
			// resolver.
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = _locals.int_const.res; 
				break;
			case 1 : 
				 _result.res = _locals.bit_const.res; 
				break;
			case 2 : 
				 _result.res = _locals.hex_const.res; 
				break;
			case 3 : 
				 _result.res = _locals.bstr_const.res; 
				break;
			case 4 : 
				 _result.res = _locals.real_const.res; 
				break;
			case 5 : 
				 _result.res = _locals.str_const.res; 
				break;
			case 6 : 
				 _result.res = _locals.nstr_const.res; 
				break;
			case 7 : 
				 _result.res = _locals.date_const.res; 
				break;
			case 8 : 
				 _result.res = _locals.time_const.res; 
				break;
			case 9 : 
				 _result.res = _locals.timestamp_const.res; 
				break;
			case 10 : 
				 _result.res = _locals.interval_const.res; 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}

	/**
	 * Locals for signed_constant. Every child attributes object is created up front, so the
	 * actions can read .res without a null check on the holder. res itself can still be null if
	 * that child never set it.
	 */
	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const13;
		real_const_attributes NT_real_const2;

		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;

		/**
		 * These are inner classes, so each one is built against the enclosing resolver instance.
		 */
		signed_constant_locals(){
			NT_constant1 = new constant_attributes();
			NT_int_const13 = new int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}
	
	class signed_constant_attributes {
		Token res;
	}
	
	/**
	 * Passes up the token of whichever of constant, int_const or real_const matched. Signs are not
	 * combined here.
	 */
	class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {
	
		signed_constant_action(Stackframe BP, IRuleInfo rule_info, 
				signed_constant_attributes attributes) {
			super(attributes,new signed_constant_locals(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			signed_constant_attributes _result = (signed_constant_attributes)m_result;
			signed_constant_locals _locals = (signed_constant_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = _locals.constant.res; 
				break;
			case 1 : 
				 _result.res = _locals.int_const.res; 
				break;
			case 2 : 
				 _result.res = _locals.real_const.res; 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class nstr_const_attributes {
		Token res;
	}
	
	/**
	 * The single-token literal rules use NullFrame because they keep no locals. Their only action
	 * takes the first symbol of the rule.
	 */
	class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {
	
		nstr_const_action(Stackframe BP, IRuleInfo rule_info, 
				nstr_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			nstr_const_attributes _result = (nstr_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 // The index counts positions within the matched alternative. 1 is the first
				 // symbol.
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class date_const_attributes {
		Token res;
	}
	
	class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {
	
		date_const_action(Stackframe BP, IRuleInfo rule_info, 
				date_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			date_const_attributes _result = (date_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class time_const_attributes {
		Token res;
	}
	
	class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {
	
		time_const_action(Stackframe BP, IRuleInfo rule_info, 
				time_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			time_const_attributes _result = (time_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class timestamp_const_attributes {
		Token res;
	}
	
	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {
	
		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, 
				timestamp_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class interval_const_attributes {
		Token res;
	}
	
	class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {
	
		interval_const_action(Stackframe BP, IRuleInfo rule_info, 
				interval_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			interval_const_attributes _result = (interval_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class int_const_attributes {
		Token res;
	}
	
	class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {
	
		int_const_action(Stackframe BP, IRuleInfo rule_info, 
				int_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			int_const_attributes _result = (int_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class bit_const_attributes {
		Token res;
	}
	
	class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {
	
		bit_const_action(Stackframe BP, IRuleInfo rule_info, 
				bit_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			bit_const_attributes _result = (bit_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class hex_const_attributes {
		Token res;
	}
	
	class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {
	
		hex_const_action(Stackframe BP, IRuleInfo rule_info, 
				hex_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			hex_const_attributes _result = (hex_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class real_const_attributes {
		Token res;
	}
	
	/**
	 * real_const has four alternatives, and each places the literal at a different position.
	 * Action n reads position n + 1, so action 3 reads position 4.
	 */
	class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {
	
		real_const_action(Stackframe BP, IRuleInfo rule_info, 
				real_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			real_const_attributes _result = (real_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			case 1 : 
				 _result.res = getTok(_resolver, this, 2); 
				break;
			case 2 : 
				 _result.res = getTok(_resolver, this, 3); 
				break;
			case 3 : 
				 _result.res = getTok(_resolver, this, 4); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class bstr_const_attributes {
		Token res;
	}
	
	class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {
	
		bstr_const_action(Stackframe BP, IRuleInfo rule_info, 
				bstr_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			bstr_const_attributes _result = (bstr_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	/**
	 * Keeps the sign token apart from the value token so that later code can see both.
	 */
	class signed_int_const_attributes {
		Token res;

		/**
		 * sign is null unless one of the two actions below ran.
		 */
		Token sign;
	}
	
	class signed_int_const_action extends UserStackframeT<signed_int_const_attributes,NullFrame> {
	
		signed_int_const_action(Stackframe BP, IRuleInfo rule_info, 
				signed_int_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			signed_int_const_attributes _result = (signed_int_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			// In this alternative the sign sits at position 1, directly before the value at
			// position 2.
			case 0 : 
				{
				_result.res = getTok(_resolver, this, 2); 
				_result.sign = getTok(_resolver, this, 1); 

				}
				break;
			// In this alternative the sign and value sit at positions 3 and 4, after two leading
			// symbols. Reading positions 1 and 2 here would pick up the wrong tokens.
			case 1 : 
				{
				_result.res = getTok(_resolver, this, 4); 
				_result.sign = getTok(_resolver, this, 3); 

				}
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class str_const_attributes {
		Token res;
	}
	
	class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {
	
		str_const_action(Stackframe BP, IRuleInfo rule_info, 
				str_const_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			str_const_attributes _result = (str_const_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				 _result.res = getTok(_resolver, this, 1); 
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class param_locals {
		expr_attributes NT_expr9;

		param_locals(){
			NT_expr9 = new expr_attributes();
		}
	}
	
	class param_attributes {
		Token res;
	}
	
	/**
	 * A parameter reference is recorded as a symbol usage and is also returned as the rule's
	 * token.
	 */
	class param_action extends UserStackframeT<param_attributes,param_locals> {
	
		param_action(Stackframe BP, IRuleInfo rule_info, 
				param_attributes attributes) {
			super(attributes,new param_locals(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			param_attributes _result = (param_attributes)m_result;
			// This local shadows the inherited m_locals field, so the field has to be read through
			// this.
			param_locals m_locals = (param_locals)this.m_locals;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				{
				// The usage is registered before res is set. Both calls read the same position, so
				// the recorded usage and the result are the same token.
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1)); 
				_result.res = getTok(_resolver, this, 1); 

				}
				break;
			case 1 : 
				{
				// In this alternative the parameter name is at position 2, not 1.
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2)); 
				_result.res = getTok(_resolver, this, 2); 

				}
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
	
	class table_variable_attributes {
		Token res;
	}
	
	/**
	 * A table variable is treated like a parameter: it is recorded as a usage of a current symbol
	 * and also returned as res.
	 */
	class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {
	
		table_variable_action(Stackframe BP, IRuleInfo rule_info, 
				table_variable_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
	
		public void performAction(int _action_num, Parser parser) {
			table_variable_attributes _result = (table_variable_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = ((DtScalarFunction_4_0Resolver)(Object)_resolver);
			switch(_action_num) {
			case 0 : 
				{
				_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1)); 
				_result.res = getTok(_resolver, this, 1); 

				}
				break;
			default : assertUnexpectedActionNumber(); break;
			}
		}
	}
}
