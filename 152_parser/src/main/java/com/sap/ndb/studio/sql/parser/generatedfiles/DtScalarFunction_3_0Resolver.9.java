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

import java.util.ArrayList;

/**
 * Semantic actions for the scalar function grammar. Each *_action class is the stack frame for one
 * rule. Its performAction runs the action number the parser selects, writes the rule's result into
 * its *_attributes object and reads child results from its *_locals object. Rules whose actions
 * read no child results use NullFrame instead of a locals class.
 */
public class DtScalarFunction_3_0Resolver
		extends SQLParserBase {

	class unique_constraint_def_locals {
	/**
	 * The action reads only column_name_list; both slots are created per frame, so neither is ever
	 * null.
	 */
	column_name_list_attributes NT_column_name_list16;
	column_name_list_attributes column_name_list;

	unique_constraint_def_locals() {
		NT_column_name_list16 = new column_name_list_attributes();
		column_name_list = new column_name_list_attributes();
	}
	}

	class unique_constraint_def_attributes {
		ArrayList list;
	}

	class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes,unique_constraint_def_locals> {
	    unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
	        // Every frame gets a fresh locals object, so child results from one rule invocation
	        // never carry over into another.
	        super(attributes,new unique_constraint_def_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        unique_constraint_def_attributes _result=(unique_constraint_def_attributes)m_result;
	    	unique_constraint_def_locals _locals=(unique_constraint_def_locals)m_locals;
	        Parser _resolver=parser;
			// A cast through Object compiles regardless of the static types. If the parser passed
			// in is not this resolver, it fails at run time with ClassCastException.
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                // Passes up the same list object the child column_name_list frame holds, not a
	                // copy, so later changes through either reference are seen by both.
	                _result.list = _locals.column_name_list.list;
	                break;
	            default:
	                // Any action number without a case is reported here, so every action added to
	                // the grammar needs a matching case.
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class column_def_action extends UserStackframeT<column_def_attributes,column_def_locals> {
	    column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
	        super(attributes,new column_def_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        column_def_attributes _result=(column_def_attributes)m_result;
	    	column_def_locals _locals=(column_def_locals)m_locals;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	            	// Builds the declaration from the child column_name and data_type results with
	            	// LOCAL direction. The cast throws ClassCastException if the factory returns
	            	// any other type.
	            	_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
	                // The Boolean is unboxed here. It cannot be null through the code shown,
	                // because every isKey field starts as false and is only ever given Boolean
	                // values. A false flag leaves the declaration as created.
	                if (_locals.isKey.isKey) {
	                    _result.res.setIsKey();
	                }
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class column_def_attributes {
	    // result
	    ASTVariableDeclarationStatement res;    
	}

	class column_def_locals {
	    /**
	     * Only column_name, data_type and isKey are read by the action. All five are created per
	     * frame, so none is null when the action runs.
	     */
	    column_name_attributes NT_column_name21;
	    data_type_attributes NT_data_type3;
	    column_def_opt_list_attributes isKey;
	    column_name_attributes column_name;
	    data_type_attributes data_type;

	    column_def_locals() {
	    	NT_column_name21 = new column_name_attributes();
	    	NT_data_type3 = new data_type_attributes();
	    	isKey = new column_def_opt_list_attributes();
	    	column_name = new column_name_attributes();
	    	data_type = new data_type_attributes();
	    }
	}

	class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes,column_def_opt_list_locals> {
	    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
	        super(attributes,new column_def_opt_list_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        column_def_opt_list_attributes _result=(column_def_opt_list_attributes)m_result;
	    	column_def_opt_list_locals _locals=(column_def_opt_list_locals)m_locals;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	            	// Copies the flag from the single option frame held in locals into this rule's
	            	// result.
	            	_result.isKey = _locals.isKey.isKey;
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class column_def_opt_list_attributes {
	    // result
	    Boolean isKey = Boolean.valueOf(false);
	}

	class column_def_opt_list_locals {
	    column_def_opt_attributes isKey;

	    column_def_opt_list_locals() {
	    	isKey = new column_def_opt_attributes();
	    }
	}

	class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> {
	    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        column_def_opt_attributes _result=(column_def_opt_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                // This is the only place in this file that sets a key flag to true.
	                // column_def_opt_list_action and column_def_action only pass it upward.
	                _result.isKey = true;
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class column_def_opt_attributes {
	    // result
	    Boolean isKey = Boolean.valueOf(false);    
	}

	class constant_action extends UserStackframeT<constant_attributes,constant_locals> {
	    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
	        super(attributes,new constant_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        constant_attributes _result=(constant_attributes)m_result;
	    	constant_locals _locals=(constant_locals)m_locals;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            // Each case number is tied to the child named in its comment; renumbering a case
	            // maps a constant kind to the wrong child. Every case passes the child token
	            // through unchanged.
	            case 0: // int_const
	                _result.res = _locals.int_const.res;
	                break;
	            case 1: // bit_const
	                _result.res = _locals.bit_const.res;
	                break;
	            case 2: // hex_const
	                _result.res = _locals.hex_const.res;
	                break;
	            case 3: // bstr_const
	                _result.res = _locals.bstr_const.res;
	                break;
	            case 4: // real_const
	                _result.res = _locals.real_const.res;
	                break;
	            case 5: // str_const
	                _result.res = _locals.str_const.res;
	                break;
	            case 6: // nstr_const
	                _result.res = _locals.nstr_const.res;
	                break;
	            case 7: // date_const
	                _result.res = _locals.date_const.res;
	                break;
	            case 8: // time_const
	                _result.res = _locals.time_const.res;
	                break;
	            case 9: // timestamp_const
	                _result.res = _locals.timestamp_const.res;
	                break;
	            case 10: // interval_const
	                _result.res = _locals.interval_const.res;
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class constant_attributes {
	    // result
	    Token res;    
	}

	class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {
	    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
	        super(attributes,new signed_constant_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        signed_constant_attributes _result=(signed_constant_attributes)m_result;
	    	signed_constant_locals _locals=(signed_constant_locals)m_locals;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            // Alternatives 1 and 2 read int_const and real_const directly, beside the general
	            // constant in 0. All three return the token unchanged.
	            case 0: // constant
	                _result.res = _locals.constant.res;
	                break;
	            case 1: // int_const
	                _result.res = _locals.int_const.res;
	                break;
	            case 2: // real_const
	                _result.res = _locals.real_const.res;
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class signed_constant_attributes {
	    // result
	    Token res;    
	}

	class signed_constant_locals {
	    constant_attributes NT_constant1;
	    int_const_attributes NT_int_const13;
	    real_const_attributes NT_real_const2;
	    constant_attributes constant;
	    int_const_attributes int_const;
	    real_const_attributes real_const;

	    signed_constant_locals() {
	    	NT_constant1 = new constant_attributes();
	    	NT_int_const13 = new int_const_attributes();
	    	NT_real_const2 = new real_const_attributes();
	    	constant = new constant_attributes();
	    	int_const = new int_const_attributes();
	    	real_const = new real_const_attributes();
	    }
	}

	class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {
	    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        nstr_const_attributes _result=(nstr_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                // For a single-token rule the result is the token at position 1, as in the
	                // other *_const rules below.
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class nstr_const_attributes {
	    // result
	    Token res;    
	}

	class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {
	    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        date_const_attributes _result=(date_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class date_const_attributes {
	    // result
	    Token res;    
	}

	class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {
	    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        time_const_attributes _result=(time_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class time_const_attributes {
	    // result
	    Token res;    
	}

	class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {
	    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        timestamp_const_attributes _result=(timestamp_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class timestamp_const_attributes {
	    // result
	    Token res;    
	}

	class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {
	    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        interval_const_attributes _result=(interval_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class interval_const_attributes {
	    // result
	    Token res;    
	}

	class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {
	    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        int_const_attributes _result=(int_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class int_const_attributes {
	    // result
	    Token res;    
	}

	class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {
	    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        bit_const_attributes _result=(bit_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class bit_const_attributes {
	    // result
	    Token res;    
	}

	class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {
	    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        hex_const_attributes _result=(hex_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class hex_const_attributes {
	    // result
	    Token res;    
	}

	class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {
	    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        real_const_attributes _result=(real_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class real_const_attributes {
	    // result
	    Token res;    
	}

	class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {
	    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        bstr_const_attributes _result=(bstr_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class bstr_const_attributes {
	    // result
	    Token res;    
	}

	class signed_int_const_action extends UserStackframeT<signed_int_const_attributes,NullFrame> {
	    signed_int_const_action(Stackframe BP, IRuleInfo rule_info, signed_int_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        signed_int_const_attributes _result=(signed_int_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                // In action 0 the sign is at position 1 and the value at 2; in action 1 they
	                // are at 3 and 4. In both the sign directly precedes the value, and res and
	                // sign are always set together.
	                _result.res = getTok(_resolver, this, 2);
	                _result.sign = getTok(_resolver, this, 1);
	                break;
	            case 1:
	                _result.res = getTok(_resolver, this, 4);
	                _result.sign = getTok(_resolver, this, 3);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class signed_int_const_attributes {
	    // result
	    Token res;
	    /**
	     * The sign token is kept apart from res, so res holds only the value token.
	     */
	    Token sign;   
	}

	class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {
	    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        str_const_attributes _result=(str_const_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	                _result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class str_const_attributes {
	    // result
	    Token res;     
	}

	class param_action extends UserStackframeT<param_attributes,param_locals> {
	    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
	        super(attributes,new param_locals(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        param_attributes _result=(param_attributes)m_result;
	        // The local named m_locals shadows the inherited field for the rest of this method, so
	        // the field has to be reached as this.m_locals on the right-hand side.
	        param_locals m_locals=(param_locals)this.m_locals;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	            	// The same token position must go to both the usage record and the result;
	            	// changing only one would record a different token than the one this rule
	            	// returns.
	            	_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
	            	_result.res = getTok(_resolver, this, 1);
	                break;
	            case 1:
	            	// The second alternative takes its token from position 2 instead of 1; keep
	            	// both getTok calls here at the same position, for the same reason as in
	            	// action 0.
	            	_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
	            	_result.res = getTok(_resolver, this, 2);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class param_attributes {
	    // result
	    Token res;    
	}

	class param_locals {
	    expr_attributes NT_expr13;

	    param_locals() {
	    	NT_expr13 = new expr_attributes();
	    }
	}

	class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {
	    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
	        super(attributes,new NullFrame(),BP,rule_info);
	    }

	    public void performAction(int _action_num,Parser parser) {
	        table_variable_attributes _result=(table_variable_attributes)m_result;
	        Parser _resolver=parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)(Object)_resolver;
	        
	        switch(_action_num) {
	            case 0:
	            	// The token is recorded as a usage in the current symbols and returned as the
	            	// result; both calls must use the same position.
	            	_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
	            	_result.res = getTok(_resolver, this, 1);
	                break;
	            default:
	                assertUnexpectedActionNumber();
	        }
	    }
	}

	class table_variable_attributes {
	    // result
	    Token res;    
	}

}
