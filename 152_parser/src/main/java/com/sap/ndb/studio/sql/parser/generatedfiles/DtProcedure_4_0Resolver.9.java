package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Semantic actions for the procedure grammar. The parser calls each nested *_action frame with an
 * action number. The frame writes its rule's result into its attributes object and reads sub-rule
 * results from its locals.
 */
public class DtProcedure_4_0Resolver extends SQLParserBase {

  /**
   * Result of a FOREACH rule. Both fields stay null unless the iterated name is a declared
   * variable whose type id is "CURSOR".
   */
  class proc_foreach_attributes {
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  }

  /**
   * Column reference text built up piece by piece by column_ref_action.
   */
  class column_ref_attributes {
    String res;
  }

  class udt_ref_attributes {
    DataType res;
  }

  class name_attributes {
    Token res;
  }

  class schema_name_attributes {
    Token res;
  }

  class table_name_attributes {
    Token res;
  }

  class column_name_attributes {
    Token res;
  }

  class query_name_attributes {
    Token res;
  }

  class udt_name_attributes {
    Token res;
  }

  class sharp_name_attributes {
    Token res;
  }

  /**
   * Parameter list clause built by base_table_element_list_action; null until that rule's action 0
   * has run.
   */
  class base_table_element_list_attributes {
    ASTProcedureParamListClause res;
  }

  class base_table_element_attributes {
    ASTVariableDeclarationStatement res;
  }

  class unique_constraint_def_attributes {
    ArrayList list;
  }

  /**
   * Every sub-rule slot is created up front so actions can read .res without a null check on the
   * slot. The res inside a slot stays null until that sub-rule's own action sets it.
   */
  class column_ref_locals {
    name_attributes n1;
    name_attributes n2;
    name_attributes n3;
    sharp_name_attributes NT_sharp_name10;
    name_attributes n4;
    sharp_name_attributes sharp_name;

    column_ref_locals() {
      n1 = new name_attributes();
      n2 = new name_attributes();
      n3 = new name_attributes();
      NT_sharp_name10 = new sharp_name_attributes();
      n4 = new name_attributes();
      sharp_name = new sharp_name_attributes();
    }
  }

  class udt_ref_locals {
    udt_name_attributes name1;
    udt_name_attributes name2;
    udt_name_attributes name3;
    udt_name_attributes name4;
    udt_name_attributes name5;
    udt_name_attributes name8;
    udt_name_attributes name9;
    udt_name_attributes NT_udt_name8;
    udt_name_attributes NT_udt_name9;

    udt_ref_locals() {
      name1 = new udt_name_attributes();
      name2 = new udt_name_attributes();
      name3 = new udt_name_attributes();
      name4 = new udt_name_attributes();
      name5 = new udt_name_attributes();
      name8 = new udt_name_attributes();
      name9 = new udt_name_attributes();
      NT_udt_name8 = new udt_name_attributes();
      NT_udt_name9 = new udt_name_attributes();
    }
  }

  class schema_name_locals {
    name_attributes NT_name66;
    name_attributes name;

    schema_name_locals() {
      NT_name66 = new name_attributes();
      name = new name_attributes();
    }
  }

  class table_name_locals {
    name_attributes NT_name31;
    name_attributes name;

    table_name_locals() {
      NT_name31 = new name_attributes();
      name = new name_attributes();
    }
  }

  class column_name_locals {
    name_attributes NT_name11;
    name_attributes name;

    column_name_locals() {
      NT_name11 = new name_attributes();
      name = new name_attributes();
    }
  }

  class query_name_locals {
    name_attributes NT_name52;
    name_attributes name;

    query_name_locals() {
      NT_name52 = new name_attributes();
      name = new name_attributes();
    }
  }

  class sharp_name_locals {
    name_attributes NT_name4;
    name_attributes name;

    sharp_name_locals() {
      NT_name4 = new name_attributes();
      name = new name_attributes();
    }
  }

  class base_table_element_list_locals {
    base_table_element_attributes element1;
    base_table_element_attributes elementN;

    base_table_element_list_locals() {
      element1 = new base_table_element_attributes();
      elementN = new base_table_element_attributes();
    }
  }

  class base_table_element_locals {
    column_def_attributes NT_column_def1;
    column_def_attributes column_def;

    base_table_element_locals() {
      NT_column_def1 = new column_def_attributes();
      column_def = new column_def_attributes();
    }
  }

  class unique_constraint_def_locals {
    column_name_list_attributes NT_column_name_list17;
    column_name_list_attributes column_name_list;

    unique_constraint_def_locals() {
      NT_column_name_list17 = new column_name_list_attributes();
      column_name_list = new column_name_list_attributes();
    }
  }

  class proc_foreach_locals {
    column_name_attributes column1;
    column_name_attributes column2;
    proc_block_for_attributes NT_proc_block_for2;

    proc_foreach_locals() {
      column1 = new column_name_attributes();
      column2 = new column_name_attributes();
      NT_proc_block_for2 = new proc_block_for_attributes();
    }
  }

  class func_array_locals {
    expr_attributes NT_expr61;
    expr_attributes expr;

    func_array_locals() {
      NT_expr61 = new expr_attributes();
      expr = new expr_attributes();
    }
  }

  class proc_key_value_pair_locals {
    column_name_attributes NT_column_name10;
    expr_attributes NT_expr68;
    column_name_attributes column_name;

    proc_key_value_pair_locals() {
      NT_column_name10 = new column_name_attributes();
      NT_expr68 = new expr_attributes();
      column_name = new column_name_attributes();
    }
  }

  /**
   * Declares the FOREACH loop variable, but only when the iterated variable is a cursor.
   */
  class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
    proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
      super(attributes, new proc_foreach_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      proc_foreach_attributes _result = m_result;
      proc_foreach_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Undeclared names are skipped: no usage is recorded and no error state is set, so dt1
          // and variableDeclarationStatement stay null.
          if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
            _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
            _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
            // Comparing from the literal side sends a null type id to the else branch instead of
            // throwing.
            if ("CURSOR".equals(_result.dt1.getTypeId())) {
              // column1 is declared as a LOCAL with the cursor's data type and added to the
              // current symbols, so later references to the loop variable resolve to it.
              _result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver
                  .getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1,
                      ParameterDirection.LOCAL);
              _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
            } else {
              // a declared variable that is not a cursor cannot be iterated
              _locals.column2.res.m_err_state = ErrorState.Suspicious;
            }
          }
        }
        break;
      default:
        // Reached only for an action number this rule does not define.
        assertUnexpectedActionNumber();
      }
    }
  }

  class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {
    func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
      super(attributes, new func_array_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      func_array_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Only sets the flag on the expression sub-rule's attributes; this frame reads nothing
          // back.
          _locals.expr.isArrayAgg = true;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
    proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
      super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      proc_key_value_pair_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // The key is recorded only as a usage of column_name. The paired expression is not
          // inspected here.
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds the reference text in res from the name tokens matched by the rule.
   */
  class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
    column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
      super(attributes, new column_ref_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_ref_attributes _result = m_result;
      column_ref_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Action 0 seeds res with the first name. Actions 1 and 2 append to it, so they must run
          // after 0. Otherwise Java string concatenation would start the text with "null".
          _result.res = _locals.n1.res.m_lexem;
        }
        break;
      case 1:
        {
          String res = _result.res;
          // For example, with n1's lexem "T", res becomes "T" followed by whatever concatDot2Token
          // returns for n2.
          _result.res = res + _generated_resolver.concatDot2Token(_locals.n2.res);
        }
        break;
      case 2:
        {
          String res = _result.res;
          _result.res = res + _generated_resolver.concatDot2Token(_locals.n3.res);
        }
        break;
      case 3:
        {
          // This alternative starts from the sharp name and overwrites res instead of appending,
          // so it does not depend on action 0.
          _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds a DataType for a user-defined type reference. Several alternatives compete for res.
   */
  class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {
    udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes) {
      super(attributes, new udt_ref_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      udt_ref_attributes _result = m_result;
      udt_ref_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Actions 0 and 1 take the middle part from the rule's own token at position 1 or 2, not
          // from a name sub-rule.
          _result.res = new DataType(_locals.name1.res, getTok(_resolver, this, 1), _locals.name2.res, true);
        }
        break;
      case 1:
        {
          _result.res = new DataType(_locals.name1.res, getTok(_resolver, this, 2), _locals.name3.res, true);
        }
        break;
      case 2:
        {
          _result.res = new DataType(_locals.name1.res, _locals.name4.res, _locals.name5.res, true);
        }
        break;
      case 3:
        {
          // Actions 3, 4 and 7 fill res only if nothing has set it yet. A longer reference already
          // built by actions 0 to 2 is never replaced by a shorter one.
          if (_result.res == null) {
            _result.res = new DataType(_locals.name1.res, _locals.name4.res, true);
          }
        }
        break;
      case 4:
        {
          if (_result.res == null) {
            _result.res = new DataType(_locals.name1.res, true);
          }
        }
        break;
      case 5:
        {
          // Here the first part is the rule's token at position 3, or at position 4 in action 6,
          // followed by a name sub-rule.
          _result.res = new DataType(getTok(_resolver, this, 3), _locals.name8.res, true);
        }
        break;
      case 6:
        {
          _result.res = new DataType(getTok(_resolver, this, 4), _locals.name9.res, true);
        }
        break;
      case 7:
        {
          if (_result.res == null) {
            // Last resort, so res is never null once action 7 has run.
            _result.res = new DataType("");
          }
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class name_action extends UserStackframeT<name_attributes, NullFrame> {
    name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      name_attributes _result = m_result;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // The name sits at token position 1 or 2 depending on which alternative matched.
          _result.res = getTok(_resolver, this, 1);
        }
        break;
      case 1:
        {
          _result.res = getTok(_resolver, this, 2);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {
    schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
      super(attributes, new schema_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      schema_name_attributes _result = m_result;
      schema_name_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Action 0 takes the name sub-rule. Actions 1 to 6 each take the rule's token at the
          // position equal to the action number.
          _result.res = _locals.name.res;
        }
        break;
      case 1:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
      case 2:
        {
          _result.res = getTok(_resolver, this, 2);
        }
        break;
      case 3:
        {
          _result.res = getTok(_resolver, this, 3);
        }
        break;
      case 4:
        {
          _result.res = getTok(_resolver, this, 4);
        }
        break;
      case 5:
        {
          _result.res = getTok(_resolver, this, 5);
        }
        break;
      case 6:
        {
          _result.res = getTok(_resolver, this, 6);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
    table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
      super(attributes, new table_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      table_name_attributes _result = m_result;
      table_name_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Passes the name token through unchanged. The same shape repeats for column, query and
          // sharp names.
          _result.res = _locals.name.res;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
    column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
      super(attributes, new column_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      column_name_attributes _result = m_result;
      column_name_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          _result.res = _locals.name.res;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {
    query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attributes) {
      super(attributes, new query_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      query_name_attributes _result = m_result;
      query_name_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          _result.res = _locals.name.res;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {
    udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes) {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      udt_name_attributes _result = m_result;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          _result.res = getTok(_resolver, this, 1);
        }
        break;
      case 1:
        {
          _result.res = getTok(_resolver, this, 2);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
    sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
      super(attributes, new sharp_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      sharp_name_attributes _result = m_result;
      sharp_name_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          _result.res = _locals.name.res;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class base_table_element_list_action
      extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
    base_table_element_list_action(Stackframe BP, IRuleInfo rule_info,
        base_table_element_list_attributes attributes) {
      super(attributes, new base_table_element_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      base_table_element_list_attributes _result = m_result;
      base_table_element_list_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Action 0 creates the clause, and actions 1 and 2 add to it. Action 0 must run first,
          // or addVariableDeclaration is called on null.
          _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory()
              .createASTProcedureParamListClause();
        }
        break;
      case 1:
        {
          // element1 goes in before elementN, so the clause keeps source order.
          _result.res.addVariableDeclaration(_locals.element1.res);
        }
        break;
      case 2:
        {
          _result.res.addVariableDeclaration(_locals.elementN.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
    base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
      super(attributes, new base_table_element_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      base_table_element_attributes _result = m_result;
      base_table_element_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // Hands on the column definition's declaration object itself, not a copy.
          _result.res = _locals.column_def.res;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

  class unique_constraint_def_action
      extends UserStackframeT<unique_constraint_def_attributes, unique_constraint_def_locals> {
    unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
      super(attributes, new unique_constraint_def_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser) {
      unique_constraint_def_attributes _result = m_result;
      unique_constraint_def_locals _locals = m_locals;
      Parser _resolver = parser;
      DtProcedure_4_0Resolver resolver = (DtProcedure_4_0Resolver) (_resolver);
      switch (_action_num) {
      case 0:
        {
          // res now refers to the same list object as the column name list sub-rule, so a change
          // made through either reference shows in both.
          _result.list = _locals.column_name_list.list;
        }
        break;
      default:
        assertUnexpectedActionNumber();
      }
    }
  }

}
