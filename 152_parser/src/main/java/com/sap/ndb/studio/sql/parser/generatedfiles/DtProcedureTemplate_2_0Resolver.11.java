package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the procedure-template grammar. Each *_attributes class holds one rule's
 * result, each *_locals class holds the results of its sub-rules, and each *_action frame runs the
 * action number that the parser passes to performAction.
 */
public class DtProcedureTemplate_2_0Resolver extends SQLParserBase {

  class column_def_opt_list_attributes {
    /**
     * Starts as false rather than null, so a column definition with no key option yields false.
     */
    Boolean isKey = false;
  }

  class column_def_opt_attributes {
    Boolean isKey = false;
  }

  /**
   * Token results start null and are set only when the rule's action runs.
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

  class column_def_opt_list_locals {
    column_def_opt_attributes isKey;

    /**
     * Created eagerly so that action 0 can read isKey.isKey even when no option has written to it.
     */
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

    /**
     * Every attributes object is created up front, so an action can read .res without a null
     * check. A res that the parser never fills stays null.
     */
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
   * Each frame pairs the rule's result object with a fresh locals object and the parser context.
   * The result object is supplied by the caller and filled in place.
   */
  class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
      super(attributes, new column_def_opt_list_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
      column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        // Copies the flag from the nested option object. It stays at its initial false unless
        // something set it on that object.
        _result.isKey = _locals.isKey.isKey;
        break;
      default:
        // Any other action number means this class and the rule it serves disagree on the
        // numbering.
        assertUnexpectedActionNumber();
      }
    }
  };

  /**
   * Rules with no sub-rule results to keep use NullFrame as their locals.
   */
  class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {
    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        // This rule's only action. Matching it is what turns isKey true.
        _result.isKey = true;
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class constant_action extends UserStackframeT<constant_attributes, constant_locals> {
    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
      super(attributes, new constant_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      constant_attributes _result = (constant_attributes) m_result;
      constant_locals _locals = (constant_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      // Action numbers 0 to 10 pick which constant kind matched and copy that kind's res into the
      // result. The numbering follows the rule's alternatives, so renumbering a case without
      // changing the rule returns the wrong token.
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
        assertUnexpectedActionNumber();
      }
    }
  };

  class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {
    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
      super(attributes, new signed_constant_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      signed_constant_attributes _result = (signed_constant_attributes) m_result;
      signed_constant_locals _locals = (signed_constant_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      // Action 0 passes through a plain constant. Actions 1 and 2 take the int_const and
      // real_const locals.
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
        assertUnexpectedActionNumber();
      }
    }
  };

  class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {
    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      nstr_const_attributes _result = (nstr_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        // Symbol 1 of the matched rule is the literal token. It is stored as it is, with no
        // conversion of its text. The other single-token constant actions below follow the same
        // rule.
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {
    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      date_const_attributes _result = (date_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {
    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      time_const_attributes _result = (time_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      timestamp_const_attributes _result = (timestamp_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      interval_const_attributes _result = (interval_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      int_const_attributes _result = (int_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      bit_const_attributes _result = (bit_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      hex_const_attributes _result = (hex_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      real_const_attributes _result = (real_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      bstr_const_attributes _result = (bstr_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      str_const_attributes _result = (str_const_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class param_action extends UserStackframeT<param_attributes, param_locals> {
    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
      super(attributes, new param_locals(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      param_attributes _result = (param_attributes) m_result;
      param_locals m_locals = (param_locals) this.m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        // Registers the parameter token as a usage in the current symbols before storing it as the
        // result. Both calls read symbol 1.
        _generated_resolver.addUsageToCurrentSymbols( getTok(_resolver, this, 1));
        _result.res = getTok(_resolver, this, 1);
        break;
      case 1:
        // In the second alternative the parameter name is the rule's second symbol, so both the
        // usage record and the result read token 2. Keep the two indices equal, or the recorded
        // usage and the returned token will differ.
        _generated_resolver.addUsageToCurrentSymbols( getTok(_resolver, this, 2));
        _result.res = getTok(_resolver, this, 2);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

  class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {
    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }
    public void performAction(int _action_num, Parser parser) {
      table_variable_attributes _result = (table_variable_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_2_0Resolver _generated_resolver = (DtProcedureTemplate_2_0Resolver)_resolver;

      switch (_action_num) {
      case 0:
        // Same pattern as param: the table variable token is registered as a usage and then
        // returned, both read from symbol 1.
        _generated_resolver.addUsageToCurrentSymbols( getTok(_resolver, this, 1));
        _result.res = getTok(_resolver, this, 1);
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  };

}
