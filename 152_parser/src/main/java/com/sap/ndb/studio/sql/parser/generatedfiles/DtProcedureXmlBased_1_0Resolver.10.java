package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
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

public class DtProcedureXmlBased_1_0Resolver
  extends SQLParserBase
{
  /**
   * Attribute classes hold the value a rule passes up to its caller in res or in the named fields.
   */
  class proc_block_attributes
  {
    ASTBlockScope currentBlock;
  }

  class proc_foreach_attributes
  {
    DataType dt1;
    ASTVariableDeclarationStatement variableDeclarationStatement;
  }

  class column_ref_attributes
  {
    String res;
  }

  class udt_ref_attributes
  {
    DataType res;
  }

  class name_attributes
  {
    Token res;
  }

  class schema_name_attributes
  {
    Token res;
  }

  class table_name_attributes
  {
    Token res;
  }

   class column_name_attributes
  {
    Token res;
  }

  class udt_name_attributes
  {
    Token res;
  }

  class sharp_name_attributes
  {
    Token res;
  }

  class base_table_element_list_attributes
  {
    ASTProcedureParamListClause res;
  }

  class base_table_element_attributes
  {
    ASTVariableDeclarationStatement res;
  }


  /**
   * Locals classes hold the attributes filled in by sub-rules, which the actions read. The
   * column_name field is the one read in performAction.
   */
  class proc_assign_locals
  {
    column_name_attributes NT_column_name19 = new column_name_attributes();
    column_name_attributes column_name = new column_name_attributes();
  }
 
  class proc_single_assign_locals
  {
    column_name_attributes column1 = new column_name_attributes();
  }

  class proc_for_locals
  {
    column_name_attributes NT_column_name21 = new column_name_attributes();
    column_name_attributes column_name = new column_name_attributes();
  }

  class proc_foreach_locals
  {
    column_name_attributes column1 = new column_name_attributes();
    column_name_attributes column2 = new column_name_attributes();
  }

  class proc_key_value_pair_locals
  {
    column_name_attributes NT_column_name14 = new column_name_attributes();
    column_name_attributes column_name = new column_name_attributes();
  }

  class column_ref_locals
  {
    name_attributes n1 = new name_attributes();
    name_attributes n2 = new name_attributes();
    name_attributes n3 = new name_attributes();
    sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
    name_attributes n4 = new name_attributes();
    sharp_name_attributes sharp_name = new sharp_name_attributes();
  }

  class udt_ref_locals
  {
    udt_name_attributes name1 = new udt_name_attributes();
    udt_name_attributes name2 = new udt_name_attributes();
    udt_name_attributes name3 = new udt_name_attributes();
  }

  class schema_name_locals
  {
    name_attributes NT_name42 = new name_attributes();
    name_attributes name = new name_attributes();
  }

  class table_name_locals
  {
    name_attributes NT_name12 = new name_attributes();
    name_attributes name = new name_attributes();
  }

  class column_name_locals
  {
    name_attributes NT_name5 = new name_attributes();
    name_attributes name = new name_attributes();
  }

  class sharp_name_locals
  {
    name_attributes NT_name2 = new name_attributes();
    name_attributes name = new name_attributes();
  }

  class base_table_element_list_locals
  {
    base_table_element_attributes element1 = new base_table_element_attributes();
    base_table_element_attributes elementN = new base_table_element_attributes();
  }

  class base_table_element_locals
  {
    column_def_attributes NT_column_def1 = new column_def_attributes();
    column_def_attributes column_def = new column_def_attributes();
  }


  /**
   * Semantic actions for a procedure block. Case 0 runs when the block opens and case 1 when it
   * closes, with the block kept in currentBlock.
   */
  class proc_block_action
    extends UserStackframeT<proc_block_attributes, NullFrame>
  {
    proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    /**
     * _action_num selects the action point inside the rule. Any number without a case goes to
     * assertUnexpectedActionNumber.
     */
    public void performAction(int _action_num, Parser parser)
    {
      proc_block_attributes _result = (proc_block_attributes)m_result;
      Parser _resolver = parser;
      // The cast goes through Object so that it compiles whatever the static relation between
      // Parser and this class. At run time it fails with ClassCastException unless the parser is
      // this resolver.
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          // A new scope is registered as soon as it opens, so declarations and usages recorded
          // inside it can attach to it before it closes.
          _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,1),null);
          _generated_resolver.addBlockScope(_result.currentBlock);    
          break;
        }
        case 1:
        {
          // The block is found again by the line of the token at position 1, so this relies on
          // case 0 having registered a block under that same line through addBlockScope.
          _result.currentBlock = _generated_resolver.getBlock(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,1).m_line);
          // Case 0 creates the block with a null end token; the end is only filled in here, once
          // the closing token at position 2 is known.
          _result.currentBlock.updateEndToken(DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,2));
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * proc_assign, proc_for and proc_key_value_pair all record the column name as a usage in the
   * current symbols.
   */
  class proc_assign_action
    extends UserStackframeT<NullFrame, proc_assign_locals>
  {
    proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_assign_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_assign_locals _locals = (proc_assign_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);    
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class proc_single_assign_action
    extends UserStackframeT<NullFrame, proc_single_assign_locals>
  {
    proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_single_assign_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_single_assign_locals _locals = (proc_single_assign_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          // Select-style assignments use their own registration call rather than
          // addUsageToCurrentSymbols, as the other assignment forms do.
          _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);   
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class proc_for_action
    extends UserStackframeT<NullFrame, proc_for_locals>
  {
    proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_for_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_for_locals _locals = (proc_for_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);   
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  /**
   * Semantic actions for a foreach loop. column1 is the loop variable and column2 is the name
   * iterated over.
   */
  class proc_foreach_action
    extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals>
  {
    proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes)
    {
      super(attributes, new proc_foreach_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_foreach_attributes _result = (proc_foreach_attributes)m_result;
      proc_foreach_locals _locals = (proc_foreach_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          // The foreach variable is declared only when the iterated name is already a declared
          // local of CURSOR type. An undeclared name gets no usage, no declaration and no error
          // mark here.
          if(_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem))
          {
            _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res); 
            _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
            if("CURSOR".equals(_result.dt1.getTypeId()))
            {
              // The loop variable takes the cursor's own DataType and LOCAL direction, so later
              // lookups of it see the same type as the cursor.
              _result.variableDeclarationStatement = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1,ParameterDirection.LOCAL);
              _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
            }
            else
            {
              // A declared name that is not a CURSOR is flagged Suspicious on its token, and no
              // loop variable is declared. This break leaves the switch just as the outer one
              // would.
              _locals.column2.res.m_err_state = ErrorState.Suspicious;
              break;
            }
          }
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class proc_key_value_pair_action
    extends UserStackframeT<NullFrame, proc_key_value_pair_locals>
  {
    proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_key_value_pair_locals _locals = (proc_key_value_pair_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);   
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds the text of a possibly qualified column reference in res. For example, n1 alone gives
   * just n1's lexeme.
   */
  class column_ref_action
    extends UserStackframeT<column_ref_attributes, column_ref_locals>
  {
    column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes)
    {
      super(attributes, new column_ref_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      column_ref_attributes _result = (column_ref_attributes)m_result;
      column_ref_locals _locals = (column_ref_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.n1.res.m_lexem;   
          break;
        }
        case 1:
        {
          // Cases 1 and 2 append to the value built so far, so they depend on case 0 having set
          // the first name. Each later name is run through concatDot2Token before it is added.
          _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n2.res);  
          break;
        }
        case 2:
        {
          _result.res = _result.res + _generated_resolver.concatDot2Token(_locals.n3.res);   
          break;
        }
        case 3:
        {
          // This alternative does not extend the earlier value; it rebuilds the whole string from
          // the sharp name plus one further name.
          _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res); 
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  /**
   * Builds the DataType of a user-defined type reference from either three name tokens or one.
   */
  class udt_ref_action
    extends UserStackframeT<udt_ref_attributes, udt_ref_locals>
  {
    udt_ref_action(Stackframe BP, IRuleInfo rule_info, udt_ref_attributes attributes)
    {
      super(attributes, new udt_ref_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      udt_ref_attributes _result = (udt_ref_attributes)m_result;
      udt_ref_locals _locals = (udt_ref_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = new DataType(_locals.name1.res, _locals.name2.res, _locals.name3.res, true);
          break;
        }
        case 1:
        {
          // The single-name type is built only if case 0 has not already set a three-part type, so
          // a qualified reference is never overwritten.
          if(_result.res == null) _result.res = new DataType(_locals.name1.res, true);   
         break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  /**
   * Case 0 and case 1 take the token at different positions, 1 and 2, depending on which
   * alternative of the rule matched.
   */
  class name_action
    extends UserStackframeT<name_attributes, NullFrame>
  {
    name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      name_attributes _result = (name_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,1);                  
          break;
        }
        case 1:
        {
          _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,2);              
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  class schema_name_action
    extends UserStackframeT<schema_name_attributes, schema_name_locals>
  {
    schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes)
    {
      super(attributes, new schema_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      schema_name_attributes _result = (schema_name_attributes)m_result;
      schema_name_locals _locals = (schema_name_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.name.res;
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  class table_name_action
    extends UserStackframeT<table_name_attributes, table_name_locals>
  {
    table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes)
    {
      super(attributes, new table_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      table_name_attributes _result = (table_name_attributes)m_result;
      table_name_locals _locals = (table_name_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.name.res;
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  class column_name_action
    extends UserStackframeT<column_name_attributes, column_name_locals>
  {
    column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes)
    {
      super(attributes, new column_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      column_name_attributes _result = (column_name_attributes)m_result;
      column_name_locals _locals = (column_name_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.name.res;                             
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  class udt_name_action
    extends UserStackframeT<udt_name_attributes, NullFrame>
  {
    udt_name_action(Stackframe BP, IRuleInfo rule_info, udt_name_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      udt_name_attributes _result = (udt_name_attributes)m_result;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,1);                        
          break;
        }
        case 1:
        {
          _result.res = DtProcedureXmlBased_1_0Resolver.getTok(_resolver, this,2);                  
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  class sharp_name_action
    extends UserStackframeT<sharp_name_attributes, sharp_name_locals>
  {
    sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes)
    {
      super(attributes, new sharp_name_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      sharp_name_attributes _result = (sharp_name_attributes)m_result;
      sharp_name_locals _locals = (sharp_name_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.name.res;
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


  /**
   * Collects parameter declarations into one ASTProcedureParamListClause: element1 for the first
   * entry and elementN for each later one.
   */
  class base_table_element_list_action
    extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals>
  {
    base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes)
    {
      super(attributes, new base_table_element_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      base_table_element_list_attributes _result = (base_table_element_list_attributes)m_result;
      base_table_element_list_locals _locals = (base_table_element_list_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          // The list object is created here, and cases 1 and 2 add to it, so this case must run
          // first or those calls have no list to add to.
          _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();                            
          break;
        }
        case 1:
        {
          // The first element is added before the rest (case 2), so the list keeps the declaration
          // order of the source.
          _result.res.addVariableDeclaration( _locals.element1.res);                                    
          break;
        }
        case 2:
        {
          _result.res.addVariableDeclaration( _locals.elementN.res);                        
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }

  class base_table_element_action
    extends UserStackframeT<base_table_element_attributes, base_table_element_locals>
  {
    base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes)
    {
      super(attributes, new base_table_element_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      base_table_element_attributes _result = (base_table_element_attributes)m_result;
      base_table_element_locals _locals = (base_table_element_locals)m_locals;
      Parser _resolver = parser;
      DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver)(Object)_resolver;
      switch(_action_num)
      {
        case 0:
        {
          _result.res = _locals.column_def.res;   
          break;
        }
        default:
          DtProcedureXmlBased_1_0Resolver.this.assertUnexpectedActionNumber();
      }
    }
  }


}
