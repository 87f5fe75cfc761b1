package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/*
 * Attribute and locals holders for several grammar rules, together with their action
 * classes that update symbols, blocks and result values as the parser reduces each rule.
 */
public class DtScalarFunction_3_0Resolver extends SQLParserBase {

	/**
	 * Keeps the branch blocks of one if statement between actions, so later actions can set the
	 * end tokens of blocks opened earlier.
	 */
	class proc_if_attributes {
		/**
		 * Starts as a fresh Token rather than null, so action 1 takes its lookup branch even for
		 * the first elseif.
		 */
		Token prevElseIf = new Token();
		ASTBlockScope ifBlock, currentElseifBlock, prevElseifBlock, elseBlock;
	}
	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;	}
	class column_ref_attributes { String res; }
	class name_attributes { Token res; }
	class schema_name_attributes { Token res; }
	class table_name_attributes { Token res; }
	class column_name_attributes { Token res; }
	class query_name_attributes { Token res; }
	class sharp_name_attributes { Token res; }
	class base_table_element_list_attributes { ASTProcedureParamListClause res; }
	class base_table_element_attributes { ASTVariableDeclarationStatement res; }
	/**
	 * Each locals class creates its holders in the constructor, so the actions can read their res
	 * fields without checking the holder for null.
	 */
	class proc_for_locals {
		column_name_attributes NT_column_name17, column_name;
		proc_block_for_attributes NT_proc_block_for1;
		proc_for_locals(){NT_column_name17 = new column_name_attributes();
		NT_proc_block_for1 = new proc_block_for_attributes();
		column_name = new column_name_attributes();}
			}
			
	class proc_foreach_locals {
		column_name_attributes column1,column2;
		proc_block_for_attributes NT_proc_block_for2;
		proc_foreach_locals(){column1 = new column_name_attributes();column2 = new column_name_attributes();
		NT_proc_block_for2 = new proc_block_for_attributes();}
			}
			
	class func_array_locals {
		expr_attributes NT_expr56, expr;		
		func_array_locals(){NT_expr56 = new expr_attributes(); expr = new expr_attributes();}
			}
			
	class proc_key_value_pair_locals {
		column_name_attributes NT_column_name10, column_name;
		expr_attributes NT_expr60;
		proc_key_value_pair_locals(){NT_column_name10 = new column_name_attributes();NT_expr60 = new expr_attributes();
		column_name = new column_name_attributes();}
			}
			
	class column_ref_locals {
		name_attributes n1, n2, n3, n4;
		sharp_name_attributes NT_sharp_name4, sharp_name;
		column_ref_locals(){n1 = new name_attributes();n2 = new name_attributes();n3 = new name_attributes();
		NT_sharp_name4 = new sharp_name_attributes();n4 = new name_attributes();sharp_name = new sharp_name_attributes();}
			}
			
	class schema_name_locals {
		name_attributes NT_name9, name;
		schema_name_locals(){NT_name9 = new name_attributes();name = new name_attributes();}
	}
	
	class table_name_locals {
		name_attributes NT_name13, name;
		table_name_locals(){NT_name13 = new name_attributes();name = new name_attributes();}
	}
	
	class column_name_locals {
		name_attributes NT_name10, name;
		column_name_locals(){NT_name10 = new name_attributes();name = new name_attributes();}
	}
	
	class query_name_locals {
		name_attributes NT_name34, name;
		query_name_locals(){NT_name34 = new name_attributes();name = new name_attributes();}
	}
	
	class sharp_name_locals {
		name_attributes NT_name2,name;
		sharp_name_locals(){NT_name2 = new name_attributes();name = new name_attributes();}
	}
	
	class base_table_element_list_locals {
		base_table_element_attributes element1, elementN;
		base_table_element_list_locals(){element1 = new base_table_element_attributes();
		elementN = new base_table_element_attributes();}
	}

	class base_table_element_locals {
		column_def_attributes NT_column_def1, column_def;
		base_table_element_locals(){NT_column_def1 = new column_def_attributes();column_def = new column_def_attributes();}
	}

	/**
	 * Opens block scopes for the if, elseif and else branches. Each block ends at the token that
	 * opens the next branch, or at token 4 for the last one.
	 */
	class proc_if_action extends UserStackframeT<proc_if_attributes, NullFrame> {
		proc_if_action(Stackframe BP, IRuleInfo rule_info, proc_if_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
			}
			public void performAction(int _action_num, Parser parser) {
				proc_if_attributes _result = (proc_if_attributes)m_result;
				Parser _resolver = parser;
				DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver; 
				switch(_action_num) {
	case 0: { //ifBlock element of proc_if
	_result.ifBlock =_generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,1),null);
	_generated_resolver.addBlockScope(_result.ifBlock);			}break;
	case 1: { // elseifBlock element of proc_if
	// When token 2 is null, no elseif block is created and no end token changes.
	if(getTok(_resolver,this,2) != null){
		// The preceding elseif block ends where this one begins. It is found again by the line of
		// the token that opened it.
		if(_result.prevElseIf != null){
			_result.prevElseifBlock = _generated_resolver.getBlock(_result.prevElseIf.m_line);
			_result.prevElseifBlock.updateEndToken(getTok(_resolver,this,2));
		}
	_result.currentElseifBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,2),null);
	// The if block is fetched again by the line of token 1 instead of being taken from the field
	// set in action 0.
	_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
	// Only the first elseif sets the if block's end, because later ones find it already set.
	if(_result.ifBlock.getEndToken() ==null)
	_result.ifBlock.updateEndToken(getTok(_resolver,this,2));
	_generated_resolver.addBlockScope(_result.currentElseifBlock);
	// Kept so the next elseif can close this block.
	_result.prevElseIf = getTok(_resolver,this,2);
	}  	}break;
	case 2: { //elseBlock element of proc_if
	// Token 3 opens the else block. When it is null, nothing is created and no end token changes.
	if(getTok(_resolver,this,3) != null){
		_result.elseBlock = _generated_resolver.getCreationFactory().createASTBlockScope(getTok(_resolver,this,3),null);
		_generated_resolver.addBlockScope(_result.elseBlock);
	// The else ends whichever branch comes right before it: the elseif found by the line of token
	// 2, or the if block when there is no elseif.
	if(getTok(_resolver,this,2) != null){
	_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver,this,2).m_line);
	_result.currentElseifBlock.updateEndToken(getTok(_resolver,this,3));
	} 	
	else {
	_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
	_result.ifBlock.updateEndToken(getTok(_resolver,this,3));
	}
	} 	 	}break;
	case 3: {// closes the last open block with token 4
	// Exactly one of these four tests holds. The blocks of earlier branches already got their end
	// from the token that opened the next branch in actions 1 and 2.
	if (getTok(_resolver,this,2) ==null && getTok(_resolver,this,3) ==null){
		_result.ifBlock = _generated_resolver.getBlock(getTok(_resolver,this,1).m_line);
		_result.ifBlock.updateEndToken(getTok(_resolver,this,4));
	}
	if (getTok(_resolver,this,3) !=null && getTok(_resolver,this,2) ==null){
		_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver,this,3).m_line);
		_result.elseBlock.updateEndToken(getTok(_resolver,this,4));
	}
	if (getTok(_resolver,this,3) ==null && getTok(_resolver,this,2) !=null){
		_result.currentElseifBlock = _generated_resolver.getBlock(getTok(_resolver,this,2).m_line);
		_result.currentElseifBlock.updateEndToken(getTok(_resolver,this,4));
	}
	// With both an elseif and an else, action 2 already closed the elseif at the else, so only the
	// else block is still open here.
	if (getTok(_resolver,this,3) !=null && getTok(_resolver,this,2) !=null){
		_result.elseBlock = _generated_resolver.getBlock(getTok(_resolver,this,3).m_line);
		_result.elseBlock.updateEndToken(getTok(_resolver,this,4));
	}	}	break;
	default: assertUnexpectedActionNumber(); break;
				}
			}
		}
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {
		proc_for_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes,new proc_for_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_for_locals _locals = (proc_for_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;
				switch(_action_num) {
					// The name is recorded only as a usage in the current symbols; this rule
					// declares nothing.
					case 0:
						{_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);}
						break;
					default:
						assertUnexpectedActionNumber();
						break;
				}
			}
		}
	/**
	 * Declares the loop variable column1 from the variable named by column2, which must be a
	 * declared cursor.
	 */
	class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {
		proc_foreach_action(Stackframe BP, IRuleInfo rule_info, proc_foreach_attributes attributes) {
			super(attributes,new proc_foreach_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_foreach_attributes _result = (proc_foreach_attributes)m_result;
			proc_foreach_locals _locals = (proc_foreach_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{
					// An undeclared source is skipped without notice: no usage, declaration or
					// error state is recorded.
					if(_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem))
					{
						_generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
						_result.dt1=_generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
						// Only a CURSOR-typed source declares column1, as a LOCAL variable with
						// the same data type. Any other type marks column2 Suspicious and declares
						// nothing. Calling equals on the literal also tolerates a null type id.
						if("CURSOR".equals(_result.dt1.getTypeId()))
						{
							_result.variableDeclarationStatement =  (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(
									_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
							_generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
						}
						else _locals.column2.res.m_err_state=ErrorState.Suspicious;
					}}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {
		func_array_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes,new func_array_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			func_array_locals _locals = (func_array_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				// The flag is set on the expr holder in the locals; this rule returns no result of
				// its own.
				case 0:
					{_locals.expr.isArrayAgg = true;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
				}
			}
		}	
	class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {
		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info, NullFrame attributes) {
			super(attributes,new proc_key_value_pair_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;
				switch(_action_num) {
					case 0:
						{_generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);}
						break;
					default:
						assertUnexpectedActionNumber();
						break;
				}
			}
		}
	/**
	 * Builds res as a string: n1 followed by n2 and n3 through concatDot2Token, or sharp_name
	 * followed by n4.
	 */
	class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {
		column_ref_action(Stackframe BP, IRuleInfo rule_info, column_ref_attributes attributes) {
			super(attributes,new column_ref_locals(),BP,rule_info);
				}
			public void performAction(int _action_num, Parser parser) {
				column_ref_attributes _result = (column_ref_attributes)m_result;
				column_ref_locals _locals = (column_ref_locals)m_locals;
				Parser _resolver = parser;
				DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;
				switch(_action_num) {
			// Actions 1 and 2 append to res, so this action must run first. Otherwise Java string
			// concatenation would start the result with "null".
			case 0: { 
		_result.res=_locals.n1.res.m_lexem; 
			} 
			break;
			case 1: { 
		_result.res+=_generated_resolver.concatDot2Token(_locals.n2.res); 
			}     
			break;
			case 2: { 
		  _result.res+=_generated_resolver.concatDot2Token(_locals.n3.res); 
			} 
			break;
			// This alternative sets res outright from sharp_name and n4 instead of appending to an
			// earlier value.
			case 3: {
			  _result.res=_locals.sharp_name.res.m_lexem+_generated_resolver.concatDot2Token(_locals.n4.res);
			}
			break;
					default:
						assertUnexpectedActionNumber();
						break;
				}
			}
		}
	class name_action extends UserStackframeT<name_attributes, NullFrame> {
		name_action(Stackframe BP, IRuleInfo rule_info, name_attributes attributes) {
			super(attributes,new NullFrame(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			name_attributes _result = (name_attributes)m_result;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver; 
			switch(_action_num) {
	// The two alternatives carry the name at position 1 or 2, and the action number picks which
	// token becomes res.
	case 0: {
	_result.res = getTok(_resolver,this,1);			}break;
	case 1: {
	_result.res = getTok(_resolver,this,2);			}     break;
	default: assertUnexpectedActionNumber(); break;
				}
			}
		}
	class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {
		schema_name_action(Stackframe BP, IRuleInfo rule_info, schema_name_attributes attributes) {
			super(attributes,new schema_name_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			schema_name_attributes _result = (schema_name_attributes)m_result;
			schema_name_locals _locals = (schema_name_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{_result.res = _locals.name.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {
		table_name_action(Stackframe BP, IRuleInfo rule_info, table_name_attributes attributes) {
			super(attributes,new table_name_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			table_name_attributes _result = (table_name_attributes)m_result;
			table_name_locals _locals = (table_name_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{_result.res = _locals.name.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {
		column_name_action(Stackframe BP, IRuleInfo rule_info, column_name_attributes attributes) {
			super(attributes,new column_name_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			column_name_attributes _result = (column_name_attributes)m_result;
			column_name_locals _locals = (column_name_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{_result.res = _locals.name.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {
		query_name_action(Stackframe BP, IRuleInfo rule_info, query_name_attributes attributes) {
			super(attributes,new query_name_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			query_name_attributes _result = (query_name_attributes)m_result;
			query_name_locals _locals = (query_name_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{_result.res = _locals.name.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {
		sharp_name_action(Stackframe BP, IRuleInfo rule_info, sharp_name_attributes attributes) {
			super(attributes,new sharp_name_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			sharp_name_attributes _result = (sharp_name_attributes)m_result;
			sharp_name_locals _locals = (sharp_name_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{_result.res = _locals.name.res;}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
	/**
	 * Collects the declarations of all table elements into one ASTProcedureParamListClause.
	 */
	class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {
		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info, base_table_element_list_attributes attributes) {
					super(attributes,new base_table_element_list_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			base_table_element_list_attributes _result = (base_table_element_list_attributes)m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver _generated_resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				// Actions 1 and 2 add to the clause created here. If this action had not run, they
				// would throw NullPointerException.
				case 0:{
						_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					} 
					break;
				case 1: {
						_result.res.addVariableDeclaration(_locals.element1.res);
					}
					break;
				// Declarations are added in the order the actions fire, so element1 always comes
				// first in the clause.
				case 2: {
						_result.res.addVariableDeclaration(_locals.elementN.res);
					}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Passes the column definition result through unchanged as this element's declaration.
	 */
	class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {
		base_table_element_action(Stackframe BP, IRuleInfo rule_info, base_table_element_attributes attributes) {
			super(attributes,new base_table_element_locals(),BP,rule_info);
		}
		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes)m_result;
			base_table_element_locals _locals = (base_table_element_locals)m_locals;
			Parser _resolver = parser;
			DtScalarFunction_3_0Resolver resolver = (DtScalarFunction_3_0Resolver)_resolver;
			switch(_action_num) {
				case 0:
					{
						_result.res = _locals.column_def.res;
					}
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}
	
}
