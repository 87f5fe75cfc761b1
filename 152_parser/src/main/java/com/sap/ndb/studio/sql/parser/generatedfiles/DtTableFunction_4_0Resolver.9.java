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

// Attribute, local and action classes for procedure bodies, declarations, variables,
// blocks, assignments and control flow.
public class DtTableFunction_4_0Resolver extends SQLParserBase {

/**
 * Synthesized values of the procedure body rule: its declarations, its body clause and its
 * outermost block scope.
 */
class proc_body_attributes {
			ASTProcedureParamListClause vars_res;
			ASTProcedureBodyClause body_res;

			ASTBlockScope currentBlock;
		}

		/**
		 * Holds the parameter list that collects every declaration found in the optional
		 * declaration section.
		 */
		class opt_proc_decl_list_attributes {
			ASTProcedureParamListClause vars_res;
		}

		class proc_decl_attributes {
			ASTVariableDeclarationStatementList var_res;
		}

		/**
		 * The declaration list produced for one variable declaration; it is null until action 0
		 * runs.
		 */
		class proc_var_attributes {
			ASTVariableDeclarationStatementList res;
		}

		/**
		 * Each block kind keeps the scope it opened so its closing action can set the end token on
		 * the same object.
		 */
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

		/**
		 * Tracks the IF, ELSEIF and ELSE scopes so that each branch is closed by the token that
		 * starts the next one.
		 */
		class proc_if_attributes {
			/**
			 * Starts as a new Token and is only ever reassigned a token already checked non-null,
			 * so it is never null.
			 */
			Token prevElseIf = new Token();
			ASTBlockScope ifBlock;
			ASTBlockScope currentElseifBlock;
			ASTBlockScope prevElseifBlock;
			ASTBlockScope elseBlock;
		}

		/**
		 * The locals classes hold the attribute objects of child rules; constructors allocate them
		 * so actions can read their fields without a null check on the holder.
		 */
		class proc_body_locals {
			opt_proc_decl_list_attributes NT_opt_proc_decl_list1 ;
			opt_proc_decl_list_attributes opt_proc_decl_list;
			proc_body_locals() {
				NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
				opt_proc_decl_list = new opt_proc_decl_list_attributes();
			}
		}

		class opt_proc_decl_list_locals {
			proc_decl_attributes NT_proc_decl1 ;
			proc_decl_attributes proc_decl;
			opt_proc_decl_list_locals() {
				NT_proc_decl1 = new proc_decl_attributes();
				proc_decl = new proc_decl_attributes();
			}
		}

		class proc_decl_locals {
			proc_var_attributes NT_proc_var1 ;
			proc_var_attributes proc_var;
			proc_decl_locals() {
				NT_proc_var1 = new proc_var_attributes();
				proc_var = new proc_var_attributes();
			}
		}

		class proc_var_locals {
			column_name_list_attributes NT_column_name_list1 ;
			proc_data_type_attributes NT_proc_data_type5 ;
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
			column_name_attributes NT_column_name16 ;
			expr_attributes NT_expr70 ;
			column_name_attributes column_name;
			proc_assign_locals() {
				NT_column_name16 = new column_name_attributes();
				NT_expr70 = new expr_attributes();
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
			column_name_attributes NT_column_name18 ;
			proc_block_for_attributes NT_proc_block_for1 ;
			column_name_attributes column_name;
			proc_for_locals() {
				NT_column_name18 = new column_name_attributes();
				NT_proc_block_for1 = new proc_block_for_attributes();
				column_name = new column_name_attributes();
			}
		}

		/**
		 * Action 0 opens the body's block scope; action 1 builds the body clause and closes the
		 * scope.
		 */
		class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {

			proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {
				super(attributes, new proc_body_locals(), BP, rule_info);
			}

			/**
			 * Action numbers follow the position of the actions in the rule; any other number is
			 * rejected by the default branch.
			 */
			public void performAction(int _action_num, Parser parser) {
				proc_body_attributes _result = (proc_body_attributes)m_result;
				proc_body_locals _locals = (proc_body_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// This factory call takes only the start token; the nested block actions pass
					// an explicit null second argument.
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1));
					_generated_resolver.addBlockScope(_result.currentBlock);
						break;
					case 1:
					// Takes over the declaration list built by the optional declaration-list rule,
					// which may be empty but is never null.
					_result.vars_res = _locals.opt_proc_decl_list.vars_res;

					                _result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause(  
					                 	DtTableFunction_4_0Resolver.getTok(_resolver,this,1), DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
					                // The body clause spans tokens 1 to 2 and is then given token
					                // 3 as its end.
					                _result.body_res.setEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,3));	
					                // Unlike the other block actions, which look a block up by the
					                // line of its start token, this passes the fixed argument 1.
					                _result.currentBlock = _generated_resolver.getBlock(1); 
					                // The block scope ends at token 2, while the body clause above
					                // ends at token 3, so the two end positions can differ.
					                _result.currentBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
								
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Action 0 creates the empty parameter list; action 1 runs once per declaration and
		 * appends it.
		 */
		class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {

			opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
				super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes)m_result;
				opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// Must run before case 1, which adds to this list and would fail on a null
					// reference.
					_result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
						break;
					case 1:
					// A declaration can yield a null list, which is skipped so the parameter list
					// only receives real declarations.
					if(_locals.proc_decl.var_res != null){
								_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
						    }
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Passes the variable list upward and registers it in the symbol table.
		 */
		class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {

			proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {
				super(attributes, new proc_decl_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_decl_attributes _result = (proc_decl_attributes)m_result;
				proc_decl_locals _locals = (proc_decl_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.var_res = _locals.proc_var.res;
					// Registers the declaration in the current symbols as soon as it is parsed, so
					// later usages in the same scope can resolve it.
					_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {

			proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {
				super(attributes, new proc_var_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_var_attributes _result = (proc_var_attributes)m_result;
				proc_var_locals _locals = (proc_var_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// Every name in the column list gets the same data type and LOCAL direction,
					// as opposed to a parameter direction.
					_result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Case 0 opens and registers a block at its start token; case 1 looks it up again and sets
		 * its end token. The WHILE, FOR and LOOP actions follow the same pattern.
		 */
		class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {

			proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
				super(attributes, new NullFrame(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_block_attributes _result = (proc_block_attributes)m_result;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1),null);
		               _generated_resolver.addBlockScope(_result.currentBlock); 
						break;
					case 1:
					// The block is found again by the line of its start token, so this depends on
					// case 0 having registered it under that line.
					_result.currentBlock =  _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line);
		            	// Token 2 is the closing token; until this runs the block has no end
		            	// token.
		            	_result.currentBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
					
								
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {

			proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {
				super(attributes, new NullFrame(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_block_while_attributes _result = (proc_block_while_attributes)m_result;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1),null);
						_generated_resolver.addBlockScope(_result.whileBlock);		
						break;
					case 1:
					_result.whileBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line);
						_result.whileBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {

			proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {
				super(attributes, new NullFrame(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_block_for_attributes _result = (proc_block_for_attributes)m_result;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1),null);
					// Only the FOR block sets this flag; every other block kind leaves it at its
					// default.
					_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
					_generated_resolver.addBlockScope(_result.forBlock);
						break;
					case 1:
					_result.forBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line);
					_result.forBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {

			proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {
				super(attributes, new NullFrame(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_block_loop_attributes _result = (proc_block_loop_attributes)m_result;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1),null);
					_generated_resolver.addBlockScope(_result.loopBlock);	
						break;
					case 1:
					_result.loopBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line); 
					_result.loopBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Has no synthesized result; it only records a symbol usage.
		 */
		class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {

			proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
				super(attributes, new proc_assign_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_assign_locals _locals = (proc_assign_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// Only the assigned column is recorded as a usage here.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {

			proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
				super(attributes, new proc_single_assign_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_single_assign_locals _locals = (proc_single_assign_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// Recorded through the select-assign variant, separate from the plain usage
					// recorded by proc_assign.
					_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Case 0 opens the IF block, case 1 runs per ELSEIF, case 2 handles ELSE and case 3
		 * handles the closing END.
		 */
		class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {

			proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
				super(attributes, new NullFrame(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_if_attributes _result = (proc_if_attributes)m_result;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					_result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,1),null);
					 _generated_resolver.addBlockScope(_result.ifBlock);
						break;
					case 1:
					// Token 2 is the ELSEIF keyword; if it is absent this action changes nothing.
					if(DtTableFunction_4_0Resolver.getTok(_resolver,this,2) != null){
		            	// Closes the block of the previous ELSEIF at the start of this one, so
		            	// each ELSEIF block ends where the next begins.
		            	if(_result.prevElseIf != null){
		            		_result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
		            		_result.prevElseifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
		            	} 
		            	_result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,2),null); 
		            	_result.ifBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line);
		            	// Only the first ELSEIF finds the IF block still open; later ones must not
		            	// move its end token forward.
		            	if(_result.ifBlock.getEndToken() == null){
		            		_result.ifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,2));
		            	}
		            	_generated_resolver.addBlockScope(_result.currentElseifBlock); 
		            	// Remembered so the next ELSEIF can find and close this block by its line.
		            	_result.prevElseIf = DtTableFunction_4_0Resolver.getTok(_resolver,this,2);   
		            }
							
						break;
					case 2:
					// Token 3 is the ELSE keyword; without it there is no ELSE block to open or to
					// close anything at.
					if(DtTableFunction_4_0Resolver.getTok(_resolver,this,3) != null ){
		                _result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtTableFunction_4_0Resolver.getTok(_resolver,this,3),null);
		                _generated_resolver.addBlockScope(_result.elseBlock);
		                // The ELSE ends whichever branch was open last: the ELSEIF block when
		                // token 2 is present, otherwise the IF block.
		                if(DtTableFunction_4_0Resolver.getTok(_resolver,this,2) != null){
		                	_result.currentElseifBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,2).m_line);
		                	_result.currentElseifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,3));
		                }else { 
		            	_result.ifBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line); 
		            	_result.ifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,3));}              
		            }
							
						break;
					case 3:
					// Exactly one of these four conditions holds; each gives the END token 4 to
					// the branch opened last (IF, ELSE or ELSEIF).
					if(DtTableFunction_4_0Resolver.getTok(_resolver,this,2) == null && DtTableFunction_4_0Resolver.getTok(_resolver,this,3) == null) {
		               	_result.ifBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,1).m_line); 
		                _result.ifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,4));
		            }
		            
		            if(DtTableFunction_4_0Resolver.getTok(_resolver,this,3) != null && DtTableFunction_4_0Resolver.getTok(_resolver,this,2) == null) {
		                _result.elseBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,3).m_line);
		                _result.elseBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,4));
		            }
		            
		            if(DtTableFunction_4_0Resolver.getTok(_resolver,this,3) == null && DtTableFunction_4_0Resolver.getTok(_resolver,this,2) != null){
		               _result.currentElseifBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,2).m_line);
		               _result.currentElseifBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,4));
		            }
		            
		            if(DtTableFunction_4_0Resolver.getTok(_resolver,this,3) != null && DtTableFunction_4_0Resolver.getTok(_resolver,this,2) != null){
		               _result.elseBlock = _generated_resolver.getBlock(DtTableFunction_4_0Resolver.getTok(_resolver,this,3).m_line);
		               _result.elseBlock.updateEndToken(DtTableFunction_4_0Resolver.getTok(_resolver,this,4));
		            }	
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

		/**
		 * Has no synthesized result; it only records a symbol usage.
		 */
		class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {

			proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
				super(attributes, new proc_for_locals(), BP, rule_info);
			}

			public void performAction(int _action_num, Parser parser) {
				proc_for_locals _locals = (proc_for_locals)m_locals;
				Parser _resolver = parser;
				DtTableFunction_4_0Resolver _generated_resolver = (DtTableFunction_4_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
					// The loop variable name is recorded as a usage in the current symbols.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
						break;
				default:
					assertUnexpectedActionNumber();
						break;
				}
				return;
			}
		}

}
