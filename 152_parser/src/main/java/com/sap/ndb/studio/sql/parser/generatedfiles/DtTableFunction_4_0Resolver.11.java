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
 * Semantic-action resolver for the table function grammar. Each nested *_attributes class carries
 * one rule's result upward, each *_locals class holds a rule frame's child results, and each
 * *_action class runs the code for one numbered action of its rule.
 */
public class DtTableFunction_4_0Resolver extends SQLParserBase { 

class column_def_attributes {
	ASTVariableDeclarationStatement res;
}

class column_def_opt_list_attributes {
	/**
	 * Starts false so a column list without a key option yields false, and the boxed Boolean never
	 * unboxes to null in the check in column_def_action unless something assigns null.
	 */
	Boolean isKey = false;
}

class column_def_opt_attributes {
	/**
	 * Stays false unless action 0 of column_def_opt_action runs.
	 */
	Boolean isKey = false;
}

/**
 * A new instance is made for every column_def frame, so each column starts with empty child
 * results and a false key flag.
 */
class column_def_locals {
	column_name_attributes NT_column_name22;
	data_type_attributes NT_data_type4;
	column_def_opt_list_attributes isKey;
	column_name_attributes column_name;
	data_type_attributes data_type;
	column_def_locals() {
		NT_column_name22 = new column_name_attributes();
		NT_data_type4 = new data_type_attributes();
		isKey = new column_def_opt_list_attributes();
		column_name = new column_name_attributes();
		data_type = new data_type_attributes();
	}
}
class column_def_opt_list_locals {
	column_def_opt_attributes isKey;
	column_def_opt_list_locals() {
		isKey = new column_def_opt_attributes();
	}
}
class param_attributes {
	Token res;
}

class constant_attributes {
	Token res;
}

class signed_constant_attributes {
	Token res;
}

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

class signed_int_const_attributes {
	Token res;
	Token sign;
}

class str_const_attributes {
	Token res;
}

class param_locals {
	expr_attributes NT_expr9;
	param_locals() {
		NT_expr9 = new expr_attributes();
	}
}
class table_variable_attributes {
	Token res;
}

/**
 * Builds the declaration node for one column definition from the results already collected in its
 * locals.
 */
class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {
	column_def_action(Stackframe BP, IRuleInfo rule_info,
					   column_def_attributes attributes) {
		super(attributes, new column_def_locals(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		column_def_attributes _result = (column_def_attributes)m_result; 
		column_def_locals _locals = (column_def_locals)m_locals; 
		Parser _resolver = parser;
		// The parser passed in must be this resolver type; any other parser fails here with a
		// ClassCastException.
		DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // Column definitions are declared with LOCAL direction. The cast requires the
				    // creation factory to return an ASTVariableDeclarationStatement for this call.
				    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().
					      createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
					// The key flag must be set after the node exists; without a key option it
					// stays false and setIsKey is never called.
					if (_locals.isKey.isKey)
					{
					   _result.res.setIsKey();
					}
				    break;
				}
		// Any action number not listed above is reported as unexpected instead of leaving the
		// result unset without notice.
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Passes the key flag of its option child up to column_def, which reads it as _locals.isKey.
 */
class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
	column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info,
					   column_def_opt_list_attributes attributes) {
		super(attributes, new column_def_opt_list_locals(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result; 
		column_def_opt_list_locals _locals = (column_def_opt_list_locals)m_locals; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // Only the value held in this frame's single option child is copied, so the
				    // result is true only if that child's action set it.
				    _result.isKey = _locals.isKey.isKey;
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Has no locals because it only marks that the key option was matched.
 */
class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {
	column_def_opt_action(Stackframe BP, IRuleInfo rule_info,
					   column_def_opt_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		column_def_opt_attributes _result = (column_def_opt_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.isKey = true;
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Selects the result token of whichever literal alternative matched. Case numbers follow the order
 * of the rule's alternatives, so reordering them means remapping these cases.
 */
class constant_action extends UserStackframeT<constant_attributes, constant_locals> {
	constant_action(Stackframe BP, IRuleInfo rule_info,
					   constant_attributes attributes) {
		super(attributes, new constant_locals(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		constant_attributes _result = (constant_attributes)m_result; 
		constant_locals _locals = (constant_locals)m_locals; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		// Each case reads only the child slot of its own alternative; the other slots are left
		// unread.
		case 0:  {
				    _result.res = _locals.int_const.res;
				    break;
				}
		case 1:  {
				    _result.res = _locals.bit_const.res;
				    break;
				}
		case 2:  {
				    _result.res = _locals.hex_const.res;
				    break;
				}
		case 3:  {
				    _result.res = _locals.bstr_const.res;
				    break;
				}
		case 4:  {
				    _result.res = _locals.real_const.res;
				    break;
				}
		case 5:  {
				    _result.res = _locals.str_const.res;
				    break;
				}
		case 6:  {
				    _result.res = _locals.nstr_const.res;
				    break;
				}
		case 7:  {
				    _result.res = _locals.date_const.res;
				    break;
				}
		case 8:  {
				    _result.res = _locals.time_const.res;
				    break;
				}
		case 9:  {
				    _result.res = _locals.timestamp_const.res;
				    break;
				}
		case 10:  {
				    _result.res = _locals.interval_const.res;
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Case 0 takes an unsigned constant, and cases 1 and 2 take an integer or real literal.
 */
class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {
	signed_constant_action(Stackframe BP, IRuleInfo rule_info,
					   signed_constant_attributes attributes) {
		super(attributes, new signed_constant_locals(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		signed_constant_attributes _result = (signed_constant_attributes)m_result; 
		signed_constant_locals _locals = (signed_constant_locals)m_locals; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = _locals.constant.res;
				    break;
				}
		case 1:  {
				    _result.res = _locals.int_const.res;
				    break;
				}
		case 2:  {
				    _result.res = _locals.real_const.res;
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Single-token literal rules keep the token at position 1 of the matched rule as their result.
 */
class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {
	nstr_const_action(Stackframe BP, IRuleInfo rule_info,
					   nstr_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		nstr_const_attributes _result = (nstr_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // getTok takes a symbol position in the matched rule, so the literal must stay
				    // first in this alternative.
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {
	date_const_action(Stackframe BP, IRuleInfo rule_info,
					   date_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		date_const_attributes _result = (date_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {
	time_const_action(Stackframe BP, IRuleInfo rule_info,
					   time_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		time_const_attributes _result = (time_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
	timestamp_const_action(Stackframe BP, IRuleInfo rule_info,
					   timestamp_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		timestamp_const_attributes _result = (timestamp_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
	interval_const_action(Stackframe BP, IRuleInfo rule_info,
					   interval_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		interval_const_attributes _result = (interval_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
	int_const_action(Stackframe BP, IRuleInfo rule_info,
					   int_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		int_const_attributes _result = (int_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
	bit_const_action(Stackframe BP, IRuleInfo rule_info,
					   bit_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		bit_const_attributes _result = (bit_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
	hex_const_action(Stackframe BP, IRuleInfo rule_info,
					   hex_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		hex_const_attributes _result = (hex_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Each alternative places the literal at a different position, and the action number picks the
 * index that matches it.
 */
class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
	real_const_action(Stackframe BP, IRuleInfo rule_info,
					   real_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		real_const_attributes _result = (real_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // Example: action 2 reads position 3 and action 3 reads position 4; adding a
				    // symbol before the literal in any alternative means changing its index here.
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		case 1:  {
				    _result.res = getTok(_resolver, this, 2);
				    break;
				}
		case 2:  {
				    _result.res = getTok(_resolver, this, 3);
				    break;
				}
		case 3:  {
				    _result.res = getTok(_resolver, this, 4);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
	bstr_const_action(Stackframe BP, IRuleInfo rule_info,
					   bstr_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		bstr_const_attributes _result = (bstr_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Stores the sign token and the value token separately; the sign always sits directly before the
 * value.
 */
class signed_int_const_action extends UserStackframeT<signed_int_const_attributes, NullFrame> {
	signed_int_const_action(Stackframe BP, IRuleInfo rule_info,
					   signed_int_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		signed_int_const_attributes _result = (signed_int_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // Alternative 0: sign at position 1, value at position 2.
				    _result.res = getTok(_resolver, this, 2);
				    _result.sign = getTok(_resolver, this, 1);
				    break;
				}
		case 1:  {
				    // Alternative 1: sign at position 3, value at position 4, the same
				    // sign-then-value pair shifted two places right.
				    _result.res = getTok(_resolver, this, 4);
				    _result.sign = getTok(_resolver, this, 3);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
	str_const_action(Stackframe BP, IRuleInfo rule_info,
					   str_const_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		str_const_attributes _result = (str_const_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Records the parameter name as a usage in the current symbols and returns the same token.
 */
class param_action extends UserStackframeT<param_attributes, param_locals> {
	param_action(Stackframe BP, IRuleInfo rule_info,
					   param_attributes attributes) {
		super(attributes, new param_locals(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		param_attributes _result = (param_attributes)m_result;	param_locals m_locals = (param_locals)this.m_locals; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
				    // The usage is recorded before the result is stored, with the same position
				    // for both calls; if the position changes in one call, it has to change in the
				    // other too.
				    _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
	               _result.res = getTok(_resolver, this, 1);
				    break;
				}
		case 1:  {
		        // In this alternative the name token sits at position 2 rather than 1.
		        _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver,this, 2));
	            _result.res = getTok(_resolver, this, 2);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

/**
 * Like param_action, every table variable reference is counted as a usage before its token is
 * returned.
 */
class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {
	table_variable_action(Stackframe BP, IRuleInfo rule_info,
					   table_variable_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}
	public void performAction(int _action_num, Parser parser) {
		table_variable_attributes _result = (table_variable_attributes)m_result; 
		Parser _resolver = parser;
		DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
		switch(_action_num) {
		case 0:  {
		        // Usage and result must read the same position, here 1.
		        _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
				    _result.res = getTok(_resolver, this, 1);
				    break;
				}
		default:
			assertUnexpectedActionNumber();
			break;
		}
	}
}

}
