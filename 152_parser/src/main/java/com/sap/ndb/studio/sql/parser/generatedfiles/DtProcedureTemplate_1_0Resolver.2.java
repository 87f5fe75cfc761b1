package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTBlockScope;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureBodyClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatementList;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;

import java.util.ArrayList;

// Attribute and local-variable holder classes used while resolving procedure,
// function, parameter, data type and body rules.
public class DtProcedureTemplate_1_0Resolver extends SQLParserBase {

	/**
	 * Every holder here is a non-static inner class, so each instance keeps a reference to the
	 * enclosing resolver and can only be created through one. Object fields start as null and
	 * booleans as false until a rule assigns them.
	 */
	class dml_attributes{
		IASTElement res;
		/**
		 * Starts as false, so it must be set before it is read.
		 */
		boolean isTopLevelRule; // is the rule visited as top level?
		IASTStatement currentStatement;	 
	}

	class table_ref_attributes {
		ASTTableNameExpression res;
	}

	class proc_data_type_attributes {
		DataType res;
	}
	class column_name_list_attributes {
		/**
		 * A raw ArrayList, so element types are unchecked. It is null until a rule assigns one,
		 * which readers must tell apart from an empty list.
		 */
		ArrayList list;
	}	

	
	class opt_cv_column_list_attributes {
		ASTProcedureParamListClause res;
	}

	class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
	}
	
	class func_return_param_list_attributes {
		ASTProcedureParamListClause res;
	}
	
	class func_param_attributes {
		ASTVariableDeclarationStatement res;
	}
	
	class language_prop_attributes {
		Token res;		
	}
	
	class security_prop_attributes {
		SecurityData res;		
	}
	
	class opt_sql_access_prop_attributes {
		ASTTableNameExpression res;
		/**
		 * Boxed and defaulted to true, so a rule that never assigns it reads as read-write.
		 * Because it is a Boolean, it can also hold null, and unboxing null throws
		 * NullPointerException.
		 */
		Boolean isReadWrite=true;		
	}
	
	class sql_access_prop_attributes {
		ASTTableNameExpression res;		
	}
	
	class opt_with_result_view_attributes {
		ASTTableNameExpression res;
	}
	
	class with_result_view_attributes {
		ASTTableNameExpression res;		
	}
	
	class proc_property_list_attributes {
		ASTCreateProcedureStatement statement;
	}
	
	class as_is_attributes {
		Token res;
	}
	
	class create_procedure_head_attributes {
		ASTCreateProcedureStatement statement;
	}
	
	/**
	 * Null until assigned. An absent parameter list therefore shows up as null, not as an empty
	 * clause, unless a rule stores one.
	 */
	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause res;		
	}										
	
	class proc_param_list_attributes {
		ASTProcedureParamListClause res;		
	}
	
	class proc_param_attributes {
		ASTVariableDeclarationStatement res;		
	}
	
	class proc_param_name_attributes {
		Token res;		
	}
	
	class proc_param_name_unquoted_attributes {
		Token res;
	}

	/**
	 * Null until a mode is parsed into it. The param1/dt1 and param2/dt2 slots in the locals have
	 * no mode holder beside them, so those parameters carry no direction here.
	 */
	class proc_param_mode_attributes {
		ParameterDirection res;		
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
	
	class nvarchar_attributes{
		DataType res;
	}
	
	class int_attributes {
		DataType res;		
	}	
	
	class decimal_attributes {
		DataType res;		
	}	
	
	class double_attributes{
		DataType res;
	}
	
	class timestamp_attributes{
		DataType res;
	}
	
	class clob_attributes{
		DataType res;
	}
	class nclob_attributes{
		DataType res;
	}
	
	/**
	 * vars_res is a parameter-list clause, not a declaration list, matching the type of
	 * opt_proc_decl_list_attributes.vars_res.
	 */
	class proc_body_attributes {
		/**
		 * These three fields are assigned separately. Check each for null on its own; one being
		 * set says nothing about the others.
		 */
		ASTProcedureParamListClause vars_res;		
		ASTProcedureBodyClause body_res;		
		ASTBlockScope currentBlock;		
	}
	class opt_proc_decl_list_attributes {
		/**
		 * Has the same type as proc_body_attributes.vars_res, so the value can be handed over
		 * without conversion.
		 */
		ASTProcedureParamListClause vars_res;		
	}
	
	class proc_decl_attributes {
		/**
		 * Holds a declaration list rather than a single declaration, so one proc_decl can yield
		 * several variables.
		 */
		ASTVariableDeclarationStatementList var_res;		
	}
	
	class proc_var_attributes {
		ASTVariableDeclarationStatementList res;		
	}
	
	class proc_block_attributes {
		ASTBlockScope currentBlock;		
	}

	/**
	 * dt1 and variableDeclarationStatement are stored side by side, and nothing here derives one
	 * from the other.
	 */
	class proc_foreach_attributes {
		DataType dt1;
		ASTVariableDeclarationStatement variableDeclarationStatement;
	}
	
	class column_ref_attributes {
		/**
		 * The result is a String, unlike column_name_attributes which holds a Token, so no Token
		 * can be read back from a column_ref.
		 */
		String res;
	}
	
	class schema_name_attributes {
		Token res;
	}
	
	class column_name_attributes {
		Token res;
	}	
	
	class signed_constant_attributes {
		Token res;
	}
	
	class int_const_attributes {
		Token res;
	}
	
	class table_variable_attributes {
		Token res;
	}
	
	/**
	 * Locals classes create one holder per slot when they are constructed, so every slot is
	 * non-null even if its alternative never runs. Only the fields inside a holder may stay null.
	 */
	class create_proc_locals {

		/**
		 * The NT_-prefixed slot and the plain-named slot are separate objects of the same type, so
		 * a value written into one is not visible through the other. The same holds for the other
		 * NT_ and plain pairs below.
		 */
		create_sqlscript2_attributes NT_create_sqlscript21 = new create_sqlscript2_attributes();

		create_sqlscript2_attributes create_sqlscript2 = new create_sqlscript2_attributes();
}

	class create_sqlscript2_locals {

		/**
		 * ai1, ai2, ai4 and ai5 are distinct as_is holders with no ai3. Likewise body1, body2 and
		 * NT_proc_body3 are distinct, so each alternative writes its own head, body and property
		 * results.
		 */
		create_procedure_head_attributes head1 = new create_procedure_head_attributes();

		as_is_attributes ai1 = new as_is_attributes();

		proc_body_attributes body1 = new proc_body_attributes();

		proc_property_list_attributes ppl1 = new proc_property_list_attributes();

		as_is_attributes ai2 = new as_is_attributes();

		proc_body_attributes body2 = new proc_body_attributes();

		table_ref_attributes NT_table_ref39 = new table_ref_attributes();

		opt_cv_column_list_attributes NT_opt_cv_column_list2 = new opt_cv_column_list_attributes();

		func_return_param_list_attributes NT_func_return_param_list1 = new func_return_param_list_attributes();

		proc_property_list_attributes NT_proc_property_list2 = new proc_property_list_attributes();

		as_is_attributes ai4 = new as_is_attributes();

		proc_body_attributes NT_proc_body3 = new proc_body_attributes();

		func_return_param_list_attributes NT_func_return_param_list2 = new func_return_param_list_attributes();

		proc_property_list_attributes NT_proc_property_list3 = new proc_property_list_attributes();

		as_is_attributes ai5 = new as_is_attributes();
}

	class tudf_proc_property_list_locals {

		language_prop_attributes NT_language_prop2 = new language_prop_attributes();

		security_prop_attributes NT_security_prop3 = new security_prop_attributes();

		language_prop_attributes NT_language_prop3 = new language_prop_attributes();

		security_prop_attributes NT_security_prop4 = new security_prop_attributes();
}

	class func_return_param_list_locals {

		func_param_attributes param1 = new func_param_attributes();

		func_param_attributes paramN = new func_param_attributes();
}

	/**
	 * Uses the same ten slot names and types as the first ten slots of proc_param_locals, with
	 * index 3 absent in both. A change to one set of parameter slots likely needs the matching
	 * change in the other.
	 */
	class func_param_locals {

		proc_param_name_attributes param1 = new proc_param_name_attributes();

		proc_data_type_attributes dt1 = new proc_data_type_attributes();

		proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();

		proc_data_type_attributes dt2 = new proc_data_type_attributes();

		proc_param_mode_attributes mode4 = new proc_param_mode_attributes();

		proc_param_name_attributes param4 = new proc_param_name_attributes();

		proc_data_type_attributes dt4 = new proc_data_type_attributes();

		proc_param_mode_attributes mode5 = new proc_param_mode_attributes();

		proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();

		proc_data_type_attributes dt5 = new proc_data_type_attributes();
}

	class opt_sql_access_prop_locals {

		sql_access_prop_attributes NT_sql_access_prop1 = new sql_access_prop_attributes();

		sql_access_prop_attributes sql_access_prop = new sql_access_prop_attributes();
}

	class sql_access_prop_locals {

		opt_with_result_view_attributes NT_opt_with_result_view1 = new opt_with_result_view_attributes();

		opt_with_result_view_attributes opt_with_result_view = new opt_with_result_view_attributes();
}

	class opt_with_result_view_locals {

		with_result_view_attributes NT_with_result_view1 = new with_result_view_attributes();

		with_result_view_attributes with_result_view = new with_result_view_attributes();
}

	class with_result_view_locals {

		table_ref_attributes NT_table_ref37 = new table_ref_attributes();

		table_ref_attributes table_ref = new table_ref_attributes();
}

	class proc_property_list_locals {

		language_prop_attributes NT_language_prop1 = new language_prop_attributes();

		security_prop_attributes sp1 = new security_prop_attributes();

		/**
		 * schema1 to schema4 are four separate holders. A schema name read from one alternative is
		 * not present in the others.
		 */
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

	class create_procedure_head_locals {

		table_ref_attributes NT_table_ref1 = new table_ref_attributes();

		opt_proc_param_list_attributes NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();

		table_ref_attributes table_ref = new table_ref_attributes();

		opt_proc_param_list_attributes opt_proc_param_list = new opt_proc_param_list_attributes();
}


	class create_function_head_locals {

		table_ref_attributes NT_table_ref38 = new table_ref_attributes();

		opt_proc_param_list_attributes NT_opt_proc_param_list2 = new opt_proc_param_list_attributes();
}

	class opt_proc_param_list_locals {

		proc_param_list_attributes NT_proc_param_list1 = new proc_param_list_attributes();

		proc_param_list_attributes proc_param_list = new proc_param_list_attributes();
}

	class proc_param_list_locals {

		proc_param_attributes param1 = new proc_param_attributes();

		proc_param_attributes paramN = new proc_param_attributes();
}

	class proc_param_locals {

		proc_param_name_attributes param1 = new proc_param_name_attributes();

		proc_data_type_attributes dt1 = new proc_data_type_attributes();

		proc_param_name_unquoted_attributes param2 = new proc_param_name_unquoted_attributes();

		proc_data_type_attributes dt2 = new proc_data_type_attributes();

		proc_param_mode_attributes mode4 = new proc_param_mode_attributes();

		proc_param_name_attributes param4 = new proc_param_name_attributes();

		proc_data_type_attributes dt4 = new proc_data_type_attributes();

		proc_param_mode_attributes mode5 = new proc_param_mode_attributes();

		proc_param_name_unquoted_attributes param5 = new proc_param_name_unquoted_attributes();

		proc_data_type_attributes dt5 = new proc_data_type_attributes();

		/**
		 * Beyond the slots shared with func_param_locals, this class adds signed_constant and
		 * column_ref holders, each as an NT_ and a plain copy.
		 */
		signed_constant_attributes NT_signed_constant1 = new signed_constant_attributes();

		column_ref_attributes NT_column_ref1 = new column_ref_attributes();

		signed_constant_attributes signed_constant = new signed_constant_attributes();

		column_ref_attributes column_ref = new column_ref_attributes();
}

	class data_type_locals {

		char_varchar_attributes c1 = new char_varchar_attributes();

		int_const_attributes int1 = new int_const_attributes();

		varchar1_attributes NT_varchar11 = new varchar1_attributes();

		int_const_attributes int3 = new int_const_attributes();

		varchar2_attributes NT_varchar21 = new varchar2_attributes();

		int_const_attributes int4 = new int_const_attributes();

		varchar3_attributes NT_varchar31 = new varchar3_attributes();

		int_const_attributes int5 = new int_const_attributes();

		nchar_attributes NT_nchar1 = new nchar_attributes();

		int_const_attributes int6 = new int_const_attributes();

		/**
		 * Collation slots are typed NullFrame rather than an _attributes holder, so none of this
		 * file's res fields is kept for them.
		 */
		NullFrame collate1 = new NullFrame();

		nvarchar_attributes NT_nvarchar1 = new nvarchar_attributes();

		int_const_attributes int7 = new int_const_attributes();

		NullFrame collate2 = new NullFrame();

		int_const_attributes int8 = new int_const_attributes();

		NullFrame collate3 = new NullFrame();

		int_attributes i = new int_attributes();

		decimal_attributes NT_decimal1 = new decimal_attributes();

		int_const_attributes int9 = new int_const_attributes();

		int_const_attributes int10 = new int_const_attributes();

		int_const_attributes int11 = new int_const_attributes();

		double_attributes dd = new double_attributes();

		timestamp_attributes NT_timestamp1 = new timestamp_attributes();

		nclob_attributes NT_nclob1 = new nclob_attributes();

		NullFrame collate4 = new NullFrame();

		int_const_attributes int12 = new int_const_attributes();

		int_const_attributes int13 = new int_const_attributes();

		int_const_attributes int14 = new int_const_attributes();

		int_const_attributes int15 = new int_const_attributes();

		NullFrame collate5 = new NullFrame();

		int_const_attributes NT_int_const17 = new int_const_attributes();

		int_const_attributes int16 = new int_const_attributes();

		int_const_attributes NT_int_const19 = new int_const_attributes();

		int_const_attributes int17 = new int_const_attributes();

		int_const_attributes NT_int_const21 = new int_const_attributes();

		int_const_attributes NT_int_const22 = new int_const_attributes();

		int_const_attributes int18 = new int_const_attributes();

		int_const_attributes int19 = new int_const_attributes();

		varchar1_attributes varchar1 = new varchar1_attributes();

		varchar2_attributes varchar2 = new varchar2_attributes();

		varchar3_attributes varchar3 = new varchar3_attributes();

		nchar_attributes nchar = new nchar_attributes();

		nvarchar_attributes nvarchar = new nvarchar_attributes();

		decimal_attributes decimal = new decimal_attributes();

		timestamp_attributes timestamp = new timestamp_attributes();

		nclob_attributes nclob = new nclob_attributes();
}
	
			/**
			 * Only one int_const slot, so at most one size value is kept per invocation.
			 */
			class opt_array_size_locals {
				int_const_attributes NT_int_const25 = new int_const_attributes();
				
			}

		class nchar_locals {
			
			char_attributes c = new char_attributes();		
		}
		
		class nvarchar_locals{
			
			
			varchar_attributes NT_varchar1=new varchar_attributes();			
			varchar_attributes varchar=new varchar_attributes();
			
		}
		
		class nclob_locals{
			
			clob_attributes NT_clob1=new clob_attributes();			
			clob_attributes clob=new clob_attributes();
			
		}
		
	class proc_body_locals {

		opt_proc_decl_list_attributes NT_opt_proc_decl_list1 = new opt_proc_decl_list_attributes();

		opt_proc_decl_list_attributes opt_proc_decl_list = new opt_proc_decl_list_attributes();
}

	class opt_proc_decl_list_locals {

		proc_decl_attributes NT_proc_decl1 = new proc_decl_attributes();

		proc_decl_attributes proc_decl = new proc_decl_attributes();
}

	class opt_proc_block_decl_list_locals {
	
		/**
		 * Holds both a proc_decl and a proc_var result, unlike opt_proc_decl_list_locals, which
		 * has only proc_decl slots.
		 */
		proc_decl_attributes NT_proc_decl2 = new proc_decl_attributes();
		proc_var_attributes NT_proc_var2 = new proc_var_attributes();
}

class proc_condition_value_locals {

	column_name_attributes NT_column_name18 = new column_name_attributes();
}

class sql_error_code_locals {

	int_const_attributes NT_int_const34 = new int_const_attributes();
}

class proc_decl_locals {

	proc_var_attributes NT_proc_var1 = new proc_var_attributes();
	proc_var_attributes proc_var = new proc_var_attributes();
}

class proc_stmt_locals {

	proc_block_attributes NT_proc_block1 = new proc_block_attributes();
	proc_foreach_attributes NT_proc_foreach1 = new proc_foreach_attributes();
}

class proc_var_locals {

	column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
	proc_data_type_attributes NT_proc_data_type5 = new proc_data_type_attributes();
	
	column_name_list_attributes column_name_list = new column_name_list_attributes();
	proc_data_type_attributes proc_data_type = new proc_data_type_attributes();
}

class proc_cursor_locals {

	column_name_attributes NT_column_name15 = new column_name_attributes();
	/**
	 * dml_attributes carries isTopLevelRule, which starts false in this fresh holder.
	 */
	dml_attributes NT_dml1 = new dml_attributes();
}

class proc_cursor_param_locals {

	column_name_attributes NT_column_name16 = new column_name_attributes();
	proc_data_type_attributes NT_proc_data_type7 = new proc_data_type_attributes();
}

class proc_condition_locals {

	column_name_attributes NT_column_name17 = new column_name_attributes();
}

class proc_assign_locals {

	column_name_attributes NT_column_name19 = new column_name_attributes();
	column_name_attributes column_name = new column_name_attributes();
}

class proc_apply_filter_table_locals {

	table_ref_attributes NT_table_ref25 = new table_ref_attributes();
	table_variable_attributes NT_table_variable3 = new table_variable_attributes();
}

class proc_single_assign_locals {

	column_name_attributes column1 = new column_name_attributes();
}


}
