package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.Token;

import java.util.ArrayList;

// Attribute and local holder classes used by the parser rules for procedure,
// function, table and data type handling.
public class DtScalarFunction_3_0Resolver extends  SQLParserBase   {
 

    /**
     * These holder classes are inner, not static, so each instance keeps a reference to its
     * enclosing resolver and can only be created through one.
     */
    class opt_proc_decl_list_attributes  {
        //synthesized attributes
          ASTProcedureParamListClause vars_res;
    }    
    
   
    class proc_decl_attributes  {
        //synthesized attributes
        ASTVariableDeclarationStatementList var_res;
    }
    
    
    class proc_var_attributes  {
        //synthesized attributes
        ASTVariableDeclarationStatementList res;

    }
   
    
    class proc_block_attributes  {
        ASTBlockScope currentBlock;
    }
    
    class proc_if_attributes  {
        /**
         * Starts as an empty Token rather than null, so the first comparison against it needs no
         * null check. The block scopes below start null until a rule action sets them.
         */
        Token prevElseIf = new Token();
        ASTBlockScope ifBlock;
        ASTBlockScope currentElseifBlock;
        ASTBlockScope prevElseifBlock;
        ASTBlockScope elseBlock;
    }
    
    class proc_foreach_attributes  {
        DataType dt1;
        ASTVariableDeclarationStatement variableDeclarationStatement;
    }
    
   
    /**
     * res stays null until a rule action assigns it, and the same holds for every synthesized
     * field in the classes below.
     */
    class data_type_attributes  {
        //synthesized attributes
        DataType res;
    }

      
    
    class table_ref_attributes  {
        //synthesized attributes
        ASTTableNameExpression res;
    }
    
    class create_sqlscript2_attributes {
        //synthesized attributes
        ASTCreateProcedureStatement statement;
    }

	class proc_param_list_attributes {
		//synthesized attributes
		ASTProcedureParamListClause res;
	}

	class opt_proc_param_list_attributes {
		//synthesized attributes
		ASTProcedureParamListClause res;
	}
	

	class proc_param_attributes {
		//synthesized attributes
		ASTVariableDeclarationStatement res;
	}	
	
	class proc_param_name_attributes {
		//synthesized attributes
		Token res;
	}
	
	class proc_param_name_unquoted_attributes {
		//synthesized attributes
		Token res;
	}	
	
	class proc_data_type_attributes {
		//synthesized attributes
		DataType res;
	}		
	
	class proc_param_mode_attributes {
		//synthesized attributes
		ParameterDirection res;
	}	
	
	/**
	 * Carries the body, its declared variables and the current block scope together, so one rule
	 * result hands back all three.
	 */
	class proc_body_attributes {
		//synthesized attributes
		ASTProcedureParamListClause vars_res;
		ASTProcedureBodyClause body_res;
		ASTBlockScope currentBlock;
	}	
	
	class create_function_head_attributes {
		//synthesized attributes
		ASTCreateProcedureStatement statement;
	}
	
	/**
	 * Every holder in a locals class is created together with the object. A rule action can
	 * therefore write into any of them without a null check, but the result fields inside them
	 * start null.
	 */
	class create_function_head_locals {
		/**
		 * Each NT_ holder and the keeper of the same type below are separate objects. A value
		 * written into one must be copied to show up in the other.
		 */
		table_ref_attributes NT_table_ref1 = new table_ref_attributes();
		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();

		// keeper
		table_ref_attributes table_ref = new table_ref_attributes();
		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
	}	
	
	class create_sqlscript2_locals {	
	    /**
	     * One head holder, allocated once and shared by both numbered sets below.
	     */
	    create_function_head_attributes head = new create_function_head_attributes();
	    
		/**
		 * Two parallel sets of return-list, property-list and as-is holders keep the results of
		 * each set apart. The proc body holder exists only once.
		 */
		func_return_param_list_attributes   NT_func_return_param_list1 = new func_return_param_list_attributes();		
		proc_property_list_attributes       NT_proc_property_list1 = new proc_property_list_attributes(); 
		as_is_attributes                    ai4 = new as_is_attributes();
		proc_body_attributes                NT_proc_body1 = new proc_body_attributes();
		
		func_return_param_list_attributes   NT_func_return_param_list2 = new func_return_param_list_attributes();		
		proc_property_list_attributes       NT_proc_property_list2 = new proc_property_list_attributes(); 
		as_is_attributes                    ai5 = new as_is_attributes();
			
		// keeper		
		func_return_param_list_attributes func_return_param_list = new func_return_param_list_attributes();
	}	
	
	class func_return_param_list_attributes {
		//synthesized attributes
		ASTProcedureParamListClause res;
	}
	
	class as_is_attributes {
		//synthesized attributes
		Token res;
	}
	
	class proc_property_list_attributes {
		//synthesized attributes
		ASTCreateProcedureStatement statement;
	}
	
	class proc_property_list_locals {
		language_prop_attributes NT_language_prop1 = new language_prop_attributes();
		
		/**
		 * Each numbered group has its own holders, so results from one group do not overwrite
		 * another. Only groups 1 and 3 use the optional access holder, groups 2 and 4 the plain
		 * one, and only 1 and 2 a security holder.
		 */
		security_prop_attributes sp1 = new security_prop_attributes();			
		schema_name_attributes schema1 = new schema_name_attributes();	
		opt_sql_access_prop_attributes osap1 = new opt_sql_access_prop_attributes();

		schema_name_attributes schema2 = new schema_name_attributes();	
		sql_access_prop_attributes sql1 = new sql_access_prop_attributes();
		security_prop_attributes sp2 = new security_prop_attributes();	
		
		schema_name_attributes schema3 = new schema_name_attributes();	
		opt_sql_access_prop_attributes osap3 = new opt_sql_access_prop_attributes();

		schema_name_attributes schema4 = new schema_name_attributes();	
		sql_access_prop_attributes sql2 = new sql_access_prop_attributes();

		language_prop_attributes language_prop = new language_prop_attributes();
	}

	class with_result_view_attributes {
		//synthesized attributes
		ASTTableNameExpression res;
	}	
	
	class opt_with_result_view_attributes {
		//synthesized attributes
		ASTTableNameExpression res;
	}	
	
	class opt_with_result_view_locals {
		with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();
		
		with_result_view_attributes with_result_view = new with_result_view_attributes();
	}	
	
	class with_result_view_locals {
		table_ref_attributes NT_table_ref2 = new table_ref_attributes();
		
		table_ref_attributes table_ref = new table_ref_attributes();
	}		
	
	class sql_access_prop_attributes {
		//synthesized attributes
		ASTTableNameExpression res;
	}	
	
	class sql_access_prop_locals {
		opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();
		opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();
	}	
	
	/**
	 * res and isReadWrite are independent. res stays null unless set, while isReadWrite already
	 * has a value.
	 */
	class opt_sql_access_prop_attributes {
		//synthesized attributes
		ASTTableNameExpression res;
		/**
		 * Boxed and preset to true, so a holder whose rule never assigns it reports read-write.
		 * Storing null here would make any reader that unboxes it throw NullPointerException.
		 */
		Boolean isReadWrite = true;
	}	
	
	class opt_sql_access_prop_locals {
		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();
		sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();
	}	
	
	class security_prop_attributes {
		//synthesized attributes
		SecurityData res;
	}
	
	class language_prop_attributes {
		//synthesized attributes
		Token res;
	}	
	
	
	class func_return_param_list_locals {		
		/**
		 * The first element and every later one go into different holders, so param1 keeps its
		 * value while paramN is filled.
		 */
		func_return_param_attributes param1 = new func_return_param_attributes();
		func_return_param_attributes paramN = new func_return_param_attributes();
	}
	
	class func_return_param_attributes {
		//synthesized attributes
		ASTVariableDeclarationStatement res;
	}
	
	class func_return_param_locals {		
		proc_param_name_attributes   param4 = new proc_param_name_attributes();  
		proc_data_type_attributes    dt4 = new proc_data_type_attributes();
		proc_param_name_unquoted_attributes   param5 = new proc_param_name_unquoted_attributes();  
		proc_data_type_attributes    dt5 = new proc_data_type_attributes();
	}	
	
	class opt_array_size_locals {		
		int_const_attributes NT_int_const11 = new int_const_attributes();
	}	
	
	class opt_cv_column_locals {		
		column_name_attributes NT_column_name6 = new column_name_attributes();	
		data_type_attributes NT_data_type2 = new data_type_attributes();	
		
		column_name_attributes column_name = new column_name_attributes();		
		data_type_attributes data_type = new data_type_attributes();		
	}	
	
	class opt_cv_column_list_locals {		
		/**
		 * The first column and the later ones use separate holders, so element1 is not overwritten
		 * when elementN is filled.
		 */
		opt_cv_column_attributes element1 = new opt_cv_column_attributes();
		opt_cv_column_attributes elementN = new opt_cv_column_attributes();
	}		
	
	class opt_cv_column_attributes  {
		//synthesized attributes
		ASTVariableDeclarationStatement res;
	}	
	
	class every_clause_locals {		
		int_const_attributes NT_int_const24 = new int_const_attributes();
	}	
	
	class after_clause_locals {		
		int_const_attributes NT_int_const25 = new int_const_attributes();
	}	
	
	class proc_param_locals {		
		/**
		 * Pairs 1/2 and 4/5 differ in using quoted versus unquoted name holders. Only pairs 4 and
		 * 5 carry a mode holder.
		 */
		proc_param_name_attributes   param1 = new proc_param_name_attributes();  // variable name
		proc_data_type_attributes    dt1 = new proc_data_type_attributes();		// variable datatype
		
		proc_param_name_unquoted_attributes   param2 = new proc_param_name_unquoted_attributes();  // variable name
		proc_data_type_attributes    dt2 = new proc_data_type_attributes();		// variable datatype
		
		proc_param_mode_attributes		mode4 = new proc_param_mode_attributes();			// parameter mode
		proc_param_name_attributes      param4 = new proc_param_name_attributes();  // variable name
		proc_data_type_attributes       dt4 = new proc_data_type_attributes();		// variable datatype
		
		proc_param_mode_attributes		mode5 = new proc_param_mode_attributes();			// parameter mode
		proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();  // variable name
		proc_data_type_attributes       dt5 = new proc_data_type_attributes();		// variable datatype
		
		/**
		 * The NT_ holders here and the keepers below are distinct instances, so a filled NT_ value
		 * is not visible through the keeper until it is copied.
		 */
		signed_constant_attributes NT_signed_constant1 = new signed_constant_attributes();
		column_ref_attributes      NT_column_ref1 = new column_ref_attributes();

		// keepers
		signed_constant_attributes signed_constant = new signed_constant_attributes();
		column_ref_attributes      column_ref = new column_ref_attributes();
	}

	class proc_var_locals {		
		column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();	
		proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();	
		
		column_name_list_attributes column_name_list = new column_name_list_attributes();		
		proc_data_type_attributes proc_data_type = new proc_data_type_attributes();		
	}
	
	class possible_language_locals {		
		str_const_attributes NT_str_const21 = new str_const_attributes();	
	}
		
	class language_subrule_locals {		
		column_name_attributes NT_column_name22 = new column_name_attributes();	
	}	
	
	class sql_error_code_locals {		
		int_const_attributes NT_int_const21 = new int_const_attributes();	
	}

	class location_locals {		
		str_const_attributes NT_str_const28 = new str_const_attributes();	
	}
	
	/**
	 * Three int and three string holders, each numbered on its own, so no two constants of this
	 * rule share an instance.
	 */
	class range_locals {		
		int_const_attributes NT_int_const29 = new int_const_attributes();	
		int_const_attributes NT_int_const30 = new int_const_attributes();	
		str_const_attributes NT_str_const25 = new str_const_attributes();	
		str_const_attributes NT_str_const26 = new str_const_attributes();	
		int_const_attributes NT_int_const31 = new int_const_attributes();	
		str_const_attributes NT_str_const27 = new str_const_attributes();	
	}	
	
	
	class num_partitions_locals {		
		int_const_attributes NT_int_const28 = new int_const_attributes();	
	}
	
	
	/**
	 * Every constant, name and table holder is a separate instance, so filling one never clears
	 * another.
	 */
	class table_create_option_locals {		
		table_ref_attributes NT_table_ref31 = new table_ref_attributes();	
		select_stmt_no_option_attributes NT_select_stmt_no_option2 = new select_stmt_no_option_attributes();	
		int_const_attributes NT_int_const27 = new int_const_attributes();	
		int_const_attributes NT_int_const32 = new int_const_attributes();	
		int_const_attributes NT_int_const33 = new int_const_attributes();	
		name_attributes NT_name35 = new name_attributes();	
		name_attributes NT_name36 = new name_attributes();	
		name_attributes NT_name37 = new name_attributes();	
		int_const_attributes NT_int_const34 = new int_const_attributes();	
	}

	class partition_locals {		
		expr_attributes NT_expr64 = new expr_attributes();	
		expr_attributes NT_expr65 = new expr_attributes();
		expr_attributes NT_expr66 = new expr_attributes();	
	}
	
	
	class expr_list_locals {		
		expr_attributes NT_expr11 = new expr_attributes();	
		expr_attributes NT_expr12 = new expr_attributes();	
	}	
		

	class proc_stmt_locals {		
		/**
		 * One holder per statement kind, all created up front, so each one is non-null whichever
		 * kind is parsed.
		 */
		proc_block_attributes NT_proc_block1 = new proc_block_attributes();	
		proc_if_attributes NT_proc_if1 = new proc_if_attributes();	
		proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();	
	}

	class proc_decl_locals {		
		proc_var_attributes NT_proc_var1 = new proc_var_attributes();	
		proc_var_attributes proc_var = new proc_var_attributes();
	}
	
	class proc_condition_value_locals {		
		column_name_attributes NT_column_name14 = new column_name_attributes();	
	}
	
	class opt_proc_block_decl_list_locals {		
		/**
		 * The declaration holder and the variable holder are separate objects, and each starts
		 * with a null result.
		 */
		proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
		proc_var_attributes NT_proc_var2 = new proc_var_attributes();
	}
	
	class opt_proc_decl_list_locals {		
		proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();
		proc_decl_attributes proc_decl = new proc_decl_attributes();
	}
	
	class opt_proc_param_list_locals {		
		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();
		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
	}
	
	class proc_param_list_locals {		
		/**
		 * As in func_return_param_list_locals, the first parameter and the later ones are written
		 * into separate holders.
		 */
		proc_param_attributes param1 = new proc_param_attributes();
		proc_param_attributes paramN = new proc_param_attributes();
	}
	
	class create_proc_locals {		
		create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();
		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
	}
	
	class proc_body_locals {		
		opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();
		opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();
	}		
	
	class set_tx_locals {		
		int_const_attributes NT_int_const37 = new int_const_attributes();
	}

	/**
	 * One holder per position in each data type form, including separate int holders for each
	 * length or precision. The unprefixed holders at the end are separate keepers of the NT_
	 * holders above.
	 */
	class data_type_locals {		
		char_varchar_attributes        c1 = new char_varchar_attributes();
		int_const_attributes int1 = new int_const_attributes();
		varchar1_attributes NT_varchar11 = new varchar1_attributes();
		int_const_attributes int3 = new int_const_attributes();
		varchar2_attributes NT_varchar21 = new varchar2_attributes();
		int_const_attributes int4 = new int_const_attributes();
		varchar3_attributes NT_varchar31 = new varchar3_attributes();
		int_const_attributes int5 = new int_const_attributes();
		nchar_attributes NT_nchar1 = new nchar_attributes();
		int_const_attributes int6 = new int_const_attributes();
		com.sap.rnd.rndrt.resolver.base.NullFrame collate1 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
		nvarchar_attributes NT_nvarchar1 = new nvarchar_attributes();
		int_const_attributes int7 = new int_const_attributes();
		com.sap.rnd.rndrt.resolver.base.NullFrame collate2 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
		int_const_attributes int8 = new int_const_attributes();
		com.sap.rnd.rndrt.resolver.base.NullFrame collate3 = new com.sap.rnd.rndrt.resolver.base.NullFrame();
		int_attributes i = new int_attributes();
		decimal_attributes NT_decimal1 = new decimal_attributes();
		int_const_attributes int9 = new int_const_attributes();
		int_const_attributes int10 = new int_const_attributes();
		signed_int_const_attributes int20 = new signed_int_const_attributes();
		int_const_attributes int11 = new int_const_attributes();
		double_attributes dd = new double_attributes();		
		varchar1_attributes varchar1 = new varchar1_attributes();	
		varchar2_attributes varchar2 = new varchar2_attributes();	
		varchar3_attributes varchar3 = new varchar3_attributes();	
		nchar_attributes nchar = new nchar_attributes();	
		nvarchar_attributes nvarchar = new nvarchar_attributes();	
		decimal_attributes decimal = new decimal_attributes();	
	}	
	
	class nchar_attributes {
		//synthesized attributes
		DataType res;
	}	
	
	class varchar_attributes {
		//synthesized attributes
		DataType res;
	}	
	
	class varchar1_attributes {
		//synthesized attributes
		DataType res;
	}

	class varchar2_attributes {
		//synthesized attributes
		DataType res;
	}

	class varchar3_attributes {
		//synthesized attributes
		DataType res;
	}
	
	class nvarchar_attributes  {
		// synthesized attributes
		DataType res;
	}	
		
	class char_attributes  {
		// synthesized attributes
		DataType res;
	}	
	
	class int_attributes {
        // synthesized attributes
        DataType res;
        
    }
	
	class decimal_attributes {
        // synthesized attributes
        DataType res;
    }
	
	
	class double_attributes {
        // synthesized attributes
        DataType res;
    }
	
	class clob_attributes {
        // synthesized attributes
        DataType res;
    }
	
		
	
	class nclob_locals {
		clob_attributes NT_clob2 = new clob_attributes();	
		clob_attributes clob = new clob_attributes();
	}
	
	class nvarchar_locals {
		varchar_attributes NT_varchar1 = new varchar_attributes();	
		varchar_attributes varchar = new varchar_attributes();
	}
	
	class nchar_locals {
		char_attributes c = new char_attributes();	
	}

	class char_varchar_attributes {
		//synthesized attributes
		DataType res;
	}	
	
	
	class signed_int_const_attributes {
		//synthesized attributes
		Token res;
		/**
		 * The sign is kept as its own token next to res, so a reader needs both fields to get the
		 * signed value.
		 */
		Token sign;
	}
	
	
	class column_name_attributes {
		//synthesized attributes
		Token res;
	}	
	
	class real_const_attributes {
		//synthesized attributes
		Token res;
	}
	
	class int_const_attributes {
		//synthesized attributes
		Token res;
	}	
	
	class signed_constant_attributes {
		//synthesized attributes
		Token res;
	}
	
	class query_name_attributes {
		//synthesized attributes
		Token res;
	}
	
	class fulltext_elem_locals {		
		column_name_attributes   NT_column_name23 = new column_name_attributes();  
		str_const_attributes   NT_str_const22 = new str_const_attributes();  
		real_const_attributes   NT_real_const3 = new real_const_attributes();  
		str_const_attributes   NT_str_const23 = new str_const_attributes();  
		str_const_attributes   NT_str_const24 = new str_const_attributes();  
	}
	
	
	
	class opt_collate_locals {		
		name_attributes   NT_name4 = new name_attributes();  
	}

	class expr_attributes {
		//synthesized attributes
		boolean isArrayAgg;
	}
	
	class column_name_list_attributes {
	    // synthesized attributes
	    ArrayList list;
	    
	}
	
	class opt_column_name_list_attributes {
	    // synthesized attributes
	    ArrayList list;
	    
	}
	
	class subquery_with_parens_attributes {
	    // synthesized attributes
	    ASTSelectStatement statement;
	}

	class select_stmt_no_option_attributes {
		//synthesized attributes
		ASTSelectStatement statement;
	}
	
	class column_ref_attributes {
		//synthesized attributes
		String res;
	}
	
	class schema_name_attributes {
		//synthesized attributes
		Token res;
	}
	
	class name_attributes {
		//synthesized attributes
		Token res;
	}
	
	class str_const_attributes {
		//synthesized attributes
		Token res;
	}
	
	
	
	class with_list_element_locals {
	    query_name_attributes NT_query_name1 = new query_name_attributes(); 
	    opt_column_name_list_attributes NT_opt_column_name_list1 = new opt_column_name_list_attributes(); 
	    subquery_with_parens_attributes NT_subquery_with_parens15 = new subquery_with_parens_attributes();
	}
	
	class opt_parameter_key_value_locals {
	    str_const_attributes NT_str_const2 = new str_const_attributes(); 
	    str_const_attributes NT_str_const3 = new str_const_attributes(); 
	    name_attributes NT_name14 = new name_attributes(); 
	    str_const_attributes NT_str_const6 = new str_const_attributes(); 
	}
	
	class opt_parameter_value_list_locals {
	    str_const_attributes NT_str_const4 = new str_const_attributes(); 
	    str_const_attributes NT_str_const5 = new str_const_attributes(); 
	}

}
