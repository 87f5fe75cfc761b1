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
 * Generated resolver for procedure SQL. Each grammar rule has an attributes class for the values
 * it hands to its parent, and, where it reads child results, a locals class. Each action frame
 * runs one numbered action for the matched alternative.
 */
public class DtProcedure_3_0Resolver extends SQLParserBase {
  
  //
  // attributes_and_locals
  //
  
  class column_def_locals {
    /**
     * These fields are written by child rules. The column_def action reads only column_name,
     * data_type and isKey.
     */
    column_name_attributes NT_column_name21;
    data_type_attributes NT_data_type3;
    column_def_opt_list_attributes isKey;
    column_name_attributes column_name;
    data_type_attributes data_type;
    
    /**
     * Every holder is created up front, so actions never meet a null holder. A holder's res stays
     * null when no child filled it.
     */
    column_def_locals() {
      NT_column_name21 = new column_name_attributes();
      NT_data_type3 = new data_type_attributes();
      isKey = new column_def_opt_list_attributes();
      column_name = new column_name_attributes();
      data_type = new data_type_attributes();
    }
  }
  /**
   * res holds the declaration node built in column_def action 0. It stays null until that action
   * runs.
   */
  class column_def_attributes {
    ASTVariableDeclarationStatement res;
  }
  /**
   * Gets the isKey flag from a single column option so that the list rule can pass it up.
   */
  class column_def_opt_list_locals {
    column_def_opt_attributes isKey;
    
    column_def_opt_list_locals() {
      isKey = new column_def_opt_attributes();
    }
  }
  class column_def_opt_list_attributes {
    /**
     * A boxed Boolean that defaults to false, so a column with no key option is not a key. Never
     * assign null here, because column_def unboxes it in an if condition and would throw a
     * NullPointerException.
     */
    Boolean isKey=false;
  }
  class column_def_opt_attributes {
    /**
     * Starts false and becomes true only in column_def_opt action 0.
     */
    Boolean isKey=false;
  }
  /**
   * res is the token of whichever literal kind matched. Which one depends on the action number in
   * constant_action.
   */
  class constant_attributes {
    Token res;
  }
  /**
   * Has holders for the nested constant and for the int and real forms. signed_constant_action
   * copies res from exactly one of them.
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
  /**
   * The expression holder is created for the rule, but the param action reads only tokens.
   */
  class param_locals {
    expr_attributes NT_expr13;
    
    param_locals() {
      NT_expr13 = new expr_attributes();
    }
  }
  /**
   * res is the parameter's name token. The same token is also recorded as a symbol usage.
   */
  class param_attributes {
    Token res;
  }
  class table_variable_attributes {
    Token res;
  }
  
  //
  // ACTIONS
  //
  
  class column_def_action extends UserStackframeT<column_def_attributes,column_def_locals> {
    /**
     * Each rule invocation gets its own new locals, so no results are shared between column
     * definitions.
     */
    column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
      super(attributes, new column_def_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      column_def_attributes _result = (column_def_attributes)m_result;
      column_def_locals m_locals = (column_def_locals)this.m_locals;
      Parser _resolver = parser;
      // The cast goes through Object, so it always compiles. At run time it throws
      // ClassCastException unless the parser is this resolver.
      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // Column definitions become LOCAL variable declarations. The cast fails if the factory
          // returns any other node type.
          _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(m_locals.column_name.res, m_locals.data_type.res,ParameterDirection.LOCAL);
          if(m_locals.isKey.isKey){
          // Must run after the node exists. A key flag cannot be set before
          // createASTVariableDeclaration has returned.
          _result.res.setIsKey();
          };
        }
        break;
        default:
        {
          // The action number must match an alternative of this rule. Any other number is reported
          // as an assertion.
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  //-------------------------------------------------------------------------
  // key
  //-------------------------------------------------------------------------
  class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes,column_def_opt_list_locals> {
    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
      super(attributes, new column_def_opt_list_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result;
      column_def_opt_list_locals m_locals = (column_def_opt_list_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // Copies the flag up unchanged. When no key option was matched, the false default
          // carries through.
          _result.isKey = m_locals.isKey.isKey;
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  /**
   * Uses NullFrame because this rule reads no child results. Matching the key option is enough to
   * set the flag.
   */
  class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> {
    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      column_def_opt_attributes _result = (column_def_opt_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // Only this alternative sets true. Other options leave the default false.
          _result.isKey = true;
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class constant_action extends UserStackframeT<constant_attributes,constant_locals> {
    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
      super(attributes, new constant_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      constant_attributes _result = (constant_attributes)m_result;
      constant_locals m_locals = (constant_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      // Cases 0 to 10 each pick one literal kind. Renumbering the grammar alternatives means this
      // mapping must change too, or the wrong token is stored.
      switch (_action_num) {
        case 0:
        {
          _result.res = m_locals.int_const.res;
        }
        break;
        case 1:
        {
          _result.res = m_locals.bit_const.res;
        }
        break;
        case 2:
        {
          _result.res = m_locals.hex_const.res;
        }
        break;
        case 3:
        {
          _result.res = m_locals.bstr_const.res;
        }
        break;
        case 4:
        {
          _result.res = m_locals.real_const.res;
        }
        break;
        case 5:
        {
          _result.res = m_locals.str_const.res;
        }
        break;
        case 6:
        {
          _result.res = m_locals.nstr_const.res;
        }
        break;
        case 7:
        {
          _result.res = m_locals.date_const.res;
        }
        break;
        case 8:
        {
          _result.res = m_locals.time_const.res;
        }
        break;
        case 9:
        {
          _result.res = m_locals.timestamp_const.res;
        }
        break;
        case 10:
        {
          _result.res = m_locals.interval_const.res;
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {
    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
      super(attributes, new signed_constant_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      signed_constant_attributes _result = (signed_constant_attributes)m_result;
      signed_constant_locals m_locals = (signed_constant_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // res is taken from the child's token. Case 0 covers the unsigned path through the
          // constant rule.
          _result.res = m_locals.constant.res;
        }
        break;
        case 1:
        {
          // Only the int_const token is stored, so res never includes any other token of this
          // alternative.
          _result.res = m_locals.int_const.res;
        }
        break;
        case 2:
        {
          // As in case 1, res is the real_const token alone.
          _result.res = m_locals.real_const.res;
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {
    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      nstr_const_attributes _result = (nstr_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // Position 1 is the first symbol of the matched alternative. Here that is the single
          // literal token.
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {
    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      date_const_attributes _result = (date_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {
    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      time_const_attributes _result = (time_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {
    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {
    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      interval_const_attributes _result = (interval_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {
    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      int_const_attributes _result = (int_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // The same single-token pattern as the other literal rules: res is the token at position
          // 1.
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {
    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      bit_const_attributes _result = (bit_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {
    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      hex_const_attributes _result = (hex_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {
    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      real_const_attributes _result = (real_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {
    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      bstr_const_attributes _result = (bstr_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {
    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      str_const_attributes _result = (str_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  class param_action extends UserStackframeT<param_attributes,param_locals> {
    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
      super(attributes, new param_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      param_attributes _result = (param_attributes)m_result;
      param_locals m_locals = (param_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // The usage is recorded before res is set. Both use the token at position 1.
          _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        case 1:
        {
          // In this alternative the name is at position 2, so the token at position 1 is neither
          // recorded nor returned.
          _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
          _result.res = getTok(_resolver, this, 2);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
  /**
   * Table variable references are recorded as symbol usages in the same way as parameters.
   */
  class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {
    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      table_variable_attributes _result = (table_variable_attributes)m_result;
      Parser _resolver = parser;
      DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
      switch (_action_num) {
        case 0:
        {
          // Every match adds a usage, so repeated references to the same variable are each
          // recorded.
          _generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
          _result.res = getTok(_resolver, this, 1);
        }
        break;
        default:
        {
          assertUnexpectedActionNumber();
        }
      }
    }
  }
}
