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
 * Holds the attribute and locals types for the procedure rules, and the action frames that fill
 * them in.
 */
public class DtProcedure_4_0Resolver extends SQLParserBase
{
/**
 * Attribute classes carry a rule's result up to the rule that uses it. A Token or AST res stays
 * null until the rule's action assigns it.
 */
class column_def_attributes { ASTVariableDeclarationStatement res; }
/**
 * Starts false, so a definition without a key option reports false and the key check never unboxes
 * a null.
 */
class column_def_opt_list_attributes { Boolean isKey = false; }
/**
 * Stays false unless the key alternative's action sets it.
 */
class column_def_opt_attributes {Boolean isKey = false; }
class constant_attributes { Token res; }
class signed_constant_attributes { Token res; }
class nstr_const_attributes { Token res; }
class date_const_attributes { Token res; }
class time_const_attributes { Token res; }
class timestamp_const_attributes { Token res; }
class interval_const_attributes { Token res; }
class int_const_attributes { Token res; }
class bit_const_attributes { Token res; }
class hex_const_attributes { Token res; }
class real_const_attributes { Token res; }
class bstr_const_attributes { Token res; }
/**
 * sign holds the token before the integer, kept apart from the value in res.
 */
class signed_int_const_attributes { Token res; Token sign; }
class str_const_attributes { Token res; }
class param_attributes { Token res; }
class table_variable_attributes { Token res; }
/**
 * Locals hold the attributes of child rules, which the action reads once they have been filled.
 */
class column_def_locals
{
	column_name_attributes NT_column_name21 = new column_name_attributes();
	data_type_attributes NT_data_type3 = new data_type_attributes();
	/**
	 * The action reads column_name, data_type and isKey. The NT_ fields beside them are not read
	 * by it.
	 */
	column_def_opt_list_attributes isKey = new column_def_opt_list_attributes(); 
	column_name_attributes column_name = new column_name_attributes();
	data_type_attributes data_type = new data_type_attributes();
}
class column_def_opt_list_locals
{
	column_def_opt_attributes isKey = new column_def_opt_attributes();
}
class signed_constant_locals
{
	constant_attributes NT_constant1 = new constant_attributes();
	int_const_attributes NT_int_const26 = new int_const_attributes();
	real_const_attributes NT_real_const2 = new real_const_attributes();
	constant_attributes constant = new constant_attributes(); 
	int_const_attributes int_const = new int_const_attributes(); 
	real_const_attributes real_const = new real_const_attributes();
}
class param_locals
{
	expr_attributes NT_expr9 = new expr_attributes();
}
/**
 * Action frame for a column definition. It builds a variable declaration from the column name and
 * data type and marks it as key when the option list says so.
 */
class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals>
{
	column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes)
	{
		super(attributes, new column_def_locals(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		column_def_attributes _result = (column_def_attributes)m_result;
		column_def_locals _locals = (column_def_locals)m_locals;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0:
		 {
			
			// Every column declared this way gets ParameterDirection.LOCAL. The cast throws
			// ClassCastException if the factory returns a different AST type.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().
							createASTVariableDeclaration(_locals.column_name.res , _locals.data_type.res , ParameterDirection.LOCAL);
			// The Boolean is unboxed here, so the flag must never be null. Its default of false
			// means a column with no key option is declared without setIsKey.
			if(_locals.isKey.isKey) 
			{ 
				_result.res.setIsKey(); 
			}
			
		}
			break;
		default:
            		// An action number outside this rule's cases is reported instead of being
            		// ignored.
            		assertUnexpectedActionNumber();
		}
	}

};

/**
 * Action frame that copies the key flag of a column option into the list's result.
 */
class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals>
{
	column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes)
	{
		super(attributes, new column_def_opt_list_locals(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result;
		column_def_opt_list_locals _locals = (column_def_opt_list_locals)m_locals;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0:
		 { 
		 	// Passes the option's key flag up to the column definition that reads it.
		 	_result.isKey = _locals.isKey.isKey;
		 } break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

/**
 * Has no locals, since its only action sets a fixed flag.
 */
class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame>
{
	column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		column_def_opt_attributes _result = (column_def_opt_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0:
		 { 
		 	// Only action 0 marks the column as key. Any other option leaves the default false.
		 	_result.isKey = true; 
		 } break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class constant_action extends UserStackframeT<constant_attributes, constant_locals>
{
	constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes)
	{
		super(attributes, new constant_locals(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		constant_attributes _result = (constant_attributes)m_result;
		constant_locals _locals = (constant_locals)m_locals;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		// The action number tells which alternative matched. Each case reads only the local
		// belonging to that alternative.
		case 0: _result.res = _locals.int_const.res; break;
		case 1: _result.res = _locals.bit_const.res; break;
		case 2: _result.res = _locals.hex_const.res; break;
		case 3: _result.res = _locals.bstr_const.res; break;
		case 4: _result.res = _locals.real_const.res; break;
		case 5: _result.res = _locals.str_const.res; break;
		case 6: _result.res = _locals.nstr_const.res; break;
		case 7: _result.res = _locals.date_const.res; break;
		case 8: _result.res = _locals.time_const.res; break;
		case 9: _result.res = _locals.timestamp_const.res; break;
		case 10: _result.res = _locals.interval_const.res; break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals>
{
	signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes)
	{
		super(attributes, new signed_constant_locals(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		signed_constant_attributes _result = (signed_constant_attributes)m_result;
		signed_constant_locals _locals = (signed_constant_locals)m_locals;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		// Case 0 forwards a constant, and cases 1 and 2 forward an integer or a real literal. Each
		// case reads only the unprefixed local for its alternative.
		case 0: _result.res = _locals.constant.res; break;
		case 1: _result.res = _locals.int_const.res; break;
		case 2: _result.res = _locals.real_const.res; break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame>
{
	nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		nstr_const_attributes _result = (nstr_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		// The literal is passed through as the token at position 1, with no conversion.
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class date_const_action extends UserStackframeT<date_const_attributes, NullFrame>
{
	date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		date_const_attributes _result = (date_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class time_const_action extends UserStackframeT<time_const_attributes, NullFrame>
{
	time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		time_const_attributes _result = (time_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame>
{
	timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame>
{
	interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		interval_const_attributes _result = (interval_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class int_const_action extends UserStackframeT<int_const_attributes, NullFrame>
{
	int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		int_const_attributes _result = (int_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame>
{
	bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		bit_const_attributes _result = (bit_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame>
{
	hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		hex_const_attributes _result = (hex_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class real_const_action extends UserStackframeT<real_const_attributes, NullFrame>
{
	real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		real_const_attributes _result = (real_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		// Each of the four alternatives has the literal at a different position, 1 through 4, so
		// the action number and the getTok index must stay paired.
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		case 1: _result.res = getTok(_resolver, this, (short)2); break;
		case 2: _result.res = getTok(_resolver, this, (short)3); break;
		case 3: _result.res = getTok(_resolver, this, (short)4); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame>
{
	bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		bstr_const_attributes _result = (bstr_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class signed_int_const_action extends UserStackframeT<signed_int_const_attributes, NullFrame>
{
	signed_int_const_action(Stackframe BP, IRuleInfo rule_info, signed_int_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		signed_int_const_attributes _result = (signed_int_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		// The sign is taken from the position just before the value.
		case 0:  _result.res = getTok(_resolver, this, (short)2);
			 _result.sign = getTok(_resolver, this, (short)1); break;
		// Alternative 1 has its sign and value two positions further along than alternative 0 (3
		// and 4 instead of 1 and 2), so each index pair must match the layout of its own
		// alternative.
		case 1:  _result.res = getTok(_resolver, this, (short)4); 
			 _result.sign = getTok(_resolver, this, (short)3); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class str_const_action extends UserStackframeT<str_const_attributes, NullFrame>
{
	str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		str_const_attributes _result = (str_const_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0: _result.res = getTok(_resolver, this, (short)1); break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

class param_action extends UserStackframeT<param_attributes, param_locals>
{
	param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes)
	{
		super(attributes, new param_locals(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		param_attributes _result = (param_attributes)m_result;
		// This local hides the inherited m_locals field of the same name.
		param_locals m_locals = (param_locals)super.m_locals;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver _generated_resolver =  (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0:
		 {
			// The reference is recorded against the current symbols as well as returned. Both
			// getTok calls use the same index, so they refer to the same position.
			_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, (short)1));
			_result.res = getTok(_resolver, this, (short)1);
		} 
			break;
		case 1:
		 {
			// In alternative 1 the name sits at position 2, so the usage and the result both use
			// index 2.
			_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, (short)2));
			_result.res = getTok(_resolver, this, (short)2);
		}
			break;
		default:
                assertUnexpectedActionNumber();
		}
	}

};

class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame>
{
	table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes)
	{
		super(attributes, new NullFrame(), BP, rule_info);
	}
	
	public void performAction(int _action_num, Parser parser) 
	{
		table_variable_attributes _result = (table_variable_attributes)m_result;
		Parser _resolver = parser;
		DtProcedure_4_0Resolver _generated_resolver =  (DtProcedure_4_0Resolver) _resolver;
		switch (_action_num)
		{
		case 0:
		 {
			// Table variable references are recorded in the current symbols the same way as
			// parameters, then returned.
			_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, (short)1));
			_result.res = getTok(_resolver, this, (short)1);
		}
			break;
		default:
            		assertUnexpectedActionNumber();
		}
	}

};

}
