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

import java.util.ArrayList;

/**
 * Semantic actions for the resolver grammar. Each nested *_action class is a stack frame for one
 * rule: it owns that rule's attribute object (m_result) and its locals, and performAction
 * dispatches on an action number that must match the position of the action in that rule. Any
 * other number goes to assertUnexpectedActionNumber.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {


  /**
   * FOR-loop rule. It declares column1 as a local variable, but only when column2 names a declared
   * variable whose type id is CURSOR.
   */
  class proc_foreach_action extends UserStackframeT<proc_foreach_attributes,proc_foreach_locals>   {

    proc_foreach_action(Stackframe BP,IRuleInfo rule_info, proc_foreach_attributes attributes)
    {
      super(attributes, new proc_foreach_locals() , BP, rule_info);
    }


    public void performAction(int _action_num, Parser parser)
    {
      proc_foreach_attributes _result = (proc_foreach_attributes) m_result;
      proc_foreach_locals _locals = (proc_foreach_locals) m_locals;
      Parser _resolver = (Parser) parser;
      // The cast goes through Object so the compiler accepts it whatever the static types are. At
      // runtime it throws ClassCastException unless the parser passed in really is this resolver.
      DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
 switch(_action_num){ 
case 0 : {

 // the loop source must be a declared cursor variable; the loop variable is declared with its type
 if (_generated_resolver.isVariableDeclared(_locals.column2.res.m_lexem)) {
   // The usage is recorded before the type check, so a declared source variable counts as used
   // even when it is not a cursor and gets flagged below.
   _generated_resolver.addUsageToCurrentSymbols(_locals.column2.res);
   _result.dt1 = _generated_resolver.getlocalVariableDataType(_locals.column2.res.m_lexem);
   // Calling equals on the constant keeps a null type id from throwing; a null id simply takes the
   // Suspicious branch.
   if ("CURSOR".equals(_result.dt1.getTypeId())) {
     _result.variableDeclarationStatement = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory()
         .createASTVariableDeclaration(_locals.column1.res, _result.dt1, ParameterDirection.LOCAL);
     _generated_resolver.addDeclarationToCurrentSymbols(_result.variableDeclarationStatement);
   } else {
     // Only the source token is marked; the loop variable is never declared in this case. When the
     // source is not declared at all, nothing is recorded and no error state is set here.
     _locals.column2.res.m_err_state = ErrorState.Suspicious;
   }
 }
}
break;
default:{
assertUnexpectedActionNumber();
}
}
}
}


  /**
   * This rule has no attributes of its own (NullFrame). Its only effect is the flag it writes into
   * the expr attributes held in its locals.
   */
  class func_array_action extends UserStackframeT<NullFrame,func_array_locals>   {

    func_array_action(Stackframe BP,IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new func_array_locals() , BP, rule_info);
    }


    public void performAction(int _action_num, Parser parser)
    {
      func_array_locals _locals = (func_array_locals) m_locals;
      Parser _resolver = (Parser) parser;
      DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
 switch(_action_num){ 
case 0 : {

 // The flag goes on the locals' expr object, so only code reading that same object sees the
 // array-aggregate mark.
 _locals.expr.isArrayAgg = true; 
}
break;
default:{
assertUnexpectedActionNumber();
}
}
}
}


  class proc_key_value_pair_action extends UserStackframeT<NullFrame,proc_key_value_pair_locals>   {

    proc_key_value_pair_action(Stackframe BP,IRuleInfo rule_info, NullFrame attributes)
    {
      super(attributes, new proc_key_value_pair_locals() , BP, rule_info);
    }


    public void performAction(int _action_num, Parser parser)
    {
      proc_key_value_pair_locals _locals = (proc_key_value_pair_locals) m_locals;
      Parser _resolver = (Parser) parser;
      DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
 switch(_action_num){ 
case 0 : {

 // Only the key's column name is recorded as a symbol usage. The value expression gets no handling
 // in this action.
 _generated_resolver.addUsageToCurrentSymbols(_locals.column_name.res); 
}
break;
default:{
assertUnexpectedActionNumber();
}
}
}
}

/**
 * Both fields stay null unless action 0 finds a declared CURSOR source.
 */
class proc_foreach_attributes
{
	DataType dt1;
	ASTVariableDeclarationStatement variableDeclarationStatement;
}

class column_ref_attributes 
{
	String res;
}

class name_attributes
{
	Token res;
}


class schema_name_attributes
{
	Token res;
}

class table_name_attributes
{
	Token res;
}

class column_name_attributes
{
	Token res;
}

class query_name_attributes
{
	Token res;
}

class sharp_name_attributes
{
	Token res;
}

class base_table_element_list_attributes
{
	ASTProcedureParamListClause res;
}
class base_table_element_attributes
{
	ASTVariableDeclarationStatement res;
}
class unique_constraint_def_attributes
{
	ArrayList list;
}
class column_def_attributes
{
	ASTVariableDeclarationStatement res;
}
class column_def_opt_list_attributes
{
	/**
	 * Boolean fields start at false, so the unboxing in column_def_action cannot fail on a rule
	 * that never set them.
	 */
	Boolean isKey = false;
}
class column_def_opt_attributes
{
	Boolean isKey = false;
}

  /**
   * Every holder is created up front so the actions can write .res into them without null checks.
   */
  class proc_foreach_locals {
    column_name_attributes column1;
    column_name_attributes column2;
    proc_block_for_attributes NT_proc_block_for2;
     proc_foreach_locals() {
      column1 = new column_name_attributes();
;
      column2 = new column_name_attributes();
;
      NT_proc_block_for2 = new proc_block_for_attributes();
;
    };
  }



  class func_array_locals {
    expr_attributes NT_expr61;
    expr_attributes expr;
     func_array_locals() {
      NT_expr61 = new expr_attributes();
;
      expr = new expr_attributes();
;
    };
  }



  class proc_key_value_pair_locals {
    column_name_attributes NT_column_name10;
    expr_attributes NT_expr68;
    column_name_attributes column_name;
     proc_key_value_pair_locals() {
      NT_column_name10 = new column_name_attributes();
;
      NT_expr68 = new expr_attributes();
;
      column_name = new column_name_attributes();
;
    };
  }


  class column_ref_locals {
    name_attributes n1;
    name_attributes n2;
    name_attributes n3;
    sharp_name_attributes NT_sharp_name10;
    name_attributes n4;
    sharp_name_attributes sharp_name;
     column_ref_locals() {
      n1 = new name_attributes();
;
      n2 = new name_attributes();
;
      n3 = new name_attributes();
;
      NT_sharp_name10 = new sharp_name_attributes();
;
      n4 = new name_attributes();
;
      sharp_name = new sharp_name_attributes();
;
    };
  }

class schema_name_locals
{
	name_attributes NT_name26;
	name_attributes name;
	schema_name_locals()
	{
		NT_name26 = new name_attributes();
		name = new name_attributes();
	}
}

class table_name_locals
{
	name_attributes NT_name32;
	name_attributes name;
	table_name_locals()
	{
		NT_name32 = new name_attributes();
		name = new name_attributes();
	}
}
class column_name_locals
{
	name_attributes NT_name27; 
	name_attributes name;
	column_name_locals()
	{
		NT_name27 = new name_attributes();
		name = new name_attributes();
	}
}

class query_name_locals
{
	name_attributes NT_name53; 
	name_attributes name;
	query_name_locals()
	{
		NT_name53 = new name_attributes();
		name = new name_attributes();;
	}
}

class sharp_name_locals
{
	name_attributes NT_name4;
	name_attributes name;
	sharp_name_locals()
	{
		NT_name4 = new name_attributes();
		name = new name_attributes();
	}
}

class base_table_element_list_locals
{
	base_table_element_attributes element1;
	base_table_element_attributes elementN;
	base_table_element_list_locals()
	{
		element1 = new base_table_element_attributes();
		elementN = new base_table_element_attributes();
	}
}
class base_table_element_locals
{
	column_def_attributes NT_column_def1;
	column_def_attributes column_def;
	base_table_element_locals()
	{
		NT_column_def1 = new column_def_attributes();
		column_def = new column_def_attributes();
	}
}
class unique_constraint_def_locals
{
	column_name_list_attributes NT_column_name_list17;
	column_name_list_attributes column_name_list;
	unique_constraint_def_locals()
	{
		NT_column_name_list17 = new column_name_list_attributes();
		column_name_list = new column_name_list_attributes();
	}
	
}
class column_def_locals
{
	column_name_attributes NT_column_name21;
	data_type_attributes NT_data_type3;
	column_def_opt_list_attributes isKey;
	column_name_attributes column_name;
	data_type_attributes data_type;
	column_def_locals()
	{
		NT_column_name21 = new column_name_attributes();
		NT_data_type3 = new data_type_attributes();
		isKey = new column_def_opt_list_attributes();
		column_name = new column_name_attributes();
		data_type = new data_type_attributes();
		
	}
}
class column_def_opt_list_locals
{
	column_def_opt_attributes isKey;
	column_def_opt_list_locals()
	{
		isKey = new column_def_opt_attributes();
	}
}

class name_action extends UserStackframeT<name_attributes,NullFrame>
{
	name_action(Stackframe BP,IRuleInfo rule_info, name_attributes attributes)
      {
        super(attributes, new NullFrame() , BP, rule_info);
      }
	
	/**
	 * Each alternative of the rule keeps its name token at a different position: action 0 reads
	 * token 1 and action 1 reads token 2.
	 */
	public void performAction(int _action_num, Parser parser)
    {
        name_attributes _result = (name_attributes) m_result;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
        	case 0 : {
        	 _result.res = 	getTok(_resolver,this,1); 
        	}
        	break;
        	case 1 : {
        	 _result.res =  	getTok(_resolver,this,2);  
        	}
        	break;
          
          default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}

class schema_name_action extends UserStackframeT<schema_name_attributes,schema_name_locals>
{
	schema_name_action(Stackframe BP,IRuleInfo rule_info, schema_name_attributes attributes)
      {
        super(attributes, new schema_name_locals() , BP, rule_info);
      }
	
	public void performAction(int _action_num, Parser parser)
    {
        schema_name_attributes _result = (schema_name_attributes) m_result;
        schema_name_locals _locals = (schema_name_locals) m_locals;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
          
        	// Action 0 takes the token from the nested name rule. Actions 1 to 6 take the token
        	// whose position equals the action number, one per alternative.
        	case 0 : {
        	 _result.res = _locals.name.res ; 
        	}
        	break;
        	case 1 : {
        	 _result.res = 	getTok(_resolver,this,1); 
        	}
        	break;
        	case 2 : {
        	 _result.res =  	getTok(_resolver,this,2);  
        	}
        	break;
        	case 3 : {
        	_result.res =   getTok(_resolver,this,3);  
        	}
        	break;
        	case 4 : {
        	_result.res =   getTok(_resolver,this,4);   
        	}
        	break;
        	case 5 : {
        	_result.res =   getTok(_resolver,this,5);   
        	}
        	break;
        	case 6 : {
        	_result.res =   getTok(_resolver,this,6);  
        	}
        	break; 
          
          default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}

class table_name_action extends UserStackframeT<table_name_attributes,table_name_locals>
{
	table_name_action(Stackframe BP,IRuleInfo rule_info, table_name_attributes attributes)
      {
        super(attributes, new table_name_locals() , BP, rule_info);
      }
	
	public void performAction(int _action_num, Parser parser)
    {
        table_name_attributes _result = (table_name_attributes) m_result;
        table_name_locals _locals = (table_name_locals) m_locals;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
          case 0 : {
        	 _result.res = _locals.name.res ; 
        	}
        	break;      
        	default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}
 
class column_name_action extends UserStackframeT<column_name_attributes,column_name_locals>
{
	column_name_action(Stackframe BP,IRuleInfo rule_info, column_name_attributes attributes)
      {
        super(attributes, new column_name_locals() , BP, rule_info);
      }
	
	public void performAction(int _action_num, Parser parser)
    {
        column_name_attributes _result = (column_name_attributes) m_result;
        column_name_locals _locals = (column_name_locals) m_locals;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
          case 0 : {
        	 _result.res = _locals.name.res ; 
        	}
        	break;      
        	default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}

class query_name_action extends UserStackframeT<query_name_attributes,query_name_locals>
{
	query_name_action(Stackframe BP,IRuleInfo rule_info, query_name_attributes attributes)
      {
        super(attributes, new query_name_locals() , BP, rule_info);
      }
	
	public void performAction(int _action_num, Parser parser)
    {
        query_name_attributes _result = (query_name_attributes) m_result;
        query_name_locals _locals = (query_name_locals) m_locals;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
          case 0 : {
        	 _result.res = _locals.name.res ; 
        	}
        	break;      
        	default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}

class sharp_name_action extends UserStackframeT<sharp_name_attributes,sharp_name_locals>
{
	sharp_name_action(Stackframe BP,IRuleInfo rule_info, sharp_name_attributes attributes)
      {
        super(attributes, new sharp_name_locals() , BP, rule_info);
      }
	
	public void performAction(int _action_num, Parser parser)
    {
        sharp_name_attributes _result = (sharp_name_attributes) m_result;
        sharp_name_locals _locals = (sharp_name_locals) m_locals;
        Parser _resolver = (Parser) parser;
        DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
        
        switch( _action_num )
        {
          
        	case 0 : {
        	 _result.res = _locals.name.res ; 
        	}
        	break;      
          
          default:
            {
            	assertUnexpectedActionNumber();
            }
        }
    }
}

class column_ref_action extends UserStackframeT<column_ref_attributes,column_ref_locals>
{
	column_ref_action(Stackframe BP,IRuleInfo rule_info, column_ref_attributes attributes){
		super(attributes, new column_ref_locals() , BP, rule_info);
	      }
	public void performAction(int _action_num , Parser parser)
	    {
		column_ref_attributes _result = (column_ref_attributes) m_result;
		column_ref_locals _locals = (column_ref_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
	        switch( _action_num ){
	        	
	        	// Action 0 must run before actions 1 and 2, since they append to res. If res were
	        	// still null, Java string concatenation would start the result with the text
	        	// "null". For a three-part reference the order is 0, then 1 (n2), then 2 (n3),
	        	// each appending concatDot2Token of its own token.
	        	case 0: {
	        		 _result.res = _locals.n1.res.m_lexem;
	        	}
	        	break;
	        	case 1: {
	        	       {String res = _result.res; _result.res= res  + _generated_resolver.concatDot2Token(_locals.n2.res);}
	        	}
	        	break;
	        	case 2: {
	        	       {String res = _result.res; _result.res= res  + _generated_resolver.concatDot2Token(_locals.n3.res);}
	        	}
	        	break;
	        	case 3: {
	        	       // This alternative does not append to earlier text. It replaces res with
	        	       // the sharp name's lexeme followed by concatDot2Token(n4).
	        	       _result.res= _locals.sharp_name.res.m_lexem  + _generated_resolver.concatDot2Token(_locals.n4.res);
	        	}
	        	break;
	        	default: {
	        		assertUnexpectedActionNumber();
	        	}
	        }
	}
}
class base_table_element_list_action extends UserStackframeT<base_table_element_list_attributes,base_table_element_list_locals>
{
	base_table_element_list_action(Stackframe BP,IRuleInfo rule_info, base_table_element_list_attributes attributes){
		super(attributes, new base_table_element_list_locals() , BP, rule_info);
	}
		    
	public void performAction(int  _action_num, Parser parser){
		base_table_element_list_attributes _result = (base_table_element_list_attributes) m_result;
	    base_table_element_list_locals _locals = (base_table_element_list_locals) m_locals;
	    Parser _resolver = (Parser) parser;
	    DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
	    
	    switch(_action_num){
	    	// Action 0 creates the clause and must run first. Actions 1 and 2 call
	    	// res.addVariableDeclaration and would throw NullPointerException on a null res.
	    	case 0:{ _result.res = (ASTProcedureParamListClause)_generated_resolver.getCreationFactory().createASTProcedureParamListClause(); }
	    	break;
	    	// Declarations are added in the order the actions run: element1 first, then each
	    	// elementN.
	    	case 1:{ _result.res.addVariableDeclaration(_locals.element1.res); }
	    	break;
	    	case 2:{ _result.res.addVariableDeclaration(_locals.elementN.res); }
	       	break;
	    	default:{
	    		assertUnexpectedActionNumber();
	        	}
	    	}
	}
}


class base_table_element_action extends UserStackframeT<base_table_element_attributes,base_table_element_locals>
{
	base_table_element_action(Stackframe BP,IRuleInfo rule_info, base_table_element_attributes attributes){
	    super(attributes, new base_table_element_locals() , BP, rule_info);
	      }
	    
	public void performAction(int _action_num, Parser parser){
		base_table_element_attributes _result = (base_table_element_attributes) m_result;
		base_table_element_locals _locals = (base_table_element_locals) m_locals;
		Parser _resolver = (Parser) parser;
		DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;   
		switch( _action_num )
	        {
	        	case 0:{
	        		// The column definition's declaration is passed through as the same object,
	        		// not a copy.
	        		_result.res = _locals.column_def.res;
	        	}
	        	break;
	        	default:{
	        		assertUnexpectedActionNumber();
	        		}
	        	}
	    	}
  }




class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes,unique_constraint_def_locals>
{
	unique_constraint_def_action(Stackframe BP,IRuleInfo rule_info, unique_constraint_def_attributes attributes){
	    super(attributes, new unique_constraint_def_locals() , BP, rule_info);
	      }
	
	public void performAction(int _action_num, Parser parser){
		unique_constraint_def_attributes _result = (unique_constraint_def_attributes) m_result;
	    unique_constraint_def_locals _locals = (unique_constraint_def_locals) m_locals;
	    Parser _resolver = (Parser) parser;
	    DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;   
	    switch( _action_num )
	    {
		    case 0:{
		    	// The list reference is shared with column_name_list, so later changes to either
		    	// one show in both.
		    	_result.list = _locals.column_name_list.list;
		    }
		    break;
		    default:{
		    	assertUnexpectedActionNumber();
		    }
		}
	}
 }
class column_def_action extends UserStackframeT<column_def_attributes,column_def_locals>
{
	column_def_action(Stackframe BP,IRuleInfo rule_info, column_def_attributes attributes){
	     super(attributes, new column_def_locals() , BP, rule_info);
	}
	 
	public void performAction(int _action_num, Parser parser){
		column_def_attributes _result = (column_def_attributes) m_result;
		column_def_locals _locals = (column_def_locals) m_locals;
		Parser _resolver = (Parser) parser;
		DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;    
        switch( _action_num ){
	    	case 0:{
	    		// The column becomes a LOCAL variable declaration built from the column name token
	    		// and the data type.
	    		_result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory()
	   	                 	.createASTVariableDeclaration( _locals.column_name.res, _locals.data_type.res,ParameterDirection.LOCAL ); 
	    		// This unboxes the Boolean. It starts as false and only column_def_opt_action sets
	    		// it to true, so setIsKey runs only for key columns.
	    		if (_locals.isKey.isKey) 
	    			_result.res.setIsKey();
	    		}
	    	break;
	    	default:{
	    		assertUnexpectedActionNumber();}
	    }
	 }
}
class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes,column_def_opt_list_locals>
{
	column_def_opt_list_action(Stackframe BP,IRuleInfo rule_info, column_def_opt_list_attributes attributes){
		super(attributes, new column_def_opt_list_locals() , BP, rule_info);
		}   
	    
	public void performAction(int _action_num, Parser parser){
		column_def_opt_list_attributes _result = (column_def_opt_list_attributes) m_result;
	    column_def_opt_list_locals _locals = (column_def_opt_list_locals) m_locals;
	    Parser _resolver = (Parser) parser;
	    DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
	     
	    switch( _action_num )
	    	{
	    		case 0:{
	    				// This copies the flag from the option holder in the locals. With no key
	    				// option matched it keeps the initial false.
	    				_result.isKey = _locals.isKey.isKey;
	    			}
 	    		break;
	    		default:{
	    			assertUnexpectedActionNumber();
	    		};
	    	}
	}
}

class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame>
{
	column_def_opt_action(Stackframe BP,IRuleInfo rule_info, column_def_opt_attributes attributes){
	    super(attributes, new NullFrame() , BP, rule_info);
	}   
	    
	public void performAction(int _action_num, Parser parser){
		column_def_opt_attributes _result = (column_def_opt_attributes) m_result;
	    Parser _resolver = (Parser) parser;
	    DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver)(Object)_resolver;
	     
	    switch( _action_num )
	    {
	    	case 0:{
	    		// Matching this option is what marks a column as a key; nothing else here sets
	    		// isKey to true.
	    		_result.isKey = true;
	    		}
	    	break;
	    	default:{
	    		assertUnexpectedActionNumber();
	    		}
	    	}
	}
	

}

}
