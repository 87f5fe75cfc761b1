package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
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
 * Semantic actions for the procedure-header grammar. Each *_attributes class holds what a rule
 * hands back to its parent. Each *_locals class holds the attribute objects of the child rules it
 * reads. Each *_action frame runs the numbered action for a rule step.
 */
public class DtProcedureXmlBased_1_0Resolver extends SQLParserBase {

	class with_result_view_attributes {
		ASTTableNameExpression   res;
	}

	class proc_property_list_attributes {
		ASTCreateProcedureStatement   statement;
	}

	class as_is_attributes {
		Token   res;
	}

	class create_procedure_head_attributes {
		ASTCreateProcedureStatement   statement;
	}

	class opt_proc_param_list_attributes {
		ASTProcedureParamListClause   res;
	}

	class proc_param_list_attributes {
		ASTProcedureParamListClause   res;
	}

	class proc_param_attributes {
		ASTVariableDeclarationStatement   res;
	}

	class proc_param_name_attributes {
		Token   res;
	}

	class proc_param_name_unquoted_attributes {
		Token   res;
	}

	class proc_param_mode_attributes {
		ParameterDirection   res;
	}

	class data_type_attributes {
		DataType   res;
	}

	class char_varchar_attributes {
		DataType   res;
	}

	/**
	 * Locals constructors build every child attribute object up front, so child actions can write
	 * into them and parent actions can read them without null checks.
	 */
	class with_result_view_locals {
		table_ref_attributes NT_table_ref37;
		table_ref_attributes table_ref;

		with_result_view_locals() {
			NT_table_ref37 = new table_ref_attributes();
			table_ref = new table_ref_attributes();
		}
	}

	class create_procedure_head_locals {
		table_ref_attributes NT_table_ref1;
		opt_proc_param_list_attributes NT_opt_proc_param_list1;
		table_ref_attributes table_ref;
		opt_proc_param_list_attributes opt_proc_param_list;

		create_procedure_head_locals() {
			NT_table_ref1 = new table_ref_attributes();
			NT_opt_proc_param_list1 = new opt_proc_param_list_attributes();
			table_ref = new table_ref_attributes();
			opt_proc_param_list = new opt_proc_param_list_attributes();
		}
	}

	class opt_proc_param_list_locals {
		proc_param_list_attributes NT_proc_param_list1;
		proc_param_list_attributes proc_param_list;

		opt_proc_param_list_locals() {
			NT_proc_param_list1 = new proc_param_list_attributes();
			proc_param_list = new proc_param_list_attributes();
		}
	}

	class proc_param_list_locals {
		proc_param_attributes param1;
		proc_param_attributes paramN;

		proc_param_list_locals() {
			param1 = new proc_param_attributes();
			paramN = new proc_param_attributes();
		}
	}

	/**
	 * Copies the child table reference up as the result view name.
	 */
	class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {

		with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
			super(attributes, new with_result_view_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			with_result_view_attributes _result = (with_result_view_attributes)m_result;
			with_result_view_locals _locals = (with_result_view_locals)m_locals;
			Parser _resolver = parser;
			// The cast goes through Object, so it compiles whatever the static relation between
			// Parser and this class. At runtime it throws ClassCastException if the parser is not
			// this resolver.
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<with_result_view>#0*/ _result.res = _locals.table_ref.res;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Every action here is a no-op while statement is null, so this rule can run without a
	 * statement to fill.
	 */
	class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {

		proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
			super(attributes, new proc_property_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_property_list_attributes _result = (proc_property_list_attributes)m_result;
			proc_property_list_locals _locals = (proc_property_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_property_list>#0*/ if(_result.statement != null) {_result.statement.setLanguage(_locals.language_prop.res);};
					break;
				case 1:
					/*<proc_property_list>#1*/ if(_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema1.res);};
					break;
				// Read-only is set only when the child reports isReadWrite as false. The flag is
				// never cleared here, so a later alternative cannot undo it.
				case 2:
					/*<proc_property_list>#2*/ if(_result.statement != null) {_result.statement.setResultView(_locals.osap1.res); _result.statement.setSecurity(_locals.sp1.res);if(!_locals.osap1.isReadWrite)_result.statement.setReadOnly();};
					break;
				case 3:
					/*<proc_property_list>#3*/ if(_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema2.res);};
					break;
				case 4:
					/*<proc_property_list>#4*/ if(_result.statement != null) {_result.statement.setResultView(_locals.sql1.res); _result.statement.setReadOnly();};
					break;
				case 5:
					/*<proc_property_list>#5*/ if(_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema3.res);};
					break;
				case 6:
					/*<proc_property_list>#6*/ if(_result.statement != null) {_result.statement.setResultView(_locals.osap3.res); _result.statement.setSecurity(_locals.sp2.res);if(!_locals.osap3.isReadWrite)_result.statement.setReadOnly();};
					break;
				case 7:
					/*<proc_property_list>#7*/ if(_result.statement != null) {_result.statement.setDefaultSchema(_locals.schema4.res);};
					break;
				case 8:
					/*<proc_property_list>#8*/ if(_result.statement != null) {_result.statement.setResultView(_locals.sql2.res); _result.statement.setReadOnly();};
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Returns the token at position 1 of this rule's match.
	 */
	class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

		as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			as_is_attributes _result = (as_is_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<as_is>#0*/ _result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Fills the procedure name and parameter list into statement. Nothing happens while statement
	 * is null.
	 */
	class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {

		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes) {
			super(attributes, new create_procedure_head_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			create_procedure_head_attributes _result = (create_procedure_head_attributes)m_result;
			create_procedure_head_locals _locals = (create_procedure_head_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<create_procedure_head>#0*/ if(_result.statement != null) {_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res); _result.statement.setProcedureName(_locals.table_ref.res);};
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * res is assigned only by action #0. If that action does not run, the result keeps its null
	 * default.
	 */
	class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes)m_result;
			opt_proc_param_list_locals _locals = (opt_proc_param_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<opt_proc_param_list>#0*/ _result.res = _locals.proc_param_list.res;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Action #0 must run before #1 and #2. Both call addVariableDeclaration on _result.res, which
	 * is null until #0 creates the clause.
	 */
	class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

		proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
			super(attributes, new proc_param_list_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_list_attributes _result = (proc_param_list_attributes)m_result;
			proc_param_list_locals _locals = (proc_param_list_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_param_list>#0*/ _result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
					break;
				case 1:
					/*<proc_param_list>#1*/ _result.res.addVariableDeclaration(_locals.param1.res);
					break;
				case 2:
					/*<proc_param_list>#2*/ _result.res.addVariableDeclaration(_locals.paramN.res);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Actions #1 to #4 build the declaration. #0, #5 and #6 use _result.res, so they fail with a
	 * NullPointerException if they run before one of those.
	 */
	class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {

		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_attributes _result = (proc_param_attributes)m_result;
			proc_param_locals _locals = (proc_param_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver _generated_resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_param>#0*/ _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
					break;
				case 1:
					/*<proc_param>#1*/_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
					break;
				case 2:
					/*<proc_param>#2*/ _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
					break;
				case 3:
					/*<proc_param>#3*/ _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
					break;
				case 4:
					/*<proc_param>#4*/ _result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
					break;
				case 5:
					/*<proc_param>#5*/ _result.res.setProcDefaultParam(_locals.signed_constant.res);
					break;
				case 6:
					/*<proc_param>#6*/ _result.res.setProcDefaultParam(_locals.column_ref.res);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Returns the token at position 1 of this rule's match.
	 */
	class proc_param_name_action extends UserStackframeT<proc_param_name_attributes, NullFrame> {

		proc_param_name_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_attributes _result = (proc_param_name_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_param_name>#0*/ _result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Returns the token at position 1 of this rule's match, the same as proc_param_name.
	 */
	class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {

		proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_param_name_unquoted>#0*/ _result.res = getTok(_resolver, this, 1);
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Maps the mode keyword to a direction. Alternatives #2 and #3 both give INOUT.
	 */
	class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {

		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			proc_param_mode_attributes _result = (proc_param_mode_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<proc_param_mode>#0*/ _result.res = ParameterDirection.OUT;
					break;
				case 1:
					/*<proc_param_mode>#1*/ _result.res = ParameterDirection.IN;
					break;
				case 2:
					/*<proc_param_mode>#2*/ _result.res = ParameterDirection.INOUT;
					break;
				case 3:
					/*<proc_param_mode>#3*/ _result.res = ParameterDirection.INOUT;
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Each type-naming action sets _result.res. The setLength and setPrecision actions that follow
	 * change that same object, so they depend on the naming action having run first.
	 */
	class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

		data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
			super(attributes, new data_type_locals(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			data_type_attributes _result = (data_type_attributes)m_result;
			data_type_locals _locals = (data_type_locals)m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<data_type>#0*/ _result.res = _locals.c1.res;
					break;
				case 1:
					/*<data_type>#1*/ _result.res.setLength(_locals.int1.res);
					break;
				case 2:
					/*<data_type>#2*/ _result.res = _locals.varchar1.res;
					break;
				case 3:
					/*<data_type>#3*/ _result.res.setLength(_locals.int3.res);
					break;
				case 4:
					/*<data_type>#4*/ _result.res = _locals.varchar2.res;
					break;
				case 5:
					/*<data_type>#5*/ _result.res.setLength(_locals.int4.res);
					break;
				case 6:
					/*<data_type>#6*/ _result.res = _locals.varchar3.res;
					break;
				case 7:
					/*<data_type>#7*/ _result.res.setLength(_locals.int5.res);
					break;
				case 8:
					/*<data_type>#8*/ _result.res = _locals.nchar.res;
					break;
				case 9:
					/*<data_type>#9*/ _result.res.setLength(_locals.int6.res);
					break;
				case 10:
					/*<data_type>#10*/ _result.res = _locals.nvarchar.res;
					break;
				case 11:
					/*<data_type>#11*/ _result.res.setLength(_locals.int7.res);
					break;
				case 12:
					/*<data_type>#12*/ _result.res = new DataType("ALPHANUM");
					break;
				case 13:
					/*<data_type>#13*/ _result.res.setLength(_locals.int8.res);
					break;
				case 14:
					/*<data_type>#14*/ _result.res = new DataType("TINYINT");
					break;
				case 15:
					/*<data_type>#15*/ _result.res = new DataType("SMALLINT");
					break;
				case 16:
					/*<data_type>#16*/ _result.res = _locals.i.res;
					break;
				case 17:
					/*<data_type>#17*/ _result.res = new DataType("BIGINT");
					break;
				case 18:
					/*<data_type>#18*/ _result.res = _locals.decimal.res;
					// Length and then precision apply to the decimal type from #18.
					break;
				case 19:
					/*<data_type>#19*/ _result.res.setLength(_locals.int9.res);
					break;
				case 20:
					/*<data_type>#20*/ _result.res.setPrecision(_locals.int10.res);
					break;
				case 21:
					/*<data_type>#21*/ _result.res = new DataType("SMALLDECIMAL");
					break;
				case 22:
					/*<data_type>#22*/ _result.res = new DataType("FLOAT");
					break;
				case 23:
					/*<data_type>#23*/ _result.res.setLength(_locals.int11.res);
					break;
				case 24:
					/*<data_type>#24*/ _result.res = new DataType("REAL");
					break;
				case 25:
					/*<data_type>#25*/ _result.res = _locals.dd.res;
					break;
				case 26:
					/*<data_type>#26*/ _result.res = new DataType("DATE");
					break;
				case 27:
					/*<data_type>#27*/ _result.res = new DataType("TIME");
					break;
				case 28:
					/*<data_type>#28*/ _result.res = _locals.timestamp.res;
					break;
				case 29:
					/*<data_type>#29*/ _result.res = new DataType("LONGDATE");
					break;
				case 30:
					/*<data_type>#30*/ _result.res = new DataType("SECONDDATE");
					break;
				case 31:
					/*<data_type>#31*/ _result.res = new DataType("DAYDATE");
					break;
				case 32:
					/*<data_type>#32*/ _result.res = new DataType("SECONDTIME");
					break;
				case 33:
					/*<data_type>#33*/ _result.res = new DataType("CLOB");
					break;
				case 34:
					/*<data_type>#34*/ _result.res = _locals.nclob.res;
					break;
				case 35:
					/*<data_type>#35*/ _result.res = new DataType("BLOB");
					break;
				case 36:
					/*<data_type>#36*/ _result.res = new DataType("BINARY");
					break;
				case 37:
					/*<data_type>#37*/ _result.res.setLength(_locals.int12.res);
					break;
				case 38:
					/*<data_type>#38*/ _result.res = new DataType("VARBINARY");
					break;
				case 39:
					/*<data_type>#39*/ _result.res.setLength(_locals.int13.res);
					break;
				case 40:
					/*<data_type>#40*/ _result.res = new DataType("RAW");
					break;
				case 41:
					/*<data_type>#41*/ _result.res = new DataType("TEXT");
					break;
				case 42:
					/*<data_type>#42*/ _result.res = new DataType("SHORTTEXT");
					break;
				case 43:
					/*<data_type>#43*/ _result.res.setLength(_locals.int15.res);
					break;
				case 44:
					/*<data_type>#44*/ _result.res = new DataType("ST_GEOMETRY");
					break;
				case 45:
					/*<data_type>#45*/ _result.res = new DataType("ST_POINT");
					break;
				case 46:
					/*<data_type>#46*/ _result.res = new DataType("ST_POINTZ");
					break;
				case 47:
					/*<data_type>#47*/ _result.res.setLength(_locals.int16.res);
					break;
				case 48:
					/*<data_type>#48*/ _result.res = new DataType("ST_POINTM");
					break;
				case 49:
					/*<data_type>#49*/ _result.res.setLength(_locals.int17.res);
					break;
				case 50:
					/*<data_type>#50*/ _result.res = new DataType("ST_POINTZM");
					break;
				case 51:
					/*<data_type>#51*/ _result.res.setLength(_locals.int18.res);
					break;
				case 52:
					/*<data_type>#52*/ _result.res.setPrecision(_locals.int19.res);
					break;
				case 53:
					/*<data_type>#53*/ _result.res = new DataType("BOOLEAN");
					break;
				default:
					// Any action number outside 0 to 53 reaches this assertion.
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

	/**
	 * Builds a fresh DataType for each keyword. The parent data_type rule then takes it and may
	 * set its length.
	 */
	class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {

		char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction(int _action_num, Parser parser) {
			char_varchar_attributes _result = (char_varchar_attributes)m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_1_0Resolver resolver = (DtProcedureXmlBased_1_0Resolver) (Object) _resolver;
			switch (_action_num) {
				case 0:
					/*<char_varchar>#0*/ _result.res = new DataType("CHAR");
					break;
				case 1:
					/*<char_varchar>#1*/ _result.res = new DataType("CHARACTER");
					break;
				case 2:
					/*<char_varchar>#2*/ _result.res = new DataType("VARCHAR");
					break;
				default:
					assertUnexpectedActionNumber();
					break;
			}
		}
	}

}
