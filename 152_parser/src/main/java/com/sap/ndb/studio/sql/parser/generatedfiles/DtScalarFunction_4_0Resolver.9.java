package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the body of a scalar function. Each *_action class is the stack frame of
 * one grammar rule, and performAction runs the numbered action that the parser reaches inside that
 * rule. Block scopes are opened at a start token and later fetched again by that token's line to
 * set their end token.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {

	class opt_proc_decl_list_attributes {
		ASTProcedureParamListClause	vars_res;
	}

	class proc_body_attributes {
		ASTProcedureParamListClause	vars_res;
		ASTProcedureBodyClause		body_res;
		ASTBlockScope				currentBlock;
	}

	class proc_decl_attributes {
		ASTVariableDeclarationStatementList	var_res;
	}

	class proc_var_attributes {
		ASTVariableDeclarationStatementList	res;
	}

	class proc_block_attributes {
		ASTBlockScope	currentBlock;
	}

	class proc_block_while_attributes {
		ASTBlockScope	whileBlock;
	}

	class proc_block_for_attributes {
		ASTBlockScope	forBlock;
	}

	class proc_block_loop_attributes {
		ASTBlockScope	loopBlock;
	}

	class proc_if_attributes {
		/**
		 * This starts as a fresh Token, not null, so the null check in action 1 of proc_if_action
		 * passes from the first ELSEIF on.
		 */
		Token		prevElseIf			= new Token();
		ASTBlockScope	ifBlock;
		ASTBlockScope	currentElseifBlock;
		ASTBlockScope	prevElseifBlock;
		ASTBlockScope	elseBlock;
	}

	class proc_body_locals {
		opt_proc_decl_list_attributes	NT_opt_proc_decl_list1;
		opt_proc_decl_list_attributes	opt_proc_decl_list;

		proc_body_locals() {
			NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
			opt_proc_decl_list = new opt_proc_decl_list_attributes();
		}
	}

	class opt_proc_decl_list_locals {
		proc_decl_attributes	NT_proc_decl1;
		proc_decl_attributes	proc_decl;

		opt_proc_decl_list_locals() {
			NT_proc_decl1 = new proc_decl_attributes();
			proc_decl = new proc_decl_attributes();
		}
	}

	class proc_decl_locals {
		proc_var_attributes	NT_proc_var1;
		proc_var_attributes	proc_var;

		proc_decl_locals() {
			NT_proc_var1 = new proc_var_attributes();
			proc_var = new proc_var_attributes();
		}
	}

	class proc_var_locals {
		column_name_list_attributes	NT_column_name_list1;
		proc_data_type_attributes	NT_proc_data_type7;
		column_name_list_attributes	column_name_list;
		proc_data_type_attributes	proc_data_type;

		proc_var_locals() {
			NT_column_name_list1 = new column_name_list_attributes();
			NT_proc_data_type7 = new proc_data_type_attributes();
			column_name_list = new column_name_list_attributes();
			proc_data_type = new proc_data_type_attributes();
		}
	}

	class proc_assign_locals {
		column_name_attributes	NT_column_name15;
		expr_attributes		NT_expr70;
		column_name_attributes	column_name;

		proc_assign_locals() {
			NT_column_name15 = new column_name_attributes();
			NT_expr70 = new expr_attributes();
			column_name = new column_name_attributes();
		}
	}

	class proc_single_assign_locals {
		column_name_attributes	column1;

		proc_single_assign_locals() {
			column1 = new column_name_attributes();
		}
	}

	class proc_for_locals {
		column_name_attributes	NT_column_name17;
		proc_block_for_attributes	NT_proc_block_for1;
		column_name_attributes	column_name;

		proc_for_locals() {
			NT_column_name17 = new column_name_attributes();
			NT_proc_block_for1 = new proc_block_for_attributes();
			column_name = new column_name_attributes();
		}
	}

	class opt_proc_decl_list_action extends UserStackframeT<opt_proc_decl_list_attributes, opt_proc_decl_list_locals> {
		opt_proc_decl_list_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, opt_proc_decl_list_attributes attributes) {
			super(attributes, new opt_proc_decl_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			opt_proc_decl_list_attributes _result = (opt_proc_decl_list_attributes) super.m_result;
			opt_proc_decl_list_locals _locals = (opt_proc_decl_list_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			// The cast goes through Object so it compiles whatever the static relation of Parser
			// to this class. It throws ClassCastException at run time if the parser is of another
			// type.
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// Action 0 must run before any action 1. Action 1 appends to this list and does not create it.
	_result.vars_res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	// A declaration that produced no list is skipped rather than added as null.
	if(_locals.proc_decl.var_res!=null ){
		_result.vars_res.addVariableDeclarationFromList(_locals.proc_decl.var_res);}
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					// Any action number not listed above goes to assertUnexpectedActionNumber
					// instead of being silently ignored.
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_decl_action extends UserStackframeT<proc_decl_attributes, proc_decl_locals> {
		proc_decl_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_decl_attributes attributes) {
			super(attributes, new proc_decl_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_decl_attributes _result = (proc_decl_attributes) super.m_result;
			proc_decl_locals _locals = (proc_decl_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// The declaration is both returned to the caller and entered into the current symbols.
	// Dropping the second step would leave the variable unknown to later usages.
	_result.var_res = _locals.proc_var.res;
	_generated_resolver.addDeclarationToCurrentSymbols(_locals.proc_var.res);}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_var_action extends UserStackframeT<proc_var_attributes, proc_var_locals> {
		proc_var_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_var_attributes attributes) {
			super(attributes, new proc_var_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_var_attributes _result = (proc_var_attributes) super.m_result;
			proc_var_locals _locals = (proc_var_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// LOCAL marks these as body variables, apart from the function's parameters.
	_result.res = (ASTVariableDeclarationStatementList)_generated_resolver.getCreationFactory().createASTVariableDeclarationList(_locals.column_name_list.list,_locals.proc_data_type.res,ParameterDirection.LOCAL);}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_body_action extends UserStackframeT<proc_body_attributes, proc_body_locals> {
		proc_body_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_body_attributes attributes) {
			super(attributes, new proc_body_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_body_attributes _result = (proc_body_attributes) super.m_result;
			proc_body_locals _locals = (proc_body_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// Unlike the nested blocks, the body block is created with only its start token. Action 1
	// fetches it again and sets its end.
	_result.currentBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1));		
	_generated_resolver.addBlockScope(_result.currentBlock);
	
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	// The parameter list built by opt_proc_decl_list is handed up unchanged.
	_result.vars_res=_locals.opt_proc_decl_list.vars_res;
	_result.body_res = (ASTProcedureBodyClause)_generated_resolver.getCreationFactory().createASTProcedureBodyClause(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1),DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));
	_result.body_res.setEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3));	
	// The body block is fetched with the fixed argument 1, while nested blocks are fetched by
	// their start token's line.
	_result.currentBlock = _generated_resolver.getBlock(1);
	// The block ends at token 2, while the body clause gets token 3 as its separate end token.
	_result.currentBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));	
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * NullFrame as locals: this rule reads no child values.
	 */
	class proc_block_action extends UserStackframeT<proc_block_attributes, NullFrame> {
		proc_block_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_block_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_block_attributes _result = (proc_block_attributes) super.m_result;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// The block is opened with no end token. Action 1 supplies it once the closing token is seen.
	_result.currentBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1), null);		
	_generated_resolver.addBlockScope(_result.currentBlock);
	
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	// This relies on action 0 having registered a block whose start token lies on the line of
	// token 1. Token 1 must be non-null here or m_line throws.
	_result.currentBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
	_result.currentBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));	
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_while_action extends UserStackframeT<proc_block_while_attributes, NullFrame> {
		proc_block_while_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_block_while_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_block_while_attributes _result = (proc_block_while_attributes) super.m_result;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.whileBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1), null);			
    _generated_resolver.addBlockScope(_result.whileBlock);
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.whileBlock = _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
	_result.whileBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));	
	
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_for_action extends UserStackframeT<proc_block_for_attributes, NullFrame> {
		proc_block_for_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_block_for_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_block_for_attributes _result = (proc_block_for_attributes) super.m_result;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.forBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1), null);
	// A FOR block's start line may declare a variable, which other block kinds do not allow.
	_result.forBlock.setBlockStartLineCanContainVariableDecleration(true);				
    _generated_resolver.addBlockScope(_result.forBlock);
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.forBlock = _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
	_result.forBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));	
	
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_block_loop_action extends UserStackframeT<proc_block_loop_attributes, NullFrame> {
		proc_block_loop_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_block_loop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_block_loop_attributes _result = (proc_block_loop_attributes) super.m_result;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.loopBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1), null);			
    _generated_resolver.addBlockScope(_result.loopBlock);
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.loopBlock = _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
	_result.loopBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));	
	
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	/**
	 * NullFrame as attributes: this rule hands nothing back to its caller.
	 */
	class proc_assign_action extends UserStackframeT<NullFrame, proc_assign_locals> {
		proc_assign_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_assign_locals _locals = (proc_assign_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// The assignment target is recorded as a usage, not a declaration.
	_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_single_assign_action extends UserStackframeT<NullFrame, proc_single_assign_locals> {
		proc_single_assign_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_single_assign_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_single_assign_locals _locals = (proc_single_assign_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// This target is recorded through the select-assign registration rather than the plain usage
	// call.
	_generated_resolver.addSelectAssignUsageToCurrentSymbols(_locals.column1.res);
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
		proc_if_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, proc_if_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_if_attributes _result = (proc_if_attributes) super.m_result;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	_result.ifBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1), null);
	_generated_resolver.addBlockScope(_result.ifBlock);
}
					// !! Extra Code Section Ends !!
}
					break;
				case 1 :
					{
					// !! Extra Code Section Begins !!
					{
// Action 1 runs for each ELSEIF branch. When token 2 is null, the branch has no ELSEIF and nothing
// happens. Otherwise the previous ELSEIF block is closed at this token, a new block is opened for
// it, and the token is remembered for the next branch.
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)!=null){
   if (_result.prevElseIf!=null){
       _result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
       _result.prevElseifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));
   }
   
   _result.currentElseifBlock = (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2), null);
   _result.ifBlock = _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
   // Only the first ELSEIF closes the IF block. A later ELSEIF finds its end already set and
   // leaves it.
   if (_result.ifBlock.getEndToken() == null ){
	_result.ifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2));
   }
   _generated_resolver.addBlockScope(_result.currentElseifBlock);
   // Saved so the next ELSEIF can look up and close the block opened here.
   _result.prevElseIf = DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2); 
}
}
					// !! Extra Code Section Ends !!
}
					break;
				case 2 :
					{
					// !! Extra Code Section Begins !!
					{
// When ELSE is present, its block opens at the ELSE token. That token also closes whichever block
// came before it: the last ELSEIF block if token 2 exists, otherwise the IF block.
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3)!=null){
	_result.elseBlock= (ASTBlockScope)_generated_resolver.getCreationFactory().createASTBlockScope(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3), null);
	_generated_resolver.addBlockScope(_result.elseBlock);
	
	if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)!=null){
	_result.currentElseifBlock = _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2).m_line);
	_result.currentElseifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3));
	}else
	{
		_result.ifBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
		_result.ifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3));
	}	
}
}
					// !! Extra Code Section Ends !!
}
					break;
				case 3 :
					{
					// !! Extra Code Section Begins !!
					{
// At the closing token, only the last open block gets its end. That is the IF block when there is
// no ELSEIF or ELSE, the ELSE block whenever ELSE exists, and otherwise the last ELSEIF block.
// Each of the four conditions covers one null/non-null pair of tokens 2 and 3, so exactly one
// branch runs.
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)==null && DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3)==null)	{
	_result.ifBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 1).m_line);
	_result.ifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 4));
}
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3)!=null && DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)==null){
	_result.elseBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3).m_line);
	_result.elseBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 4));	
}	
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3)==null && DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)!=null){
	_result.currentElseifBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2).m_line);
	_result.currentElseifBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 4));
}	
if (DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3)!=null && DtScalarFunction_4_0Resolver.getTok(_resolver, this, 2)!=null){
	_result.elseBlock= _generated_resolver.getBlock(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 3).m_line);
	_result.elseBlock.updateEndToken(DtScalarFunction_4_0Resolver.getTok(_resolver, this, 4));
}}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
		proc_for_action(Stackframe BP, com.sap.rnd.rndrt.IRuleInfo rule_info, NullFrame attributes) {
			super(attributes, new proc_for_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, com.sap.rnd.rndrt.resolver.base.Parser parser) {
			proc_for_locals _locals = (proc_for_locals) super.m_locals;
			com.sap.rnd.rndrt.resolver.base.Parser _resolver = parser;
			DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0 :
					{
					// !! Extra Code Section Begins !!
					{
	// The FOR loop variable is recorded as a usage in the current symbols.
	_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);
}
					// !! Extra Code Section Ends !!
}
					break;
				default :
					DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
			}
		}
	}

}
