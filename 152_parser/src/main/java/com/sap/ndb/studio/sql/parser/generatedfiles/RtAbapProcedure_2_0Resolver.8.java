package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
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
 * Semantic actions for procedure bodies. They build data types, declaration lists and nested block
 * scopes with start and end tokens, and they record symbol declarations and usages.
 */
public class RtAbapProcedure_2_0Resolver extends SQLParserBase {

	class decimal_attributes {
		DataType res;
	} // class decimal_attributes

	class double_attributes {
		DataType res;
	} // class double_attributes

	class timestamp_attributes {
		DataType res;
	} // class timestamp_attributes

	class clob_attributes {
		DataType res;
	} // class clob_attributes

	class nclob_attributes {
		DataType res;
	} // class nclob_attributes

	class proc_decl_attributes {
		ASTVariableDeclarationStatementList var_res;
	} // class proc_decl_attributes

	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;
	} // class proc_var_attributes

	class proc_block_attributes {
		ASTBlockScope currentBlock;
	} // class proc_block_attributes

	class proc_block_while_attributes {
		ASTBlockScope whileBlock;
	} // class proc_block_while_attributes

	class proc_block_for_attributes {
		ASTBlockScope forBlock;
	} // class proc_block_for_attributes

	class proc_block_loop_attributes {
		ASTBlockScope loopBlock;
	} // class proc_block_loop_attributes

	/**
	 * Attributes shared by all IF actions. They track the IF, the latest and previous ELSEIF, and
	 * the ELSE block so that each branch can be closed by the token that follows it.
	 */
	class proc_if_attributes {
		Token prevElseIf;
		
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
		
		/**
		 * prevElseIf starts as an empty Token rather than null.
		 */
		proc_if_attributes() {
			prevElseIf = new Token();
		}
	} // class proc_if_attributes

	/**
	 * Locals hold the results of child rules. Both the NT_ field and the plain field are
	 * allocated, but only the plain one is read by the action.
	 */
	class nclob_locals {
		clob_attributes NT_clob1;
		clob_attributes clob;

		nclob_locals() {
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	} // class nclob_locals

	class proc_decl_locals {
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;

		proc_decl_locals() {
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	} // class proc_decl_locals

	/**
	 * Holds the name list and data type results that action 0 combines into one declaration list.
	 */
	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes NT_proc_data_type1;
		column_name_list_attributes column_name_list;
		proc_data_type_attributes proc_data_type;

		proc_var_locals() {
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type1 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	} // class proc_var_locals

	class proc_assign_locals {
		column_name_attributes NT_column_name15;
		expr_attributes NT_expr65;
		column_name_attributes column_name;

		proc_assign_locals() {
			NT_column_name15 = new column_name_attributes();
			NT_expr65 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	} // class proc_assign_locals

	class proc_single_assign_locals {
		column_name_attributes column1;

		proc_single_assign_locals() {
			column1 = new column_name_attributes();
		}
	} // class proc_single_assign_locals

	/**
	 * Each action class is one grammar rule. The case numbers must stay in step with the order of
	 * actions in that rule.
	 */
	class decimal_action extends
			UserStackframeT<decimal_attributes, NullFrame> {
		decimal_action(Stackframe BP, IRuleInfo rule_info,
				decimal_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			decimal_attributes _result = (decimal_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			// Each spelling keeps its own type name, so DEC, DECIMAL, NUMERIC and NUMBER stay
			// distinct DataType values.
			case 0:
				_result.res = new DataType( "DEC" );
				break;
			case 1:
				_result.res = new DataType( "DECIMAL" );
				break;
			case 2:
				_result.res = new DataType( "NUMERIC" );
				break;
			case 3:
				_result.res = new DataType( "NUMBER" );
				break;
				
			// Any action number not listed here does not exist in this rule and is reported as
			// unexpected.
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class decimal_action

	class double_action extends
			UserStackframeT<double_attributes, NullFrame> {
		double_action(Stackframe BP, IRuleInfo rule_info,
				double_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			double_attributes _result = (double_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			// Both alternatives give the same DOUBLE type, so the spelling that matched is not
			// kept.
			case 0:
				_result.res = new DataType( "DOUBLE" );
				break;
			case 1:
				_result.res = new DataType( "DOUBLE" );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class double_action

	class timestamp_action extends
			UserStackframeT<timestamp_attributes, NullFrame> {
		timestamp_action(Stackframe BP, IRuleInfo rule_info,
				timestamp_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			timestamp_attributes _result = (timestamp_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType( "TIMESTAMP" );
				break;
			// The DATETIME spelling keeps its own name instead of being mapped to TIMESTAMP.
			case 1:
				_result.res = new DataType( "DATETIME" );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class timestamp_action

	class clob_action extends
			UserStackframeT<clob_attributes, NullFrame> {
		clob_action(Stackframe BP, IRuleInfo rule_info,
				clob_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			clob_attributes _result = (clob_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType( "CLOB" );
				break;
			case 1:
				_result.res = new DataType( "TEXT" );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class clob_action

	class nclob_action extends
			UserStackframeT<nclob_attributes, nclob_locals> {
		nclob_action(Stackframe BP, IRuleInfo rule_info,
				nclob_attributes attributes) {
			super(attributes, new nclob_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) m_result;
			nclob_locals _locals = (nclob_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.res = new DataType( "NCLOB" );
				break;
			case 1:
				_result.res = new DataType( "NTEXT" );
				break;
			case 2:
				// This alternative takes the type produced by the clob sub-rule, so it yields CLOB
				// or TEXT rather than an N type.
				_result.res = _locals.clob.res;
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class nclob_action

	class proc_decl_action extends
			UserStackframeT<proc_decl_attributes, proc_decl_locals> {
		proc_decl_action(Stackframe BP, IRuleInfo rule_info,
				proc_decl_attributes attributes) {
			super(attributes, new proc_decl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_decl_attributes _result = (proc_decl_attributes) m_result;
			proc_decl_locals _locals = (proc_decl_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The declaration list is returned to the parent rule and also added to the
				// current symbols, so later usages in the procedure can resolve against it.
				_result.var_res = _locals.proc_var.res;
				_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_decl_action

	class proc_var_action extends
			UserStackframeT<proc_var_attributes, proc_var_locals> {
		proc_var_action(Stackframe BP, IRuleInfo rule_info,
				proc_var_attributes attributes) {
			super(attributes, new proc_var_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_var_attributes _result = (proc_var_attributes) m_result;
			proc_var_locals _locals = (proc_var_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Each name in the column name list becomes a variable of the same declared type,
				// marked LOCAL rather than as a procedure parameter.
				_result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList( _locals.column_name_list.list, _locals.proc_data_type.res, ParameterDirection.LOCAL );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_var_action

	class proc_block_action extends
			UserStackframeT<proc_block_attributes, NullFrame> {
		proc_block_action(Stackframe BP, IRuleInfo rule_info,
				proc_block_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_attributes _result = (proc_block_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// The block is created with no end and registered at once. Action 1 later fills in
				// the end from token 2.
				_result.currentBlock = (ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1), null );
				_generated_resolver.addBlockScope( _result.currentBlock );
				break;
			case 1:
				// The block is found again by the line of token 1. That is the same token action 0
				// passed to createASTBlockScope, so both actions must see the same first token.
				_result.currentBlock = 	_generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
				_result.currentBlock.updateEndToken( getTok(_resolver,this,2));
				break;
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_block_action

	class proc_block_while_action extends
			UserStackframeT<proc_block_while_attributes, NullFrame> {
		proc_block_while_action(Stackframe BP, IRuleInfo rule_info,
				proc_block_while_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_while_attributes _result = (proc_block_while_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.whileBlock = (ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1), null );
				_generated_resolver.addBlockScope( _result.whileBlock );
				break;
			case 1:
				// This uses the same line lookup and end-token update as the plain block, applied
				// to WHILE.
				_result.whileBlock = 	_generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
				_result.whileBlock.updateEndToken( getTok(_resolver,this,2));

				break;
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_block_while_action

	class proc_block_for_action extends
			UserStackframeT<proc_block_for_attributes, NullFrame> {
		proc_block_for_action(Stackframe BP, IRuleInfo rule_info,
				proc_block_for_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_for_attributes _result = (proc_block_for_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.forBlock =(ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1), null );
				// FOR is the only block type here whose opening line is marked as allowed to hold
				// a variable declaration.
				_result.forBlock.setBlockStartLineCanContainVariableDecleration( true );
				_generated_resolver.addBlockScope( _result.forBlock );
				break;

			case 1:
				_result.forBlock =_generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
				_result.forBlock.updateEndToken( getTok(_resolver,this,2));

				break;
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_block_for_action

	class proc_block_loop_action extends
			UserStackframeT<proc_block_loop_attributes, NullFrame> {
		proc_block_loop_action(Stackframe BP, IRuleInfo rule_info,
				proc_block_loop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_loop_attributes _result = (proc_block_loop_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.loopBlock = (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1), null );
				_generated_resolver.addBlockScope( _result.loopBlock );
				break;

			case 1:
				// This uses the same line lookup and end-token update as the plain block, applied
				// to LOOP.
				_result.loopBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
				_result.loopBlock.updateEndToken( getTok(_resolver,this,2));

				break;
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_block_loop_action

	class proc_assign_action extends
			UserStackframeT<NullFrame, proc_assign_locals> {
		proc_assign_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new proc_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_assign_locals _locals = (proc_assign_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// Records a read or write of the assigned column against the current symbols. The
				// expression result held in the locals is not used here.
				_generated_resolver.addUsageToCurrentSymbols( _locals.column_name.res );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_assign_action

	class proc_single_assign_action extends
			UserStackframeT<NullFrame, proc_single_assign_locals> {
		proc_single_assign_action(Stackframe BP, IRuleInfo rule_info,
				NullFrame attributes) {
			super(attributes, new proc_single_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_single_assign_locals _locals = (proc_single_assign_locals) m_locals;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				// SELECT-style assignment targets are recorded through their own usage call,
				// separate from plain assignments.
				_generated_resolver.addSelectAssignUsageToCurrentSymbols( _locals.column1.res );
				break;
				
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_single_assign_action

	class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
		proc_if_action(Stackframe BP, IRuleInfo rule_info,
				proc_if_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_if_attributes _result = (proc_if_attributes) m_result;
			Parser _resolver = parser;
			RtAbapProcedure_2_0Resolver _generated_resolver = (RtAbapProcedure_2_0Resolver) _resolver;

			switch (_action_num) {
			case 0:
				_result.ifBlock = (ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope(getTok( _resolver, this, 1 ), null );
				_generated_resolver.addBlockScope( _result.ifBlock );
				break;
			case 1:
				// No ELSEIF token means there is nothing to open or close, so this action leaves
				// every block untouched.
				if ( getTok( _resolver, this, 2 ) == null ) {
					break;
				}
	
				// The earlier ELSEIF branch ends where this ELSEIF begins. prevElseIf is only
				// reassigned at the end of this case, so at this point it still holds the previous
				// ELSEIF.
				if( _result.prevElseIf != null ){ 
					_result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);		
					_result.prevElseifBlock.updateEndToken( getTok(_resolver,this,2));
				}

				_result.currentElseifBlock = (ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope( getTok( _resolver, this, 2 ), null );
				_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
				// Only the first ELSEIF closes the IF branch. Later ELSEIFs find an end token
				// already set and leave it alone.
				if( _result.ifBlock.getEndToken() == null )
					_result.ifBlock.updateEndToken( getTok(_resolver,this,2));

				_generated_resolver.addBlockScope( _result.currentElseifBlock);
				// This is saved last so the next ELSEIF can look up this branch by the line it
				// starts on.
				_result.prevElseIf = getTok( _resolver, this, 2 );
				break;
			case 2:
				// No ELSE token means this action does nothing.
				if ( getTok( _resolver, this, 3 ) == null ) {
					break;
				}

				_result.elseBlock = (ASTBlockScope) _generated_resolver.getCreationFactory().createASTBlockScope( getTok( _resolver, this, 3 ), null );
				_generated_resolver.addBlockScope( _result.elseBlock);
				// ELSE closes the latest ELSEIF when there is one, and this break skips closing
				// the IF block. With no ELSEIF, the IF block ends at ELSE instead.
				if ( getTok( _resolver, this, 2 ) != null ) {
					_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver,this,2).m_line);
					_result.currentElseifBlock.updateEndToken( getTok(_resolver,this,3));
					break;
				} 
				
				_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);					
				_result.ifBlock.updateEndToken( getTok(_resolver,this,3));
				break;

			case 3:
				// Token 4 closes whichever branch is still open. With neither ELSEIF nor ELSE,
				// that is the IF block itself.
				if ( ( getTok( _resolver, this, 2 ) == null ) && (getTok(_resolver, this, 3) == null) ) {
					_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);					
					_result.ifBlock.updateEndToken( getTok(_resolver,this,4));
				}
			
				// An ELSE without an ELSEIF leaves only the ELSE block open.
				if( ( getTok(_resolver, this, 3) != null ) && (getTok( _resolver, this, 2 ) == null) ){
					_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver,this,3).m_line);
					_result.elseBlock.updateEndToken( getTok(_resolver,this,4));
				}

				// An ELSEIF without an ELSE leaves the latest ELSEIF block open.
				if( ( getTok(_resolver, this, 3) == null ) && (getTok( _resolver, this, 2 ) != null) ){
					_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver,this,2).m_line);		
					_result.currentElseifBlock.updateEndToken( getTok(_resolver,this,4));
				}

				// With both present, ELSE came last, so the ELSE block takes the end token.
				if( ( getTok(_resolver, this, 3) != null ) && (getTok( _resolver, this, 2 ) != null) ){
					_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver,this,3).m_line);
					_result.elseBlock.updateEndToken( getTok(_resolver,this,4));
				}

				break;
			default:
				assertUnexpectedActionNumber();
			}

		} // performAction
	} // class proc_if_action

} // class generated resolver
