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

public class DtProcedureTemplate_2_0Resolver extends SQLParserBase {

    class opt_proc_decl_list_attributes {
        ASTProcedureParamListClause vars_res;
    }

    class proc_decl_attributes {
        ASTVariableDeclarationStatementList var_res;
    }

    class proc_var_attributes {
        ASTVariableDeclarationStatementList res;
    }

    class proc_block_attributes {
        ASTBlockScope currentBlock;
    }

    class proc_block_while_attributes {
        ASTBlockScope whileBlock;
    }

    class proc_block_for_attributes {
        ASTBlockScope forBlock;
    }

    class proc_block_loop_attributes {
        ASTBlockScope loopBlock;
    }

    class proc_if_attributes {
        /**
         * Starts as an empty Token, not null, and is replaced by each elseif token in action 1.
         */
        Token prevElseIf= new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
    }

    class opt_proc_decl_list_locals {
        proc_decl_attributes NT_proc_decl1;
        proc_decl_attributes proc_decl;

        /**
         * Both holders are allocated up front, so actions can read fields such as
         * proc_decl.var_res without checking the holder first. Only the value inside may be null.
         */
        opt_proc_decl_list_locals() {
            NT_proc_decl1= new proc_decl_attributes();
            proc_decl= new proc_decl_attributes();
        }
    }

    class proc_decl_locals {
        proc_var_attributes NT_proc_var1;
        proc_var_attributes proc_var;

        proc_decl_locals() {
            NT_proc_var1= new proc_var_attributes();
            proc_var= new proc_var_attributes();
        }
    }

    class proc_var_locals {
        column_name_list_attributes NT_column_name_list1;
        proc_data_type_attributes NT_proc_data_type5;
        column_name_list_attributes column_name_list;
        proc_data_type_attributes proc_data_type;

        proc_var_locals() {
            NT_column_name_list1= new column_name_list_attributes();
            NT_proc_data_type5= new proc_data_type_attributes();
            column_name_list= new column_name_list_attributes();
            proc_data_type= new proc_data_type_attributes();
        }
    }

    class proc_assign_locals {
        column_name_attributes NT_column_name15;
        expr_attributes NT_expr65;
        column_name_attributes column_name;

        proc_assign_locals() {
            NT_column_name15= new column_name_attributes();
            NT_expr65= new expr_attributes();
            column_name= new column_name_attributes();
        }
    }

    class proc_single_assign_locals {
        column_name_attributes column1;

        proc_single_assign_locals() {
            column1= new column_name_attributes();
        }
    }

    class proc_for_locals {
        column_name_attributes NT_column_name17;
        proc_block_for_attributes NT_proc_block_for1;
        column_name_attributes column_name;

        proc_for_locals() {
            NT_column_name17= new column_name_attributes();
            NT_proc_block_for1= new proc_block_for_attributes();
            column_name= new column_name_attributes();
        }
    }

    /**
     * Builds the parameter-list clause for the optional declaration section by collecting each
     * proc_decl result.
     */
    class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
        opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
            super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            opt_proc_decl_list_attributes _result= (opt_proc_decl_list_attributes)m_result;
            opt_proc_decl_list_locals _locals= (opt_proc_decl_list_locals)m_locals;
            Parser _resolver= parser;
            // The parser handed in must be this resolver. The cast fails with a ClassCastException
            // if any other Parser type reaches the action.
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // Action 0 must run before action 1, since it creates the list that action 1
                    // appends to. If no declaration follows, the list stays empty rather than
                    // null.
                    _result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                } break;
                case 1:
                {
                    // A declaration that produced no list is skipped, so the clause only receives
                    // non-null declaration lists.
                    if (_locals.proc_decl.var_res != null)
                        _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
                } break;
                // Any action number this rule does not define is reported as unexpected, so these
                // case numbers must match the rule's actions.
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
        proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super(attributes, new proc_decl_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_decl_attributes _result= (proc_decl_attributes)m_result;
            proc_decl_locals _locals= (proc_decl_locals)m_locals;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.var_res= _locals.proc_var.res;
                    // The same list is passed up to the parent and also entered into the current
                    // symbols as a declaration.
                    _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
        proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super(attributes, new proc_var_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_var_attributes _result= (proc_var_attributes)m_result;
            proc_var_locals _locals= (proc_var_locals)m_locals;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                	// All names in column_name_list share the single data type and are marked
                	// LOCAL. For example, two names with one type give one list holding both
                	// names, each LOCAL.
                	_result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList( _locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
        proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_attributes _result= (proc_block_attributes)m_result;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.currentBlock =_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.currentBlock);
                } break;
                case 1:
                {
                    // Blocks are found again by the line of their start token. This action
                    // therefore relies on action 0 having registered a block for that same line.
                    // The result of getBlock is used without a null check.
                    _result.currentBlock =_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    // Token 2 becomes the block's end token.
                    _result.currentBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {
        proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_while_attributes _result= (proc_block_while_attributes)m_result;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.whileBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.whileBlock);
                } break;
                case 1:
                {
                    _result.whileBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    _result.whileBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {
        proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_for_attributes _result= (proc_block_for_attributes)m_result;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.forBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1), null);
                    // Only the FOR block flags its start line as one that can hold a variable
                    // declaration; the while, loop, if and plain blocks do not.
                    _result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
                    _generated_resolver.addBlockScope(_result.forBlock);
                } break;
                case 1:
                {
                    _result.forBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    _result.forBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {
        proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_block_loop_attributes _result= (proc_block_loop_attributes)m_result;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.loopBlock);
                } break;
                case 1:
                {
                	_result.loopBlock = _generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                    _result.loopBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals= (proc_assign_locals)m_locals;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // The assigned column name is recorded as a usage, not a declaration.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals= (proc_single_assign_locals)m_locals;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // Single-assignment targets go through the select-assign variant rather than
                    // the plain usage call.
                    _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    /**
     * Tracks the if, elseif and else blocks. Tokens 2 and 3 are null when no elseif or else is
     * present, and every action chooses its blocks by testing those nulls.
     */
    class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
        proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_if_attributes _result= (proc_if_attributes)m_result;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    _result.ifBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1), null);
                    _generated_resolver.addBlockScope(_result.ifBlock);
                } break;
                case 1:
                {
                    // When token 2 is null there is no elseif and this action changes nothing.
                    if (DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2)!= null)
                    {
                        if(_result.prevElseIf!=null)
                        {
                            _result.prevElseifBlock=_generated_resolver.getBlock(_result.prevElseIf.m_line);
                            _result.prevElseifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));
                        }
                        _result.currentElseifBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2), null);
                        _result.ifBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);

                         // Only the first elseif sets the if block's end. Later elseifs leave it
                         // in place, so the if block ends at the first elseif token.
                         if(_result.ifBlock.getEndToken()== null)
                             _result.ifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2));

                        _generated_resolver.addBlockScope(_result.currentElseifBlock);
                        // This token is remembered so that the next elseif can close this elseif
                        // block at its own start token.
                        _result.prevElseIf = DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2);
                    }
                } break;
                case 2:
                {
                    // When token 3 is null nothing happens, and the end action closes the if or
                    // elseif block instead.
                    if (DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3)!= null)
                    {
                        _result.elseBlock=_generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3), null);
                        _generated_resolver.addBlockScope(_result.elseBlock);

                        // With an elseif present, the last elseif block ends where the else
                        // starts. Without one, the if block ends there instead. Either way the
                        // block just before the else is closed once here.
                        if(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2)!= null)
                        {
                            _result.currentElseifBlock= _generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2).m_line);
                            _result.currentElseifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3));
                        }
                        else
                        {
                            _result.ifBlock= _generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                            _result.ifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3));
                        }
                    }
                } break;
                case 3:
                {
                    // Close whichever block (if, elseif or else) was open last with the end token
                    if(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2)== null && DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3) == null )
                    {
                        // With neither an elseif nor an else, the if block itself runs to token 4.
                        // The four conditions exclude each other, so exactly one block receives
                        // the end token.
                        _result.ifBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 1).m_line);
                        _result.ifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 4));
                    }

                    // Only an else was seen. The else block ends at token 4, and the if block was
                    // already closed at the else token in action 2.
                    if(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3)!= null && DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2) == null )
                    {
                        _result.elseBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver,this, 3).m_line);
                        _result.elseBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 4));
                    }

                    // Only an elseif was seen, with no else. The last elseif block, found by the
                    // line of token 2, ends at token 4.
                    if(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3) == null && DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2)!= null )
                    {
                        _result.currentElseifBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2).m_line);
                        _result.currentElseifBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 4));
                    }

                    // Both an elseif and an else were seen. The else block is the last one open,
                    // so it takes the end token. The elseif block was already closed at the else
                    // token in action 2.
                    if(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3)!= null && DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 2)!= null )
                    {
                        _result.elseBlock=_generated_resolver.getBlock(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 3).m_line);
                        _result.elseBlock.updateEndToken(DtProcedureTemplate_2_0Resolver.getTok(_resolver, this, 4));
                    }
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }

    class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
        proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_for_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_for_locals _locals= (proc_for_locals)m_locals;
            Parser _resolver= parser;
            final DtProcedureTemplate_2_0Resolver _generated_resolver= (DtProcedureTemplate_2_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                {
                    // The FOR loop's column name is recorded as a usage. The declaration flag for
                    // its start line is set separately on the FOR block.
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                } break;
                default: DtProcedureTemplate_2_0Resolver.this.assertUnexpectedActionNumber(); break;
            }
        }
    }
}
