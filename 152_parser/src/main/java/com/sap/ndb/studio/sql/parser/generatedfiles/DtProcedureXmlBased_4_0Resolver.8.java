package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

// This file is an excerpt of a larger generated resolver class. It holds attribute and local
// holder classes, and action classes that build AST nodes for procedure bodies, declarations,
// assignments, blocks and if statements. Members used here but declared elsewhere:
//   private void assertUnexpectedActionNumber();
//   class proc_data_type_attributes;
//   class column_name_list_attributes;
//   class expr_attributes;
//   class clob_attributes;
//   class column_name_attributes;
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {
	// attribute holder classes

	class proc_body_attributes {
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	} // class proc_body_attributes

	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause vars_res;
	} // class opt_proc_decl_list_attributes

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
	 * The ELSEIF and ELSE block fields carry state between actions of the same IF statement;
	 * prevElseIf links each ELSEIF to the one before it.
	 */
	class proc_if_attributes {
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock;
		ASTBlockScope currentElseifBlock;
		ASTBlockScope prevElseifBlock;
		ASTBlockScope elseBlock;
	} // class proc_if_attributes

	class nclob_attributes {
		DataType res;
	} // class nclob_attributes


	// locals holder classes

	class proc_var_locals {
		column_name_list_attributes NT_column_name_list1;
		proc_data_type_attributes NT_proc_data_type5;
		column_name_list_attributes column_name_list;
		proc_data_type_attributes proc_data_type;

		/**
		 * Every holder is created up front so child rule actions can write into its fields without
		 * a null check.
		 */
		proc_var_locals() {
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type5 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	} // class proc_var_locals

	class proc_assign_locals {
		column_name_attributes NT_column_name15;
		expr_attributes NT_expr70;
		column_name_attributes column_name;

		proc_assign_locals() {
			NT_column_name15 = new column_name_attributes();
			NT_expr70 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	} // class proc_assign_locals

	class proc_single_assign_locals {
		column_name_attributes column1;

		proc_single_assign_locals() {
			column1 = new column_name_attributes();
		}
	} // class proc_single_assign_locals


	class proc_body_locals {
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes opt_proc_decl_list;

		proc_body_locals() {
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	} // class proc_body_locals

	class opt_proc_decl_list_locals {
		proc_decl_attributes NT_proc_decl1;
		proc_decl_attributes proc_decl;

		opt_proc_decl_list_locals() {
			NT_proc_decl1 = new proc_decl_attributes();
			proc_decl = new proc_decl_attributes();
		}
	} // class opt_proc_decl_list_locals

	class proc_decl_locals {
		proc_var_attributes NT_proc_var1;
		proc_var_attributes proc_var;

		proc_decl_locals() {
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	} // class proc_decl_locals

	class nclob_locals {
		clob_attributes NT_clob1;
		clob_attributes clob;

		nclob_locals() {
			NT_clob1 = new clob_attributes();
			clob = new clob_attributes();
		}
	} // class nclob_locals


	// action classes

	class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals>{
		/**
		 * Action 0 runs at the start of the body and opens its block scope; action 1 runs at the
		 * end and builds the body clause from tokens 1 to 3.
		 */
		proc_body_action(Stackframe BP, IRuleInfo rule_info, proc_body_attributes attributes) {   
			super(attributes, new proc_body_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_body_attributes _result = (proc_body_attributes) this.m_result;
			proc_body_locals _locals = (proc_body_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1));
					_generated_resolver.addBlockScope(_result.currentBlock) ;
					break;

				case 1: 
					// The declaration list comes from the optional declaration rule and may be an
					// empty clause, never filled, when there are no declarations.
					_result.vars_res = _locals.opt_proc_decl_list.vars_res;
					_result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause( getTok(_resolver, this, 1), getTok(_resolver, this, 2));
					_result.body_res.setEndToken(getTok(_resolver, this, 3));
					// Closes the outermost block opened in case 0. It is looked up with the fixed
					// argument 1 rather than the line of its opening token, as the nested blocks
					// below do.
					_result.currentBlock = _generated_resolver.getBlock(1);
					_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_body_action 


	class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals>{
		opt_proc_decl_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {   
			super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) this.m_result;
			opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					// Creates the list before any declaration is parsed, so case 1 always has a
					// list to append to.
					_result.vars_res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();

					break;

				case 1: 
					// A declaration that built no statement list is skipped instead of being added
					// as null.
					if (_locals.proc_decl.var_res != null) {
						_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);
					}

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class opt_proc_decl_list_action 


	class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals>{
		proc_decl_action(Stackframe BP, IRuleInfo rule_info, proc_decl_attributes attributes) {   
			super(attributes, new proc_decl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_decl_attributes _result = (proc_decl_attributes) this.m_result;
			proc_decl_locals _locals = (proc_decl_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					// Registers the declared variables in the current symbols as well as passing
					// them up to the declaration list, so later usages in the same scope can find
					// them.
					_result.var_res = _locals.proc_var.res;
					_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_decl_action 


	class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals>{
		proc_var_action(Stackframe BP, IRuleInfo rule_info, proc_var_attributes attributes) {   
			super(attributes, new proc_var_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_var_attributes _result = (proc_var_attributes) this.m_result;
			proc_var_locals _locals = (proc_var_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 

					// Body variables are built with LOCAL direction to set them apart from
					// procedure parameters. The single data type applies to every name in the
					// column name list.
					_result.res = (ASTVariableDeclarationStatementList) _generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list, _locals.proc_data_type.res, com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection.LOCAL);

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_var_action 


	class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame>{
		proc_block_action(Stackframe BP, IRuleInfo rule_info, proc_block_attributes attributes) {   
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_attributes _result = (proc_block_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					// Action 0 opens and registers the block at its opening token. Action 1 later
					// finds the same block by that token's line and sets its end token, so both
					// actions must see the same opening token.
					_result.currentBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
					_generated_resolver.addBlockScope(_result.currentBlock) ;
					break;

				case 1: 
					// The lookup is by line number, so it relies on the block registered in case 0
					// being the one found for this line.
					_result.currentBlock = _generated_resolver.getBlock( getTok(_resolver, this, 1).m_line);
					_result.currentBlock.updateEndToken(getTok(_resolver, this, 2));

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_block_action 


	class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame>{
		proc_block_while_action(Stackframe BP, IRuleInfo rule_info, proc_block_while_attributes attributes) {   
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_while_attributes _result = (proc_block_while_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					_result.whileBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
					_generated_resolver.addBlockScope(_result.whileBlock) ;
					break;

				case 1: 
					_result.whileBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
					_result.whileBlock.updateEndToken(getTok(_resolver, this, 2));

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_block_while_action 

	class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame>{
		proc_block_for_action(Stackframe BP, IRuleInfo rule_info, proc_block_for_attributes attributes) {   
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_for_attributes _result = (proc_block_for_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					_result.forBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
					// A FOR loop declares its loop variable on the line that opens the block, so
					// that line is marked as able to hold a declaration.
					_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);
					_generated_resolver.addBlockScope(_result.forBlock) ;
					break;

				case 1: 
					_result.forBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
					_result.forBlock.updateEndToken(getTok(_resolver, this, 2));

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_block_for_action 

	class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame>{
		proc_block_loop_action(Stackframe BP, IRuleInfo rule_info, proc_block_loop_attributes attributes) {   
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_block_loop_attributes _result = (proc_block_loop_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					_result.loopBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null);
					_generated_resolver.addBlockScope(_result.loopBlock) ;
					break;

				case 1: 
					_result.loopBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
					_result.loopBlock.updateEndToken(getTok(_resolver, this, 2));

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_block_loop_action 



	class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals>{
		proc_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {   
			super(attributes, new proc_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_assign_locals _locals = (proc_assign_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					// Records the target of a plain assignment as a usage of an existing symbol,
					// not as a declaration.
					_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_assign_action 

	class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals>{
		proc_single_assign_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {   
			super(attributes, new proc_single_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_single_assign_locals _locals = (proc_single_assign_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					// Targets of a SELECT ... INTO style assignment are recorded through a
					// separate call from plain assignments.
					_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);

					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_single_assign_action 

	

	/**
	 * Builds one block scope per branch of an IF statement. Each branch is registered when its
	 * keyword is seen and gets its end token from the keyword that starts the next branch or from
	 * the closing token.
	 */
	class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame>{
		proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {   
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_if_attributes _result = (proc_if_attributes) this.m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 
					_result.ifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 1), null) ;
					_generated_resolver.addBlockScope(_result.ifBlock) ;
					break;

				case 1: 
					// Tokens 1 and 2 are the IF and the current ELSEIF; a null second token means
					// this alternative has no ELSEIF, so nothing is opened or closed.
					if (getTok(_resolver, this, 2) != null) {

						// The block opened at the previous ELSEIF ends where this ELSEIF starts.
						// It is looked up by the line of that earlier token, which is saved at the
						// end of this case.
						if (_result.prevElseIf!=null){
							_result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
							_result.prevElseifBlock.updateEndToken(getTok(_resolver, this, 2)) ;
						}

						_result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 2), null) ;
						_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
						// Only the first ELSEIF ends the IF branch. Later ELSEIFs find an end
						// token already set and leave it alone, so the IF block never stretches
						// over the later branches.
						if (_result.ifBlock.getEndToken()==null){
							_result.ifBlock.updateEndToken(getTok(_resolver, this, 2)) ;
						}
						_generated_resolver.addBlockScope(_result.currentElseifBlock) ;

						// Saved so the next ELSEIF can close the block opened here.
						_result.prevElseIf = getTok(_resolver, this, 2);
					}
					break;

				case 2: 
					// The ELSE branch is handled only when its token (3) is present. It then
					// closes whichever branch came before it: the last ELSEIF when token 2 is set,
					// or else the IF itself.
					if (getTok(_resolver, this, 3) != null) {
						_result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver, this, 3), null) ;
						_generated_resolver.addBlockScope(_result.elseBlock) ;

						if (getTok(_resolver, this, 2) != null) {

							_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
							_result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 3)) ;
						}
						else
						{
							_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
							_result.ifBlock.updateEndToken(getTok(_resolver, this, 3)) ;
						}
					}
					break;

				case 3: 
					// The closing token (4) ends only the innermost branch still open, chosen by
					// which of ELSEIF (2) and ELSE (3) are present. With neither, the IF block
					// ends here.
					if ((getTok(_resolver, this, 2) == null) && (getTok(_resolver, this, 3) == null)) {
						_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 1).m_line);
						_result.ifBlock.updateEndToken(getTok(_resolver, this, 4)) ;
					}

					
					if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) == null) {
						_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
						_result.elseBlock.updateEndToken(getTok(_resolver, this, 4)) ;
					}
					
					if (getTok(_resolver, this, 3) == null && getTok(_resolver, this, 2) != null) {
						_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver, this, 2).m_line);
						_result.currentElseifBlock.updateEndToken(getTok(_resolver, this, 4)) ;
					}
					
					// With both an ELSEIF and an ELSE, the ELSEIF block was already closed at the
					// ELSE in case 2, so only the ELSE block is closed here.
					if (getTok(_resolver, this, 3) != null && getTok(_resolver, this, 2) != null) {
						_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver, this, 3).m_line);
						_result.elseBlock.updateEndToken(getTok(_resolver, this, 4)) ;
					}
					
					
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class proc_if_action 



	class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals>{
		nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {   
			super(attributes, new nclob_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			nclob_attributes _result = (nclob_attributes) this.m_result;
			nclob_locals _locals = (nclob_locals) this.m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;

			switch (_action_num) {
				case 0: 

					// NCLOB and NTEXT map to fixed type names; case 2 passes on whatever type the
					// CLOB rule produced.
					_result.res = new DataType("NCLOB");
					break;

				case 1: 

					_result.res = new DataType("NTEXT");
					break;

				case 2: 
					_result.res = _locals.clob.res;
					break;

				default:
					assertUnexpectedActionNumber();
					break;
			} // switch
		} // performAction
	} // class nclob_action 

}
