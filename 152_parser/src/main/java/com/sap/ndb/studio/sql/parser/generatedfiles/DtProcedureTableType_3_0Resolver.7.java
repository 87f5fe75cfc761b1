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
 * Resolver whose inner action classes fill in rule attributes while a procedure's table type is
 * parsed. Each rule has an attributes class for the value it returns, an optional locals class for
 * its children's values, and an action class whose performAction switch runs the code for one
 * numbered action.
 */
public class DtProcedureTableType_3_0Resolver extends SQLParserBase {

  /**
   * The column declaration passed up from the column_def child. It stays null until action 0 of
   * the base_table_element rule runs.
   */
  class base_table_element_attributes {
    ASTVariableDeclarationStatement res;
  }


  class column_def_attributes {
    ASTVariableDeclarationStatement res;
  }


  /**
   * Starts false, so a column with no options is not marked as a key. The field is a boxed Boolean
   * that column_def unboxes, so it must never be set to null.
   */
  class column_def_opt_list_attributes {
    Boolean isKey = false;
  }


  /**
   * Only the column_def_opt action changes this, and it only ever sets true.
   */
  class column_def_opt_attributes {
    Boolean isKey = false;
  }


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
   * Each child has a numbered and an unnumbered instance. The action code reads only the
   * unnumbered one, so a value the rule needs must be bound there.
   */
  class base_table_element_locals {
    column_def_attributes NT_column_def1;
    column_def_attributes column_def;

    base_table_element_locals() {
      NT_column_def1 = new column_def_attributes();
      column_def = new column_def_attributes();
    }
  }

  /**
   * The isKey local holds the option list's attributes, not a Boolean. column_def reads the flag
   * through isKey.isKey.
   */
  class column_def_locals {
    column_name_attributes NT_column_name1;
    data_type_attributes NT_data_type1;
    column_def_opt_list_attributes isKey;
    column_name_attributes column_name;
    data_type_attributes data_type;

    column_def_locals() {
      NT_column_name1 = new column_name_attributes();
      NT_data_type1 = new data_type_attributes();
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

  class signed_constant_locals {
    constant_attributes NT_constant1;
    int_const_attributes NT_int_const27;
    real_const_attributes NT_real_const2;
    constant_attributes constant;
    int_const_attributes int_const;
    real_const_attributes real_const;

    signed_constant_locals() {
      NT_constant1 = new constant_attributes();
      NT_int_const27 = new int_const_attributes();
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
   * Passes the column declaration up unchanged. No new node is built at this level.
   */
  class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
    base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
      super(attributes, new base_table_element_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      base_table_element_attributes _result = (base_table_element_attributes)m_result;
      base_table_element_locals _locals = (base_table_element_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = _locals.column_def.res;
          break;
        }
        // Any action number outside the rule's numbered actions is reported through
        // assertUnexpectedActionNumber rather than ignored.
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class column_def_action extends UserStackframeT<column_def_attributes, column_def_locals> {
    column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
      super(attributes, new column_def_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_def_attributes _result = (column_def_attributes)m_result;
      column_def_locals _locals = (column_def_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// Every table-type column is declared with ParameterDirection.LOCAL, whatever the column's options
// are. The factory result is cast, so a different return type fails here with ClassCastException.
_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().
createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res,ParameterDirection.LOCAL);

// The key flag is applied after the declaration exists, because setIsKey needs the node. With an
// empty option list the flag keeps its default false, so setIsKey is never called.
if (_locals.isKey.isKey) {
    _result.res.setIsKey();
}
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes, column_def_opt_list_locals> {
    column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
      super(attributes, new column_def_opt_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result;
      column_def_opt_list_locals _locals = (column_def_opt_list_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// Copies the flag of the bound option child. Since an option action never writes false, a true
// flag cannot be cleared here.
_result.isKey = _locals.isKey.isKey;
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class column_def_opt_action extends UserStackframeT<column_def_opt_attributes, NullFrame> {
    column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_def_opt_attributes _result = (column_def_opt_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// Reaching this action is what marks the column as a key. Other option alternatives do not run it
// and leave the default false.
_result.isKey = true;
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  /**
   * Action numbers 0 to 10 each stand for one literal kind and copy that child's token unchanged.
   * Renumbering or reordering the cases changes which child's token becomes res.
   */
  class constant_action extends UserStackframeT<constant_attributes, constant_locals> {
    constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
      super(attributes, new constant_locals(), BP, rule_info);
    }

    /**
     * Only the child matching the action number has a meaningful token. The other locals keep
     * their initial empty res.
     */
    public void performAction(int _action_num, Parser parser) {
      constant_attributes _result = (constant_attributes)m_result;
      constant_locals _locals = (constant_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = _locals.int_const.res;
          break;
        }
        case 1: {
_result.res = _locals.bit_const.res;
          break;
        }
        case 2: {
_result.res = _locals.hex_const.res;
          break;
        }
        case 3: {
_result.res = _locals.bstr_const.res;
          break;
        }
        case 4: {
_result.res = _locals.real_const.res;
          break;
        }
        case 5: {
_result.res = _locals.str_const.res;
          break;
        }
        case 6: {
_result.res = _locals.nstr_const.res;
          break;
        }
        case 7: {
_result.res = _locals.date_const.res;
          break;
        }
        case 8: {
_result.res = _locals.time_const.res;
          break;
        }
        case 9: {
_result.res = _locals.timestamp_const.res;
          break;
        }
        case 10: {
_result.res = _locals.interval_const.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class signed_constant_action extends UserStackframeT<signed_constant_attributes, signed_constant_locals> {
    signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
      super(attributes, new signed_constant_locals(), BP, rule_info);
    }

    /**
     * Action 0 forwards a general constant. Actions 1 and 2 forward the int_const or real_const
     * token directly. In every case res is a Token, not a parsed number.
     */
    public void performAction(int _action_num, Parser parser) {
      signed_constant_attributes _result = (signed_constant_attributes)m_result;
      signed_constant_locals _locals = (signed_constant_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = _locals.constant.res;
          break;
        }
        case 1: {
_result.res = _locals.int_const.res;
          break;
        }
        case 2: {
_result.res = _locals.real_const.res;
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  /**
   * Each literal rule below stores the token at position 1 as its result and has no locals, hence
   * NullFrame.
   */
  class nstr_const_action extends UserStackframeT<nstr_const_attributes, NullFrame> {
    nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      nstr_const_attributes _result = (nstr_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class date_const_action extends UserStackframeT<date_const_attributes, NullFrame> {
    date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      date_const_attributes _result = (date_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class time_const_action extends UserStackframeT<time_const_attributes, NullFrame> {
    time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      time_const_attributes _result = (time_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class timestamp_const_action extends UserStackframeT<timestamp_const_attributes, NullFrame> {
    timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class interval_const_action extends UserStackframeT<interval_const_attributes, NullFrame> {
    interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      interval_const_attributes _result = (interval_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class int_const_action extends UserStackframeT<int_const_attributes, NullFrame> {
    int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      int_const_attributes _result = (int_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class bit_const_action extends UserStackframeT<bit_const_attributes, NullFrame> {
    bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      bit_const_attributes _result = (bit_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class hex_const_action extends UserStackframeT<hex_const_attributes, NullFrame> {
    hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      hex_const_attributes _result = (hex_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class real_const_action extends UserStackframeT<real_const_attributes, NullFrame> {
    real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      real_const_attributes _result = (real_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class bstr_const_action extends UserStackframeT<bstr_const_attributes, NullFrame> {
    bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      bstr_const_attributes _result = (bstr_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class str_const_action extends UserStackframeT<str_const_attributes, NullFrame> {
    str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      str_const_attributes _result = (str_const_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class param_action extends UserStackframeT<param_attributes, param_locals> {
    param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
      super(attributes, new param_locals(), BP, rule_info);
    }

    /**
     * The param_action local m_locals hides the inherited field of the same name. The shown
     * actions do not read it.
     */
    public void performAction(int _action_num, Parser parser) {
      param_attributes _result = (param_attributes)m_result;
      param_locals m_locals = (param_locals)this.m_locals;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// The token is recorded as a symbol usage and returned from the same position 1, so the usage and
// res always refer to the same token.
_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
_result.res = getTok(_resolver, this, 1);
          break;
        }
        case 1: {
// This action reads position 2 for both calls. Changing one index without the other would record a
// usage for a different token than the one returned.
_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 2));
_result.res = getTok(_resolver, this, 2);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }


  class table_variable_action extends UserStackframeT<table_variable_attributes, NullFrame> {
    table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      table_variable_attributes _result = (table_variable_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
      switch (_action_num) {
        case 0: {
// Table variable references are recorded as symbol usages in the same way as param, using position
// 1 for both the usage and res.
_generated_resolver.addUsageToCurrentSymbols(getTok(_resolver, this, 1));
_result.res = getTok(_resolver, this, 1);
          break;
        }
        default:
          assertUnexpectedActionNumber();
      }
    }
  }
}
