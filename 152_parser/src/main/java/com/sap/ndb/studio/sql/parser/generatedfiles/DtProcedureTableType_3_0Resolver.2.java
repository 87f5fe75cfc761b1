package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTSelectStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;

import java.util.ArrayList;

/*
 * Nested attribute and local-variable holder classes used while resolving
 * procedure and table type parsing rules.
 */
public class DtProcedureTableType_3_0Resolver extends SQLParserBase {
	/**
	 * Each attribute holder carries the value one rule produces, in a single field. Reference
	 * fields start as null until something sets them, so a reader must cope with a holder that was
	 * never filled. Like every class here, this is a non-static inner class, so it can only be
	 * created through a resolver instance, and each object keeps a reference to that instance.
	 */
	class table_ref_attributes {
	     ASTTableNameExpression res;
	}
	class subquery_with_parens_attributes {
	     ASTSelectStatement statement;
	}
	class subquery_no_parens_attributes {
	    ASTSelectStatement statement;
	}
	class opt_column_name_list_attributes {
	     /**
	      * This is a raw ArrayList, so element types are not checked at compile time and each
	      * element must be cast when read. The list itself is null until assigned.
	      */
	     ArrayList list;
	}
	class expr_attributes {
	    /**
	     * This defaults to false, so an expression counts as not array-aggregated unless an action
	     * sets it.
	     */
	    boolean isArrayAgg;
	}
	class opt_cv_column_attributes {
	   ASTVariableDeclarationStatement res;
	}
	class proc_param_name_attributes {
	     Token res;
	}
	class proc_param_name_unquoted_attributes {
	     Token res;
	}
	class data_type_attributes {
	     DataType res;
	}
	class char_varchar_attributes {
	     DataType res;
	}
	class char_attributes {
	     DataType res;
	}
	class varchar_attributes {
	     DataType res;
	}
	class varchar1_attributes {
	     DataType res;
	}
	class varchar2_attributes {
	     DataType res;
	}
	class varchar3_attributes {
	     DataType res;
	}
	class nchar_attributes {
	     DataType res;
	}
	class nvarchar_attributes {
	     DataType res;
	}
	class int_attributes {
	     DataType res;
	}
	class decimal_attributes {
	     DataType res;
	}
	class double_attributes {
	     DataType res;
	}
	class timestamp_attributes {
	     DataType res;
	}
	class clob_attributes {
	     DataType res;
	}
	class nclob_attributes {
	     DataType res;
	}
	class column_ref_attributes {
	     String res;
	}
	class name_attributes {
	     Token res;
	}
	class column_name_attributes {
	     Token res;
	}
	class query_name_attributes {
	     Token res;
	}
	class sharp_name_attributes {
	     Token res;
	}
	class base_table_element_list_attributes {
	     ASTProcedureParamListClause res;
	}
	class constant_attributes {
	     Token res;
	}
	class int_const_attributes {
	     Token res;
	}
	class real_const_attributes {
	     Token res;
	}
	class str_const_attributes {
	     Token res;
	}
	class param_attributes {
	       Token res;
	}
	class table_variable_attributes {
	     Token res;
	}
	
	/**
	 * Locals holders create every nested attribute holder eagerly, so a rule action can write into
	 * a field such as res without a null check. Each new locals object gets its own fresh holders
	 * rather than sharing them, so values from one use do not carry over into another through
	 * these objects.
	 */
	class expr_term_locals {
	       /**
	        * Each of these starts with isArrayAgg false and is independent of the others, so
	        * setting the flag on one leaves the rest unchanged.
	        */
	       expr_attributes NT_expr34      		 =  new  expr_attributes();
	       expr_attributes NT_expr35       		 =  new  expr_attributes();
	       expr_attributes NT_expr36 	    	 =  new  expr_attributes();
	       expr_attributes NT_expr37      		 =  new  expr_attributes();
	       column_ref_attributes NT_column_ref2     =  new  column_ref_attributes();
	       subquery_with_parens_attributes NT_subquery_with_parens14 =  new  subquery_with_parens_attributes();
	       expr_attributes NT_expr38 	         =  new  expr_attributes();
	 	   constant_attributes NT_constant3     =  new  constant_attributes();
	 	   /**
	 	    * Unlike their neighbours, var and p1 do not follow the numbered naming pattern. Code
	 	    * that reaches them must use these exact names.
	 	    */
	 	   table_variable_attributes var     =  new  table_variable_attributes();
	 	   name_attributes NT_name31  			 =  new  name_attributes();
	 	   param_attributes p1     =  new  param_attributes();
	}
	
	class expr_odbc_locals {
		  str_const_attributes NT_str_const15   = new str_const_attributes();
		  str_const_attributes NT_str_const16   = new str_const_attributes();
		  str_const_attributes NT_str_const17   = new str_const_attributes();
	}
	class expr_name_locals {
		  name_attributes NT_name20  = new name_attributes();
		  name_attributes NT_name21   = new name_attributes();
	}
	class part_udf_spatial_locals {
		  name_attributes NT_name22  = new name_attributes();
		  name_attributes NT_name23   = new name_attributes();
		  name_attributes NT_name24   = new name_attributes();
		  name_attributes NT_name25   = new name_attributes();
		  name_attributes NT_name26   = new name_attributes();
	}
	class udf_spatial_locals {
		  name_attributes NT_name27   = new name_attributes();
	}
	class udf_or_spatial_locals {
		  name_attributes NT_name28   = new name_attributes();
		  name_attributes NT_name29   = new name_attributes();
	}
	class trim_locals {
		  expr_attributes NT_expr39    = new expr_attributes();
		  expr_attributes NT_expr40   = new expr_attributes();
		  expr_attributes NT_expr41   = new expr_attributes();
		  expr_attributes NT_expr42   = new expr_attributes();
		  expr_attributes NT_expr43   = new expr_attributes();
	}
	class extract_locals {
		  expr_attributes NT_expr44    = new expr_attributes();
	}
	class cast_func_locals {
		  expr_attributes NT_expr53    = new expr_attributes();
	}
	class to_data_type_locals {
		 /**
		  * There is one holder per target type, and each starts with res null. A caller has to
		  * know which of them was filled, because none is marked as chosen.
		  */
		 char_varchar_attributes NT_char_varchar2 =  new  char_varchar_attributes();
		 clob_attributes NT_clob2                   =  new  clob_attributes();
		 decimal_attributes NT_decimal2             =  new  decimal_attributes();
		 double_attributes NT_double2               =  new  double_attributes();
		 int_attributes NT_int2                     =  new  int_attributes();
		 nchar_attributes NT_nchar2                 =  new  nchar_attributes();
		 nclob_attributes NT_nclob2                 =  new  nclob_attributes();
		 nvarchar_attributes NT_nvarchar2           =  new  nvarchar_attributes();
		 timestamp_attributes NT_timestamp2         =  new  timestamp_attributes();
	}
	class to_data_type_with_paren_locals {
		 decimal_attributes NT_decimal3              =  new decimal_attributes();
		 char_attributes NT_char2                    =  new char_attributes();
		 nchar_attributes NT_nchar3                  =  new nchar_attributes();
		 nvarchar_attributes NT_nvarchar3            =  new nvarchar_attributes();
		 varchar_attributes NT_varchar2              =  new varchar_attributes();
	}
	class dayofmonth_func_locals {
		  expr_attributes NT_expr54    = new expr_attributes();
	}
	class month_func_locals {
		  expr_attributes NT_expr55   = new expr_attributes();
	}
	class year_func_locals {
		  expr_attributes NT_expr56   = new expr_attributes();
	}
	class hour_func_locals {
		  expr_attributes NT_expr57   = new expr_attributes();
	}
	class minute_func_locals {
		  expr_attributes NT_expr58   = new expr_attributes();
	}
	class second_func_locals {
		  expr_attributes NT_expr59   = new expr_attributes();
	}
	/**
	 * These are two separate pairs of the same types. type1 with elements1 and type2 with
	 * elements2 are distinct objects, so filling one pair leaves the other pair null.
	 */
	class create_user_defined_type_locals {
		table_ref_attributes type1    =      new  table_ref_attributes();
		base_table_element_list_attributes elements1  = new  base_table_element_list_attributes();
		table_ref_attributes type2    =      new  table_ref_attributes();
		base_table_element_list_attributes elements2  = new  base_table_element_list_attributes();
	}
	class with_list_element_locals {
		query_name_attributes NT_query_name1    =      new query_name_attributes();
		opt_column_name_list_attributes NT_opt_column_name_list1   =   new opt_column_name_list_attributes();
		subquery_with_parens_attributes NT_subquery_with_parens15  =   new  subquery_with_parens_attributes();
	}
	class opt_parameter_key_value_locals {
		str_const_attributes NT_str_const2 	= new str_const_attributes();
		str_const_attributes NT_str_const3 	= new str_const_attributes();
		name_attributes      NT_name9		=       new name_attributes();
		str_const_attributes NT_str_const6 	= new str_const_attributes();
	}
	class opt_parameter_value_list_locals {
		str_const_attributes NT_str_const4 	= new str_const_attributes();
		str_const_attributes NT_str_const5 	= new str_const_attributes();
	}
	class expr_list_locals {
		expr_attributes NT_expr11		    =		new expr_attributes();
		expr_attributes NT_expr12		    =		new expr_attributes();
	}
	class opt_collate_locals {
		name_attributes      NT_name5		=       new name_attributes();
	}
	class fulltext_elem_locals {
		         column_name_attributes NT_column_name13	=	new column_name_attributes();
		         str_const_attributes NT_str_const20	    =	new str_const_attributes();
		         real_const_attributes NT_real_const3   	=	new real_const_attributes();
		 		 str_const_attributes NT_str_const21	   	=	new str_const_attributes();
		 		 str_const_attributes NT_str_const22	   	=	new str_const_attributes();
	}
	class language_subrule_locals {
			column_name_attributes NT_column_name12    =    new    column_name_attributes();
	}
	class every_clause_locals {
		        int_const_attributes NT_int_const33 	=		new int_const_attributes();
	}
	class after_clause_locals {
		        int_const_attributes NT_int_const34 	=		new int_const_attributes();
	}
	class possible_language_locals {
		 		 str_const_attributes NT_str_const19 	=		new str_const_attributes();
	}
	class opt_cv_column_locals {
		   	   column_name_attributes NT_column_name11 =		new column_name_attributes();
		   	   data_type_attributes   NT_data_type3    =		new data_type_attributes();
		   	   /**
		   	    * These two repeat the types of the fields above but are distinct objects. A value
		   	    * stored in one pair cannot be seen through the other.
		   	    */
		   	   column_name_attributes column_name      =	    new column_name_attributes();
		   	   data_type_attributes data_type          =	    new data_type_attributes();
	}
	class opt_cv_column_list_locals {
		   	   /**
		   	    * element1 and elementN are separate holders of the same type. Each starts with res
		   	    * null until its own rule sets it.
		   	    */
		   	   opt_cv_column_attributes element1 = new opt_cv_column_attributes();
		   	   opt_cv_column_attributes elementN =  new opt_cv_column_attributes();
	}
	/**
	 * The numeric suffixes on the int_const holders do not follow declaration order; for example,
	 * int21 and int22 come before int16. They are plain identifiers, so nothing may rely on their
	 * order.
	 */
	class data_type_locals {
		   	 			char_varchar_attributes c1     	= 			new char_varchar_attributes();
				   	 		int_const_attributes int1          		= 	new	int_const_attributes();
			   	 		varchar1_attributes NT_varchar11 	=new varchar1_attributes();
			   	 		int_const_attributes int3 =new	int_const_attributes();
		   	 			varchar2_attributes NT_varchar21 = new	varchar2_attributes();
			   	 		int_const_attributes int4	=new 	int_const_attributes();
	   	 				varchar3_attributes NT_varchar31    = new	varchar3_attributes();
		   	 			int_const_attributes int5     =new 		int_const_attributes();
	   	 				nchar_attributes NT_nchar1        = new	nchar_attributes();
		   	 			int_const_attributes int6       =  new int_const_attributes();
						/**
						 * Each collate slot gets its own NullFrame, created with every locals
						 * object just like the attribute holders.
						 */
						NullFrame collate1										= new NullFrame();
	   	 				nvarchar_attributes NT_nvarchar1 		= new	nvarchar_attributes();
		   	 			int_const_attributes int7           =new 		int_const_attributes();
						NullFrame collate2										= new NullFrame();
		   	 			int_const_attributes int8	=new int_const_attributes();
						NullFrame collate3								= new NullFrame();
		   	 			int_attributes      i 		= new int_attributes();
		   	 			decimal_attributes NT_decimal1	= new decimal_attributes();
		   	 			int_const_attributes int9		=new int_const_attributes();
		   	 			int_const_attributes int10             =new	int_const_attributes();
		   	 			int_const_attributes int11            =new 		int_const_attributes();
		   	 			double_attributes dd 	= new double_attributes();
		   	 			timestamp_attributes NT_timestamp1	= new	timestamp_attributes();
		   	 			nclob_attributes NT_nclob1	= new	nclob_attributes();
						NullFrame collate4										= new NullFrame();
		   	 			int_const_attributes int12	=new	int_const_attributes();
		   	 			int_const_attributes int13=new	int_const_attributes();
		   	 			int_const_attributes int14	 =new int_const_attributes();
		   	 			int_const_attributes int15=  new int_const_attributes();
						NullFrame collate5										= new NullFrame();
		   	 			int_const_attributes int21	       =new 		int_const_attributes();
		   	 			int_const_attributes int22	  =new int_const_attributes();
		   	 			int_const_attributes int16     = new 	int_const_attributes();
		   	 			int_const_attributes int17	=new	int_const_attributes();
		   	 			int_const_attributes NT_int_const20		    = new int_const_attributes();
		   	 			int_const_attributes NT_int_const21    =	new	int_const_attributes();
		   	 			int_const_attributes int18     = new int_const_attributes();
		   	 			int_const_attributes  int19     = new int_const_attributes();
		   	 			/**
		   	 			 * These repeat the types of NT_varchar11, NT_varchar21, NT_varchar31,
		   	 			 * NT_nchar1, NT_nvarchar1, NT_decimal1, NT_timestamp1 and NT_nclob1 as
		   	 			 * separate instances. Writing one of a same-typed pair does not fill the
		   	 			 * other.
		   	 			 */
		   	 			varchar1_attributes varchar1     = new varchar1_attributes();
		   	 			varchar2_attributes varchar2     = new varchar2_attributes();
		   	 			varchar3_attributes varchar3     = new varchar3_attributes();
		   	 			nchar_attributes nchar     =  new nchar_attributes();
		   	 			nvarchar_attributes nvarchar     = new nvarchar_attributes();
		   	 			decimal_attributes decimal     =  new decimal_attributes();
		   	 			timestamp_attributes timestamp    = new timestamp_attributes();
		   	 			nclob_attributes nclob      = new nclob_attributes();
	}
	class opt_srid_locals {
	    	         int_const_attributes NT_int_const15	=	new int_const_attributes();
	}
	class opt_array_size_locals {
	    	         int_const_attributes NT_int_const28	=	new int_const_attributes();
	}
	class nchar_locals {   
	   	 			char_attributes c      = new char_attributes(); 
	}
	class nvarchar_locals {   
	   	 			varchar_attributes NT_varchar1      = new varchar_attributes();
	   	 			/**
	   	 			 * NT_varchar1 and varchar are two separate varchar holders. Each starts with
	   	 			 * res null.
	   	 			 */
	   	 			varchar_attributes varchar      = new varchar_attributes();
	}
	class nclob_locals {   
	   	 			clob_attributes NT_clob1      = new clob_attributes();
	   	 			/**
	   	 			 * NT_clob1 and clob are two separate clob holders. Each starts with res null.
	   	 			 */
	   	 			clob_attributes clob      = new clob_attributes();
	}
	class proc_named_arg_locals {    
	   		proc_param_name_attributes  NT_proc_param_name1       = new proc_param_name_attributes();
	   		proc_param_name_unquoted_attributes  NT_proc_param_name_unquoted1       = new proc_param_name_unquoted_attributes();
	   		name_attributes NT_name16       = new name_attributes();
	   		name_attributes NT_name17       = new name_attributes();
	}
	class array_constructor_locals {   
	   		subquery_no_parens_attributes NT_subquery_no_parens2 = new subquery_no_parens_attributes();
	}
	class func_array_locals {   
	   		expr_attributes NT_expr60        = new expr_attributes();
	   		/**
	   		 * NT_expr60 and expr are separate expression holders, so each keeps its own isArrayAgg
	   		 * flag.
	   		 */
	   		expr_attributes expr            = new expr_attributes();
	}
	class proc_expr_locals {
	   		expr_attributes NT_expr15    =  new expr_attributes();
	   		sharp_name_attributes NT_sharp_name4 =  new sharp_name_attributes();
	   		name_attributes NT_name10    = 	      new name_attributes();
	   		sharp_name_attributes NT_sharp_name5 =  new sharp_name_attributes();
	   		name_attributes NT_name11    =        new name_attributes();
	   		sharp_name_attributes NT_sharp_name6 =  new sharp_name_attributes();
	}
	class proc_ce_call_locals {
	   /**
	    * Unlike the other locals holders, these fields are assigned here rather than where they
	    * are declared. A field added below without a matching assignment in this constructor stays
	    * null, and the first write through it throws a NullPointerException.
	    */
	   proc_ce_call_locals(){
           NT_param2      =  new param_attributes();
	   	   NT_param3      =  new param_attributes();
	   	   NT_param4      =  new param_attributes();
	   	   NT_param5      =  new param_attributes();
	   	   NT_param6      =  new param_attributes();
	   	   NT_param7      =  new param_attributes();
	   	   NT_param8      =  new param_attributes();
	   	   NT_param9      =  new param_attributes();  
	   	   NT_param10      =  new param_attributes();
	   	   NT_param11      =  new param_attributes();
	   	   NT_str_const9      =  new str_const_attributes();
	   	   NT_param15      =  new param_attributes();
	   	   NT_int_const29      =  new int_const_attributes();
	   	   NT_str_const10      =  new str_const_attributes();
	   	   NT_int_const30      =  new int_const_attributes();
	   	   NT_int_const31      =  new int_const_attributes();
	   	   NT_str_const11      =  new str_const_attributes();
       }

	   	       /**
	   	        * These are declared without initializers. The constructor above must assign each
	   	        * one before a rule action reads or writes it.
	   	        */
	   	       param_attributes NT_param2      ;
	   	       param_attributes NT_param3      ;
	   	       param_attributes NT_param4      ;
	   	       param_attributes NT_param5      ;
	   	       param_attributes NT_param6      ;
	   	       param_attributes NT_param7      ;
	   	       param_attributes NT_param8      ;
	   	       param_attributes NT_param9      ;  
	   	       param_attributes NT_param10      ;
	   	       param_attributes NT_param11      ;
	   	       str_const_attributes NT_str_const9      ;
	   	       param_attributes NT_param15      ;
	   	       int_const_attributes NT_int_const29      ;
	   	       str_const_attributes NT_str_const10      ;
	   	       int_const_attributes NT_int_const30      ;
	   	       int_const_attributes NT_int_const31      ;
	   	       str_const_attributes NT_str_const11      ;
	}
	class opt_str_const_locals {
	   	 			str_const_attributes NT_str_const8 = new str_const_attributes();
	}
	class proc_ce_func_table_view_params_locals {
	   	 			table_ref_attributes NT_table_ref4 = new table_ref_attributes();
	}
	class proc_ce_olap_view_locals {
	   	 			table_ref_attributes NT_table_ref5 = new table_ref_attributes();
	}
	class proc_key_value_pair_locals {
	   		column_name_attributes NT_column_name9  =      new    column_name_attributes();
	   		expr_attributes NT_expr18               =      new    expr_attributes();
	   		/**
	   		 * This second column_name holder is distinct from NT_column_name9 above, and the two
	   		 * are filled independently.
	   		 */
	   		column_name_attributes column_name      =      new    column_name_attributes();
	}
	class vertical_union_param_pair_list_locals{
	   	 			param_attributes NT_param12 = new param_attributes();
	}
	class param_list_locals{
	   	 			param_attributes          NT_param13    =  new   param_attributes();
	   	   	 		param_attributes          NT_param14    =  new   param_attributes();
	}
}
