package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Attribute-grammar resolver for procedure bodies. Its action classes build block scopes keyed by
 * start line and feed declarations and usages into the current symbols as the parser reduces each
 * rule.
 */
public class DtProcedureTemplate_3_0Resolver extends SQLParserBase {

  class opt_proc_decl_list_attributes {
    // synthesized attributes:
    ASTProcedureParamListClause vars_res;
  }

  class proc_decl_attributes {
    // synthesized attributes:
    ASTVariableDeclarationStatementList var_res;
  }

  class proc_var_attributes {
    // synthesized attributes:
    ASTVariableDeclarationStatementList res;
  }

  class proc_block_attributes {
    // synthesized attributes:
    ASTBlockScope currentBlock;
  }

  class proc_block_while_attributes {
    // synthesized attributes:
    ASTBlockScope whileBlock;
  }

  class proc_block_for_attributes {
    // synthesized attributes:
    ASTBlockScope forBlock;
  }

  class proc_block_loop_attributes {
    // synthesized attributes:
    ASTBlockScope loopBlock;
  }

  /**
   * Holds one IF statement's scopes; actions 0 to 3 run in order and share these fields across
   * ELSEIF, ELSE and END.
   */
  class proc_if_attributes {
    // synthesized attributes:
    Token prevElseIf = new Token();
    ASTBlockScope ifBlock;
    ASTBlockScope currentElseifBlock;
    ASTBlockScope prevElseifBlock;
    ASTBlockScope elseBlock;
  }

  class opt_proc_decl_list_locals {
    proc_decl_attributes NT_proc_decl1;
    proc_decl_attributes proc_decl;

    /**
     * Both holders are allocated up front so action code can read their fields without a null
     * check. The fields inside may still be null, which action 1 of the list rule checks for.
     */
    opt_proc_decl_list_locals() {
      NT_proc_decl1 = new proc_decl_attributes();
      proc_decl = new proc_decl_attributes();
    }
  }

  class proc_decl_locals {
    proc_var_attributes NT_proc_var1;
    proc_var_attributes proc_var;

    proc_decl_locals() {
      NT_proc_var1 = new proc_var_attributes();
      proc_var = new proc_var_attributes();
    }
  }

  class proc_var_locals {
    column_name_list_attributes NT_column_name_list1;
    proc_data_type_attributes NT_proc_data_type5;
    column_name_list_attributes column_name_list;
    proc_data_type_attributes proc_data_type;

    proc_var_locals() {
      NT_column_name_list1 = new column_name_list_attributes();
      NT_proc_data_type5 = new proc_data_type_attributes();
      column_name_list = new column_name_list_attributes();
      proc_data_type = new proc_data_type_attributes();
    }
  }

  class proc_assign_locals {
    column_name_attributes NT_column_name15;
    expr_attributes NT_expr62;
    column_name_attributes column_name;

    proc_assign_locals() {
      NT_column_name15 = new column_name_attributes();
      NT_expr62 = new expr_attributes();
      column_name = new column_name_attributes();
    }
  }

  class proc_single_assign_locals {
    column_name_attributes column1;

    proc_single_assign_locals() {
      column1 = new column_name_attributes();
    }
  }

  class proc_for_locals {
    column_name_attributes NT_column_name17;
    proc_block_for_attributes NT_proc_block_for1;
    column_name_attributes column_name;

    proc_for_locals() {
      NT_column_name17 = new column_name_attributes();
      NT_proc_block_for1 = new proc_block_for_attributes();
      column_name = new column_name_attributes();
    }
  }

  /**
   * Action 0 must run before action 1, because action 1 appends to the clause that action 0
   * creates.
   */
  class opt_proc_decl_list_action
    extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals>
  {

    opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info,
                               opt_proc_decl_list_attributes attributes)
    {
      super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) m_result;
      opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          _result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        }
        break;

      case 1:
        {
          // A declaration that produced no list is skipped rather than added as null.
          if ( _locals.proc_decl.var_res != null ){
          	_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
          }
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_decl_action
    extends UserStackframeT<proc_decl_attributes, proc_decl_locals>
  {

    proc_decl_action(Stackframe BP, IRuleInfo rule_info,
                               proc_decl_attributes attributes)
    {
      super(attributes, new proc_decl_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_decl_attributes _result = (proc_decl_attributes) m_result;
      proc_decl_locals _locals = (proc_decl_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // The same list object is passed up and registered as current symbols, so later usages
          // in this scope can resolve against it.
          _result.var_res = _locals.proc_var.res;
          // activate local symbols variables
          _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_var_action
    extends UserStackframeT<proc_var_attributes, proc_var_locals>
  {

    proc_var_action(Stackframe BP, IRuleInfo rule_info,
                               proc_var_attributes attributes)
    {
      super(attributes, new proc_var_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_var_attributes _result = (proc_var_attributes) m_result;
      proc_var_locals _locals = (proc_var_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // The whole name list is paired with one data type, and every resulting declaration is
          // marked LOCAL rather than as a parameter direction.
          _result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  /**
   * Action 0 opens the scope at token 1. Action 1 finds it again by that token's line and closes
   * it at token 2. Both actions must see the same start line, or the lookup in action 1 returns a
   * different block.
   */
  class proc_block_action
    extends UserStackframeT<proc_block_attributes, NullFrame>
  {

    proc_block_action(Stackframe BP, IRuleInfo rule_info,
                               proc_block_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_block_attributes _result = (proc_block_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // beginning of block
          _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1),null);
          
          // The block is registered as soon as it opens, so declarations inside it are attached
          // while it is current.
          _generated_resolver.addBlockScope(_result.currentBlock);
          
        }
        break;

      case 1:
        {
          // The block is found again by line number alone, not by object identity.
          _result.currentBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          _result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
         
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_block_while_action
    extends UserStackframeT<proc_block_while_attributes, NullFrame>
  {

    proc_block_while_action(Stackframe BP, IRuleInfo rule_info,
                               proc_block_while_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_block_while_attributes _result = (proc_block_while_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // beginning of block
          _result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1),null);
          
          _generated_resolver.addBlockScope(_result.whileBlock);
          
        }
        break;

      case 1:
        {
          _result.whileBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          _result.whileBlock.updateEndToken(getTok(_resolver, this, 2));
         
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_block_for_action
    extends UserStackframeT<proc_block_for_attributes, NullFrame>
  {

    proc_block_for_action(Stackframe BP, IRuleInfo rule_info,
                               proc_block_for_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_block_for_attributes _result = (proc_block_for_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // beginning of block
          _result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1),null);
          // Unlike the other block kinds, a FOR block's start line is marked as a place where a
          // variable declaration may appear.
          _result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
          _generated_resolver.addBlockScope(_result.forBlock);
          
        }
        break;

      case 1:
        {
          _result.forBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          _result.forBlock.updateEndToken(getTok(_resolver, this, 2));
         
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_block_loop_action
    extends UserStackframeT<proc_block_loop_attributes, NullFrame>
  {

    proc_block_loop_action(Stackframe BP, IRuleInfo rule_info,
                               proc_block_loop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_block_loop_attributes _result = (proc_block_loop_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // beginning of block
          _result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1),null);
          
          _generated_resolver.addBlockScope(_result.loopBlock);
          
        }
        break;

      case 1:
        {
          _result.loopBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          _result.loopBlock.updateEndToken(getTok(_resolver, this, 2));
         
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_assign_action
    extends UserStackframeT<NullFrame, proc_assign_locals>
  {

    proc_assign_action(Stackframe BP, IRuleInfo rule_info,
                               NullFrame attributes)
    {
      super(attributes, new proc_assign_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_assign_locals _locals = (proc_assign_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // register the usage of the assigned variable
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_single_assign_action
    extends UserStackframeT<NullFrame, proc_single_assign_locals>
  {

    proc_single_assign_action(Stackframe BP, IRuleInfo rule_info,
                               NullFrame attributes)
    {
      super(attributes, new proc_single_assign_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_single_assign_locals _locals = (proc_single_assign_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // register the usage of the assigned variable
          _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  /**
   * Token 1 starts the IF, token 2 is the latest ELSEIF, token 3 is ELSE and token 4 is END. Token
   * 2 or 3 is null when that part is absent. Each optional part closes the scope before it and
   * opens its own.
   */
  class proc_if_action
    extends UserStackframeT<proc_if_attributes, NullFrame>
  {

    proc_if_action(Stackframe BP, IRuleInfo rule_info,
                               proc_if_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_if_attributes _result = (proc_if_attributes) m_result;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          //beginning of if block
          _result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1),null);
          _generated_resolver.addBlockScope(_result.ifBlock);
          
        }
        break;

      case 1:
        {
          //beginning of current elseif block
          if (getTok(_resolver, this, 2) != null) {    
            
            //update prev elseif block size
            if(_result.prevElseIf != null){
              // The previous ELSEIF scope ends where the current one begins.
              _result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
              _result.prevElseifBlock.updateEndToken(getTok(_resolver, this, 2));
            }
              
            //create current elseif block
            _result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 2),null);
            
            //update if block size
            _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
            // Only the first ELSEIF sets the IF's end. Later ELSEIFs leave it unchanged, so the IF
            // keeps ending at the first ELSEIF.
            if(_result.ifBlock.getEndToken() == null)
             _result.ifBlock.updateEndToken(getTok(_resolver, this, 2)); 
            
            //add current elseif to the stack
            _generated_resolver.addBlockScope(_result.currentElseifBlock);
         
            // save prev elseifs
            _result.prevElseIf = getTok(_resolver, this, 2);
            }
        }
        break;

      case 2:
        {
          // beginning of current else block
          if (getTok(_resolver, this, 3) != null) {
            
            //create current else block
            _result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 3),null);
        
            //add the else to the stack
            _generated_resolver.addBlockScope(_result.elseBlock);
    
            //update prev block size with the new line
            if(getTok(_resolver, this, 2) != null){
              //update current elseif
              _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
              // With an ELSEIF present, ELSE closes the last ELSEIF. The IF was already closed by
              // the first ELSEIF.
              _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 3));
            }
            else{
              //update if
              _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
              // With no ELSEIF, ELSE is what ends the IF scope.
              _result.ifBlock.updateEndToken(getTok(_resolver, this, 3));  
            }                                   
            
          }
        }
        break;

      case 3:
        {
          // The four checks below cover every null combination of tokens 2 and 3, so exactly one
          // of them runs. Only the last open scope is closed at END. For example, IF with ELSE and
          // no ELSEIF closes the ELSE block at token 4, and the IF keeps its end at the ELSE.
          if(getTok(_resolver, this, 2) == null && getTok(_resolver, this, 3) == null){
            _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
            _result.ifBlock.updateEndToken(getTok(_resolver, this, 4));
          }
      // ELSE without ELSEIF: the ELSE block ends at END.
      if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) == null) {
        _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
        _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));
          }
          
              
              // ELSEIF without ELSE: the last ELSEIF ends at END.
              if (getTok(_resolver, this, 3) == null && getTok(_resolver, this, 2) != null) {
                _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
                _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 4));
              }
              // ELSEIF and ELSE: ELSE is last, so it alone ends at END. Each ELSEIF was closed
              // when the next part began.
              if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) != null) {
                _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
                _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));
              }
         
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class

  class proc_for_action
    extends UserStackframeT<NullFrame, proc_for_locals>
  {

    proc_for_action(Stackframe BP, IRuleInfo rule_info,
                               NullFrame attributes)
    {
      super(attributes, new proc_for_locals(), BP, rule_info);
    }

    @Override
    public void performAction(int _action_num, Parser parser) {
      proc_for_locals _locals = (proc_for_locals) m_locals;
      Parser _resolver = parser;
      DtProcedureTemplate_3_0Resolver _generated_resolver = (DtProcedureTemplate_3_0Resolver) _resolver;

      switch (_action_num) {

      case 0:
        {
          // register the usage of the loop variable
          _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
        }
        break;
      default:
        assertUnexpectedActionNumber();

      } // switch
    } // performAction
  } // action class


} // class
