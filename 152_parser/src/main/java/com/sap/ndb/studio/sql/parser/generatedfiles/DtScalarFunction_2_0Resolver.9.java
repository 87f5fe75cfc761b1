package com.sap.ndb.studio.sql.parser.generatedfiles;
import com.sap.ndb.studio.sql.parser.ast.common.ASTVariableDeclarationStatement;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.symboltable.ParameterDirection;
import com.sap.rnd.rndrt.IRuleInfo;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.NullFrame;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.Stackframe;
import com.sap.rnd.rndrt.resolver.base.UserStackframeT;

import java.util.ArrayList;

/**
 * Semantic actions for the rules of this grammar. Each *_attributes class carries what a rule
 * hands back to its caller. Each *_locals class holds the attribute objects of the sub-rules that
 * the rule reads. Each *_action class runs one numbered action when the parser reaches it.
 */
public class DtScalarFunction_2_0Resolver extends SQLParserBase {

    class unique_constraint_def_attributes {
        ArrayList list;
    }

    class column_def_attributes {
        ASTVariableDeclarationStatement res;
    }

    /**
     * A Boolean that stays false until a key option is matched below this rule.
     */
    class column_def_opt_list_attributes {
        Boolean isKey=false;
    }

    /**
     * Initialised to false so a rule that never sets it cannot leave null behind for the unboxing
     * in column_def.
     */
    class column_def_opt_attributes {
        Boolean isKey=false;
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

    /**
     * The sign is a separate token from the number. Consumers must combine the two themselves.
     */
    class signed_int_const_attributes {
        Token res;
        Token sign;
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
     * Both holders are created up front so an action can read .list without a null check on the
     * holder. The list inside stays null until the sub-rule sets it.
     */
    class unique_constraint_def_locals {
        column_name_list_attributes NT_column_name_list16;
        column_name_list_attributes column_name_list;

        unique_constraint_def_locals() {
            NT_column_name_list16 = new column_name_list_attributes();
            column_name_list = new column_name_list_attributes();
        }
    }

    /**
     * Every holder is created in the constructor. Their res values stay null until the matching
     * sub-rule has run. The action reads column_name, data_type and isKey.
     */
    class column_def_locals {
        column_name_attributes NT_column_name21;
        data_type_attributes NT_data_type3;
        column_def_opt_list_attributes isKey;
        column_name_attributes column_name;
        data_type_attributes data_type;

        column_def_locals() {
            NT_column_name21 = new column_name_attributes();
            NT_data_type3 = new data_type_attributes();
            isKey = new column_def_opt_list_attributes();
            column_name = new column_name_attributes();
            data_type = new data_type_attributes();
        }
    }

    /**
     * The holder's flag defaults to false, so the list reports no key when no option was matched.
     */
    class column_def_opt_list_locals {
        column_def_opt_attributes isKey;

        column_def_opt_list_locals() {
            isKey = new column_def_opt_attributes();
        }
    }

    /**
     * Holders are created eagerly so every case of the action can read its field without a null
     * check on the holder.
     */
    class signed_constant_locals {
        constant_attributes NT_constant1;
        int_const_attributes NT_int_const6;
        real_const_attributes NT_real_const2;
        constant_attributes constant;
        int_const_attributes int_const;
        real_const_attributes real_const;

        signed_constant_locals() {
            NT_constant1 = new constant_attributes();
            NT_int_const6 = new int_const_attributes();
            NT_real_const2 = new real_const_attributes();
            constant = new constant_attributes();
            int_const = new int_const_attributes();
            real_const = new real_const_attributes();
        }
    }

    /**
     * Created eagerly like the other locals so the holder itself is never null.
     */
    class param_locals {
        expr_attributes NT_expr13;

        param_locals() {
            NT_expr13 = new expr_attributes();
        }
    }

    /**
     * Hands the column name list of a unique constraint up as its result.
     */
    class unique_constraint_def_action extends UserStackframeT<unique_constraint_def_attributes,unique_constraint_def_locals> {
        unique_constraint_def_action(Stackframe BP, IRuleInfo rule_info, unique_constraint_def_attributes attributes) {
            super(attributes, new unique_constraint_def_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            unique_constraint_def_attributes _result = (unique_constraint_def_attributes)m_result;
            unique_constraint_def_locals _locals = (unique_constraint_def_locals)m_locals;
            Parser _resolver = parser;
            // The cast through Object compiles whatever the declared relation of the two types is.
            // At run time the parser passed in must be a DtScalarFunction_2_0Resolver, otherwise a
            // ClassCastException is thrown.
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // Only the reference is assigned, so the result and the column name list are
                    // the same list object. A later change through either one shows in both.
                    _result.list = _locals.column_name_list.list;
                    break;
                default:
                    // An action number with no case is reported rather than skipped.
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Turns a column definition into a local variable declaration and marks it as a key when one
     * of its options asked for it.
     */
    class column_def_action extends UserStackframeT<column_def_attributes,column_def_locals> {
        column_def_action(Stackframe BP, IRuleInfo rule_info, column_def_attributes attributes) {
            super(attributes, new column_def_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            column_def_attributes _result = (column_def_attributes)m_result;
            column_def_locals _locals = (column_def_locals)m_locals;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // The declaration is always built with ParameterDirection.LOCAL from the
                    // column name and data type. The cast requires the factory to return an
                    // ASTVariableDeclarationStatement; any other type throws ClassCastException.
                    _result.res = (ASTVariableDeclarationStatement)_generated_resolver.getCreationFactory().createASTVariableDeclaration(_locals.column_name.res,_locals.data_type.res, ParameterDirection.LOCAL);
                    // The Boolean is unboxed here. It starts as false and is only ever assigned
                    // true or another such flag, so it never reaches this test as null. A column
                    // with no key option leaves the declaration unmarked.
                    if (_locals.isKey.isKey)
                        _result.res.setIsKey();
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Lifts the key flag from the column options to the column definition.
     */
    class column_def_opt_list_action extends UserStackframeT<column_def_opt_list_attributes,column_def_opt_list_locals> {
        column_def_opt_list_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_list_attributes attributes) {
            super(attributes, new column_def_opt_list_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            column_def_opt_list_attributes _result = (column_def_opt_list_attributes)m_result;
            column_def_opt_list_locals _locals = (column_def_opt_list_locals)m_locals;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // Passes the option's flag up unchanged. When no option set it, the false
                    // default from column_def_opt_attributes flows through.
                    _result.isKey = _locals.isKey.isKey;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * This rule reads no sub-rule results, so a NullFrame takes the place of a locals object.
     */
    class column_def_opt_action extends UserStackframeT<column_def_opt_attributes,NullFrame> {
        column_def_opt_action(Stackframe BP, IRuleInfo rule_info, column_def_opt_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            column_def_opt_attributes _result = (column_def_opt_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // This is the only place the flag becomes true. Reaching this action marks the
                    // column as a key.
                    _result.isKey = true;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class constant_action extends UserStackframeT<constant_attributes,constant_locals> {
        constant_action(Stackframe BP, IRuleInfo rule_info, constant_attributes attributes) {
            super(attributes, new constant_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            constant_attributes _result = (constant_attributes)m_result;
            constant_locals _locals = (constant_locals)m_locals;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            // Each case number stands for one alternative of the rule and forwards the token of
            // the sub-constant parsed in it. The number is the only link between case and
            // alternative, so their order must match.
            switch(_action_num) {
                case 0:
                    _result.res = _locals.int_const.res;
                    break;
                case 1:
                    _result.res = _locals.bit_const.res;
                    break;
                case 2:
                    _result.res = _locals.hex_const.res;
                    break;
                case 3:
                    _result.res = _locals.bstr_const.res;
                    break;
                case 4:
                    _result.res = _locals.real_const.res;
                    break;
                case 5:
                    _result.res = _locals.str_const.res;
                    break;
                case 6:
                    _result.res = _locals.nstr_const.res;
                    break;
                case 7:
                    _result.res = _locals.date_const.res;
                    break;
                case 8:
                    _result.res = _locals.time_const.res;
                    break;
                case 9:
                    _result.res = _locals.timestamp_const.res;
                    break;
                case 10:
                    _result.res = _locals.interval_const.res;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class signed_constant_action extends UserStackframeT<signed_constant_attributes,signed_constant_locals> {
        signed_constant_action(Stackframe BP, IRuleInfo rule_info, signed_constant_attributes attributes) {
            super(attributes, new signed_constant_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            signed_constant_attributes _result = (signed_constant_attributes)m_result;
            signed_constant_locals _locals = (signed_constant_locals)m_locals;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                // Case 0 forwards a whole constant. Cases 1 and 2 forward only the number token,
                // and this attribute has no field for a sign.
                case 0:
                    _result.res = _locals.constant.res;
                    break;
                case 1:
                    _result.res = _locals.int_const.res;
                    break;
                case 2:
                    _result.res = _locals.real_const.res;
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class nstr_const_action extends UserStackframeT<nstr_const_attributes,NullFrame> {
        nstr_const_action(Stackframe BP, IRuleInfo rule_info, nstr_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            nstr_const_attributes _result = (nstr_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // The literal is the rule's only symbol, at position 1. Its token is kept as
                    // is, with no conversion of its text.
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class date_const_action extends UserStackframeT<date_const_attributes,NullFrame> {
        date_const_action(Stackframe BP, IRuleInfo rule_info, date_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            date_const_attributes _result = (date_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class time_const_action extends UserStackframeT<time_const_attributes,NullFrame> {
        time_const_action(Stackframe BP, IRuleInfo rule_info, time_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            time_const_attributes _result = (time_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class timestamp_const_action extends UserStackframeT<timestamp_const_attributes,NullFrame> {
        timestamp_const_action(Stackframe BP, IRuleInfo rule_info, timestamp_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            timestamp_const_attributes _result = (timestamp_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class interval_const_action extends UserStackframeT<interval_const_attributes,NullFrame> {
        interval_const_action(Stackframe BP, IRuleInfo rule_info, interval_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            interval_const_attributes _result = (interval_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class int_const_action extends UserStackframeT<int_const_attributes,NullFrame> {
        int_const_action(Stackframe BP, IRuleInfo rule_info, int_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            int_const_attributes _result = (int_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class bit_const_action extends UserStackframeT<bit_const_attributes,NullFrame> {
        bit_const_action(Stackframe BP, IRuleInfo rule_info, bit_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            bit_const_attributes _result = (bit_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class hex_const_action extends UserStackframeT<hex_const_attributes,NullFrame> {
        hex_const_action(Stackframe BP, IRuleInfo rule_info, hex_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            hex_const_attributes _result = (hex_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class real_const_action extends UserStackframeT<real_const_attributes,NullFrame> {
        real_const_action(Stackframe BP, IRuleInfo rule_info, real_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            real_const_attributes _result = (real_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class bstr_const_action extends UserStackframeT<bstr_const_attributes,NullFrame> {
        bstr_const_action(Stackframe BP, IRuleInfo rule_info, bstr_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            bstr_const_attributes _result = (bstr_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Picks the sign and number tokens out of either alternative of a signed integer.
     */
    class signed_int_const_action extends UserStackframeT<signed_int_const_attributes,NullFrame> {
        signed_int_const_action(Stackframe BP, IRuleInfo rule_info, signed_int_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        /**
         * res and sign are kept as two separate tokens, with sign taken from the symbol just
         * before res.
         */
        public void performAction(int _action_num, Parser parser) {
            signed_int_const_attributes _result = (signed_int_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // In alternative 0 the sign is the first symbol and the number comes right
                    // after it, so the value is read from position 2 and the sign from position 1.
                    // Swapping the two indices would store the sign token as the value.
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2);
                    _result.sign = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                case 1:
                    // Alternative 1 has two more leading symbols before the sign, which moves the
                    // pair to positions 3 and 4. Each case must keep its indices in step with the
                    // symbol order of its own alternative.
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 4);
                    _result.sign = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 3);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    class str_const_action extends UserStackframeT<str_const_attributes,NullFrame> {
        str_const_action(Stackframe BP, IRuleInfo rule_info, str_const_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            str_const_attributes _result = (str_const_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Resolves a parameter reference and records it as a usage in the current symbols.
     */
    class param_action extends UserStackframeT<param_attributes,param_locals> {
        param_action(Stackframe BP, IRuleInfo rule_info, param_attributes attributes) {
            super(attributes, new param_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            param_attributes _result = (param_attributes)m_result;
            // This local hides the inherited m_locals field for the rest of the method.
            param_locals m_locals = (param_locals)this.m_locals;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // The token is added as a usage to the current symbols before it becomes the
                    // result, so every param that reaches this action is recorded whatever the
                    // caller does with res. Both calls must name the same position.
                    _generated_resolver.addUsageToCurrentSymbols(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1));
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                case 1:
                    // In this alternative the referenced token is the second symbol, so the usage
                    // and the result both read position 2. Reading position 1 here would record
                    // the leading symbol instead.
                    _generated_resolver.addUsageToCurrentSymbols(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2));
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 2);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

    /**
     * Resolves a table variable reference and records it as a usage in the current symbols.
     */
    class table_variable_action extends UserStackframeT<table_variable_attributes,NullFrame> {
        table_variable_action(Stackframe BP, IRuleInfo rule_info, table_variable_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
            table_variable_attributes _result = (table_variable_attributes)m_result;
            Parser _resolver = parser;
            DtScalarFunction_2_0Resolver _generated_resolver = (DtScalarFunction_2_0Resolver)(Object)_resolver;
            switch(_action_num) {
                case 0:
                    // Same order as in param: record the usage first, then return the same token
                    // at position 1.
                    _generated_resolver.addUsageToCurrentSymbols(DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1));
                    _result.res = DtScalarFunction_2_0Resolver.getTok(_resolver, this, 1);
                    break;
                default:
                    assertUnexpectedActionNumber();
                    break;
            }
        }
    }

}
