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
 * Semantic actions for procedure bodies. They build AST nodes and keep the block scopes and symbol
 * entries in step with the parse. Each action class handles its rule's action numbers in the order
 * the parser fires them.
 */
public class DtProcedure_4_0Resolver extends SQLParserBase
{
	/**
	 * Values a rule hands up to its parent rule once its actions have run.
	 */
	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause      body_res;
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
	
	/**
	 * The ELSEIF, ELSE and end actions read the start tokens of the IF, ELSEIF and ELSE blocks.
	 * They use these fields to find and close the right block.
	 */
	class proc_if_attributes {
		Token prevElseIf            = new Token();
		ASTBlockScope ifBlock, currentElseifBlock, prevElseifBlock, elseBlock;
		
	}

	/**
	 * Attribute objects of sub-rules are created up front. This lets the parser fill them in
	 * before the parent's actions read them.
	 */
	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes opt_proc_decl_list;
		proc_body_locals() {
			NT_opt_proc_decl_list1=new opt_proc_decl_list_attributes();
			opt_proc_decl_list=new opt_proc_decl_list_attributes();
		}
	}
	
	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1;
		proc_decl_attributes proc_decl;
		opt_proc_decl_list_locals() {
			NT_proc_decl1=new proc_decl_attributes();
			proc_decl=new proc_decl_attributes();
		}
	}
	
	class proc_decl_locals {
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;
		proc_decl_locals() {
			NT_proc_var1=new proc_var_attributes();
			proc_var=new proc_var_attributes();
		}
	}
	
	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes   NT_proc_data_type5;
		column_name_list_attributes column_name_list;
		proc_data_type_attributes   proc_data_type;
		proc_var_locals() {
			NT_column_name_list1=new column_name_list_attributes();
			NT_proc_data_type5=new proc_data_type_attributes();
			column_name_list=new column_name_list_attributes();
			proc_data_type=new proc_data_type_attributes();
		}
	}
	
	class proc_assign_locals {
		column_name_attributes NT_column_name15;
		expr_attributes        NT_expr70;
		column_name_attributes column_name;
		proc_assign_locals() {
			NT_column_name15 = new column_name_attributes();
			NT_expr70        = new expr_attributes();
			column_name      = new column_name_attributes();
		}
	}
	
	class proc_single_assign_locals {
		column_name_attributes column1;
		proc_single_assign_locals() {
			column1=new column_name_attributes();
		}
	}
	
	class proc_for_locals {
		column_name_attributes    NT_column_name17;
		proc_block_for_attributes NT_proc_block_for1;
		column_name_attributes       column_name;
		proc_for_locals() {
			NT_column_name17=new column_name_attributes();
			NT_proc_block_for1=new proc_block_for_attributes();
			column_name=new column_name_attributes();
		}
	}
	
	////////////////////////////////////////////////////////////////////////////
	//                ACTIONS
	////////////////////////////////////////////////////////////////////////////

	class proc_body_action extends UserStackframeT<proc_body_attributes,proc_body_locals>  
	{
		proc_body_action(final Stackframe          BP,
				  final IRuleInfo           rule_info,
				  final proc_body_attributes attributes)
		{
			super(attributes,new proc_body_locals(),BP,rule_info);
		}
		
		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_body_attributes  _result    = (proc_body_attributes)    m_result;
			final proc_body_locals      _locals    = (proc_body_locals)        m_locals;
			final Parser                _resolver  = parser;
			final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
			// Opens the procedure body block at token 1. Blocks opened later are registered after
			// it.
			case 0:
					_result.currentBlock=_generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1));
				    _generated_resolver.addBlockScope(_result.currentBlock);
				break;
			// Runs after the declarations and body. The clause spans tokens 1 to 2 and ends at
			// token 3. The body block is fetched with the fixed argument 1, not a token's line,
			// and its end is set from token 2.
			case 1:
					_result.vars_res  = _locals.opt_proc_decl_list.vars_res;
					_result.body_res  = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause(getTok(_resolver,this, 1), getTok(_resolver,this, 2));
					_result.body_res.setEndToken(getTok(_resolver,this,3));
				    _result.currentBlock  = _generated_resolver.getBlock(1);
				    _result.currentBlock.updateEndToken(getTok(_resolver,this,2));
				break;
  				// The action numbers are fixed by the grammar. Any other number fails the
  				// assertion.
  				default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes,opt_proc_decl_list_locals>  
	{
		opt_proc_decl_list_action(final Stackframe                       BP,
				  final IRuleInfo                        rule_info,
				  final opt_proc_decl_list_attributes attributes)
		{
			super(attributes,new opt_proc_decl_list_locals(),BP,rule_info);
		}
		
		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final opt_proc_decl_list_attributes  _result    = (opt_proc_decl_list_attributes)  m_result;
			final opt_proc_decl_list_locals      _locals    = (opt_proc_decl_list_locals)      m_locals;
			final Parser                         _resolver  = parser;
			final DtProcedure_4_0Resolver          _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
			// Creates the list before any declaration is read. Case 1 adds to it, so a procedure
			// without declarations yields an empty list, not null.
			case 0:
			    _result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
				break;
			// A declaration that produced no list (null) is skipped, not added.
			case 1:  
					if (_locals.proc_decl.var_res!=null){
						_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
					}
			   break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class proc_decl_action extends UserStackframeT<proc_decl_attributes,proc_decl_locals>  
	{
		proc_decl_action(final Stackframe              BP,
				  final IRuleInfo               rule_info,
				  final proc_decl_attributes attributes)
		{
			super(attributes,new proc_decl_locals(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_decl_attributes  _result    = (proc_decl_attributes)  m_result;
			final proc_decl_locals      _locals    = (proc_decl_locals)      m_locals;
			final Parser                _resolver  = parser;
			final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
			// The declaration is both handed up to the enclosing list and registered in the
			// current symbols. Dropping the second step would leave later usages unresolved.
			case 0:
					_result.var_res = _locals.proc_var.res;
			        _generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
				break;
  			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	
	class proc_var_action extends UserStackframeT<proc_var_attributes,proc_var_locals>  
	{
		proc_var_action(final Stackframe            BP,
				  final IRuleInfo             rule_info,
				  final proc_var_attributes attributes)
		{
			super(attributes,new proc_var_locals(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_var_attributes  _result    = (proc_var_attributes)  m_result;
			final proc_var_locals      _locals    = (proc_var_locals)      m_locals;
			final Parser               _resolver  = parser;
			final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
  			// Every name in the column list becomes a LOCAL variable with the one shared data
  			// type. For example, "a, b INT" gives two declarations of type INT.
  			case 0: 
			    _result.res = (ASTVariableDeclarationStatementList ) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list,
						  _locals.proc_data_type.res,
  						  ParameterDirection.LOCAL);
				break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	
	class proc_block_action extends UserStackframeT<proc_block_attributes,NullFrame>  
	{
		proc_block_action(final Stackframe               BP,
				          final IRuleInfo                rule_info,
				          final proc_block_attributes attributes) {
			super(attributes, new NullFrame(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser) {
			final proc_block_attributes   _result    = (proc_block_attributes)   m_result;
			final Parser                  _resolver  = parser;
			final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			
			switch (act_num) {
			// Opens a block at token 1 with no end token yet. Case 1 fills the end in.
			case 0: 
				_result.currentBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,1),null);
				_generated_resolver.addBlockScope(_result.currentBlock);
				break;
			// Finds the block opened in case 0 by the line of its start token and sets its end.
			// Case 0 must have run for the same token, or there is no block at that line.
			case 1: 
					_result.currentBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
					_result.currentBlock.updateEndToken(getTok(_resolver,this,2));
  					break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class proc_block_while_action extends UserStackframeT<proc_block_while_attributes,NullFrame>  
	{
		proc_block_while_action(final Stackframe               BP,
				                final IRuleInfo                rule_info,
				                final proc_block_while_attributes attributes) {
			super(attributes, new NullFrame(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser) {
			final proc_block_while_attributes _result    = (proc_block_while_attributes)   m_result;
			final Parser                      _resolver  = parser;
			final DtProcedure_4_0Resolver     _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
			case 0:  
				_result.whileBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,1),null);
				_generated_resolver.addBlockScope(_result.whileBlock);
				break;
			case 1:  
				_result.whileBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
				_result.whileBlock.updateEndToken(getTok(_resolver,this,2));
  					break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class proc_block_for_action extends UserStackframeT<proc_block_for_attributes,NullFrame>  
	{
		proc_block_for_action(final Stackframe               BP,
				              final IRuleInfo                rule_info,
				              final proc_block_for_attributes attributes) {
			super(attributes, new NullFrame(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser) {
			final proc_block_for_attributes _result    = (proc_block_for_attributes)   m_result;
			final Parser                    _resolver  = parser;
			final DtProcedure_4_0Resolver   _generated_resolver = (DtProcedure_4_0Resolver)_resolver;    
			switch (act_num) {
			case 0:  
				_result.forBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,1),null);
				// Marks the FOR block's start line as able to hold a variable declaration. A
				// declaration there then counts as inside the loop scope.
				_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
				_generated_resolver.addBlockScope(_result.forBlock);
				break;
			// Same closing scheme as the other blocks. The block opened in case 0 is found again
			// by the line of its start token (token 1) and ends at token 2.
			case 1: 
				_result.forBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
				_result.forBlock.updateEndToken(getTok(_resolver,this,2));
					
  					break;
			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes,NullFrame>  
	{
		proc_block_loop_action(final Stackframe               BP,
				               final IRuleInfo                rule_info,
				               final proc_block_loop_attributes attributes) {
			super(attributes, new NullFrame(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser) {
			final proc_block_loop_attributes   _result    = (proc_block_loop_attributes)   m_result;
			final Parser                       _resolver  = parser;
			final DtProcedure_4_0Resolver      _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
			case 0:  
				_result.loopBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,1),null);
				_generated_resolver.addBlockScope(_result.loopBlock);
				break;
			case 1: 
				_result.loopBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
				_result.loopBlock.updateEndToken(getTok(_resolver,this,2));
  					break;
  			default:
				assertUnexpectedActionNumber();
			}
		}
	}
	
	
	// ======= ASSIGN STATEMENT
	
	
	class proc_assign_action extends UserStackframeT<NullFrame,proc_assign_locals>  
	{
		proc_assign_action(final Stackframe               BP,
				                final IRuleInfo             rule_info,
				                final NullFrame             attributes) {
			super(attributes,new proc_assign_locals(),BP,rule_info);
		}
	
		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_assign_locals          _locals    = (proc_assign_locals) m_locals;
			final Parser                      _resolver  = parser;
			final DtProcedure_4_0Resolver     _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
				// The assignment target is recorded as a usage in the current symbols.
				case 0  : { 
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
					break;
				}
  				default:
					{
						assertUnexpectedActionNumber();
					}
			}
		}
	
	}
	
	
	class proc_single_assign_action extends UserStackframeT<NullFrame,proc_single_assign_locals>  
	{
		proc_single_assign_action(final Stackframe               BP,
				                final IRuleInfo                rule_info, 
				                final NullFrame                attributes) {
			super(attributes, new proc_single_assign_locals(),BP,rule_info);
		}
	
		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_single_assign_locals   _locals    = (proc_single_assign_locals) m_locals;
			final Parser                      _resolver  = parser;
			final DtProcedure_4_0Resolver     _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
				// A single-assign target is recorded through the select-assign usage path, not as
				// a plain usage.
				case 0  : { 
					_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
					break;
				}
  				default:
					{
						assertUnexpectedActionNumber();
					}
			}
		}
	
	}
	
	
	class proc_if_action extends UserStackframeT<proc_if_attributes,NullFrame>  
	{
		proc_if_action(final Stackframe               BP,
				                final IRuleInfo                rule_info,
				                final proc_if_attributes       attributes) {
			super(attributes, new NullFrame(),BP,rule_info);
		}
	
		@Override
		public void performAction(final int act_num, final Parser parser)
		{
			final proc_if_attributes      _result    = (proc_if_attributes)   m_result;
			final Parser                  _resolver  = parser;
			final DtProcedure_4_0Resolver _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
				case 0: 
					_result.ifBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,1),null);
					_generated_resolver.addBlockScope(_result.ifBlock);
					break;
				// An ELSEIF closes the block before it and opens its own. Token 1 is the IF token,
				// token 2 this ELSEIF. Nothing happens when token 2 is null.
				case 1: 
						if (getTok(_resolver,this,2)!=null){
							if (_result.prevElseIf!=null){
								_result.prevElseifBlock=_generated_resolver.getBlock((_result.prevElseIf.m_line));
								_result.prevElseifBlock.updateEndToken(getTok(_resolver,this,2));
							}
							_result.currentElseifBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,2),null);
							// The IF block is looked up by the line of its IF token. Its end is
							// set only while it is still open, so only the first ELSEIF closes it.
							// Later ELSEIFs close the previous ELSEIF block through prevElseIf
							// instead.
							_result.ifBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
							if (_result.ifBlock.getEndToken()==null){
								_result.ifBlock.updateEndToken(getTok(_resolver,this,2));
							}
							// The new ELSEIF block is registered only after the earlier block has
							// been given its end token.
							_generated_resolver.addBlockScope(_result.currentElseifBlock);
							// Remember this ELSEIF so the next ELSEIF or the ELSE can close its
							// block.
							_result.prevElseIf=getTok(_resolver,this,2);
						}
  				    break;
				// An ELSE (token 3) opens its own block and closes whichever block came last. That
				// is the latest ELSEIF when token 2 is set, otherwise the IF block.
				case 2: 
					if (getTok(_resolver,this,3)!=null){
						_result.elseBlock=_generated_resolver.getCreationFactory().createASTBlockScope((Token)getTok(_resolver,this,3),null);
						_generated_resolver.addBlockScope(_result.elseBlock);
						if (getTok(_resolver,this,2)!=null){
							_result.currentElseifBlock=_generated_resolver.getBlock(((getTok(_resolver,this,2)).m_line));
							_result.currentElseifBlock.updateEndToken(getTok(_resolver,this,3));
						}else{
							_result.ifBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
							_result.ifBlock.updateEndToken(getTok(_resolver,this,3));
						}	
					}
				    break;
				// Token 4 closes the IF statement. Only the block still open gets the end token:
				// ELSE if present, else the latest ELSEIF, else the IF block. The four checks
				// cover every null/non-null pair of tokens 2 and 3, so exactly one runs.
				case 3: 
					if (getTok(_resolver,this,2)==null  && getTok(_resolver,this,3)==null){
						_result.ifBlock=_generated_resolver.getBlock((getTok(_resolver,this,1).m_line));
						_result.ifBlock.updateEndToken(getTok(_resolver,this,4));
						// current block is if block
					} 
					if (getTok(_resolver,this,3)!=null  && getTok(_resolver,this,2)==null){
						//current block is else block
						_result.elseBlock=_generated_resolver.getBlock((getTok(_resolver,this,3).m_line));
						_result.elseBlock.updateEndToken(getTok(_resolver,this,4));	
					}
					if (getTok(_resolver,this,3)==null   && getTok(_resolver,this,2)!=null){
						//current block is elseif block
						_result.currentElseifBlock=_generated_resolver.getBlock((getTok(_resolver,this,2).m_line));
						_result.currentElseifBlock.updateEndToken(getTok(_resolver,this,4));		
					}
					if (getTok(_resolver,this,3)!=null  && getTok(_resolver,this,2)!=null){
					    //current block is else block
						_result.elseBlock=_generated_resolver.getBlock((getTok(_resolver,this,3).m_line));
						_result.elseBlock.updateEndToken(getTok(_resolver,this,4));
					}
					break;
  					
  				default:
					{
						assertUnexpectedActionNumber();
					}
			}
		}
	}
	

	class proc_for_action extends UserStackframeT<NullFrame,proc_for_locals>  
	{
		proc_for_action(final Stackframe               BP,
				        final IRuleInfo                rule_info,
				        final NullFrame                attributes) {
			super(attributes, new proc_for_locals(),BP,rule_info);
		}

		@Override
		public void performAction(final int act_num, final Parser parser) {
			final proc_for_locals              _locals    = (proc_for_locals) m_locals;
			final Parser                       _resolver  = parser;
			final DtProcedure_4_0Resolver      _generated_resolver = (DtProcedure_4_0Resolver)_resolver;
			switch (act_num) {
				// The FOR loop's column name is recorded as a usage in the current symbols.
				case 0  : {
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
				break;
				}
				
  				default: assertUnexpectedActionNumber();
			}
		}
	}
	
	
}
