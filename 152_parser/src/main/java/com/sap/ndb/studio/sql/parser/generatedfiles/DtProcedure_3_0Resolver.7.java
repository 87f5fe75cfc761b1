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
 * Semantic actions for the procedure grammar rules. Each *_action class runs the numbered actions
 * of one rule: it builds AST nodes through the creation factory and records block scopes,
 * declarations and usages on this resolver.
 */
public class DtProcedure_3_0Resolver extends SQLParserBase {

    /**
     * Attribute classes hold the results a rule hands to its parent. Locals classes hold the
     * attribute objects of its child rules.
     */
    class proc_body_attributes {
        ASTProcedureParamListClause vars_res;
        ASTProcedureBodyClause body_res;
        ASTBlockScope currentBlock;
    }

    /**
     * Child attribute objects are allocated in the constructor, so actions can read their fields
     * without checking the holder for null. The fields themselves stay null until the child rule
     * sets them.
     */
    class proc_body_locals {
        opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
        opt_proc_decl_list_attributes opt_proc_decl_list;
        proc_body_locals() {
            NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
            opt_proc_decl_list = new opt_proc_decl_list_attributes();
        }
    } 

    class opt_proc_decl_list_attributes {
        ASTProcedureParamListClause vars_res;
    }

    class opt_proc_decl_list_locals {
        proc_decl_attributes NT_proc_decl1;
        proc_decl_attributes proc_decl;
        opt_proc_decl_list_locals() {
            NT_proc_decl1 = new proc_decl_attributes();
            proc_decl = new proc_decl_attributes();
        }
    } 

    class proc_decl_attributes {
        ASTVariableDeclarationStatementList var_res;
    }

    class proc_decl_locals {
        proc_var_attributes NT_proc_var1;
        proc_var_attributes proc_var;
         proc_decl_locals() {
            NT_proc_var1 = new proc_var_attributes();
            proc_var = new proc_var_attributes();
        }
    } 

    class proc_var_attributes {
        ASTVariableDeclarationStatementList res;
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
        proc_assign_locals () {
            NT_column_name15 = new column_name_attributes();
            NT_expr62 = new expr_attributes();
            column_name = new column_name_attributes();
        }
    }

    class proc_single_assign_locals {
        column_name_attributes column1;
        proc_single_assign_locals () {
            column1 = new column_name_attributes();
        }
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
          
    class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
        proc_body_action (Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
            super (attributes, new proc_body_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_body_attributes _result = (proc_body_attributes)m_result;
            proc_body_locals _locals = (proc_body_locals)m_locals;
            Parser _resolver = parser;
            // The cast goes through Object so it compiles whatever the static relation between
            // Parser and this class is. At run time it throws ClassCastException if the parser is
            // not this resolver.
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        // Unlike the nested blocks, the body block uses the one-argument factory
                        // call.
                        _result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
                        _generated_resolver.addBlockScope(_result.currentBlock);
                    }
                    break;
                case 1:
                    {
                    	// Declarations collected by opt_proc_decl_list become the body's
                    	// variables. The body clause is built from tokens 1 and 2 and ends at
                    	// token 3, while the block scope ends at token 2.
                    	_result.vars_res = _locals.opt_proc_decl_list.vars_res;
                    	_result.body_res = (ASTProcedureBodyClause) _generated_resolver.getCreationFactory().createASTProcedureBodyClause(
                        					getTok(_resolver, this, 1),
                        					getTok(_resolver, this , 2));
                        _result.body_res.setEndToken(getTok(_resolver, this , 3));
        				// The body block is looked up with the fixed line 1, not with the line of
        				// its opening token as the nested blocks are.
        				_result.currentBlock = _generated_resolver.getBlock(1);
        				_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
                    }
                    break;
                default:
                    	// Action numbers outside the cases above are rejected.
                    	assertUnexpectedActionNumber();                
           	}
        }
    }                          
          
    class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
         opt_proc_decl_list_action (Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
            super (attributes, new opt_proc_decl_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes)m_result;
            opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals)m_locals;
            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        // Case 0 must run before case 1, which appends to this list. If case 1
                        // never runs, the result stays an empty list rather than null.
                        _result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
                    }
                    break;
                case 1:
                    {
                        // A declaration whose list was never built is skipped rather than added as
                        // null.
                        if (_locals.proc_decl.var_res !=null)
                                _result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
                    }
                    break;
                default:
                    	assertUnexpectedActionNumber();                
           	}
        }
    }                          
          
    class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
         proc_decl_action (Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
            super (attributes, new proc_decl_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_decl_attributes _result = (proc_decl_attributes)m_result;
            proc_decl_locals _locals = (proc_decl_locals)m_locals;
            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                     	// The same list is returned to the parent rule and also registered in the
                     	// current symbols, so each declaration is recorded in both places.
                     	_result.var_res = _locals.proc_var.res;
                     	_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
                    }
                    break;
                default:
                    	assertUnexpectedActionNumber();                
           	}
        }
    }                          
          
    class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
         proc_var_action (Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
            super (attributes, new proc_var_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_var_attributes _result = (proc_var_attributes)m_result;
            proc_var_locals _locals = (proc_var_locals)m_locals;
            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        // One declaration list covers every name in the list with the single data
                        // type. For example, names a and b with one type share that type in one
                        // list. The list is marked LOCAL to keep it apart from parameters.
                        _result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(
                                    _locals.column_name_list.list,
                                    _locals.proc_data_type.res,
                                    ParameterDirection.LOCAL);
                    }
                    break;
                default:
                    	assertUnexpectedActionNumber();                
           	}
        }
    }                          
          
    class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
         proc_block_action (Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
            super (attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_block_attributes _result = (proc_block_attributes)m_result;
             Parser _resolver = parser;
           DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
               case 0:
                    {
                    	// The second argument is null for every nested block. The block's end is
                    	// filled in later by case 1.
                    	_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                        _generated_resolver.addBlockScope(_result.currentBlock);
                    }
                    break;
               case 1:
                    {
                    	// The block is found again by the line of token 1, which must be the token
                    	// case 0 created it from. Token 2 becomes its end.
                    	_result.currentBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                    	_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));
                    }
                    break;
                default:
                    	assertUnexpectedActionNumber();                
           	}
        }
    }                            
          
    class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {
         proc_block_while_action (Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {
            super (attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_block_while_attributes _result = (proc_block_while_attributes)m_result;
             Parser _resolver = parser;
           DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
               case 0:
                    {
                    	_result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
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
           	}
        }
    }                          
          
    class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {
        proc_block_for_action (Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {
            super (attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_block_for_attributes _result = (proc_block_for_attributes)m_result;
             Parser _resolver = parser;
             DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                       	_result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                       	// The flag is set before the block is registered, so the for block's start
                       	// line is allowed to hold a variable declaration.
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
           	}
        }
    }                          
          
    class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {
        proc_block_loop_action (Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {
            super (attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_block_loop_attributes _result = (proc_block_loop_attributes)m_result;
             Parser _resolver = parser;
             DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        _result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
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
           	}
        }
    }                          
          
    class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
        proc_assign_action (Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super (attributes, new proc_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_assign_locals _locals = (proc_assign_locals)m_locals;
            Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        // Only the assignment target is recorded as a usage. The expression side
                        // is not touched by this action.
                        _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
                    }
                    break;
                default:
                        assertUnexpectedActionNumber();                
           	}
        }
    }                          
           
    class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
        proc_single_assign_action (Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
            super (attributes, new proc_single_assign_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            proc_single_assign_locals _locals = (proc_single_assign_locals)m_locals;
             Parser _resolver = parser;
             DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                        // The target is recorded through the select-assign variant rather than as
                        // a plain usage.
                        _generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
                    }
                    break;
                default:
                        assertUnexpectedActionNumber();            
           	}
        }
    }                          
          
    class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
         proc_if_action (Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
            super (attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
        	proc_if_attributes _result = (proc_if_attributes)m_result;
             Parser _resolver = parser;
            DtProcedure_3_0Resolver _generated_resolver = (DtProcedure_3_0Resolver)(Object)_resolver;
            switch (_action_num) {
                case 0:
                    {
                		// Blocks registered here are found again later by the line of their
                		// opening token. Token 1 must therefore be the token whose line is later
                		// passed to getBlock.
                		_result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
                        _generated_resolver.addBlockScope(_result.ifBlock);
                    }
                    break;
                case 1:
                    {
                		// Each ELSEIF token ends the region before it. The IF block takes the
                		// first ELSEIF token as its end, and the null check at 411 keeps later
                		// ELSEIFs from moving that end.
                		if (getTok(_resolver, this, 2) != null) {
                            if (_result.prevElseIf != null) {
                                _result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
                                _result.prevElseifBlock.updateEndToken(getTok(_resolver, this, 2));
                            }
                            _result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 2), null);
                
                            // The IF block is looked up again by the line of token 1, the same
                            // token case 0 created it from.
                            _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                            if (_result.ifBlock.getEndToken() == null)
                                _result.ifBlock.updateEndToken(getTok(_resolver, this, 2));
                            
                           	_generated_resolver.addBlockScope(_result.currentElseifBlock);
                            // This is set last so that the next ELSEIF finds and closes the block
                            // opened here.
                            _result.prevElseIf = getTok(_resolver, this, 2);
                        }
                    }
                    break;
                case 2:
                    {
                        // The ELSE token ends the region before it: the ELSEIF block found by
                        // token 2's line when token 2 is present, otherwise the IF block.
                        if (getTok(_resolver, this, 3) != null) {
                		    _result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 3), null);
                            _generated_resolver.addBlockScope(_result.elseBlock);
                    
                            if ((getTok(_resolver, this, 2) != null)) {
            				    _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
                		        _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 3));
                            } else {           
                    			_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
                        		_result.ifBlock.updateEndToken(getTok(_resolver, this, 3));
                            }           
                        }
                    }
                    break;
                case 3:
                    {
                        // Token 4 ends the whole statement and closes whichever branch came last.
                        // With neither token 2 (ELSEIF) nor token 3 (ELSE) it closes the IF block.
                        // With token 3 it closes the ELSE block. With only token 2 it closes the
                        // ELSEIF block.
                        if ((getTok(_resolver, this, 2) == null) && (getTok(_resolver, this, 3) == null)) {
                            _result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
            		        _result.ifBlock.updateEndToken(getTok(_resolver, this, 4));
                		}                       
            			// This check and the one at 449 do the same thing, so an ELSE block is
            			// closed by token 4 whether or not an ELSEIF came before it.
            			if ((getTok(_resolver, this, 3) != null) && (getTok(_resolver, this, 2) == null)) {
		                    _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
            			    _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));	
							}
            			if ((getTok(_resolver, this, 3) == null) && (getTok(_resolver, this, 2) != null)) {
				                _result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
                                _result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 4));
                     	}
                        if ((getTok(_resolver, this, 3) != null) && (getTok(_resolver, this, 2) != null)) {
            		        _result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
	                        _result.elseBlock.updateEndToken(getTok(_resolver, this, 4));
                        }
                    }
                    break;
                default:
                        assertUnexpectedActionNumber();                
           	}
        }
    }                          
          

 }
