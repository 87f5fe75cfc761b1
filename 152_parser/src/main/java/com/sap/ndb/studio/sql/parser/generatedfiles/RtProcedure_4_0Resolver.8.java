package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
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
 * Semantic actions for procedure bodies. Each rule has an attributes class for its result, a
 * locals class for its child rules' attributes, and an action frame whose performAction is called
 * with a fixed action number. Blocks are registered with addBlockScope when opened. To set their
 * end token later, they are fetched again with getBlock, keyed by the line of their opening token.
 */
public class RtProcedure_4_0Resolver extends SQLParserBase
{
  class proc_body_attributes
  {
    ASTProcedureParamListClause vars_res;
    ASTProcedureBodyClause body_res;
    ASTBlockScope currentBlock;
  }
  class opt_proc_decl_list_attributes
  {
    ASTProcedureParamListClause vars_res;
  }
  class proc_decl_attributes
  {
    ASTVariableDeclarationStatementList var_res;
  }
  class proc_var_attributes
  {
    ASTVariableDeclarationStatementList res;
  }
  class proc_block_attributes
  {
    ASTBlockScope currentBlock;
  }
  class proc_block_while_attributes
  {
    ASTBlockScope whileBlock;
  }
  class proc_block_for_attributes
  {
    ASTBlockScope forBlock;
  }
  class proc_block_loop_attributes
  {
    ASTBlockScope loopBlock;
  }
  class proc_if_attributes
  {
    Token prevElseIf = new Token();
    ASTBlockScope ifBlock;
    ASTBlockScope currentElseifBlock;
    ASTBlockScope prevElseifBlock;
    ASTBlockScope elseBlock;
  }
  /**
   * Both fields are allocated here so actions can read their members without a null check on the
   * holder; the members themselves may still be null.
   */
  class proc_body_locals
  {
    opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
    opt_proc_decl_list_attributes opt_proc_decl_list;
    proc_body_locals()
    {
      NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
      opt_proc_decl_list = new opt_proc_decl_list_attributes();
    }
  }
  class opt_proc_decl_list_locals
  {
    proc_decl_attributes NT_proc_decl1;
    proc_decl_attributes proc_decl;
    opt_proc_decl_list_locals()
    {
      NT_proc_decl1 = new proc_decl_attributes();
      proc_decl = new proc_decl_attributes();
    }
  }
  class proc_decl_locals
  {
    proc_var_attributes NT_proc_var1;
    proc_var_attributes proc_var;
    proc_decl_locals()
    {
      NT_proc_var1 = new proc_var_attributes();
      proc_var = new proc_var_attributes();
    }
  }
  class proc_var_locals
  {
    column_name_list_attributes NT_column_name_list1;
    proc_data_type_attributes NT_proc_data_type5;
    column_name_list_attributes column_name_list;
    proc_data_type_attributes proc_data_type;
    proc_var_locals()
    {
      NT_column_name_list1 = new column_name_list_attributes();
      NT_proc_data_type5 = new proc_data_type_attributes();
      column_name_list = new column_name_list_attributes();
      proc_data_type = new proc_data_type_attributes();
    }
  }
  class proc_assign_locals
  {
    column_name_attributes NT_column_name15;
    expr_attributes NT_expr70;
    column_name_attributes column_name;
    proc_assign_locals()
    {
      NT_column_name15 = new column_name_attributes();
      NT_expr70 = new expr_attributes();
      column_name = new column_name_attributes();
    }
  }
  class proc_single_assign_locals
  {
    column_name_attributes column1;
    proc_single_assign_locals()
    {
      column1 = new column_name_attributes();
    }
  }
  class proc_for_locals
  {
    column_name_attributes NT_column_name17;
    proc_block_for_attributes NT_proc_block_for1;
    column_name_attributes column_name;
    proc_for_locals()
    {
      NT_column_name17 = new column_name_attributes();
      NT_proc_block_for1 = new proc_block_for_attributes();
      column_name = new column_name_attributes();
    }
  }
  class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals>
  {
    proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes)
    {
      super(attributes, new proc_body_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_body_attributes _result = (proc_body_attributes)m_result;
      proc_body_locals _locals = (proc_body_locals)m_locals;
      Parser _resolver = parser;
      // The cast goes through Object, so it compiles regardless of how Parser and this class are
      // related; it throws ClassCastException at run time if the parser is another type.
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // The body block opens at the rule's first token and is registered so later declarations
        // and nested blocks can be attached to it.
        _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
        _generated_resolver.addBlockScope(_result.currentBlock);
        break;
      case 1:
        _result.vars_res = _locals.opt_proc_decl_list.vars_res;
        // The clause is built from tokens 1 and 2, but its end token is token 3, while the block
        // scope below ends at token 2.
        _result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver, this, 1), getTok(_resolver, this, 2));
        _result.body_res.setEndToken(getTok(_resolver, this, 3));
        // Unlike the other rules, the block is fetched with the constant 1, not with the line of
        // an opening token.
        _result.currentBlock = _generated_resolver.getBlock(1);
        _result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
        break;
      default:
        // Action numbers are fixed by the grammar; any other number means this frame and the
        // grammar disagree.
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals>
  {
    opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes)
    {
      super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes)m_result;
      opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // The list is created at action 0 so action 1 can append to it; an empty declaration
        // section yields an empty list, not null.
        _result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
        break;
      case 1:
        // A declaration that produced no list is skipped rather than added as null.
        if (_locals.proc_decl.var_res != null)
          _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals>
  {
    proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes)
    {
      super(attributes, new proc_decl_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_decl_attributes _result = (proc_decl_attributes)m_result;
      proc_decl_locals _locals = (proc_decl_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // The same list object goes into both the result and the current symbols, so later changes
        // to it show in both.
        _result.var_res = _locals.proc_var.res;
        _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals>
  {
    proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes)
    {
      super(attributes, new proc_var_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_var_attributes _result = (proc_var_attributes)m_result;
      proc_var_locals _locals = (proc_var_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // LOCAL marks these as declared variables, apart from procedure parameters built with the
        // same list type.
        _result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame>
  {
    proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_block_attributes _result = (proc_block_attributes)m_result;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
        _generated_resolver.addBlockScope(_result.currentBlock);
        break;
      case 1:
        // The block is not kept between actions. It is found again by the line of token 1, so this
        // relies on action 0 having registered it under that line.
        _result.currentBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
        _result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame>
  {
    proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_block_while_attributes _result = (proc_block_while_attributes)m_result;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        _result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
        _generated_resolver.addBlockScope(_result.whileBlock);
        break;
      case 1:
        _result.whileBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
        _result.whileBlock.updateEndToken(getTok(_resolver, this, 2));
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame>
  {
    proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_block_for_attributes _result = (proc_block_for_attributes)m_result;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        _result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
        // A FOR loop declares its loop variable on the block's first line, so that line must count
        // as part of the block.
        _result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
        _generated_resolver.addBlockScope(_result.forBlock);
        break;
      case 1:
        _result.forBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
        _result.forBlock.updateEndToken(getTok(_resolver, this, 2));
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame>
  {
    proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_block_loop_attributes _result = (proc_block_loop_attributes)m_result;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        _result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
        _generated_resolver.addBlockScope(_result.loopBlock);
        break;
      case 1:
        _result.loopBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
        _result.loopBlock.updateEndToken(getTok(_resolver, this, 2));
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals>
  {
    proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_assign_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_assign_locals _locals = (proc_assign_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // The assigned target is recorded as a usage, not a declaration.
        _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals>
  {
    proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_single_assign_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_single_assign_locals _locals = (proc_single_assign_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // This target is recorded through the select-assign variant rather than
        // addUsageToCurrentSymbols, so it is kept apart from plain assignments.
        _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame>
  {
    proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes)
    {
      super(attributes, new NullFrame(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_if_attributes _result = (proc_if_attributes)m_result;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        _result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
        _generated_resolver.addBlockScope(_result.ifBlock);
        break;
      case 1:
        // an ELSEIF closes the previous ELSEIF (or the IF) and opens a new block
        if (getTok(_resolver, this, 2) != null)
        {
          if (_result.prevElseIf != null)
          {
            // The previous ELSEIF ends at this ELSEIF token; it is found by the line stored in
            // prevElseIf.
            _result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
            _result.prevElseifBlock.updateEndToken(getTok(_resolver, this, 2));
          }
          _result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 2), null);
          _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          // Only the first ELSEIF closes the IF block; later ones find its end token already set
          // and leave it alone.
          if (_result.ifBlock.getEndToken() == null)
            _result.ifBlock.updateEndToken(getTok(_resolver, this, 2));
          _generated_resolver.addBlockScope(_result.currentElseifBlock);
          // Kept so the next ELSEIF can close the block opened here.
          _result.prevElseIf = getTok(_resolver, this, 2);
        }
        break;
      case 2:
        // an ELSE opens its own block and closes the last ELSEIF, or the IF when there is none
        if (getTok(_resolver, this, 3) != null)
        {
          _result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 3), null);
          _generated_resolver.addBlockScope(_result.elseBlock);
          // Token 2 is the last ELSEIF, null when there is none; token 3 is the ELSE.
          if (getTok(_resolver, this, 2) != null)
          {
            _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
            _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 3));
          }
          else
          {
            _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
            _result.ifBlock.updateEndToken(getTok(_resolver, this, 3));
          }
        }
        break;
      case 3:
        // the closing token ends whichever block was opened last
        if (getTok(_resolver, this, 2) == null && getTok(_resolver, this, 3) == null)
        {
          _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
          _result.ifBlock.updateEndToken(getTok(_resolver, this, 4));
        }
        if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) == null)
        {
          _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
          _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));
        }
        if (getTok(_resolver, this, 3) == null && getTok(_resolver, this, 2) != null)
        {
          _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
          _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 4));
        }
        // With both present, the ELSE came last; the ELSEIF was already closed at the ELSE in
        // action 2.
        if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) != null)
        {
          _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
          _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));
        }
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
  class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals>
  {
    proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_for_locals(), BP, rule_info);
    }

    public void performAction(int _action_num, Parser parser)
    {
      proc_for_locals _locals = (proc_for_locals)m_locals;
      Parser _resolver = parser;
      RtProcedure_4_0Resolver _generated_resolver = (RtProcedure_4_0Resolver)(Object)_resolver;
      switch (_action_num)
      {
      case 0:
        // The loop variable is recorded as a usage in the current symbols.
        _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
        break;
      default:
        assertUnexpectedActionNumber();
        break;
      }
    }
  }
}
