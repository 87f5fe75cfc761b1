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
 * Attribute-grammar actions for scalar function definitions. Each nested *_action class is the
 * frame of one grammar rule. _result holds that rule's attributes, _locals holds the attribute
 * slots of its sub-rules, and performAction runs the action whose number the parser passes in. Any
 * number without a case goes to assertUnexpectedActionNumber.
 */
public class DtScalarFunction_4_0Resolver extends SQLParserBase {

    /**
     * Frame for the create_proc rule. Its only action forwards the statement to the nested
     * create_sqlscript2 rule.
     */
    class create_proc_action extends UserStackframeT<create_proc_attributes, create_proc_locals> {

        create_proc_action(Stackframe BP, IRuleInfo rule_info, create_proc_attributes attributes) {
            super(attributes, new create_proc_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            create_proc_attributes _result = (create_proc_attributes) this.m_result;
            create_proc_locals _locals = (create_proc_locals) this.m_locals;
            Parser _resolver = parser;
            // The parser passed in must be this resolver instance, or this cast throws
            // ClassCastException.
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                if (_result.statement != null) {
                    // The same statement object is handed down to create_sqlscript2 by reference,
                    // so setters in the nested rules act on this one statement. When no statement
                    // was supplied, the child slot stays null and the nested actions that guard on
                    // null do nothing.
                    _locals.create_sqlscript2.statement = _result.statement;
                }
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class create_sqlscript2_action extends UserStackframeT<create_sqlscript2_attributes, create_sqlscript2_locals> {

        create_sqlscript2_action(Stackframe BP, IRuleInfo rule_info, create_sqlscript2_attributes attributes) {
            super(attributes, new create_sqlscript2_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            create_sqlscript2_attributes _result = (create_sqlscript2_attributes) this.m_result;
            create_sqlscript2_locals _locals = (create_sqlscript2_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                if (_result.statement != null) {
                    // This reads the name back from the statement. It therefore depends on
                    // create_function_head action 0 having already stored the name through
                    // setProcedureName.
                    _generated_resolver.setVariablesForProcedure(_result.statement.getProcedureName());
                }
                break;
            case 1:
                if (_result.statement != null) {
                    // The statement is passed on to the function head so that its name and
                    // parameter list are stored on this same object.
                    _locals.head.statement = _result.statement;
                }
                break;
            case 2:
                if (_result.statement != null) {
                    // Cases 2 and 3 belong to separate alternatives but have the same effect: both
                    // store the list built by func_return_param_list as the return parameters.
                    _result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res);
                }
                break;
            case 3:
                if (_result.statement != null) {
                    _result.statement.setProcedureReturnParameters(_locals.func_return_param_list.res);
                }
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class func_return_param_list_action extends UserStackframeT<func_return_param_list_attributes, func_return_param_list_locals> {

        func_return_param_list_action(Stackframe BP, IRuleInfo rule_info, func_return_param_list_attributes attributes) {
            super(attributes, new func_return_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            func_return_param_list_attributes _result = (func_return_param_list_attributes) this.m_result;
            func_return_param_list_locals _locals = (func_return_param_list_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // Action 0 must run before actions 1 and 2. Those actions append to res and would
                // throw NullPointerException on a list that was never created.
                _result.res = ((ASTProcedureParamListClause) (_generated_resolver.getCreationFactory().createASTProcedureParamListClause()));
                break;
            case 1:
                // Declarations are appended in parse order, and no check for duplicate names is
                // made here.
                _result.res.addVariableDeclaration(_locals.param1.res);
                break;
            case 2:
                _result.res.addVariableDeclaration(_locals.paramN.res);
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class func_return_param_action extends UserStackframeT<func_return_param_attributes, func_return_param_locals> {

        func_return_param_action(Stackframe BP, IRuleInfo rule_info, func_return_param_attributes attributes) {
            super(attributes, new func_return_param_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            func_return_param_attributes _result = (func_return_param_attributes) this.m_result;
            func_return_param_locals _locals = (func_return_param_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // This registers res with the current symbols. res is null unless case 1 or 2 has
                // already built the declaration, so this action relies on running after one of
                // them.
                _generated_resolver.addDeclarationToCurrentSymbols(_result.res);
                break;
            case 1:
                // Both alternatives build a declaration with direction RETURN. They differ only in
                // which name rule supplied the name: param4, or the unquoted param5.
                _result.res = ((ASTVariableDeclarationStatement) (_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param4.res, _locals.dt4.res, ParameterDirection.RETURN)));
                break;
            case 2:
                _result.res = ((ASTVariableDeclarationStatement) (_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.param5.res, _locals.dt5.res, ParameterDirection.RETURN)));
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    /**
     * Frames typed with NullFrame have no sub-rule slots and only read tokens or constants.
     */
    class language_prop_action extends UserStackframeT<language_prop_attributes, NullFrame> {

        language_prop_action(Stackframe BP, IRuleInfo rule_info, language_prop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            language_prop_attributes _result = (language_prop_attributes) this.m_result;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // The argument is the token's position within the matched alternative. Each
                // alternative therefore takes the property token from a different place in its own
                // sequence, for example the first token in case 0 and the third in case 2.
                _result.res = getTok(_resolver, this, 1);
                break;
            case 1:
                _result.res = getTok(_resolver, this, 2);
                break;
            case 2:
                _result.res = getTok(_resolver, this, 3);
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class security_prop_action extends UserStackframeT<security_prop_attributes, NullFrame> {

        security_prop_action(Stackframe BP, IRuleInfo rule_info, security_prop_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            security_prop_attributes _result = (security_prop_attributes) this.m_result;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // Each security alternative maps to one SecurityData constant, and nothing else is
                // recorded.
                _result.res = SecurityData.Definer;
                break;
            case 1:
                _result.res = SecurityData.Invoker;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class opt_sql_access_prop_action extends UserStackframeT<opt_sql_access_prop_attributes, opt_sql_access_prop_locals> {

        opt_sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, opt_sql_access_prop_attributes attributes) {
            super(attributes, new opt_sql_access_prop_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            opt_sql_access_prop_attributes _result = (opt_sql_access_prop_attributes) this.m_result;
            opt_sql_access_prop_locals _locals = (opt_sql_access_prop_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // This action runs only when the optional access clause is present. It copies the
                // result view and records that the access is not read-write.
                _result.res = _locals.sql_access_prop.res;
                _result.isReadWrite = false;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class sql_access_prop_action extends UserStackframeT<sql_access_prop_attributes, sql_access_prop_locals> {

        sql_access_prop_action(Stackframe BP, IRuleInfo rule_info, sql_access_prop_attributes attributes) {
            super(attributes, new sql_access_prop_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            sql_access_prop_attributes _result = (sql_access_prop_attributes) this.m_result;
            sql_access_prop_locals _locals = (sql_access_prop_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // This is a pass-through. res stays null when the optional result-view part is
                // absent, and proc_property_list then passes that null to setResultView.
                _result.res = _locals.opt_with_result_view.res;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class opt_with_result_view_action extends UserStackframeT<opt_with_result_view_attributes, opt_with_result_view_locals> {

        opt_with_result_view_action(Stackframe BP, IRuleInfo rule_info, opt_with_result_view_attributes attributes) {
            super(attributes, new opt_with_result_view_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            opt_with_result_view_attributes _result = (opt_with_result_view_attributes) this.m_result;
            opt_with_result_view_locals _locals = (opt_with_result_view_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // This copies the table reference up unchanged. If this action does not run, res
                // keeps its null default.
                _result.res = _locals.with_result_view.res;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class with_result_view_action extends UserStackframeT<with_result_view_attributes, with_result_view_locals> {

        with_result_view_action(Stackframe BP, IRuleInfo rule_info, with_result_view_attributes attributes) {
            super(attributes, new with_result_view_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            with_result_view_attributes _result = (with_result_view_attributes) this.m_result;
            with_result_view_locals _locals = (with_result_view_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // The result view is the table_ref parsed inside the clause.
                _result.res = _locals.table_ref.res;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class proc_property_list_action extends UserStackframeT<proc_property_list_attributes, proc_property_list_locals> {

        proc_property_list_action(Stackframe BP, IRuleInfo rule_info, proc_property_list_attributes attributes) {
            super(attributes, new proc_property_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            proc_property_list_attributes _result = (proc_property_list_attributes) this.m_result;
            proc_property_list_locals _locals = (proc_property_list_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // Each property alternative writes to its own locals slot: schema1 to schema4,
                // osap1 or osap3, and sql1 or sql2. The case number therefore decides which slot
                // is read, and reading the wrong one yields an empty attribute.
                if (_result.statement != null) {
                    _result.statement.setLanguage(_locals.language_prop.res);
                }
                break;
            case 1:
                if (_result.statement != null) {
                    // Cases 1, 3, 5 and 7 do the same work for different alternatives, each
                    // reading its own schema slot.
                    _result.statement.setDefaultSchema(_locals.schema1.res);
                }
                break;
            case 2:
                if (_result.statement != null) {
                    _result.statement.setResultView(_locals.osap1.res);
                    // The result view and the security setting come from the same alternative and
                    // are stored together.
                    _result.statement.setSecurity(_locals.sp1.res);
                    // The statement is marked read-only here only when the access clause
                    // explicitly set isReadWrite to false. If opt_sql_access_prop matched nothing,
                    // the field keeps its initial true and the statement is left unchanged. No
                    // action in this class ever clears read-only once it is set.
                    if (!_locals.osap1.isReadWrite) {
                        _result.statement.setReadOnly();
                    }
                }
                break;
            case 3:
                if (_result.statement != null) {
                    _result.statement.setDefaultSchema(_locals.schema2.res);
                }
                break;
            case 4:
                if (_result.statement != null) {
                    // Unlike cases 2 and 6, this alternative marks the statement read-only
                    // unconditionally and records no security setting.
                    _result.statement.setResultView(_locals.sql1.res);
                    _result.statement.setReadOnly();
                }
                break;
            case 5:
                if (_result.statement != null) {
                    _result.statement.setDefaultSchema(_locals.schema3.res);
                }
                break;
            case 6:
                if (_result.statement != null) {
                    _result.statement.setResultView(_locals.osap3.res);
                    _result.statement.setSecurity(_locals.sp2.res);
                    if (!_locals.osap3.isReadWrite) {
                        _result.statement.setReadOnly();
                    }
                }
                break;
            case 7:
                if (_result.statement != null) {
                    _result.statement.setDefaultSchema(_locals.schema4.res);
                }
                break;
            case 8:
                if (_result.statement != null) {
                    _result.statement.setResultView(_locals.sql2.res);
                    _result.statement.setReadOnly();
                }
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class as_is_action extends UserStackframeT<as_is_attributes, NullFrame> {

        as_is_action(Stackframe BP, IRuleInfo rule_info, as_is_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            as_is_attributes _result = (as_is_attributes) this.m_result;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                _result.res = getTok(_resolver, this, 1);
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    /**
     * This stores the parsed parameter list and name on the shared statement, which
     * create_sqlscript2 action 0 later reads.
     */
    class create_function_head_action extends UserStackframeT<create_function_head_attributes, create_function_head_locals> {

        create_function_head_action(Stackframe BP, IRuleInfo rule_info, create_function_head_attributes attributes) {
            super(attributes, new create_function_head_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            create_function_head_attributes _result = (create_function_head_attributes) this.m_result;
            create_function_head_locals _locals = (create_function_head_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                if (_result.statement != null) {
                    // The parameter list is null when opt_proc_param_list matched nothing, because
                    // its res is set only by that rule's action 0. In that case
                    // setProcedureParameters receives null.
                    _result.statement.setProcedureParameters(_locals.opt_proc_param_list.res);
                    _result.statement.setProcedureName(_locals.table_ref.res);
                }
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class opt_proc_param_list_action extends UserStackframeT<opt_proc_param_list_attributes, opt_proc_param_list_locals> {

        opt_proc_param_list_action(Stackframe BP, IRuleInfo rule_info, opt_proc_param_list_attributes attributes) {
            super(attributes, new opt_proc_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            opt_proc_param_list_attributes _result = (opt_proc_param_list_attributes) this.m_result;
            opt_proc_param_list_locals _locals = (opt_proc_param_list_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // This is a pass-through. res stays null when no parameter list was written.
                _result.res = _locals.proc_param_list.res;
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    class proc_param_list_action extends UserStackframeT<proc_param_list_attributes, proc_param_list_locals> {

        proc_param_list_action(Stackframe BP, IRuleInfo rule_info, proc_param_list_attributes attributes) {
            super(attributes, new proc_param_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {

            proc_param_list_attributes _result = (proc_param_list_attributes) this.m_result;
            proc_param_list_locals _locals = (proc_param_list_locals) this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_4_0Resolver _generated_resolver = (DtScalarFunction_4_0Resolver) (Object) _resolver;

            switch(_action_num) {
            case 0:
                // The same ordering rule applies as in func_return_param_list: the list must be
                // created before any append.
                _result.res = ((ASTProcedureParamListClause) (_generated_resolver.getCreationFactory().createASTProcedureParamListClause()));
                break;
            case 1:
                _result.res.addVariableDeclaration(_locals.param1.res);
                break;
            case 2:
                _result.res.addVariableDeclaration(_locals.paramN.res);
                break;
            default: 
                DtScalarFunction_4_0Resolver.this.assertUnexpectedActionNumber();
            }
        }

    }

    /**
     * statement may be null. Every action that uses it checks for null first, so parsing still
     * proceeds without building a statement.
     */
    class create_proc_attributes {
        ASTCreateProcedureStatement statement;
    }

    class create_proc_locals {
        create_sqlscript2_attributes NT_create_sqlscript21;
        create_sqlscript2_attributes create_sqlscript2;

        create_proc_locals() {
            // Each locals constructor allocates every attribute slot up front, so sub-rule frames
            // can write their results into the slots without null checks.
            NT_create_sqlscript21 = new create_sqlscript2_attributes();
            create_sqlscript2 = new create_sqlscript2_attributes();
        }
    }

    class func_return_param_list_attributes {
        ASTProcedureParamListClause res;
    }
    class func_return_param_attributes {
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
         * This starts as true and is only ever set to false, by opt_sql_access_prop action 0. The
         * true default stands for "no access clause seen". proc_property_list negates this field,
         * so it must stay non-null to avoid an unboxing NullPointerException.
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

    class create_function_head_attributes {
        ASTCreateProcedureStatement statement;
    }
    class opt_proc_param_list_attributes {
        ASTProcedureParamListClause res;
    }
    class proc_param_list_attributes {
        ASTProcedureParamListClause res;
    }

    class create_sqlscript2_attributes {
        ASTCreateProcedureStatement statement;
    }

    class func_return_param_list_locals {
        func_return_param_attributes param1;
        func_return_param_attributes paramN;

        func_return_param_list_locals() {
            param1 = new func_return_param_attributes();
            paramN = new func_return_param_attributes();
        }
    }

    /**
     * param4 and dt4 serve one alternative and param5 and dt5 the other. Only the pair of the
     * matched alternative is filled.
     */
    class func_return_param_locals {
        proc_param_name_attributes param4;
        proc_data_type_attributes dt4;
        proc_param_name_unquoted_attributes param5;
        proc_data_type_attributes dt5;

        func_return_param_locals() {
            param4 = new proc_param_name_attributes();
            dt4 = new proc_data_type_attributes();
            param5 = new proc_param_name_unquoted_attributes();
            dt5 = new proc_data_type_attributes();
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
            NT_with_result_view1= new with_result_view_attributes();
            with_result_view = new with_result_view_attributes();
        }
    }

    class with_result_view_locals {

        table_ref_attributes NT_table_ref2;
        table_ref_attributes table_ref;

        with_result_view_locals() {
            NT_table_ref2 = new table_ref_attributes() ;
            table_ref = new table_ref_attributes();
        }
    }

    class create_function_head_locals {
        table_ref_attributes NT_table_ref1;
        opt_proc_param_list_attributes NT_opt_proc_param_list1;
        table_ref_attributes table_ref;
        opt_proc_param_list_attributes opt_proc_param_list;

        create_function_head_locals() {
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



}
