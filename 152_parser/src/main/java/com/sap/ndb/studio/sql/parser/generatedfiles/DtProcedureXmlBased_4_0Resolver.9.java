package com.sap.ndb.studio.sql.parser.generatedfiles;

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

/**
 * Semantic actions for the procedure grammar. Each *_action frame runs performAction with the
 * action number of the rule alternative reached, reading child results from its locals and writing
 * its own result to m_result.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {

	/**
	 * Locals classes hold one attribute object per child nonterminal of a rule; the constructor
	 * allocates every holder so actions can read .res without a null check on the holder itself,
	 * though res stays null until the child rule sets it.
	 */
	class proc_for_locals {
	column_name_attributes  NT_column_name17 ; 
	proc_block_for_attributes  NT_proc_block_for1 ; 
	column_name_attributes  column_name ; 

	proc_for_locals() {
			NT_column_name17 = new column_name_attributes();
			NT_proc_block_for1 = new proc_block_for_attributes();
			column_name = new column_name_attributes();
	}
	} 

	class proc_foreach_locals {
	column_name_attributes  column1 ; 
	column_name_attributes  column2 ; 
	proc_block_for_attributes  NT_proc_block_for2 ; 

	proc_foreach_locals() {
			column1 = new column_name_attributes();
			column2 = new column_name_attributes();
			NT_proc_block_for2 = new proc_block_for_attributes();
	}
	} 

	class func_array_locals {
	expr_attributes  NT_expr61 ; 
	expr_attributes  expr ; 

	func_array_locals() {
			NT_expr61 = new expr_attributes();
			expr = new expr_attributes();
	}
	} 

	class proc_key_value_pair_locals {
	column_name_attributes  NT_column_name10 ; 
	expr_attributes  NT_expr68 ; 
	column_name_attributes  column_name ; 

	proc_key_value_pair_locals() {
			NT_column_name10 = new column_name_attributes();
			NT_expr68 = new expr_attributes();
			column_name = new column_name_attributes();
	}
	} 

	class column_ref_locals {
	name_attributes  n1 ; 
	name_attributes  n2 ; 
	name_attributes  n3 ; 
	sharp_name_attributes  NT_sharp_name10 ; 
	name_attributes  n4 ; 
	sharp_name_attributes  sharp_name ; 

	column_ref_locals() {
			n1 = new name_attributes();
			n2 = new name_attributes();
			n3 = new name_attributes();
			NT_sharp_name10 = new sharp_name_attributes();
			n4 = new name_attributes();
			sharp_name = new sharp_name_attributes();
	}
	} 

	class udt_ref_locals {
	udt_name_attributes  name1 ; 
	udt_name_attributes  name2 ; 
	udt_name_attributes  name3 ; 
	udt_name_attributes  name4 ; 
	udt_name_attributes  name5 ; 
	udt_name_attributes  name8 ; 
	udt_name_attributes  name9 ; 
	udt_name_attributes  NT_udt_name8 ; 
	udt_name_attributes  NT_udt_name9 ; 

	udt_ref_locals() {
			name1 = new udt_name_attributes();
			name2 = new udt_name_attributes();
			name3 = new udt_name_attributes();
			name4 = new udt_name_attributes();
			name5 = new udt_name_attributes();
			name8 = new udt_name_attributes();
			name9 = new udt_name_attributes();
			NT_udt_name8 = new udt_name_attributes();
			NT_udt_name9 = new udt_name_attributes();
	}
	} 

	class schema_name_locals {
	name_attributes  NT_name66 ; 
	name_attributes  name ; 

	schema_name_locals() {
			NT_name66 = new name_attributes();
			name = new name_attributes();
	}
	} 

	class table_name_locals {
	name_attributes  NT_name31 ; 
	name_attributes  name ; 

	table_name_locals() {
			NT_name31 = new name_attributes();
			name = new name_attributes();
	}
	} 

	class column_name_locals {
	name_attributes  NT_name11 ; 
	name_attributes  name ; 

	column_name_locals() {
			NT_name11 = new name_attributes();
			name = new name_attributes();
	}
	} 

	class query_name_locals {
	name_attributes  NT_name52 ; 
	name_attributes  name ; 

	query_name_locals() {
			NT_name52 = new name_attributes();
			name = new name_attributes();
	}
	} 

	class sharp_name_locals {
	name_attributes  NT_name4 ; 
	name_attributes  name ; 

	sharp_name_locals() {
			NT_name4 = new name_attributes();
			name = new name_attributes();
	}
	} 

	class base_table_element_list_locals {
	base_table_element_attributes  element1 ; 
	base_table_element_attributes  elementN ; 

	base_table_element_list_locals() {
			element1 = new base_table_element_attributes();
			elementN = new base_table_element_attributes();
	}
	} 

	class base_table_element_locals {
	column_def_attributes  NT_column_def1 ; 
	column_def_attributes  column_def ; 

	base_table_element_locals() {
			NT_column_def1 = new column_def_attributes();
			column_def = new column_def_attributes();
	}
	} 

	/**
	 * Result of a FOREACH rule: the iterated variable's type and the declaration of the loop
	 * variable, both null unless the iterated name is a declared CURSOR.
	 */
	class proc_foreach_attributes {
	DataType dt1 ; 
	ASTVariableDeclarationStatement variableDeclarationStatement ; 
	} 

	/**
	 * Attribute classes carry a rule's synthesized value in res; it is null until an action of
	 * that rule assigns it.
	 */
	class column_ref_attributes {
	String res ; 
	} 

	class udt_ref_attributes {
	DataType res ; 
	} 

	class name_attributes {
	Token res ; 
	} 

	class schema_name_attributes {
	Token res ; 
	} 

	class table_name_attributes {
	Token res ; 
	} 

	class column_name_attributes {
	Token res ; 
	} 

	class query_name_attributes {
	Token res ; 
	} 

	class udt_name_attributes {
	Token res ; 
	} 

	class sharp_name_attributes {
	Token res ; 
	} 

	class base_table_element_list_attributes {
	ASTProcedureParamListClause  res ; 
	} 

	class base_table_element_attributes {
	ASTVariableDeclarationStatement  res ; 
	} 

	/**
	 * A NullFrame attribute type means the rule passes no value to its parent and acts only
	 * through side effects.
	 */
	class proc_for_action extends UserStackframeT<NullFrame, proc_for_locals> {

		proc_for_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes) {
			super(attributes, new proc_for_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_for_locals _locals = (proc_for_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Records the column_name token as a usage in the current symbols; no value is returned to the
 // parent rule.
 _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);  
				break;
				default:
					// Action numbers come from the rule alternatives; any number without a case
					// here is treated as an inconsistency and asserted.
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class proc_foreach_action extends UserStackframeT<proc_foreach_attributes, proc_foreach_locals> {

		proc_foreach_action(Stackframe BP, IRuleInfo rule_info,  proc_foreach_attributes attributes) {
			super(attributes, new proc_foreach_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_foreach_attributes _result = (proc_foreach_attributes)m_result;
			proc_foreach_locals _locals = (proc_foreach_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
                // only a declared CURSOR variable can be iterated; anything else is flagged
                if(_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)){
                    _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
                    _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
                    // "CURSOR".equals(...) is written constant-first, so a null type id counts as
                    // not a cursor instead of throwing; a declared variable with null type id is
                    // then flagged Suspicious.
                    if("CURSOR".equals(_result.dt1.getTypeId())){
                        // The loop variable column1 takes the cursor's own DataType and LOCAL
                        // direction, and is registered in the current symbols so later references
                        // to it in the loop body can be found.
                        _result.variableDeclarationStatement = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
                        _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
                    }else{
                        // Only the iterated token is marked; no loop variable is declared, so
                        // variableDeclarationStatement stays null.
                        _locals.column2.res.m_err_state = ErrorState.Suspicious;
                    }
                }
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class func_array_action extends UserStackframeT<NullFrame, func_array_locals> {

		func_array_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes) {
			super(attributes, new func_array_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			func_array_locals _locals = (func_array_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Sets the flag on the expr local; this frame has no attributes of its own (NullFrame), so the
 // flag is its only effect.
 _locals.expr.isArrayAgg = true;  
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class proc_key_value_pair_action extends UserStackframeT<NullFrame, proc_key_value_pair_locals> {

		proc_key_value_pair_action(Stackframe BP, IRuleInfo rule_info,  NullFrame attributes) {
			super(attributes, new proc_key_value_pair_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_key_value_pair_locals _locals = (proc_key_value_pair_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Same usage recording as in proc_for_action, applied to the key name of a key/value pair.
 _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res);  
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class column_ref_action extends UserStackframeT<column_ref_attributes, column_ref_locals> {

		column_ref_action(Stackframe BP, IRuleInfo rule_info,  column_ref_attributes attributes) {
			super(attributes, new column_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_ref_attributes _result = (column_ref_attributes)m_result;
			column_ref_locals _locals = (column_ref_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Case 0 must run before cases 1 and 2, which append with +=; in Java, appending to a null String
 // field yields text starting with "null".
 _result.res = _locals.n1.res.m_lexem;  
				break;
			case 1:
 // Each further name part is appended to the reference built so far, so the result grows one
 // qualifier per action in parse order.
 _result.res += _generated_resolver.concatDot2Token(_locals.n2.res);  
				break;
			case 2:
 _result.res += _generated_resolver.concatDot2Token(_locals.n3.res);  
				break;
			case 3:
 // Overwrites anything built by cases 0 to 2; this alternative starts from the sharp_name lexem
 // instead of n1.
 _result.res = _locals.sharp_name.res.m_lexem + _generated_resolver.concatDot2Token(_locals.n4.res);  
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class udt_ref_action extends UserStackframeT<udt_ref_attributes, udt_ref_locals> {

		udt_ref_action(Stackframe BP, IRuleInfo rule_info,  udt_ref_attributes attributes) {
			super(attributes, new udt_ref_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			udt_ref_attributes _result = (udt_ref_attributes)m_result;
			udt_ref_locals _locals = (udt_ref_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Cases 0, 1, 5 and 6 overwrite res unconditionally; each builds its type from this frame's named
 // parts plus a token fetched with getTok.
 _result.res = new DataType(_locals.name1.res, getTok(_resolver,this,1), _locals.name2.res, true);            
				break;
			case 1:
 _result.res = new DataType(_locals.name1.res, getTok(_resolver,this,2), _locals.name3.res, true);            
				break;
			case 2:
 _result.res = new DataType(_locals.name1.res, _locals.name4.res, _locals.name5.res, true);           
				break;
			case 3:
 // Cases 3, 4 and 7 assign only while res is still null, so a type already built by an earlier,
 // more qualified alternative (cases 0 to 2) is kept rather than replaced by a shorter form.
 if (_result.res == null) _result.res = new DataType(_locals.name1.res, _locals.name4.res, true); 
				break;
			case 4:
 if (_result.res == null) _result.res = new DataType(_locals.name1.res, true);            
				break;
			case 5:
 _result.res = new DataType(getTok(_resolver,this,3), _locals.name8.res, true);      
				break;
			case 6:
 _result.res = new DataType(getTok(_resolver,this,4), _locals.name9.res, true);  
				break;
			case 7:
 // Last fallback: after this action res is never null, so consumers of udt_ref need no null check.
 if (_result.res == null) _result.res = new DataType("");                                  
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class name_action extends UserStackframeT<name_attributes, NullFrame> {

		name_action(Stackframe BP, IRuleInfo rule_info,  name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			name_attributes _result = (name_attributes)m_result;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Each alternative takes its name token straight from the frame with getTok; the two alternatives
 // differ only in which token they read.
 _result.res = getTok(_resolver,this,1);              
				break;
			case 1:
 _result.res = getTok(_resolver,this,2);              
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class schema_name_action extends UserStackframeT<schema_name_attributes, schema_name_locals> {

		schema_name_action(Stackframe BP, IRuleInfo rule_info,  schema_name_attributes attributes) {
			super(attributes, new schema_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			schema_name_attributes _result = (schema_name_attributes)m_result;
			schema_name_locals _locals = (schema_name_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Case 0 forwards a token already resolved by the nested name rule; cases 1 to 6 read a token
 // directly from this frame.
 _result.res = _locals.name.res;                      
				break;
			case 1:
 _result.res = getTok(_resolver,this,1);              
				break;
			case 2:
 _result.res = getTok(_resolver,this,2);              
				break;
			case 3:
 _result.res = getTok(_resolver,this,3);              
				break;
			case 4:
 _result.res = getTok(_resolver,this,4);              
				break;
			case 5:
 _result.res = getTok(_resolver,this,5);              
				break;
			case 6:
 _result.res = getTok(_resolver,this,6);              
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class table_name_action extends UserStackframeT<table_name_attributes, table_name_locals> {

		table_name_action(Stackframe BP, IRuleInfo rule_info,  table_name_attributes attributes) {
			super(attributes, new table_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			table_name_attributes _result = (table_name_attributes)m_result;
			table_name_locals _locals = (table_name_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Forwards the nested name's token unchanged, so the parent gets the same Token object, error
 // state included.
 _result.res = _locals.name.res;                      
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class column_name_action extends UserStackframeT<column_name_attributes, column_name_locals> {

		column_name_action(Stackframe BP, IRuleInfo rule_info,  column_name_attributes attributes) {
			super(attributes, new column_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			column_name_attributes _result = (column_name_attributes)m_result;
			column_name_locals _locals = (column_name_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 _result.res = _locals.name.res;                      
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class query_name_action extends UserStackframeT<query_name_attributes, query_name_locals> {

		query_name_action(Stackframe BP, IRuleInfo rule_info,  query_name_attributes attributes) {
			super(attributes, new query_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			query_name_attributes _result = (query_name_attributes)m_result;
			query_name_locals _locals = (query_name_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 _result.res = _locals.name.res;                      
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class udt_name_action extends UserStackframeT<udt_name_attributes, NullFrame> {

		udt_name_action(Stackframe BP, IRuleInfo rule_info,  udt_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			udt_name_attributes _result = (udt_name_attributes)m_result;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // Like name_action, but the token is kept for building a DataType in udt_ref.
 _result.res = getTok(_resolver,this,1);              
				break;
			case 1:
 _result.res = getTok(_resolver,this,2);              
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class sharp_name_action extends UserStackframeT<sharp_name_attributes, sharp_name_locals> {

		sharp_name_action(Stackframe BP, IRuleInfo rule_info,  sharp_name_attributes attributes) {
			super(attributes, new sharp_name_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			sharp_name_attributes _result = (sharp_name_attributes)m_result;
			sharp_name_locals _locals = (sharp_name_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
 // The sharp_name token is the nested name token; column_ref case 3 uses its lexem as the prefix
 // of the reference.
 _result.res = _locals.name.res;            
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes, base_table_element_list_locals> {

		base_table_element_list_action(Stackframe BP, IRuleInfo rule_info,  base_table_element_list_attributes attributes) {
			super(attributes, new base_table_element_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			base_table_element_list_attributes _result = (base_table_element_list_attributes)m_result;
			base_table_element_list_locals _locals = (base_table_element_list_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
           // Case 0 must create the list before cases 1 and 2 call addVariableDeclaration on res.
           _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause();          
				break;
			case 1:
           // The first element is added once, then each elementN in the order the parser reaches
           // them, so declaration order matches source order.
           _result.res.addVariableDeclaration(_locals.element1.res);          
				break;
			case 2:
           _result.res.addVariableDeclaration(_locals.elementN.res);         
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

class base_table_element_action extends UserStackframeT<base_table_element_attributes, base_table_element_locals> {

		base_table_element_action(Stackframe BP, IRuleInfo rule_info,  base_table_element_attributes attributes) {
			super(attributes, new base_table_element_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			base_table_element_attributes _result = (base_table_element_attributes)m_result;
			base_table_element_locals _locals = (base_table_element_locals)m_locals;
		Parser _resolver = parser;
		DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver)(_resolver);
		switch (_action_num) {
			case 0:
           // Passes the column definition's declaration through unchanged; the list rule adds it
           // to the parameter list clause.
           _result.res = _locals.column_def.res;                 
				break;
				default:
					assertUnexpectedActionNumber();
				break;
		}
	}
}

}
