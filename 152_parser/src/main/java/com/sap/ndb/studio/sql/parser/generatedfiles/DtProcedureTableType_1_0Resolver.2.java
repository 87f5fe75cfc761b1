package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTElement;
import com.sap.ndb.studio.sql.parser.ast.intf.IASTStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.DataType;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Resolver for the procedure table-type grammar. The *_attributes classes carry the values each
 * rule hands back to its caller, the *_locals classes hold one slot per sub-rule occurrence inside
 * a rule, and the action frames run the semantic actions.
 */
public class DtProcedureTableType_1_0Resolver extends SQLParserBase {

  /**
   * Attribute holders start with every reference field null; a field stays null unless a rule
   * action assigns it, so readers must allow for that.
   */
  class sql_attributes {
  	IASTElement res;
    boolean isTopLevelRule;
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
  	 * The list stays null until the rule assigns it.
  	 */
  	ArrayList list;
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
  
  class udt_name_attributes {
  	Token res;
  }
  
  class sharp_name_attributes {
  	Token res;
	}
  
  /**
   * A table element and a column definition both yield a variable declaration, so each column of
   * the type ends up as one ASTVariableDeclarationStatement.
   */
  class base_table_element_attributes {
  	ASTVariableDeclarationStatement res;
  }

  class column_def_attributes {
  	ASTVariableDeclarationStatement res;
  }
  
  class column_def_opt_list_attributes {
  	/**
  	 * The boxed flag starts as FALSE, not null, so unboxing it when no key option was parsed does
  	 * not throw and reads as "not a key".
  	 */
  	Boolean isKey = Boolean.FALSE;
  }
  
  class column_def_opt_attributes {
  	/**
  	 * Same default as the option list: a single option leaves the column unkeyed unless its action
  	 * sets the flag.
  	 */
  	Boolean isKey = Boolean.FALSE;
  }
  
  class constant_attributes {
  	Token res;
  }
  
  class signed_constant_attributes {
  	Token res;
  }

  class nstr_const_attributes {
  	Token res;
  }

  class date_const_attributes {
  	Token res;
  }

  class time_const_attributes {
  	Token res;
  }

  class timestamp_const_attributes {
  	Token res;
  }

  class interval_const_attributes {
  	Token res;
  }

  class int_const_attributes {
  	Token res;
  }

  class bit_const_attributes {
  	Token res;
  }

  class hex_const_attributes {
  	Token res;
  }

  class real_const_attributes {
  	Token res;
  }

  class bstr_const_attributes {
  	Token res;
  }

  class str_const_attributes {
  	Token res;
  }
  
  class param_attributes {
  	Token res;
  }

  // locals classes
  class sql_locals {
  	/**
  	 * Every slot is allocated when the locals object is built, so a sub-rule can write its result
  	 * into it without a null check.
  	 */
  	create_user_defined_type_attributes NT_create_user_defined_type1 = new create_user_defined_type_attributes();
  	/**
  	 * This slot receives the statement built in action 0.
  	 */
  	create_user_defined_type_attributes create_user_defined_type = new create_user_defined_type_attributes();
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
  	 * COLLATE clauses yield no value to this rule, so their slots are NullFrame instances instead
  	 * of attribute holders.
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

  class opt_array_size_locals {
  	int_const_attributes NT_int_const27 = new int_const_attributes();
  }
  
  class nchar_locals {
  	char_attributes c = new char_attributes();
  }
  
  class nvarchar_locals {
  	varchar_attributes NT_varchar1 = new varchar_attributes();
  	varchar_attributes varchar = new varchar_attributes();
  }
  
  class nclob_locals {
  	clob_attributes NT_clob1 = new clob_attributes();
  	clob_attributes clob = new clob_attributes();
  }

  class proc_named_arg_locals {
  	proc_param_name_attributes NT_proc_param_name1 = new proc_param_name_attributes();
  	proc_param_name_unquoted_attributes NT_proc_param_name_unquoted1 = new proc_param_name_unquoted_attributes();
  	name_attributes NT_name16 = new name_attributes();
  	name_attributes NT_name17 = new name_attributes();
  }

  class proc_expr_locals {
  	sharp_name_attributes NT_sharp_name4 = new sharp_name_attributes();
  	name_attributes NT_name10 = new name_attributes();
  	sharp_name_attributes NT_sharp_name5 = new sharp_name_attributes();
  	name_attributes NT_name11 = new name_attributes();
  	sharp_name_attributes NT_sharp_name6 = new sharp_name_attributes();
  }

  class proc_ce_call_locals {
  	param_attributes NT_param2 = new param_attributes();
  	param_attributes NT_param3 = new param_attributes();
  	param_attributes NT_param4 = new param_attributes();
  	param_attributes NT_param5 = new param_attributes();
  	param_attributes NT_param6 = new param_attributes();
  	param_attributes NT_param7 = new param_attributes();
  	param_attributes NT_param8 = new param_attributes();
  	param_attributes NT_param9 = new param_attributes();
  	param_attributes NT_param10 = new param_attributes();
  	param_attributes NT_param11 = new param_attributes();
  	str_const_attributes NT_str_const12 = new str_const_attributes();
  	param_attributes NT_param15 = new param_attributes();
  	int_const_attributes NT_int_const28 = new int_const_attributes();
  	str_const_attributes NT_str_const13 = new str_const_attributes();
  	int_const_attributes NT_int_const29 = new int_const_attributes();
  	int_const_attributes NT_int_const30 = new int_const_attributes();
  	str_const_attributes NT_str_const14 = new str_const_attributes();
  }
  
  class opt_str_const_locals {
  	str_const_attributes NT_str_const11 = new str_const_attributes();
  }
  
  class proc_ce_func_table_view_params_locals {
  	table_ref_attributes NT_table_ref4 = new table_ref_attributes();
  }

  class proc_ce_olap_view_locals {
  	table_ref_attributes NT_table_ref5 = new table_ref_attributes();
  }

  class proc_key_value_pair_locals {
  	column_name_attributes NT_column_name11 = new column_name_attributes();
  	column_name_attributes column_name = new column_name_attributes();
  }

  class vertical_union_param_pair_list_locals {
  	param_attributes NT_param12 = new param_attributes();
  }
  
  class param_list_locals {
  	param_attributes NT_param13 = new param_attributes();
  	param_attributes NT_param14 = new param_attributes();
  }
  
  class column_with_alias_locals {
  	column_ref_attributes NT_column_ref1 = new column_ref_attributes();
  	column_name_attributes NT_column_name8 = new column_name_attributes();
  }

  class proc_column_with_alias_locals {
  	str_const_attributes NT_str_const10 = new str_const_attributes();
  	proc_data_type_attributes NT_proc_data_type1 = new proc_data_type_attributes();
  	column_name_attributes NT_column_name9 = new column_name_attributes();
  }

  class agg_alias_locals {
  	column_name_attributes NT_column_name10 = new column_name_attributes();
  }
  
  class column_ref_locals {
  	name_attributes n1 = new name_attributes();
  	name_attributes n2 = new name_attributes();
  	name_attributes n3 = new name_attributes();
  	sharp_name_attributes NT_sharp_name7 = new sharp_name_attributes();
  	name_attributes n4 = new name_attributes();
  	sharp_name_attributes sharp_name = new sharp_name_attributes();
  }

  class udt_ref_locals {
  	udt_name_attributes name1 = new udt_name_attributes();
  	udt_name_attributes name2 = new udt_name_attributes();
  	udt_name_attributes name3 = new udt_name_attributes();
  }

  class table_name_locals {
  	name_attributes NT_name8 = new name_attributes();
  	name_attributes name = new name_attributes();
  }
  
  class column_name_locals {
  	name_attributes NT_name4 = new name_attributes();
  	name_attributes name = new name_attributes();
  }

  class str_const2_list_locals {
  	str_const_attributes NT_str_const16 = new str_const_attributes();
  	str_const_attributes NT_str_const17 = new str_const_attributes();
  }
  
  class sharp_name_locals {
  	name_attributes NT_name2 = new name_attributes();
  	name_attributes name = new name_attributes();
  }
  
  class base_table_element_list_locals {
  	base_table_element_attributes element1 = new base_table_element_attributes();
  	base_table_element_attributes elementN = new base_table_element_attributes();
  }

  class base_table_element_locals {
  	column_def_attributes NT_column_def1 = new column_def_attributes();
  	column_def_attributes column_def = new column_def_attributes();
  }
  
  class references_spec_locals {
  	table_ref_attributes NT_table_ref2 = new table_ref_attributes();
  	column_name_list_attributes NT_column_name_list1 = new column_name_list_attributes();
  }

  class expr_tscript_arg_locals {
  	param_attributes NT_param16 = new param_attributes();
  	str_const_attributes NT_str_const15 = new str_const_attributes();
  	nstr_const_attributes NT_nstr_const2 = new nstr_const_attributes();
  }

  class expr_tscript_param_table_arg_locals {
  	name_attributes NT_name18 = new name_attributes();
  	name_attributes NT_name19 = new name_attributes();
  }
  
  class column_def_locals {
  	column_name_attributes NT_column_name1 = new column_name_attributes();
  	data_type_attributes NT_data_type1 = new data_type_attributes();
  	/**
  	 * The option list's key flag is kept per column definition; it stays FALSE when the definition
  	 * has no options.
  	 */
  	column_def_opt_list_attributes isKey = new column_def_opt_list_attributes();
  	column_name_attributes column_name = new column_name_attributes();
  	data_type_attributes data_type = new data_type_attributes();
  }
  
  class column_def_opt_list_locals {
  	column_def_opt_attributes isKey = new column_def_opt_attributes();
  }

  class column_def_fuzzy_search_mode_locals {
  	str_const_attributes NT_str_const21 = new str_const_attributes();
  }

  class column_def_memory_threshold_locals {
  	int_const_attributes NT_int_const31 = new int_const_attributes();
  }

  class opt_def_value_locals {
  	signed_constant_attributes NT_signed_constant1 = new signed_constant_attributes();
  }

  class const_param_expr_locals {
  	constant_attributes NT_constant2 = new constant_attributes();
  	param_attributes NT_param1 = new param_attributes();
  }

  class signed_const_param_expr_locals {
  	signed_constant_attributes NT_signed_constant2 = new signed_constant_attributes();
  	param_attributes NT_param17 = new param_attributes();
  }

  class constant_locals {
  	int_const_attributes NT_int_const25 = new int_const_attributes();
  	bit_const_attributes NT_bit_const1 = new bit_const_attributes();
  	hex_const_attributes NT_hex_const1 = new hex_const_attributes();
  	bstr_const_attributes NT_bstr_const1 = new bstr_const_attributes();
  	real_const_attributes NT_real_const2 = new real_const_attributes();
  	str_const_attributes NT_str_const4 = new str_const_attributes();
  	nstr_const_attributes NT_nstr_const1 = new nstr_const_attributes();
  	date_const_attributes NT_date_const1 = new date_const_attributes();
  	time_const_attributes NT_time_const1 = new time_const_attributes();
  	timestamp_const_attributes NT_timestamp_const1 = new timestamp_const_attributes();
  	interval_const_attributes NT_interval_const1 = new interval_const_attributes();
  	int_const_attributes int_const = new int_const_attributes();
  	bit_const_attributes bit_const = new bit_const_attributes();
  	hex_const_attributes hex_const = new hex_const_attributes();
  	bstr_const_attributes bstr_const = new bstr_const_attributes();
  	real_const_attributes real_const = new real_const_attributes();
  	str_const_attributes str_const = new str_const_attributes();
  	nstr_const_attributes nstr_const = new nstr_const_attributes();
  	date_const_attributes date_const = new date_const_attributes();
  	time_const_attributes time_const = new time_const_attributes();
  	timestamp_const_attributes timestamp_const = new timestamp_const_attributes();
  	interval_const_attributes interval_const = new interval_const_attributes();
  }
  
  class signed_constant_locals {
  	constant_attributes NT_constant1 = new constant_attributes();
  	int_const_attributes NT_int_const26 = new int_const_attributes();
  	real_const_attributes NT_real_const3 = new real_const_attributes();
  	constant_attributes constant = new constant_attributes();
  	int_const_attributes int_const = new int_const_attributes();
  	real_const_attributes real_const = new real_const_attributes();
  }
  
  /**
   * Action frame of the sql rule: it carries the rule's attributes and locals while the parser
   * runs its semantic actions.
   */
  class sql_action extends UserStackframeT<sql_attributes,sql_locals> {
    sql_action(Stackframe BP, IRuleInfo rule_info, sql_attributes attributes) {
      // Each frame gets a fresh sql_locals, so attribute slots are never shared between two runs
      // of the rule.
      super(attributes, new sql_locals(), BP, rule_info);
    }

    @Override public void performAction(int _action_num, Parser parser) {
      sql_attributes _result = m_result;
      sql_locals _locals = m_locals;
      Parser _resolver = parser;
      // Going through Object lets this cast compile whatever the static link between Parser and
      // this class is; at run time it throws ClassCastException unless the parser driving this
      // frame is this resolver.
      DtProcedureTableType_1_0Resolver _generated_resolver = (DtProcedureTableType_1_0Resolver) (Object) _resolver;
      switch (_action_num) {
        case 0:
          // Token 1 of the rule goes to the factory. The cast throws ClassCastException if the
          // factory returns any other statement type, so after this line currentStatement always
          // holds a create-type statement.
          _result.currentStatement = (ASTCreateUserDefinedTypeStatement) _generated_resolver.getCreationFactory().createASTCreateUserDefinedTypeStatement(getTok(_resolver,this,1));
                  // The statement becomes an AST root in the same action that builds it. Nested
                  // rules reach it only through the locals slot set below.
                  _generated_resolver.addASTRoot(_result.currentStatement);
          // Handing the same object to the create_user_defined_type slot lets the nested rule fill
          // in the statement just registered as root, instead of building a second one.
          _locals.create_user_defined_type.statement = (ASTCreateUserDefinedTypeStatement)_result.currentStatement;
          break;
        default:
          // Action 0 is the only action of the sql rule; any other number means the rule table and
          // this class disagree.
          assertUnexpectedActionNumber();
      }
    }
  }
}
