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
 * Resolver whose nested classes carry the semantic actions for grammar rules. Each rule has an
 * attributes class holding its result, an optional locals class holding the results of its child
 * symbols, and an action class that copies or builds values from locals into the result.
 */
public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase {

  /**
   * Child-symbol results for a unique constraint. Both fields start as empty attribute objects, so
   * reading .list before a child fills it gives null rather than a NullPointerException on the
   * frame.
   */
  class unique_constraint_def_locals {
    column_name_list_attributes NT_column_name_list18;
    column_name_list_attributes column_name_list;
    unique_constraint_def_locals(){
	  NT_column_name_list18 = new column_name_list_attributes();
	  column_name_list = new column_name_list_attributes();
	}
  }
  
  class unique_constraint_def_attributes {
     ArrayList list;
  }
  
  /**
   * Action frame for a unique constraint. It has one action, which passes the column name list up
   * unchanged.
   */
  class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes,unique_constraint_def_locals> {
    unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes){
      // A fresh locals object per frame keeps child values from one rule match out of any other
      // match of the same rule.
      super(attributes, new unique_constraint_def_locals(), BP, rule_info);
    }

    /**
     * Action 0 is the only one defined. Any other number reaches assertUnexpectedActionNumber.
     */
    @Override
    public void performAction(int _action_num, Parser parser) {
        unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
        unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
// This assigns the same ArrayList reference, not a copy. Changes made later through either
// attributes object are seen by both. If the child never set its list, the result is null.
_result.list = _locals.column_name_list.list;
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class column_def_locals {
    column_name_attributes NT_column_name25;
    data_type_attributes NT_data_type3;
    column_def_opt_list_attributes isKey;
    column_name_attributes column_name;
    data_type_attributes data_type;
    column_def_locals(){
	  NT_column_name25 = new column_name_attributes();
	  NT_data_type3 = new data_type_attributes();
	  isKey = new column_def_opt_list_attributes();
	  column_name = new column_name_attributes();
	  data_type = new data_type_attributes();
	}
  }
  
  class column_def_attributes {
     ASTVariableDeclarationStatement res;
  }
  
  /**
   * Action frame for a column definition. It turns a column name and data type into a local
   * variable declaration, optionally marked as a key.
   */
  class column_def_action extends UserStackframeT<column_def_attributes,column_def_locals> {
    column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes){
      super(attributes, new column_def_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        column_def_attributes _result = (column_def_attributes) m_result;
        column_def_locals _locals = (column_def_locals) m_locals;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            // The factory result is cast, so the factory must return an
            // ASTVariableDeclarationStatement here or a ClassCastException follows. Columns are
            // declared with direction LOCAL.
            _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
            // This must run after the declaration exists, since it marks that object. isKey
            // unboxes a Boolean that starts as false, so a column with no options is not a key.
            if(_locals.isKey.isKey){
                _result.res.setIsKey();
            }
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class column_def_opt_list_locals {
    column_def_opt_attributes isKey;
    column_def_opt_list_locals(){
	  isKey = new column_def_opt_attributes();
	}
  }
  
  class column_def_opt_list_attributes {
     /**
      * Defaults to false so an empty option list still yields a usable value. A null here would
      * break the unboxing in column_def_action.
      */
     Boolean isKey = false;
  }
  
  class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes,column_def_opt_list_locals> {
    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes){
      super(attributes, new column_def_opt_list_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
        column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
// The list only forwards the flag held in its locals. It neither combines several options nor
// resets a true value to false.
_result.isKey = _locals.isKey.isKey;
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class column_def_opt_attributes {
     Boolean isKey = false;
  }
  
  /**
   * NullFrame: this rule reads no child results, only its own match.
   */
  class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> {
    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
// The only action sets the flag unconditionally. Reaching this action is what marks the column as
// a key.
_result.isKey = true;
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class constant_attributes {
     Token res;
  }
  
  /**
   * Action frame for an unsigned constant. Each action number 0 to 10 copies the token of exactly
   * one constant kind from its child frame. Numbers outside that range reach
   * assertUnexpectedActionNumber.
   */
  class constant_action extends UserStackframeT<constant_attributes,constant_locals> {
    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes){
      super(attributes, new constant_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        constant_attributes _result = (constant_attributes) m_result;
        constant_locals _locals = (constant_locals) m_locals;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        // Only the child named by the action number is read. The other constant locals stay at
        // their defaults.
        switch(_action_num) {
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
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class signed_constant_locals {
    constant_attributes NT_constant1;
    int_const_attributes NT_int_const27;
    real_const_attributes NT_real_const3;
    constant_attributes constant;
    int_const_attributes int_const;
    real_const_attributes real_const;
    signed_constant_locals(){
	  NT_constant1 = new constant_attributes();
	  NT_int_const27 = new int_const_attributes();
	  NT_real_const3 = new real_const_attributes();
	  constant = new constant_attributes();
	  int_const = new int_const_attributes();
	  real_const = new real_const_attributes();
	}
  }
  
  class signed_constant_attributes {
     Token res;
  }
  
  /**
   * Action frame for a constant that may carry a sign. Integer and real constants have their own
   * actions (1 and 2), separate from the general constant (0).
   */
  class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {
    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes){
      super(attributes, new signed_constant_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        signed_constant_attributes _result = (signed_constant_attributes) m_result;
        signed_constant_locals _locals = (signed_constant_locals) m_locals;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        // Every case yields a Token, so callers get the same result type whichever form matched.
        switch(_action_num) {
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
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class nstr_const_attributes {
     Token res;
  }
  
  class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {
    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        nstr_const_attributes _result = (nstr_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            // The token at index 1 of this rule's match becomes the result. The literal text is
            // kept as a token and is not converted to a value.
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class date_const_attributes {
     Token res;
  }
  
  class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {
    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        date_const_attributes _result = (date_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class time_const_attributes {
     Token res;
  }
  
  class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {
    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        time_const_attributes _result = (time_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class timestamp_const_attributes {
     Token res;
  }
  
  class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {
    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class interval_const_attributes {
     Token res;
  }
  
  class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {
    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        interval_const_attributes _result = (interval_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class int_const_attributes {
     Token res;
  }
  
  class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {
    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        int_const_attributes _result = (int_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class bit_const_attributes {
     Token res;
  }
  
  class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {
    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        bit_const_attributes _result = (bit_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class hex_const_attributes {
     Token res;
  }
  
  class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {
    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        hex_const_attributes _result = (hex_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class real_const_attributes {
     Token res;
  }
  
  class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {
    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        real_const_attributes _result = (real_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res =  DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class bstr_const_attributes {
     Token res;
  }
  
  class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {
    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        bstr_const_attributes _result = (bstr_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class str_const_attributes {
     Token res;
  }
  
  class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {
    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        str_const_attributes _result = (str_const_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
            _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class param_attributes {
     Token res;
  }
  
  /**
   * Action frame for a parameter reference. Besides returning the name token, it records a usage
   * in the current symbols.
   */
  class param_action extends UserStackframeT<param_attributes,NullFrame> {
    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        param_attributes _result = (param_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
      // The usage is recorded before the result is set. Both calls use the same index, so the
      // recorded usage and the returned token are the same token.
      _generated_resolver.addUsageToCurrentSymbols(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
      _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        case 1:
      // This form takes the token at index 2 instead of 1. The usage record and the result must
      // keep using the same index, or they would refer to different tokens.
      _generated_resolver.addUsageToCurrentSymbols(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 2));
      _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 2);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }
  
  class table_variable_attributes {
     Token res;
  }
  
  /**
   * Action frame for a table variable reference. It records the usage in the current symbols the
   * same way a parameter does.
   */
  class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {
    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes){
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
        table_variable_attributes _result = (table_variable_attributes) m_result;
        Parser _resolver = parser;
        DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) _resolver;
        switch(_action_num) {
        case 0:
        // Registering the usage here, during resolution, ties the reference to whatever symbols
        // are current at this point in the parse.
        _generated_resolver.addUsageToCurrentSymbols(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1));
        _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this, 1);
          break;
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
        }
    }
  }

}
