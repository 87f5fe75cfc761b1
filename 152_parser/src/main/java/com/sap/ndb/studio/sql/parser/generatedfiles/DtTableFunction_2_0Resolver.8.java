package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for table-function bodies. Each *_action frame builds AST nodes and block
 * scopes for one grammar rule and passes its results up through its attributes object.
 */
public class DtTableFunction_2_0Resolver extends SQLParserBase {

    /**
     * Attribute classes carry the values a rule hands up to its parent. Fields stay null until an
     * action sets them, except prevElseIf, which starts as an empty Token.
     */
    class nclob_attributes {
        DataType res;
    }
    class proc_body_attributes {
        ASTProcedureParamListClause vars_res;
        ASTProcedureBodyClause body_res;
        ASTBlockScope currentBlock;
    }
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
        Token prevElseIf = new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
    }

//--- Local variable structures:

    class nclob_locals {
        /**
         * Each local pairs an NT_-numbered slot with a slot named after the rule. Both are
         * allocated up front, but the actions in this class read only the plainly named ones.
         */
        clob_attributes NT_clob1;
        clob_attributes clob;

        nclob_locals() {
            NT_clob1 = new clob_attributes();
            clob = new clob_attributes();
        }
    }
    class proc_body_locals {
        opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
        opt_proc_decl_list_attributes opt_proc_decl_list;

        proc_body_locals() {
            NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
            opt_proc_decl_list = new opt_proc_decl_list_attributes();
        }
    }
    class opt_proc_decl_list_locals {
        proc_decl_attributes NT_proc_decl1;
        proc_decl_attributes proc_decl;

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
        column_name_attributes NT_column_name16;
        expr_attributes NT_expr65;
        column_name_attributes column_name;

        proc_assign_locals() {
            NT_column_name16 = new column_name_attributes();
            NT_expr65 = new expr_attributes();
            column_name = new column_name_attributes();
        }
    }
    class proc_single_assign_locals {
        column_name_attributes column1;

        proc_single_assign_locals() {
            column1 = new column_name_attributes();
        }
    }
//--- Action structures:

    class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {
        nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
            super(attributes, new nclob_locals(), BP, rule_info);
        }

        /**
         * Each case is one semantic action of the rule, chosen by number. Any other number goes to
         * assertUnexpectedActionNumber.
         */
        @Override
        public void performAction(int _action_num, Parser parser) {
            nclob_attributes _result = m_result;
            nclob_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver resolver = (DtTableFunction_2_0Resolver)_resolver;

            switch(_action_num) {
            case 0: {
                        // NCLOB and NTEXT each produce a new DataType named after the keyword.
                        // Action 2 passes on the type already built by the clob rule unchanged.
                        _result.res = new DataType("NCLOB");
                    }   break;
            case 1: {
                        _result.res = new DataType("NTEXT");
                    }   break;
            case 2: {
                        _result.res = _locals.clob.res;
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
        proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
            super(attributes, new proc_body_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_body_attributes _result = m_result;
            proc_body_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
                        _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1));
                        _generated_resolver.addBlockScope(_result.currentBlock);
                    }   break;
            case 1: {
                        _result.vars_res = _locals.opt_proc_decl_list.vars_res;
                        // The body clause starts at tokens 1 and 2 and ends at token 3, while the
                        // block scope's end is moved only to token 2.
                        _result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause((Token)getTok(_resolver, this, 1),(Token)getTok(_resolver, this, 2));
                        _result.body_res.setEndToken((Token)getTok(_resolver, this, 3));
                        // The body scope is fetched with the literal 1 rather than a token's line,
                        // unlike the nested block actions.
                        _result.currentBlock = _generated_resolver.getBlock(1);
                        _result.currentBlock.updateEndToken((Token)getTok(_resolver, this, 2));
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
        opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
            super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            opt_proc_decl_list_attributes _result = m_result;
            opt_proc_decl_list_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
                        // Action 0 creates the empty list and action 1 appends each declaration.
                        // Action 0 must run first or vars_res is still null. A declaration whose
                        // var_res is null is skipped, so the list stays valid, possibly empty.
                        _result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    }   break;
            case 1: {
                        if (_locals.proc_decl.var_res != null)
                        	_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
        proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super(attributes, new proc_decl_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_decl_attributes _result = m_result;
            proc_decl_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
                        // The same list object is both passed up to the parent and recorded in the
                        // current symbols, so later changes to one are seen through the other.
                        _result.var_res = _locals.proc_var.res;
                        _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
        proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super(attributes, new proc_var_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_var_attributes _result = m_result;
            proc_var_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
                        // One list node covers every name in column_name_list, all sharing the
                        // single proc_data_type. LOCAL marks them as local variables rather than
                        // parameters.
                        _result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res,ParameterDirection.LOCAL);
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
        proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_block_attributes _result = m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
						_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1), null);
						_generated_resolver.addBlockScope(_result.currentBlock);
                    }   break;
            case 1: {
						// The block is not kept as a reference between actions. It is found again
						// by the line of the same opening token, position 1, so action 0 must
						// already have registered it with addBlockScope. Its end is then set to
						// token 2.
						_result.currentBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
						_result.currentBlock.updateEndToken((Token)getTok(_resolver, this, 2));
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {
        proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_block_while_attributes _result = m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
						_result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1), null);
						_generated_resolver.addBlockScope(_result.whileBlock);
                    }   break;
            case 1: {
						// Same lookup as the other blocks: action 0 must have registered the block
						// under token 1's line before this runs.
						_result.whileBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
						_result.whileBlock.updateEndToken((Token)getTok(_resolver, this, 2));
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {
        proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_block_for_attributes _result = m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
						_result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1), null);
						// Only FOR blocks set this flag, marking that the line opening the block
						// may itself hold a variable declaration. While, loop, plain and if blocks
						// leave it unset.
						_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
						_generated_resolver.addBlockScope(_result.forBlock);
                    }   break;
            case 1: {
						// Same lookup as the other blocks: action 0 must have registered the block
						// under token 1's line before this runs.
						_result.forBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
						_result.forBlock.updateEndToken((Token)getTok(_resolver, this, 2));
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {
        proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_block_loop_attributes _result = m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
						_result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1), null);
						_generated_resolver.addBlockScope(_result.loopBlock);
                    }   break;
            case 1: {
						// Same lookup as the other blocks: action 0 must have registered the block
						// under token 1's line before this runs.
						_result.loopBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
						_result.loopBlock.updateEndToken((Token)getTok(_resolver, this, 2));
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_assign_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
            			// The assignment target is recorded as a usage in the current symbols, not
            			// as a declaration.
            			_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super(attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals = m_locals;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
		    			// The target goes through the select-assign variant of usage recording
		    			// instead of the plain one used by proc_assign.
		    			_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
    class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
        proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        @Override
        public void performAction(int _action_num, Parser parser) {
            proc_if_attributes _result = m_result;
            Parser _resolver = parser;
            DtTableFunction_2_0Resolver _generated_resolver = (DtTableFunction_2_0Resolver)(Object)_resolver;

            switch(_action_num) {
            case 0: {
						// Opens the IF block at token 1. Every later action in this rule finds it
						// again by that token's line.
						_result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 1), null);
						_generated_resolver.addBlockScope(_result.ifBlock);
                    }   break;
            // Runs for each elseif clause. Token 2 is null when there is none, and then nothing
            // changes. Otherwise the previous elseif block is closed at this token and a new block
            // is opened and registered for this one.
            case 1: {
                		if (getTok(_resolver, this, 2) != null) {
							if (_result.prevElseIf != null) {
								_result.prevElseifBlock = _generated_resolver.getBlock( _result.prevElseIf.m_line);
								_result.prevElseifBlock.updateEndToken((Token)getTok(_resolver, this, 2));
							}
							_result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 2), null);
							_result.ifBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
							// Only the first elseif ends the IF block. Without this guard, every
							// later elseif would move the IF block's end forward over the earlier
							// branches.
							if (_result.ifBlock.getEndToken() == null)
								_result.ifBlock.updateEndToken((Token)getTok(_resolver, this, 2));
							_generated_resolver.addBlockScope(_result.currentElseifBlock);
                			// Kept so that the next elseif can look this block up by its line and
                			// close it.
                			_result.prevElseIf = (Token)getTok(_resolver, this, 2);
                		}

                    }   break;
            // Token 3 is the else; when it is absent nothing happens. The else block is registered
            // first and is closed later by action 3. The else token then closes the branch before
            // it: the last elseif block if token 2 is present, otherwise the IF block.
            case 2: {
						if (getTok(_resolver, this, 3) != null)//else
							{
								_result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver, this, 3), null);
								_generated_resolver.addBlockScope(_result.elseBlock);

								if (getTok(_resolver, this, 2) != null)
								{
									_result.currentElseifBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 2)).m_line);
									_result.currentElseifBlock.updateEndToken((Token)getTok(_resolver, this, 3));
								}
								else
								{
									_result.ifBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
									_result.ifBlock.updateEndToken((Token)getTok(_resolver, this, 3));
								}

							}


                    }   break;
            // Runs at the closing token, position 4, which closes whichever branch was opened
            // last. That is the else block if token 3 is present, otherwise the latest elseif
            // block if token 2 is present, otherwise the IF block itself. The four tests cover
            // every combination of tokens 2 and 3 and exclude each other, so exactly one block
            // gets its end token.
            case 3: {

                			if (getTok(_resolver, this, 2) == null && getTok(_resolver, this, 3) == null) {
                        		_result.ifBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 1)).m_line);
                        		_result.ifBlock.updateEndToken((Token)getTok(_resolver, this, 4));
                			}

                			if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) == null) {
                				_result.elseBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 3)).m_line);
                				_result.elseBlock.updateEndToken((Token)getTok(_resolver, this, 4));
	                		}

	                		if (getTok(_resolver, this, 3) == null && getTok(_resolver, this, 2) != null) {
                        		_result.currentElseifBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 2)).m_line);
                        		_result.currentElseifBlock.updateEndToken((Token)getTok(_resolver, this, 4));
	                		}

	                		if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) != null) {
	                			_result.elseBlock = _generated_resolver.getBlock(((Token)getTok(_resolver, this, 3)).m_line);
	                			_result.elseBlock.updateEndToken((Token)getTok(_resolver, this, 4));

	                		}

                    }   break;
            default:
                assertUnexpectedActionNumber();
                break;
            }
        }
    }
}
