package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Semantic actions for the procedure grammar rules. Each *_attributes class holds a rule's result,
 * each *_locals class holds results of its named sub-rules, and each *_action class runs the code
 * for an action number. Any number without a case goes to assertUnexpectedActionNumber.
 */
public class DtProcedureXmlBased_3_0Resolver extends SQLParserBase {

	class language_prop_attributes {

		Token res;

	}

	class security_prop_attributes {

		SecurityData res;

	}

	class opt_sql_access_prop_attributes {

		ASTTableNameExpression res;

		Boolean isReadWrite;

		{

		// Defaults to true so that a property list without the optional access clause leaves the
		// procedure writable. Only case 0 of opt_sql_access_prop_action turns it off, and the
		// property-list actions call setReadOnly only when it is false.
		isReadWrite = true;

		}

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

	class proc_param_mode_attributes {

		ParameterDirection res;

	}

	class opt_sql_access_prop_locals {

		/**
		 * Both the numbered and the plain-named copy are created eagerly. The action code reads
		 * only the plain-named one.
		 */
		sql_access_prop_attributes NT_sql_access_prop1;
		sql_access_prop_attributes sql_access_prop;

		opt_sql_access_prop_locals() {

		NT_sql_access_prop1 = new sql_access_prop_attributes();
		sql_access_prop = new sql_access_prop_attributes();

		}

	}

	class sql_access_prop_locals {

		opt_with_result_view_attributes NT_opt_with_result_view1;
		opt_with_result_view_attributes opt_with_result_view;

		sql_access_prop_locals() {

		NT_opt_with_result_view1 = new opt_with_result_view_attributes();
		opt_with_result_view = new opt_with_result_view_attributes();

		}

	}

	class opt_with_result_view_locals {

		with_result_view_attributes NT_with_result_view1;
		with_result_view_attributes with_result_view;

		opt_with_result_view_locals() {

		NT_with_result_view1 = new with_result_view_attributes();
		with_result_view = new with_result_view_attributes();

		}

	}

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

	class language_prop_action
			extends
				UserStackframeT<language_prop_attributes, NullFrame> {

		language_prop_action(Stackframe BP, IRuleInfo rule_info,
				language_prop_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		/**
		 * The case numbers follow the order of the actions in this rule's alternatives. Reordering
		 * alternatives requires renumbering the cases here.
		 */
		public void performAction(int _action_num, Parser parser) {

		// This rule has no sub-rule locals, so the frame is built with a NullFrame and only the
		// result object is used.
		language_prop_attributes _result = (language_prop_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                // The token index differs per alternative. Each case must keep the index that
                // matches the position of the wanted token in its own alternative.
                _result.res = getTok(_resolver, this, 1);


					break;
				case 1:
                _result.res = getTok(_resolver, this, 2);


					break;
				case 2:
                _result.res = getTok(_resolver, this, 3);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class security_prop_action
			extends
				UserStackframeT<security_prop_attributes, NullFrame> {

		security_prop_action(Stackframe BP, IRuleInfo rule_info,
				security_prop_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		security_prop_attributes _result = (security_prop_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                // Case 0 yields Definer and case 1 yields Invoker. The choice depends only on
                // which alternative matched.
                _result.res = SecurityData.Definer;


					break;
				case 1:
                _result.res = SecurityData.Invoker;


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class opt_sql_access_prop_action
			extends
				UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

		opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info,
				opt_sql_access_prop_attributes attributes) {

			super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result;

		opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = _locals.sql_access_prop.res;
                // Reducing this alternative is the sole signal for read-only. If this assignment
                // is dropped, cases 2 and 6 of proc_property_list_action never mark the statement
                // read-only.
                _result.isReadWrite = false;
                

					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class sql_access_prop_action
			extends
				UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

		sql_access_prop_action(Stackframe BP, IRuleInfo rule_info,
				sql_access_prop_attributes attributes) {

			super(attributes, new sql_access_prop_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result;

		sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                // The table name is passed up unchanged through with_result_view,
                // opt_with_result_view and sql_access_prop. It is not copied or checked at any
                // level.
                _result.res = _locals.opt_with_result_view.res;


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class opt_with_result_view_action
			extends
				UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

		opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info,
				opt_with_result_view_attributes attributes) {

			super(attributes, new opt_with_result_view_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result;

		opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = _locals.with_result_view.res;


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class with_result_view_action
			extends
				UserStackframeT<with_result_view_attributes, with_result_view_locals> {

		with_result_view_action(Stackframe BP, IRuleInfo rule_info,
				with_result_view_attributes attributes) {

			super(attributes, new with_result_view_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		with_result_view_attributes _result = (with_result_view_attributes) m_result;

		with_result_view_locals _locals = (with_result_view_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = _locals.table_ref.res;


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_property_list_action
			extends
				UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {

		proc_property_list_action(Stackframe BP, IRuleInfo rule_info,
				proc_property_list_attributes attributes) {

			super(attributes, new proc_property_list_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_property_list_attributes _result = (proc_property_list_attributes) m_result;

		proc_property_list_locals _locals = (proc_property_list_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                // Every action in this rule does nothing when no statement is attached to the
                // frame. The property list is then parsed without recording anything.
                if(_result.statement != null) {                              
	                _result.statement.setLanguage(_locals.language_prop.res);
                }


					break;
				case 1:
                if(_result.statement != null) {                            
	               // Cases 1, 3, 5 and 7 belong to different alternatives but all set the default
	               // schema. Each reads its own local (schema1 to schema4), so the case number and
	               // the local must stay paired.
	               _result.statement.setDefaultSchema(_locals.schema1.res);
                }


					break;
				case 2:
                if(_result.statement != null) {                                            
	                 // Result view and security are set together in cases 2 and 6, from locals
	                 // specific to each alternative (osap1/sp1 and osap3/sp2).
	                 _result.statement.setResultView(_locals.osap1.res);
	                 _result.statement.setSecurity(_locals.sp1.res);
	                 // Read-only here depends on whether the optional access clause was matched.
	                 // Cases 4 and 8 instead mark the statement read-only unconditionally.
	                 if (!_locals.osap1.isReadWrite) {
	                	 _result.statement.setReadOnly();
	                 }
                }


					break;
				case 3:
                if(_result.statement != null) {                            
	               _result.statement.setDefaultSchema(_locals.schema2.res);
                }


					break;
				case 4:
                if(_result.statement != null) {                                            
	                _result.statement.setResultView(_locals.sql1.res);
	                 // This alternative always implies read-only, so no isReadWrite check is made.
	                 // The result view comes from the non-optional access clause.
	                 _result.statement.setReadOnly();
                } 


					break;
				case 5:
                if(_result.statement != null) {                            
	               _result.statement.setDefaultSchema(_locals.schema3.res);
                }


					break;
				case 6:
                if(_result.statement != null) {                                            
	                 _result.statement.setResultView(_locals.osap3.res);
	                 _result.statement.setSecurity(_locals.sp2.res);
	                 if (!_locals.osap3.isReadWrite) {
	                	 _result.statement.setReadOnly();
	                 }
                }


					break;
				case 7:
                if(_result.statement != null) {                            
	               _result.statement.setDefaultSchema(_locals.schema4.res);
                }


					break;
				case 8:
                if(_result.statement != null) {                                            
	                _result.statement.setResultView(_locals.sql2.res);
	                 _result.statement.setReadOnly();
                } 


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

		as_is_action(Stackframe BP, IRuleInfo rule_info,
				as_is_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		as_is_attributes _result = (as_is_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = getTok(_resolver, this, 1);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class create_procedure_head_action
			extends
				UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {

		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info,
				create_procedure_head_attributes attributes) {

			super(attributes, new create_procedure_head_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		create_procedure_head_attributes _result = (create_procedure_head_attributes) m_result;

		create_procedure_head_locals _locals = (create_procedure_head_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                if(_result.statement != null) {                                            
	                // opt_proc_param_list.res is assigned in this class only by
	                // opt_proc_param_list_action. When that action did not run, the value passed
	                // here is whatever the field holds, null by default.
	                _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
	                _result.statement.setProcedureName(_locals.table_ref.res);
                }


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class opt_proc_param_list_action
			extends
				UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info,
				opt_proc_param_list_attributes attributes) {

			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) m_result;

		opt_proc_param_list_locals _locals = (opt_proc_param_list_locals) m_locals;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:

                _result.res = _locals.proc_param_list.res;

					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_param_list_action
			extends
				UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

		proc_param_list_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_list_attributes attributes) {

			super(attributes, new proc_param_list_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_param_list_attributes _result = (proc_param_list_attributes) m_result;

		proc_param_list_locals _locals = (proc_param_list_locals) m_locals;

		Parser _resolver = (Parser) parser;
		// The cast gives access to getCreationFactory, which this class's actions call to build
		// the list node.
		DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                // Case 0 must run before cases 1 and 2. They call addVariableDeclaration on this
                // object, and nothing else in this class assigns _result.res.
                _result.res = (ASTProcedureParamListClause) 
                    _generated_resolver.getCreationFactory().createASTProcedureParamListClause();


					break;
				case 1:
                // Parameters are appended in parse order: param1 first, then each paramN.
                // Duplicates are not checked here.
                _result.res.addVariableDeclaration(_locals.param1.res);


					break;
				case 2:
                _result.res.addVariableDeclaration(_locals.paramN.res);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_param_action
			extends
				UserStackframeT<proc_param_attributes, proc_param_locals> {

		proc_param_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_attributes attributes) {

			super(attributes, new proc_param_locals(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_param_attributes _result = (proc_param_attributes) m_result;

		proc_param_locals _locals = (proc_param_locals) m_locals;

		Parser _resolver = (Parser) parser;
		// The cast gives access to getCreationFactory and addDeclarationToCurrentSymbols, both
		// called on this class.
		DtProcedureXmlBased_3_0Resolver _generated_resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
				// This reads _result.res, which only cases 1 to 4 assign. Registration therefore
				// relies on one of them having already run on this frame.
				_generated_resolver.addDeclarationToCurrentSymbols(_result.res);


					break;
				case 1:
                // Cases 1 and 2 use the two-argument factory call without a direction. Cases 3 and
                // 4 pass the parsed mode as a third argument.
                _result.res = (ASTVariableDeclarationStatement)
                    _generated_resolver.getCreationFactory().
                        createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);


					break;
				case 2:
                _result.res = (ASTVariableDeclarationStatement)
                    _generated_resolver.getCreationFactory().
                        createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);


					break;
				case 3:
                _result.res = (ASTVariableDeclarationStatement)
                    _generated_resolver.getCreationFactory().
                        createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);


					break;
				case 4:
                _result.res = (ASTVariableDeclarationStatement)
                    _generated_resolver.getCreationFactory().
                        createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);


					break;
				case 5:
                // Cases 5 and 6 modify the declaration built by cases 1 to 4, so one of those must
                // have run first on this frame. The default value is either a signed constant or a
                // column reference, depending on the alternative.
                _result.res.setProcDefaultParam(_locals.signed_constant.res);


					break;
				case 6:
                _result.res.setProcDefaultParam(_locals.column_ref.res);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_param_name_action
			extends
				UserStackframeT<proc_param_name_attributes, NullFrame> {

		proc_param_name_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_name_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_param_name_attributes _result = (proc_param_name_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = getTok(_resolver, this, 1);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_param_name_unquoted_action
			extends
				UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {

		proc_param_name_unquoted_action(Stackframe BP,
				IRuleInfo rule_info,
				proc_param_name_unquoted_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = getTok(_resolver, this, 1);


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


	class proc_param_mode_action
			extends
				UserStackframeT<proc_param_mode_attributes, NullFrame> {

		proc_param_mode_action(Stackframe BP, IRuleInfo rule_info,
				proc_param_mode_attributes attributes) {

			super(attributes, new NullFrame(), BP, rule_info);

		}

		public void performAction(int _action_num, Parser parser) {

		proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;

		Parser _resolver = (Parser) parser;
		DtProcedureXmlBased_3_0Resolver resolver = (DtProcedureXmlBased_3_0Resolver) (Object) _resolver;

			switch(_action_num) {

				case 0:
                _result.res = ParameterDirection.OUT;


					break;
				case 1:
                _result.res = ParameterDirection.IN;


					break;
				case 2:
                _result.res = ParameterDirection.INOUT;


					break;
				case 3:
                // Cases 2 and 3 are separate grammar alternatives that map to the same direction.
                _result.res = ParameterDirection.INOUT; 


					break;
				default:
					assertUnexpectedActionNumber();
			}

		}

	}


}
