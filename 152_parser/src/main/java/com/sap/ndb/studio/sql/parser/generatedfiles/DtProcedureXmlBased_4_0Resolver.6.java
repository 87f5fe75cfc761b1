package com.sap.ndb.studio.sql.parser.generatedfiles;

import com.sap.ndb.studio.sql.parser.ast.common.ASTCreateProcedureStatement;
import com.sap.ndb.studio.sql.parser.ast.common.ASTProcedureParamListClause;
import com.sap.ndb.studio.sql.parser.ast.common.ASTTableNameExpression;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.types.SecurityData;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

/**
 * Resolver for procedure-creation statements. Each *_attributes class carries the values one
 * grammar rule passes up or down, each *_locals class holds the attribute objects of the sub-rules
 * it refers to, and each *_action class runs that rule's numbered actions.
 */
public class DtProcedureXmlBased_4_0Resolver extends SQLParserBase {

    class create_proc_attributes {
		ASTCreateProcedureStatement statement;
    }

    class create_sqlscript2_attributes {
		ASTCreateProcedureStatement statement;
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
		 * Starts as true and only opt_sql_access_prop action 0 sets it to false. If that action
		 * never runs, the procedure stays read-write and setReadOnly is not called from this flag.
		 */
		Boolean isReadWrite = true;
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

    class create_proc_locals {
		create_sqlscript2_attributes NT_create_sqlscript21;
		create_sqlscript2_attributes create_sqlscript2;
		create_proc_locals() {
			NT_create_sqlscript21 = new create_sqlscript2_attributes();
			create_sqlscript2 = new create_sqlscript2_attributes();
		}

    }

    /**
     * Holds the locals for both alternatives. One uses head1, ai1 and body1, the other adds ppl1
     * and uses ai2 and body2, and the two sets are never mixed.
     */
    class create_sqlscript2_locals {
		create_procedure_head_attributes head1;
		as_is_attributes ai1;
		proc_body_attributes body1;
		proc_property_list_attributes ppl1;
		as_is_attributes ai2;
		proc_body_attributes body2;
		create_sqlscript2_locals() {
			head1 = new create_procedure_head_attributes();
			ai1 = new as_is_attributes();
			body1 = new proc_body_attributes();
			ppl1 = new proc_property_list_attributes();
			ai2 = new as_is_attributes();
			body2 = new proc_body_attributes();
		}

    }

    class opt_sql_access_prop_locals {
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
		table_ref_attributes NT_table_ref41;
		table_ref_attributes table_ref;
		with_result_view_locals() {
			NT_table_ref41 = new table_ref_attributes();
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

    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {
		create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
			// Every frame gets fresh locals, so sub-rule results are never shared between two uses
			// of the rule.
			super(attributes, new create_proc_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			create_proc_attributes _result = (create_proc_attributes) m_result;
			create_proc_locals _locals = (create_proc_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Passes the caller's statement down to create_sqlscript2. When it is null,
				// nothing is forwarded and every guarded action below does nothing.
				if (_result.statement != null) {
				_locals.create_sqlscript2.statement = _result.statement;
				};
				break;		
			default:
				// Any action number outside the cases above is reported as unexpected rather than
				// ignored.
				assertUnexpectedActionNumber();
			}
		}
    }

    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {
		create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
			super(attributes, new create_sqlscript2_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			create_sqlscript2_attributes _result = (create_sqlscript2_attributes) m_result;
			create_sqlscript2_locals _locals = (create_sqlscript2_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
				// Passes the name the statement holds at this point to setVariablesForProcedure.
				// Nothing happens when no statement was passed down.
				_generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
				};
				break;		
			case 1:
				if (_result.statement != null) {
				// Hands the same statement object to the head rule, which fills in the procedure
				// name and parameters on it.
				_locals.head1.statement = _result.statement;
				};
				break;		
			case 2:
				if (_result.statement != null) {
				// Keeps the AS or IS token on the statement. The null guard skips all AST building
				// when no statement was supplied.
				_result.statement.setAsIs(_locals.ai1.res);
				};
				break;		
			case 3:
				if (_result.statement != null) {
				// The body's start token is the same AS/IS token stored by setAsIs, so the body
				// range begins at that keyword. ai1 must already hold its token when this runs, or
				// the start token is null.
				_locals.body1.body_res.setStartToken(_locals.ai1.res);_result.statement.setProcedureVariables(_locals.body1.vars_res);_result.statement.setProcedureBodyClause(_locals.body1.body_res);
				};
				break;		
			case 4:
				if (_result.statement != null) {
				// The property-list rule writes language, schema, security and result view
				// directly onto the shared statement.
				_locals.ppl1.statement = _result.statement;
				};
				break;		
			case 5:
				if (_result.statement != null) {
				_result.statement.setAsIs(_locals.ai2.res);
				};
				break;		
			case 6:
				if (_result.statement != null) {
				// Same as case 3 for the alternative with a property list, using ai2 and body2.
				_locals.body2.body_res.setStartToken(_locals.ai2.res);_result.statement.setProcedureVariables(_locals.body2.vars_res);_result.statement.setProcedureBodyClause(_locals.body2.body_res);
				};
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {
		language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			language_prop_attributes _result = (language_prop_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Each alternative of the language rule keeps a different token of what it matched
				// as the result, selected by the index.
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

    class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {
		security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			security_prop_attributes _result = (security_prop_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Case 0 yields Definer and case 1 yields Invoker. Which one applies depends only
				// on the alternative that matched.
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

    class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {
		opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
			super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) m_result;
			opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Copies the view from the matched clause and marks the procedure as not
				// read-write.
				_result.res = _locals.sql_access_prop.res;_result.isReadWrite = false;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {
		sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
			super(attributes, new sql_access_prop_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			sql_access_prop_attributes _result = (sql_access_prop_attributes) m_result;
			sql_access_prop_locals _locals = (sql_access_prop_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Forwards whatever the optional result-view rule produced, which may be null if
				// it set nothing.
				_result.res = _locals.opt_with_result_view.res;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {
		opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
			super(attributes, new opt_with_result_view_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			opt_with_result_view_attributes _result = (opt_with_result_view_attributes) m_result;
			opt_with_result_view_locals _locals = (opt_with_result_view_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = _locals.with_result_view.res;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {
		with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
			super(attributes, new with_result_view_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			with_result_view_attributes _result = (with_result_view_attributes) m_result;
			with_result_view_locals _locals = (with_result_view_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = _locals.table_ref.res;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {
		proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
			super(attributes, new proc_property_list_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			proc_property_list_attributes _result = (proc_property_list_attributes) m_result;
			proc_property_list_locals _locals = (proc_property_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
				_result.statement.setLanguage(_locals.language_prop.res);
				};
				break;		
			case 1:
				if (_result.statement != null) {
				_result.statement.setDefaultSchema(_locals.schema1.res);
				};
				break;		
			case 2:
				if (_result.statement != null) {
				// The result view and security are set together. Read-only is applied only when
				// the optional access clause was matched and cleared isReadWrite.
				_result.statement.setResultView(_locals.osap1.res);_result.statement.setSecurity(_locals.sp1.res);if (!_locals.osap1.isReadWrite) {
				_result.statement.setReadOnly();				
				};
				};
				break;		
			case 3:
				if (_result.statement != null) {
				_result.statement.setDefaultSchema(_locals.schema2.res);
				};
				break;		
			case 4:
				if (_result.statement != null) {
				// This alternative always marks the procedure read-only, whatever view sql1
				// supplies.
				_result.statement.setResultView(_locals.sql1.res);_result.statement.setReadOnly();
				};
				break;		
			case 5:
				if (_result.statement != null) {
				_result.statement.setDefaultSchema(_locals.schema3.res);
				};
				break;		
			case 6:
				if (_result.statement != null) {
				// Same as case 2 for the second set of locals, osap3 and sp2.
				_result.statement.setResultView(_locals.osap3.res);_result.statement.setSecurity(_locals.sp2.res);if (!_locals.osap3.isReadWrite) {
				_result.statement.setReadOnly();				
				};
				};
				break;		
			case 7:
				if (_result.statement != null) {
				_result.statement.setDefaultSchema(_locals.schema4.res);
				};
				break;		
			case 8:
				if (_result.statement != null) {
				_result.statement.setResultView(_locals.sql2.res);_result.statement.setReadOnly();
				};
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {
		as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
			super(attributes, new NullFrame(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			as_is_attributes _result = (as_is_attributes) m_result;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				_result.res = getTok(_resolver, this, 1);
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class create_procedure_head_action extends UserStackframeT<create_procedure_head_attributes, create_procedure_head_locals> {
		create_procedure_head_action(Stackframe BP, IRuleInfo rule_info, create_procedure_head_attributes attributes) {
			super(attributes, new create_procedure_head_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			create_procedure_head_attributes _result = (create_procedure_head_attributes) m_result;
			create_procedure_head_locals _locals = (create_procedure_head_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				if (_result.statement != null) {
				// Parameters and name go onto the statement passed down from create_sqlscript2.
				// Without a statement, both are dropped.
				_result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);_result.statement.setProcedureName(_locals.table_ref.res);
				};
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {
		opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
			super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) m_result;
			opt_proc_param_list_locals _locals = (opt_proc_param_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// If the optional list rule does not run this action, res stays null and the
				// statement gets no parameter list.
				_result.res = _locals.proc_param_list.res;
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {
		proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
			super(attributes, new proc_param_list_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			proc_param_list_attributes _result = (proc_param_list_attributes) m_result;
			proc_param_list_locals _locals = (proc_param_list_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Creates the list that cases 1 and 2 append to. Both dereference res, so this
				// must run before any parameter is added.
				_result.res = (ASTProcedureParamListClause) _generated_resolver.getCreationFactory().createASTProcedureParamListClause();
				break;		
			case 1:
				_result.res.addVariableDeclaration(_locals.param1.res);
				break;		
			case 2:
				// paramN is a single slot reused for every parameter after the first. Each one has
				// to be appended here before the next parameter overwrites it.
				_result.res.addVariableDeclaration(_locals.paramN.res);
				break;		
			default:
				assertUnexpectedActionNumber();
			}
		}
    }

    class proc_param_action extends UserStackframeT<proc_param_attributes, proc_param_locals> {
		proc_param_action(Stackframe BP, IRuleInfo rule_info, proc_param_attributes attributes) {
			super(attributes, new proc_param_locals(), BP, rule_info);
		}

		public void performAction (int _action_num, Parser parser){
			proc_param_attributes _result = (proc_param_attributes) m_result;
			proc_param_locals _locals = (proc_param_locals) m_locals;
			Parser _resolver = parser;
			DtProcedureXmlBased_4_0Resolver _generated_resolver = (DtProcedureXmlBased_4_0Resolver) _resolver;
			switch (_action_num) {
			case 0:
				// Registers the declaration built by cases 1 to 4 in the current symbol scope, so
				// res must already be set when this runs.
				_generated_resolver.addDeclarationToCurrentSymbols(_result.res);
				break;		
			case 1:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param1.res, _locals.dt1.res);
				break;		
			case 2:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param2.res, _locals.dt2.res);
				break;		
			case 3:
				// The parameter mode is passed only in these two alternatives. Cases 1 and 2 build
				// the declaration without one.
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, _locals.mode4.res);
				break;		
			case 4:
				_result.res = (ASTVariableDeclarationStatement) _generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, _locals.mode5.res);
				break;		
			case 5:
				// A default value is attached to a declaration that already exists. Cases 5 and 6
				// need res set by one of cases 1 to 4.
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

}
