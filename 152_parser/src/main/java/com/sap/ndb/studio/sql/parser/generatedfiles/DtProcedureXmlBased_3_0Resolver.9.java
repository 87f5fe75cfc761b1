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
 * Resolver for procedure bodies. Each nested *_action frame runs the semantic actions of one
 * grammar rule, selected by action number, and stores its output in the rule's *_attributes
 * object.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase
{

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
	
	/**
	 * prevElseIf starts as a new Token. The ELSEIF action overwrites it with each ELSEIF token it
	 * sees.
	 */
	class proc_if_attributes {
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	}
	
	
	
	/**
	 * The actions read only the unnumbered fields. The NT_-prefixed fields are filled for the rule
	 * but are not read here.
	 */
	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();
		proc_decl_attributes proc_decl = new proc_decl_attributes();
	}
	
	class proc_decl_locals {
		proc_var_attributes NT_proc_var1 = new proc_var_attributes();
		proc_var_attributes proc_var = new proc_var_attributes();
	}
	
	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
		proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();
		column_name_list_attributes column_name_list = new column_name_list_attributes();
		proc_data_type_attributes proc_data_type = new proc_data_type_attributes();
	}
	
	class proc_assign_locals {
		column_name_attributes NT_column_name15 = new column_name_attributes();
		expr_attributes NT_expr62 = new expr_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}
	
	class proc_single_assign_locals {
		column_name_attributes column1 = new column_name_attributes();
	}
	
	class proc_for_locals {
		column_name_attributes NT_column_name17 = new column_name_attributes();
		proc_block_for_attributes NT_proc_block_for1 = new proc_block_for_attributes();
		column_name_attributes column_name = new column_name_attributes();
	}
	
	
	
	
	/**
	 * Action 0 creates the parameter-list clause. Action 1 runs once for each declaration and
	 * appends its variables to that clause.
	 */
	class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
		opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
			super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) m_result;
			opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			// This must run before action 1, which appends to vars_res and would fail on a null
			// list.
			case 0:
				_result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
				break;
			case 1:
				// A declaration that produced no list is skipped. The parameter list stays valid
				// but contains fewer entries.
				if(_locals.proc_decl.var_res != null)
				{
					_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
				}
				break;
				
			// Action numbers come from the grammar tables. Any number without a case here is
			// reported instead of being ignored.
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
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
			proc_decl_attributes _result = (proc_decl_attributes) m_result;
			proc_decl_locals _locals = (proc_decl_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				// The same list object is returned upward and registered in the current symbols.
				// Later changes to it show up in both places.
				_result.var_res = _locals.proc_var.res;
				_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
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
			proc_var_attributes _result = (proc_var_attributes) m_result;
			proc_var_locals _locals = (proc_var_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				// LOCAL marks these names as block variables rather than procedure parameters. One
				// declaration statement covers every name in column_name_list, all with the same
				// data type.
				_result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	

	/**
	 * Action 0 opens a block scope at token 1 and pushes it to the resolver. Action 1 finds the
	 * block by token 1's line and sets its end. The while, for and loop frames below follow the
	 * same pattern.
	 */
	class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
		proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_block_attributes _result = (proc_block_attributes) m_result;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				//open new scope stack frame
				_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1), null);
				_generated_resolver.addBlockScope(_result.currentBlock);
				break;
			case 1:
				//close current top scope stack frame, close current block scope
				_result.currentBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
				// Token 2 becomes the block's end token.
				_result.currentBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
				break;
				
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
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
			proc_block_while_attributes _result = (proc_block_while_attributes) m_result;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				//open new scope stack frame
				_result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1), null);
				_generated_resolver.addBlockScope(_result.whileBlock);
				break;
			case 1:
				//close current top scope stack frame, close current block scope
				_result.whileBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
				_result.whileBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
				break;
				
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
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
			proc_block_for_attributes _result = (proc_block_for_attributes) m_result;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				//open new scope stack frame
				_result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1), null);
				// Only FOR blocks get this flag in this file, so their start line may hold a
				// variable declaration.
				_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
				_generated_resolver.addBlockScope(_result.forBlock);
				break;
			case 1:
				//close current top scope stack frame, close current block scope
				_result.forBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
				_result.forBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
				break;
				
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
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
			proc_block_loop_attributes _result = (proc_block_loop_attributes) m_result;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				//open new scope stack frame
				_result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1), null);
				_generated_resolver.addBlockScope(_result.loopBlock);
				break;
			case 1:
				//close current top scope stack frame, close current block scope
				_result.loopBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
				_result.loopBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
				break;
				
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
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
			proc_assign_locals _locals = (proc_assign_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				// The assigned name is recorded as a usage in the current scope, so references can
				// be resolved against declarations in enclosing blocks.
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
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
			proc_single_assign_locals _locals = (proc_single_assign_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				// A select-into target is recorded through a separate usage kind, unlike a plain
				// assignment.
				_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	/**
	 * Action 0 opens the IF scope. Action 1 handles an ELSEIF, action 2 the ELSE, and action 3
	 * closes whichever branch is still open at token 4.
	 */
	class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
		proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_if_attributes _result = (proc_if_attributes) m_result;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				//open new scope stack frame
				_result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1), null);
				_generated_resolver.addBlockScope(_result.ifBlock);
				break;
			case 1:
				// A null token 2 means no ELSEIF was matched in this pass, so no scope is opened
				// or closed here.
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) != null){
					//close previous scope stack frame, close previous block scope
					if (_result.prevElseIf != null) {
						_result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
						_result.prevElseifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
					}
					//open new scope stack frame
					_result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2), null);
					// The IF block's end is set only by the first ELSEIF. Later ELSEIFs leave it
					// alone and close the previous ELSEIF block instead.
					_result.ifBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
					if (_result.ifBlock.getEndToken() == null) {
						_result.ifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2));
					}
					_generated_resolver.addBlockScope(_result.currentElseifBlock);
					// Remember this ELSEIF so that the next ELSEIF can find its block by line and
					// close it at its own token.
					_result.prevElseIf = DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2);
				}
				break;
			case 2:
				// Token 3 is treated as the ELSE branch. When it is present, the else scope is
				// opened, and the branch before it ends at the ELSE token.
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3) != null){
					//open new scope stack frame
					_result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3), null);
					_generated_resolver.addBlockScope(_result.elseBlock);
					// If an ELSEIF was matched, the ELSEIF block that began at token 2 is closed.
					// Otherwise the IF block itself ends at ELSE.
					if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) != null){
						//close current scope stack frame, close current block scope
						_result.currentElseifBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2).m_line);
						_result.currentElseifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3));
					} else {
						//close top scope stack frame, close current block scope
						_result.ifBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
						_result.ifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3));
					}
				}
				break;
			case 3:
				// Exactly one of the four token-2/token-3 combinations applies. The last open
				// block, whether if, elseif or else, gets token 4 as its end. With no ELSEIF and
				// no ELSE, that block is the IF block.
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) == null && DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3) == null){
					//close top scope stack frame, close current block scope
					_result.ifBlock= _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 1).m_line);
					_result.ifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 4));
				}
				// An ELSE block is always the last branch, so it is closed whether or not an
				// ELSEIF came before it.
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3) != null && DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) == null){
					//close current scope stack frame, close current block scope
					_result.elseBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3).m_line);
					_result.elseBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 4));
				}
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3) == null && DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) != null){
					//close current scope stack frame, close current block scope
					_result.currentElseifBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2).m_line);
					_result.currentElseifBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 4));
				}
				if(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3) != null && DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 2) != null){
					//close current scope stack frame, close current block scope
					_result.elseBlock = _generated_resolver.getBlock(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 3).m_line);
					_result.elseBlock.updateEndToken(DtProcedureXmlBased_3_0Resolver.getTok(_resolver, this, 4));
				}
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
		proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_for_locals(), BP, rule_info);
		}

		@Override
		public void performAction(int _action_num, Parser parser) {
			proc_for_locals _locals = (proc_for_locals) m_locals;
			@SuppressWarnings("unused")
			final Parser _resolver = parser;
			DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) _resolver;
			switch(_action_num) {
			case 0:
				// The loop variable name is recorded as a usage in the current symbols.
				_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
			default:
				DtProcedureXmlBased_3_0Resolver.this.assertUnexpectedActionNumber();
				break;
			}
		}
	}
	



}
