package com.sap.ndb.studio.sql.parser.generatedfiles;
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
 * Resolver whose actions build parameter names, parameter modes and data types. Each *_attributes
 * class holds a rule's synthesized result in res, and each *_action class fills it when the parser
 * fires a numbered action.
 */
public class DtProcedure_3_0Resolver extends SQLParserBase {

    // *******************************************************
    // classes that correspond to RND actions performed
    // *******************************************************
    class data_type_attributes {
        /**
         * Synthesized result of the data_type rule. It stays null until a type-creating action
         * runs, and the length and precision actions need it non-null.
         */
        DataType  res;             // attribute
    }

    // **********************************************************************
    // inner classes corresponding to locals of strict context free rules
    // **********************************************************************

    class nchar_locals {
        char_attributes c;

        /**
         * Allocates c up front so action 1 of nchar_action can read c.res without a null check on
         * c. c.res itself stays null until the char rule assigns it.
         */
        nchar_locals() {
            this.c = new char_attributes();
        }
    }

    class nvarchar_locals {
        varchar_attributes NT_varchar1;
        varchar_attributes varchar;

        /**
         * Both holders are allocated up front so nested frames always have an object to write
         * into. nvarchar_action reads only varchar.res.
         */
        nvarchar_locals() {
            this.NT_varchar1 = new varchar_attributes();
            this.varchar = new varchar_attributes();
        }
    }

    class proc_param_name_unquoted_attributes {
        Token       res;
    }

    class proc_param_mode_attributes {
        ParameterDirection res;
    }

    class char_varchar_attributes { // char  varchar
        DataType res;
    }

    class char_attributes { // char character
        DataType res;
    }

    class varchar_attributes { // varchar char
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

     class nclob_locals {
          clob_attributes NT_clob1;
          clob_attributes clob;

         /**
          * Same up-front allocation as nvarchar_locals. nclob_action reads only clob.res.
          */
         nclob_locals() {
             this.NT_clob1 = new clob_attributes();
             this.clob = new clob_attributes();
         }
     }

     class nclob_attributes {
         DataType res;
     }

    class proc_param_name_unquoted_action extends UserStackframeT<proc_param_name_unquoted_attributes, NullFrame> {

        proc_param_name_unquoted_action(Stackframe BP, IRuleInfo rule_info, proc_param_name_unquoted_attributes attributes) {
            // This rule has no locals, so a fresh NullFrame fills the locals slot. Every action
            // below that is built with NullFrame does the same.
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             proc_param_name_unquoted_attributes _result = (proc_param_name_unquoted_attributes) m_result;
             Parser _resolver = (Parser) parser;
             // A cast through Object compiles whatever the static relation between Parser and this
             // class is. At run time it throws ClassCastException unless parser is a
             // DtProcedure_3_0Resolver. Every action below opens with the same cast.
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            // Each action number selects one semantic action of this rule. Numbers outside the
            // listed cases reach assertUnexpectedActionNumber instead of being ignored.
            switch (_action_num) {
                // Keeps the matched Token itself as the parameter name. The index 1 is passed to
                // getTok to pick which token of this frame is taken.
                case 0:
                { _result.res = getTok( _resolver, this, 1 ); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class proc_param_mode_action extends UserStackframeT<proc_param_mode_attributes, NullFrame> {

        proc_param_mode_action(Stackframe BP, IRuleInfo rule_info, proc_param_mode_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             proc_param_mode_attributes _result = (proc_param_mode_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Each mode alternative maps to a ParameterDirection. Nothing here sets a default,
                // so res stays null until one of these actions runs.
                case 0:
                { _result.res = ParameterDirection.OUT; }
                break;

                case 1:
                { _result.res = ParameterDirection.IN; }
                break;

                case 2:
                { _result.res = ParameterDirection.INOUT; }
                break;

                // Gives INOUT like case 2, so two alternatives of the rule yield the same
                // direction.
                case 3:
                { _result.res = ParameterDirection.INOUT; }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class data_type_action extends UserStackframeT<data_type_attributes, data_type_locals> {

        data_type_action(Stackframe BP, IRuleInfo rule_info, data_type_attributes attributes) {
            super(attributes, new data_type_locals(), BP, rule_info);
        }

        /**
         * Cases that name a type replace res outright. The cases that set a length or precision
         * only modify the object already in res, so within one alternative a type-creating case
         * must run before them.
         */
        public void performAction(int _action_num, Parser parser) {
             data_type_attributes _result = (data_type_attributes) m_result;
             data_type_locals _locals = (data_type_locals) m_locals;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Assigns the child's DataType reference, not a copy. A setLength here therefore
                // also changes the object held in the child rule's attributes.
                case 0:
                { _result.res = _locals.c1.res; }
                break;

                // Changes the DataType chosen in case 0 rather than creating one, so that action
                // must already have run on this frame. If res were still null, this call would
                // throw a NullPointerException. Every later setLength or setPrecision case has the
                // same ordering need.
                case 1:
                { _result.res.setLength(_locals.int1.res); }
                break;

                case 2:
                { _result.res = _locals.varchar1.res; }
                break;

                case 3:
                { _result.res.setLength(_locals.int3.res); }
                break;

                case 4:
                { _result.res = _locals.varchar2.res; }
                break;

                case 5:
                { _result.res.setLength(_locals.int4.res); }
                break;

                case 6:
                { _result.res = _locals.varchar3.res; }
                break;

                case 7:
                { _result.res.setLength(_locals.int5.res); }
                break;

                case 8:
                { _result.res = _locals.nchar.res; }
                break;

                case 9:
                { _result.res.setLength(_locals.int6.res); }
                break;

                case 10:
                { _result.res = _locals.nvarchar.res; }
                break;

                case 11:
                { _result.res.setLength(_locals.int7.res); }
                break;

                case 12:
                {_result.res = new DataType("ALPHANUM");}
                break;

                case 13:
                { _result.res.setLength(_locals.int8.res); }
                break;

                case 14:
                { _result.res = new DataType("TINYINT");}
                break;

                case 15:
                { _result.res = new DataType("SMALLINT");}
                break;

                case 16:
                { _result.res = _locals.i.res; }
                break;

                case 17:
                { _result.res = new DataType("BIGINT");}
                break;

                case 18:
                { _result.res = _locals.decimal.res; }
                break;

                case 19:
                { _result.res.setLength(_locals.int9.res);}
                break;

                // Precision goes into its own field on the same res whose length case 19 sets.
                // Both act on the object taken from the decimal rule in case 18.
                case 20:
                { _result.res.setPrecision(_locals.int10.res); }
                break;

                case 21:
                { _result.res = new DataType("SMALLDECIMAL");}
                break;

                case 22:
                { _result.res = new DataType("FLOAT");}
                break;

                case 23:
                { _result.res.setLength(_locals.int11.res); }
                break;

                case 24:
                { _result.res = new DataType("REAL");}
                break;

                case 25:
                { _result.res = _locals.dd.res; }
                break;

                case 26:
                { _result.res = new DataType("DATE");}
                break;

                case 27:
                { _result.res = new DataType("TIME");}
                break;

                case 28:
                { _result.res = _locals.timestamp.res; }
                break;

                case 29:
                { _result.res = new DataType("LONGDATE");}
                break;

                case 30:
                { _result.res = new DataType("SECONDDATE");}
                break;

                case 31:
                { _result.res = new DataType("DAYDATE");}
                break;

                case 32:
                { _result.res = new DataType("SECONDTIME");}
                break;

                case 33:
                { _result.res = new DataType("CLOB");}
                break;

                case 34:
                { _result.res = _locals.nclob.res; }
                break;

                case 35:
                { _result.res = new DataType("BLOB");}
                break;

                case 36:
                { _result.res = new DataType("BINARY");}
                break;

                case 37:
                { _result.res.setLength(_locals.int12.res); }
                break;

                case 38:
                { _result.res = new DataType("VARBINARY");}
                break;

                case 39:
                { _result.res.setLength(_locals.int13.res); }
                break;

                case 40:
                { _result.res = new DataType("RAW"); }
                break;

                case 41:
                { _result.res = new DataType("TEXT");}
                break;

                case 42:
                { _result.res = new DataType("BINTEXT");}
                break;

                case 43:
                { _result.res = new DataType("SHORTTEXT");}
                break;

                case 44:
                { _result.res.setLength(_locals.int15.res); }
                break;

                case 45:
                { _result.res = new DataType("ST_GEOMETRY");}
                break;

                // The length is optional for this type. When int21 carries no value, setLength is
                // skipped and res keeps the length its constructor gave it. Cases 48, 50 and 52
                // follow the same rule for their own locals.
                case 46:
                {
                    if(_locals.int21.res != null) {
                        _result.res.setLength(_locals.int21.res); 
                    }
                }
                break;

                case 47:
                { _result.res = new DataType("ST_POINT"); }
                break;

                case 48:
                {
                    if(_locals.int22.res != null) {
                        _result.res.setLength(_locals.int22.res);
                    }
                }
                break;

                case 49:
                { _result.res = new DataType("ST_POINTZ"); }
                break;

                case 50:
                {
                   if(_locals.int16.res != null) {
                       _result.res.setLength(_locals.int16.res);
                   }
                }
                break;

                case 51:
                { _result.res = new DataType("ST_POINTM");}
                break;

                case 52:
                {
                    if(_locals.int17.res != null) {
                        _result.res.setLength(_locals.int17.res);
                    }
                }
                break;

                case 53:
                { _result.res = new DataType("ST_POINTZM"); }
                break;

                case 54:
                { _result.res.setLength(_locals.int18.res); }
                break;

                // Sets precision on the same res that case 54 gave a length, so it too needs a
                // type action to have filled res first.
                case 55:
                { _result.res.setPrecision(_locals.int19.res);} // precision
                break;

                case 56:
                { _result.res = new DataType("BOOLEAN"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class char_varchar_action extends UserStackframeT<char_varchar_attributes, NullFrame> {

        char_varchar_action(Stackframe BP, IRuleInfo rule_info, char_varchar_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             char_varchar_attributes _result = (char_varchar_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // Unlike char_action, this rule also yields VARCHAR as a third alternative.
                case 0:
                { _result.res = new DataType("CHAR");}
                break;

                case 1:
                { _result.res = new DataType("CHARACTER"); }
                break;

                case 2:
                { _result.res = new DataType("VARCHAR"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class char_action extends UserStackframeT<char_attributes, NullFrame> {

        char_action(Stackframe BP, IRuleInfo rule_info, char_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             char_attributes _result = (char_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("CHAR");}
                break;

                case 1:
                { _result.res = new DataType("CHARACTER"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class varchar_action extends UserStackframeT<varchar_attributes, NullFrame> {

        varchar_action(Stackframe BP, IRuleInfo rule_info, varchar_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             varchar_attributes _result = (varchar_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {

                case 0:
                { _result.res = new DataType("VARCHAR"); }
                break;

                case 1:
                { _result.res = new DataType("CHAR"); }
                break;

                case 2:
                { _result.res = new DataType("CHARACTER"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class varchar1_action extends UserStackframeT<varchar1_attributes, NullFrame> {

        varchar1_action(Stackframe BP, IRuleInfo rule_info, varchar1_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             varchar1_attributes _result = (varchar1_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("VARCHAR1"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class varchar2_action extends UserStackframeT<varchar2_attributes, NullFrame> {

        varchar2_action(Stackframe BP, IRuleInfo rule_info, varchar2_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             varchar2_attributes _result = (varchar2_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("VARCHAR2"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class varchar3_action extends UserStackframeT<varchar3_attributes, NullFrame> {

        varchar3_action(Stackframe BP, IRuleInfo rule_info, varchar3_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             varchar3_attributes _result = (varchar3_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("VARCHAR3"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class nchar_action extends UserStackframeT<nchar_attributes, nchar_locals> {

        nchar_action(Stackframe BP, IRuleInfo rule_info, nchar_attributes attributes) {
            super(attributes, new nchar_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             nchar_attributes _result = (nchar_attributes) m_result;
             nchar_locals _locals = (nchar_locals) m_locals;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("NCHAR"); }
                break;

                // Takes the CHAR or CHARACTER type built by the char rule, so that name is kept
                // instead of NCHAR.
                case 1:
                { _result.res = _locals.c.res; }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class nvarchar_action extends UserStackframeT<nvarchar_attributes, nvarchar_locals> {

        nvarchar_action(Stackframe BP, IRuleInfo rule_info, nvarchar_attributes attributes) {
            super(attributes, new nvarchar_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             nvarchar_attributes _result = (nvarchar_attributes) m_result;
             nvarchar_locals _locals = (nvarchar_locals) m_locals;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("NVARCHAR"); }
                break;

                // Reuses the varchar rule's DataType, so the name is VARCHAR, CHAR or CHARACTER
                // rather than NVARCHAR.
                case 1:
                { _result.res = _locals.varchar.res; }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class int_action extends UserStackframeT<int_attributes, NullFrame> {

        int_action(Stackframe BP, IRuleInfo rule_info, int_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             int_attributes _result = (int_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            // INT and INTEGER are kept as distinct type names; neither is mapped onto the other.
            switch (_action_num) {
                case 0:
                { _result.res = new DataType("INT"); }
                break;
                case 1:
                { _result.res = new DataType("INTEGER"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class decimal_action extends UserStackframeT<decimal_attributes, NullFrame> {

        decimal_action(Stackframe BP, IRuleInfo rule_info, decimal_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             decimal_attributes _result = (decimal_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            // Each of the four spellings keeps its own name in the DataType; none is mapped onto
            // another.
            switch (_action_num) {
                case 0:
                { _result.res = new DataType("DEC");}
                break;

                case 1:
                { _result.res = new DataType("DECIMAL");}
                break;

                case 2:
                { _result.res = new DataType("NUMERIC"); }
                break;

                case 3:
                { _result.res = new DataType("NUMBER");}
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class double_action extends UserStackframeT<double_attributes, NullFrame> {

        double_action(Stackframe BP, IRuleInfo rule_info, double_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             double_attributes _result = (double_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("DOUBLE"); }
                break;

                // Both alternatives yield DOUBLE, so which spelling matched is not kept in the
                // result.
                case 1:
                { _result.res = new DataType("DOUBLE"); }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class timestamp_action extends UserStackframeT<timestamp_attributes, NullFrame> {

        timestamp_action(Stackframe BP, IRuleInfo rule_info, timestamp_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             timestamp_attributes _result = (timestamp_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // DATETIME is kept as its own name rather than being mapped onto TIMESTAMP.
                case 0:
                { _result.res = new DataType("TIMESTAMP"); }
                break;
                case 1:
                { _result.res = new DataType("DATETIME");}
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class clob_action extends UserStackframeT<clob_attributes, NullFrame> {

        clob_action(Stackframe BP, IRuleInfo rule_info, clob_attributes attributes) {
            super(attributes, new NullFrame(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             clob_attributes _result = (clob_attributes) m_result;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                // TEXT comes out of this rule as well, so a TEXT type can reach data_type through
                // nclob as well as through case 41.
                case 0:
                { _result.res = new DataType("CLOB"); }
                break;

                case 1:
                { _result.res = new DataType("TEXT");}
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

    class nclob_action extends UserStackframeT<nclob_attributes, nclob_locals> {

        nclob_action(Stackframe BP, IRuleInfo rule_info, nclob_attributes attributes) {
            super(attributes, new nclob_locals(), BP, rule_info);
        }

        public void performAction(int _action_num, Parser parser) {
             nclob_attributes _result = (nclob_attributes) m_result;
              nclob_locals _locals = (nclob_locals) m_locals;
             Parser _resolver = (Parser) parser;
             DtProcedure_3_0Resolver _resolver_inner = (DtProcedure_3_0Resolver) (Object) _resolver;

            switch (_action_num) {
                case 0:
                { _result.res = new DataType("NCLOB"); }
                break;

                case 1:
                { _result.res = new DataType("NTEXT");}
                break;

                // Reuses the clob rule's result, CLOB or TEXT, instead of an NCLOB or NTEXT name.
                case 2:
                { _result.res = _locals.clob.res; }
                break;

                default:
                    assertUnexpectedActionNumber();
            }
        }
    }

}
