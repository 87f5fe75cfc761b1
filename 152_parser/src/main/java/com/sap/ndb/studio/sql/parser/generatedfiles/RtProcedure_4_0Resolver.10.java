package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the procedure grammar. Each *_attributes class carries the value a rule
 * hands up to its parent, and each *_locals class holds the attribute objects of the child rules
 * it reads. The action classes fill these in when the parser calls performAction with the number
 * of the matched alternative.
 */
public class RtProcedure_4_0Resolver extends SQLParserBase {

	class column_def_attributes  {
		ASTVariableDeclarationStatement res;
	}

	class column_def_opt_list_attributes  {
		/**
		 * Must start as false, not null. The value flows up into column_def, where it is unboxed,
		 * so a null here would throw there. The false default also means a column with no options
		 * is not a key.
		 */
		Boolean	isKey = false;
	}

	class column_def_opt_attributes  {
		/**
		 * Stays false unless the key option is matched. The list copies this flag, so the default
		 * decides the result for an empty option list.
		 */
		Boolean	isKey	=	false;
	}

	class constant_attributes  {
		Token	res;
	}

	class signed_constant_attributes  {
		Token	res;
	}

	class nstr_const_attributes  {
		Token	res;
	}

	class date_const_attributes  {
		Token	res;
	}

	class time_const_attributes  {
		Token	res;
	}

	class timestamp_const_attributes  {
		Token	res;
	}

	class interval_const_attributes  {
		Token	res;
	}

	class int_const_attributes  {
		Token	res;
	}

	class bit_const_attributes  {
		Token	res;
	}

	class hex_const_attributes  {
		Token	res;
	}

	class real_const_attributes  {
		Token	res;
	}

	class bstr_const_attributes  {
		Token	res;
	}

	class signed_int_const_attributes  {
		Token	res;
		Token	sign;
	}

	class str_const_attributes  {
		Token	res;
	}

	class param_attributes  {
		Token	res;
	}

	class table_variable_attributes  {
		Token	res;
	}

	/**
	 * Only column_name, data_type and isKey are read by the action. Every field is created up
	 * front, so the action never sees a null holder even if a child rule set nothing.
	 */
	class column_def_locals {
		column_name_attributes NT_column_name21;
		data_type_attributes NT_data_type3;
		/**
		 * The flag reaches this holder in two steps. column_def_opt sets its own isKey,
		 * column_def_opt_list copies it up, and column_def reads it here.
		 */
		column_def_opt_list_attributes isKey;
		column_name_attributes column_name;
		data_type_attributes data_type;
		
		column_def_locals() {
			NT_column_name21 = new	column_name_attributes();
			NT_data_type3	=	new	data_type_attributes();
			isKey = new column_def_opt_list_attributes();
			column_name = new column_name_attributes();
			data_type = new data_type_attributes();
		}
	}

	class column_def_opt_list_locals {
		/**
		 * Holds the single option's flag. Action 0 of column_def_opt_list copies it into the list
		 * result.
		 */
		column_def_opt_attributes isKey;
		
		column_def_opt_list_locals() {
			isKey = new column_def_opt_attributes();
		}
	}

	class signed_constant_locals {
		constant_attributes NT_constant1;
		int_const_attributes NT_int_const26;
		real_const_attributes NT_real_const2;
		constant_attributes constant;
		int_const_attributes int_const;
		real_const_attributes real_const;
		
		signed_constant_locals() {
			NT_constant1 = new	constant_attributes();
			NT_int_const26	=	new	int_const_attributes();
			NT_real_const2 = new real_const_attributes();
			constant = new constant_attributes();
			int_const = new int_const_attributes();
			real_const = new real_const_attributes();
		}
	}

	class param_locals {
		expr_attributes NT_expr9;
		param_locals() {
			NT_expr9 = new expr_attributes();
		}
	}

	class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> { 
		column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
			super(attributes, new column_def_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			column_def_attributes _result = (column_def_attributes)m_result;
			column_def_locals _locals = (column_def_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// Builds a LOCAL variable declaration from the child results. It needs
					// column_name and data_type to be filled before action 0 runs, or it gets
					// whatever their res fields hold at that time.
					_result.res	= (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory()
						.createASTVariableDeclaration(_locals.column_name.res, 
													  _locals.data_type.res, 
													  ParameterDirection.LOCAL); 

					// Marks the declaration as a key only after it exists. Reordering these steps
					// would call setIsKey on the previous or a null res.
					if (_locals.isKey.isKey)
						_result.res.setIsKey();
					break;
				default:
					// Each rule here has a fixed set of alternatives. Any other action number goes
					// to assertUnexpectedActionNumber instead of leaving the result unset.
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> { 
		column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
			super(attributes, new column_def_opt_list_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result;
			column_def_opt_list_locals _locals = (column_def_opt_list_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					{	_result.isKey	=	_locals.isKey.isKey;	}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> { 
		column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			column_def_opt_attributes _result = (column_def_opt_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// Reaching this action means the key option was parsed. This is the only place
					// the flag becomes true.
					_result.isKey = true;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class constant_action extends UserStackframeT<constant_attributes, constant_locals> { 
		constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
			super(attributes, new constant_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			constant_attributes _result = (constant_attributes)m_result;
			constant_locals _locals = (constant_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			// The action number picks which literal kind matched. The result is that child's
			// token, forwarded as is, so each case must read the holder of the kind its
			// alternative parsed.
			switch (_action_num) {
				case 0:
					{	_result.res = _locals.int_const.res;	}
					break;
				case 1:
					{	_result.res = _locals.bit_const.res;	}
					break;
				case 2:
					{	_result.res = _locals.hex_const.res;	}
					break;
				case 3:
					{	_result.res = _locals.bstr_const.res;	}
					break;
				case 4:
					{	_result.res = _locals.real_const.res;	}
					break;
				case 5:
					{	_result.res = _locals.str_const.res;	}
					break;
				case 6:
					{	_result.res = _locals.nstr_const.res;	}
					break;
				case 7:
					{	_result.res = _locals.date_const.res;	}
					break;
				case 8:
					{	_result.res = _locals.time_const.res;	}
					break;
				case 9:
					{	_result.res = _locals.timestamp_const.res;	}
					break;
				case 10:
					{	_result.res = _locals.interval_const.res;	}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> { 
		signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
			super(attributes, new signed_constant_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			signed_constant_attributes _result = (signed_constant_attributes)m_result;
			signed_constant_locals _locals = (signed_constant_locals)m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			// Case 0 forwards an unsigned constant. Cases 1 and 2 forward the numeric literal
			// token itself.
			switch (_action_num) {
				case 0:
					{	_result.res = _locals.constant.res;	}
					break;
				case 1:
					{	_result.res	= _locals.int_const.res; 	}
					break;
				case 2:
					{	_result.res = _locals.real_const.res;	}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> { 
		nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			nstr_const_attributes _result = (nstr_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// The literal is the first token of this rule's match.
					_result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> { 
		date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			date_const_attributes _result = (date_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> { 
		time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			time_const_attributes _result = (time_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> { 
		timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> { 
		interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			interval_const_attributes _result = (interval_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> { 
		int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			int_const_attributes _result = (int_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> { 
		bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			bit_const_attributes _result = (bit_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> { 
		hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			hex_const_attributes _result = (hex_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> { 
		real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			real_const_attributes _result = (real_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			// Each alternative places the literal at a different position, from 1 to 4. The action
			// number and the token index must stay paired, or the wrong token is reported as the
			// literal.
			switch (_action_num) {
				case 0:
					_result.res = getTok(_resolver, this, 1);
					break;
				case 1:
					_result.res = getTok(_resolver, this, 2);
					break;
				case 2:
					_result.res = getTok(_resolver, this, 3);
					break;
				case 3:
					_result.res	= getTok(_resolver, this, 4);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> { 
		bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			bstr_const_attributes _result = (bstr_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class signed_int_const_action extends UserStackframeT<signed_int_const_attributes,NullFrame> { 
		signed_int_const_action(Stackframe BP, IRuleInfo rule_info, signed_int_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			signed_int_const_attributes _result = (signed_int_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// the sign token precedes the value token
					_result.res	= getTok(_resolver, this, 2);
					_result.sign = getTok(_resolver, this, 1);
					break;
				// Same layout as case 0, shifted two positions further into the alternative: sign
				// at 3, value at 4.
				case 1:
					_result.res	= getTok(_resolver, this, 4);
					_result.sign = getTok(_resolver, this, 3);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> { 
		str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			str_const_attributes _result = (str_const_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					_result.res	= getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class param_action extends UserStackframeT<param_attributes,param_locals> { 
		param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
			super(attributes, new param_locals(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			param_attributes _result = (param_attributes)m_result;
			param_locals m_locals = (param_locals)this.m_locals;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// Records the parameter token as a use in the current symbols before handing
					// it up. Case 1 does the same with the token at position 2, so both
					// alternatives register the use.
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
					_result.res	=	getTok(_resolver, this, 1);
					break;
				case 1:
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
					_result.res	=	getTok(_resolver, this, 2);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> { 
		table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}
		
		@Override
		public void performAction(int _action_num, Parser parser) {
			table_variable_attributes _result = (table_variable_attributes)m_result;
			Parser _resolver = parser;
			RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)_resolver;
			switch (_action_num) {
				case 0:
					// A table variable reference is recorded as a symbol use as well as returned.
					// Dropping the call would keep the token but lose the usage entry.
					_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
					_result.res	=	getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

}
