package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateUserDefinedTypeStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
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
 * Each inner *_action class is the frame for one grammar rule. The parser calls performAction with
 * the number of the semantic action to run, and the frame writes its outcome into its attributes
 * object.
 */
public class DtProcedureTableType_3_0Resolver extends SQLParserBase {

  /**
   * An attributes class holds one rule's output. The nested rule's action fills it in and the
   * enclosing rule reads it after the nested rule finishes.
   */
  class create_user_defined_type_attributes {
	ASTCreateUserDefinedTypeStatement statement;
  }

  class opt_cv_column_attributes {
	ASTVariableDeclarationStatement res;
  }

  class opt_cv_column_list_attributes {
	ASTProcedureParamListClause res;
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

  /**
   * Every locals class creates all its attribute holders up front, so a nested rule can write res
   * without a null check. A holder whose rule did not match keeps res as null.
   */
  class create_user_defined_type_locals {
	table_ref_attributes type1;
	base_table_element_list_attributes elements1;
	table_ref_attributes type2;
	base_table_element_list_attributes elements2;
	create_user_defined_type_locals() {
		type1 = new table_ref_attributes();
		elements1 = new base_table_element_list_attributes();
		type2 = new table_ref_attributes();
		elements2 = new base_table_element_list_attributes();
	}
  }

  class opt_cv_column_locals {
	column_name_attributes NT_column_name11;
	data_type_attributes NT_data_type3;
	column_name_attributes column_name;
	data_type_attributes data_type;
	opt_cv_column_locals() {
		NT_column_name11 = new column_name_attributes();
		NT_data_type3 = new data_type_attributes();
		column_name = new column_name_attributes();
		data_type = new data_type_attributes();
	}
  }

  class opt_cv_column_list_locals {
	opt_cv_column_attributes element1;
	opt_cv_column_attributes elementN;
	opt_cv_column_list_locals() {
		element1 = new opt_cv_column_attributes();
		elementN = new opt_cv_column_attributes();
	}
  }

  class nchar_locals {
	char_attributes c;
	nchar_locals() {
		c = new char_attributes();
	}
  }

  class nvarchar_locals {
	varchar_attributes NT_varchar1;
	varchar_attributes varchar;
	nvarchar_locals() {
		NT_varchar1 = new varchar_attributes();
		varchar = new varchar_attributes();
	}
  }

  /**
   * The two alternatives use separate locals (type1/elements1 and type2/elements2), so action 0
   * must read only the first pair and action 1 only the second.
   */
  class create_user_defined_type_action extends UserStackframeT<create_user_defined_type_attributes, create_user_defined_type_locals> {
	create_user_defined_type_action(Stackframe BP, IRuleInfo rule_info, create_user_defined_type_attributes attributes) {
		super(attributes, new create_user_defined_type_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		create_user_defined_type_attributes _result = (create_user_defined_type_attributes)m_result;
		create_user_defined_type_locals _locals = (create_user_defined_type_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			// The statement is set outside this frame; when it is null the name and elements are
			// dropped without error.
			if(_result.statement != null) {
			_result.statement.setDefinedTypeName(_locals.type1.res);
			_result.statement.setTypeElements(_locals.elements1.res);
			}
			}
			break;
		case 1:
			{
			if(_result.statement != null) {
			_result.statement.setDefinedTypeName(_locals.type2.res);
			_result.statement.setTypeElements(_locals.elements2.res);
			}
			}
			break;
		default:
			// An action number outside the cases above means the action table and this switch no
			// longer match, so it is reported, not ignored.
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  /**
   * Builds one column declaration from the column_name and data_type holders. NT_column_name11 and
   * NT_data_type3 are not read here.
   */
  class opt_cv_column_action extends UserStackframeT<opt_cv_column_attributes, opt_cv_column_locals> {
	opt_cv_column_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_attributes attributes) {
		super(attributes, new opt_cv_column_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		opt_cv_column_attributes _result = (opt_cv_column_attributes)m_result;
		opt_cv_column_locals _locals = (opt_cv_column_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			// Columns are declared with ParameterDirection.LOCAL, not as input or output
			// parameters.
			_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res, _locals.data_type.res, ParameterDirection.LOCAL);
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  /**
   * Action 0 must run before actions 1 and 2, because both call addVariableDeclaration on the res
   * it creates. Otherwise they throw NullPointerException.
   */
  class opt_cv_column_list_action extends UserStackframeT<opt_cv_column_list_attributes, opt_cv_column_list_locals> {
	opt_cv_column_list_action(Stackframe BP, IRuleInfo rule_info, opt_cv_column_list_attributes attributes) {
		super(attributes, new opt_cv_column_list_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		opt_cv_column_list_attributes _result = (opt_cv_column_list_attributes)m_result;
		opt_cv_column_list_locals _locals = (opt_cv_column_list_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver _generated_resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
			}
			break;
		case 1:
			{
			// element1 is the first column. Action 2 reuses the single elementN holder, so each
			// later column must be added before the next one overwrites it.
			_result.res.addVariableDeclaration(_locals.element1.res);
			}
			break;
		case 2:
			{
			_result.res.addVariableDeclaration(_locals.elementN.res);
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  /**
   * Returns the token at position 1 of this frame as the parameter name, unchanged.
   */
  class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {
	proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res = getTok(_resolver, this, 1);
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {
	proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res = getTok(_resolver, this, 1);
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  /**
   * Actions here come in pairs. An even-numbered action stores the base type in res, and the
   * odd-numbered action after it changes that same object. For a length of 10, the first stores
   * the type and the next calls setLength(10) on it.
   */
  class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {
	data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
		super(attributes, new data_type_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		data_type_attributes _result = (data_type_attributes)m_result;
		data_type_locals _locals = (data_type_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			// This stores a reference, not a copy. A later setLength or setPrecision also changes
			// the DataType held by the nested rule's holder.
			_result.res=_locals.c1.res;
			}
			break;
		case 1:
			{
			// res must already be set by the preceding action of this frame; if no type was stored
			// first, this throws NullPointerException.
			_result.res.setLength(_locals.int1.res);
			}
			break;
		case 2:
			{
			_result.res=_locals.varchar1.res;
			}
			break;
		case 3:
			{
			_result.res.setLength(_locals.int3.res);
			}
			break;
		case 4:
			{
			_result.res=_locals.varchar2.res;
			}
			break;
		case 5:
			{
			_result.res.setLength(_locals.int4.res);
			}
			break;
		case 6:
			{
			_result.res=_locals.varchar3.res;
			}
			break;
		case 7:
			{
			_result.res.setLength(_locals.int5.res);
			}
			break;
		case 8:
			{
			_result.res=_locals.nchar.res;
			}
			break;
		case 9:
			{
			_result.res.setLength(_locals.int6.res);
			}
			break;
		case 10:
			{
			_result.res=_locals.nvarchar.res;
			}
			break;
		case 11:
			{
			_result.res.setLength(_locals.int7.res);
			}
			break;
		case 12:
			{
			// A type name is passed to DataType as a literal string, exactly as written here.
			_result.res=new DataType("ALPHANUM");
			}
			break;
		case 13:
			{
			_result.res.setLength(_locals.int8.res);
			}
			break;
		case 14:
			{
			_result.res=new DataType("TINYINT");
			}
			break;
		case 15:
			{
			_result.res=new DataType("SMALLINT");
			}
			break;
		case 16:
			{
			_result.res=_locals.i.res;
			}
			break;
		case 17:
			{
			_result.res=new DataType("BIGINT");
			}
			break;
		case 18:
			{
			_result.res=_locals.decimal.res;
			}
			break;
		case 19:
			{
			// For this type, length is applied first (action 19) and precision second (action 20),
			// each from its own integer holder.
			_result.res.setLength(_locals.int9.res);
			}
			break;
		case 20:
			{
			_result.res.setPrecision(_locals.int10.res);
			}
			break;
		case 21:
			{
			_result.res=new DataType("SMALLDECIMAL");
			}
			break;
		case 22:
			{
			_result.res=new DataType("FLOAT");
			}
			break;
		case 23:
			{
			_result.res.setLength(_locals.int11.res);
			}
			break;
		case 24:
			{
			_result.res=new DataType("REAL");
			}
			break;
		case 25:
			{
			_result.res=_locals.dd.res;
			}
			break;
		case 26:
			{
			_result.res=new DataType("DATE");
			}
			break;
		case 27:
			{
			_result.res=new DataType("TIME");
			}
			break;
		case 28:
			{
			_result.res=_locals.timestamp.res;
			}
			break;
		case 29:
			{
			_result.res=new DataType("LONGDATE");
			}
			break;
		case 30:
			{
			_result.res=new DataType("SECONDDATE");
			}
			break;
		case 31:
			{
			_result.res=new DataType("DAYDATE");
			}
			break;
		case 32:
			{
			_result.res=new DataType("SECONDTIME");
			}
			break;
		case 33:
			{
			_result.res=new DataType("CLOB");
			}
			break;
		case 34:
			{
			_result.res=_locals.nclob.res;
			}
			break;
		case 35:
			{
			_result.res=new DataType("BLOB");
			}
			break;
		case 36:
			{
			_result.res=new DataType("BINARY");
			}
			break;
		case 37:
			{
			_result.res.setLength(_locals.int12.res);
			}
			break;
		case 38:
			{
			_result.res=new DataType("VARBINARY");
			}
			break;
		case 39:
			{
			_result.res.setLength(_locals.int13.res);
			}
			break;
		case 40:
			{
			_result.res=new DataType("RAW");
			}
			break;
		case 41:
			{
			_result.res=new DataType("TEXT");
			}
			break;
		case 42:
			{
			_result.res=new DataType("BINTEXT");
			}
			break;
		case 43:
			{
			_result.res=new DataType("SHORTTEXT");
			}
			break;
		case 44:
			{
			_result.res.setLength(_locals.int15.res);
			}
			break;
		case 45:
			{
			_result.res=new DataType("ST_GEOMETRY");
			}
			break;
		case 46:
			{
			// Here the length is optional. A null holder leaves the DataType without a length
			// instead of passing null to setLength.
			if(_locals.int21.res != null) {
							_result.res.setLength(_locals.int21.res);
							}
			}
			break;
		case 47:
			{
			_result.res=new DataType("ST_POINT");
			}
			break;
		case 48:
			{
			if(_locals.int22.res != null) {
							_result.res.setLength(_locals.int22.res);
							}
			}
			break;
		case 49:
			{
			_result.res=new DataType("ST_POINTZ");
			}
			break;
		case 50:
			{
			if(_locals.int16.res != null) {
							_result.res.setLength(_locals.int16.res);
							}
			}
			break;
		case 51:
			{
			_result.res=new DataType("ST_POINTM");
			}
			break;
		case 52:
			{
			if(_locals.int17.res != null) {
							_result.res.setLength(_locals.int17.res);
							}
			}
			break;
		case 53:
			{
			_result.res=new DataType("ST_POINTZM");
			}
			break;
		case 54:
			{
			// Both length (action 54) and precision (action 55) apply to the DataType stored by an
			// earlier action. Unlike actions 46 to 52, neither value is checked for null.
			_result.res.setLength(_locals.int18.res);
			}
			break;
		case 55:
			{
			_result.res.setPrecision(_locals.int19.res);
			}
			break;
		case 56:
			{
			_result.res=new DataType("BOOLEAN");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  /**
   * The action number alone picks the type name; no token text is read.
   */
  class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {
	char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		char_varchar_attributes _result = (char_varchar_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("CHAR");
			}
			break;
		case 1:
			{
			_result.res=new DataType("CHARACTER");
			}
			break;
		case 2:
			{
			_result.res=new DataType("VARCHAR");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  class char_action extends UserStackframeT<char_attributes, NullFrame> {
	char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		char_attributes _result = (char_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("CHAR");
			}
			break;
		case 1:
			{
			_result.res=new DataType("CHARACTER");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  /**
   * This rule can yield VARCHAR, CHAR or CHARACTER. A caller must not assume the result is
   * VARCHAR.
   */
  class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {
	varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		varchar_attributes _result = (varchar_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("VARCHAR");
			}
			break;
		case 1:
			{
			_result.res=new DataType("CHAR");
			}
			break;
		case 2:
			{
			_result.res=new DataType("CHARACTER");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {
	varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		varchar1_attributes _result = (varchar1_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("VARCHAR1");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {
	varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		varchar2_attributes _result = (varchar2_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("VARCHAR2");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {
	varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
		super(attributes, new NullFrame(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		varchar3_attributes _result = (varchar3_attributes)m_result;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("VARCHAR3");
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  /**
   * Action 0 names the type NCHAR, while action 1 takes whatever the nested char rule produced.
   */
  class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {
	nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
		super(attributes, new nchar_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		nchar_attributes _result = (nchar_attributes)m_result;
		nchar_locals _locals = (nchar_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("NCHAR");
			}
			break;
		case 1:
			{
			// The result is the char rule's own DataType, so its name is CHAR or CHARACTER, not
			// NCHAR.
			_result.res=_locals.c.res;
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }

  /**
   * Action 0 names the type NVARCHAR, while action 1 takes the DataType built by the nested
   * varchar rule.
   */
  class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {
	nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
		super(attributes, new nvarchar_locals(), BP, rule_info);
	}

	@Override
  	public void performAction(int _action_num, Parser parser) {
		nvarchar_attributes _result = (nvarchar_attributes)m_result;
		nvarchar_locals _locals = (nvarchar_locals)m_locals;
		Parser _resolver = (Parser)parser;
		DtProcedureTableType_3_0Resolver resolver = (DtProcedureTableType_3_0Resolver)_resolver;
		switch(_action_num)
		{
		case 0:
			{
			_result.res=new DataType("NVARCHAR");
			}
			break;
		case 1:
			{
			// The name comes from the varchar rule and can be VARCHAR, CHAR or CHARACTER. The
			// object is shared with that rule's holder, not copied.
			_result.res=_locals.varchar.res;
			}
			break;
		default:
			DtProcedureTableType_3_0Resolver.this.assertUnexpectedActionNumber();
			break;
		}
	}
  }
}
