/*
 * Defines integer token codes for an SQL expression grammar, together with a parallel table of
 * their names, so that a numeric code can be turned back into readable text. Each constant's value
 * equals its index in tokenNames. Slots 0 to 3 of that table hold the placeholder names the ANTLR
 * runtime uses for invalid, end-of-rule and tree down/up markers. The class has no fields besides
 * these static constants and an empty constructor, so it works purely as a shared holder of codes
 * and names.
 */
package com.sap.ndb.studio.flowgraph.resources.parser.impl;

public class SQLExpParser
{
    /**
     * End-of-input code; at -1 it lies outside tokenNames, so callers must test for it before
     * using a code as an index into that array.
     */
    public static final int EOF=-1;
    /**
     * Codes start at 4 because tokenNames reserves indices 0 to 3; every constant below equals its
     * own index in that array, so COL maps to tokenNames[4].
     */
    public static final int COL=4;
    public static final int PAIR=5;
    public static final int LIST=6;
    public static final int BODY=7;
    public static final int VARIABLE=8;
    public static final int TERNARY=9;
    public static final int UNARY=10;
    public static final int BLOCK=11;
    public static final int NUMERICEXPR=12;
    public static final int CALL=13;
    public static final int ASSIGN=14;
    public static final int ELSEIF=15;
    public static final int IDENTIFIER=16;
    /**
     * Punctuation and operator codes run contiguously from DOT (20) through RBRACKET (43), in the
     * same order as their names appear in tokenNames.
     */
    public static final int SEARCHREPLACE=17;
    public static final int BRACKETLIST=18;
    public static final int TRYCATCH=19;
    public static final int DOT=20;
    public static final int COMMA=21;
    public static final int LPAREN=22;
    public static final int RPAREN=23;
    public static final int LESSER=24;
    public static final int GREATER=25;
    public static final int LESSEREQ=26;
    public static final int GREATEREQ=27;
    public static final int EQUALS=28;
    public static final int NOTEQUALS=29;
    public static final int NOTEQUAL=30;
    public static final int POWER=31;
    public static final int ASTERISK=32;
    public static final int SOLIDUS=33;
    public static final int MOD=34;
    public static final int MINUS=35;
    public static final int ADD=36;
    public static final int UNDERLINE=37;
    public static final int COLON=38;
    public static final int SEMICOLON=39;
    public static final int QUESTION_MARK=40;
    public static final int DOLLAR=41;
    public static final int LBRACKET=42;
    public static final int RBRACKET=43;
    public static final int R=44;
    public static final int E=45;
    public static final int T=46;
    public static final int U=47;
    public static final int N=48;
    public static final int RETURN=49;
    public static final int A=50;
    public static final int D=51;
    public static final int AND=52;
    public static final int O=53;
    public static final int OR=54;
    public static final int NOT=55;
    public static final int I=56;
    public static final int S=57;
    public static final int IS=58;
    public static final int IN=59;
    public static final int F=60;
    public static final int IF=61;
    public static final int L=62;
    public static final int ELSE=63;
    public static final int NULL=64;
    public static final int K=65;
    public static final int LIKE=66;
    public static final int BOOL_TRUE=67;
    public static final int BOOL_FALSE=68;
    public static final int B=69;
    public static final int G=70;
    public static final int BEGIN=71;
    public static final int END=72;
    public static final int C=73;
    public static final int DECLARE=74;
    public static final int Y=75;
    public static final int TRY=76;
    public static final int H=77;
    public static final int CATCH=78;
    public static final int W=79;
    public static final int WHILE=80;
    public static final int SET=81;
    public static final int P=82;
    public static final int M=83;
    public static final int PRIMARY=84;
    public static final int KEY=85;
    public static final int CREATE=86;
    public static final int TABLE=87;
    public static final int SCOPE=88;
    public static final int DATASTORE=89;
    public static final int GUICOMMENT=90;
    public static final int FOREIGN=91;
    public static final int ON=92;
    public static final int DATABASE=93;
    public static final int X=94;
    public static final int CREATE_INDEX=95;
    public static final int REFERENCES=96;
    public static final int READ=97;
    public static final int GUID=98;
    public static final int PLAN=99;
    public static final int V=100;
    public static final int VIEW=101;
    public static final int LOAD=102;
    public static final int INPUT=103;
    public static final int FROM=104;
    public static final int OUTPUT=105;
    public static final int AS=106;
    public static final int SELECT=107;
    public static final int PARALLEL=108;
    public static final int DATAFLOW=109;
    /**
     * The CURRENT_ codes 110 to 115 and the DTYPE_ codes 116 to 125 form two unbroken runs, so a
     * test such as code >= DTYPE_DATE && code <= DTYPE_INTERVAL selects exactly the ten DTYPE_
     * constants.
     */
    public static final int CURRENT_DATE=110;
    public static final int CURRENT_TIME=111;
    public static final int CURRENT_TIMESTAMP=112;
    public static final int CURRENT_UTCDATE=113;
    public static final int CURRENT_UTCTIME=114;
    public static final int CURRENT_UTCTIMESTAMP=115;
    public static final int DTYPE_DATE=116;
    public static final int DTYPE_DATETIME=117;
    public static final int DTYPE_TIME=118;
    public static final int DTYPE_TIMESTAMP=119;
    public static final int DTYPE_INT=120;
    public static final int DTYPE_DOUBLE=121;
    public static final int DTYPE_REAL=122;
    public static final int DTYPE_DECIMAL=123;
    public static final int DTYPE_VARCHAR=124;
    public static final int DTYPE_INTERVAL=125;
    public static final int DQ=126;
    public static final int APOS=127;
    public static final int SHARP=128;
    public static final int LETTER=129;
    public static final int DIGIT=130;
    public static final int SUBPARAM=131;
    public static final int VARID=132;
    public static final int ESCAPE=133;
    public static final int STRINGLITERAL=134;
    public static final int STRDQ=135;
    public static final int OPENQ=136;
    public static final int SPACE=137;
    public static final int WS=138;
    public static final int IDNQ=139;
    public static final int INT_LITERAL=140;
    public static final int FLOAT_LITERAL=141;
    public static final int LINECOMMENT=142;
    public static final int J=143;
    public static final int Q=144;
    public static final int Z=145;
    /**
     * NOISE, at 146, is the highest code and matches the last tokenNames entry, so the table holds
     * 147 names and any code from 0 to 146 can be looked up.
     */
    public static final int NOISE=146;

    /**
     * Name table indexed by token code, for example tokenNames[ADD] is tokenNames[36], which is
     * "ADD". Entries 0 to 3 are runtime placeholders rather than grammar tokens. Adding, removing
     * or reordering a constant without the matching change here shifts every later lookup onto the
     * wrong name.
     */
    public static final String[] tokenNames = new String[] {
        "<invalid>", "<EOR>", "<DOWN>", "<UP>", "COL", "PAIR", "LIST", "BODY", "VARIABLE", "TERNARY", "UNARY", "BLOCK", "NUMERICEXPR", "CALL", "ASSIGN", "ELSEIF", "IDENTIFIER", "SEARCHREPLACE", "BRACKETLIST", "TRYCATCH", "DOT", "COMMA", "LPAREN", "RPAREN", "LESSER", "GREATER", "LESSEREQ", "GREATEREQ", "EQUALS", "NOTEQUALS", "NOTEQUAL", "POWER", "ASTERISK", "SOLIDUS", "MOD", "MINUS", "ADD", "UNDERLINE", "COLON", "SEMICOLON", "QUESTION_MARK", "DOLLAR", "LBRACKET", "RBRACKET", "R", "E", "T", "U", "N", "RETURN", "A", "D", "AND", "O", "OR", "NOT", "I", "S", "IS", "IN", "F", "IF", "L", "ELSE", "NULL", "K", "LIKE", "BOOL_TRUE", "BOOL_FALSE", "B", "G", "BEGIN", "END", "C", "DECLARE", "Y", "TRY", "H", "CATCH", "W", "WHILE", "SET", "P", "M", "PRIMARY", "KEY", "CREATE", "TABLE", "SCOPE", "DATASTORE", "GUICOMMENT", "FOREIGN", "ON", "DATABASE", "X", "CREATE_INDEX", "REFERENCES", "READ", "GUID", "PLAN", "V", "VIEW", "LOAD", "INPUT", "FROM", "OUTPUT", "AS", "SELECT", "PARALLEL", "DATAFLOW", "CURRENT_DATE", "CURRENT_TIME", "CURRENT_TIMESTAMP", "CURRENT_UTCDATE", "CURRENT_UTCTIME", "CURRENT_UTCTIMESTAMP", "DTYPE_DATE", "DTYPE_DATETIME", "DTYPE_TIME", "DTYPE_TIMESTAMP", "DTYPE_INT", "DTYPE_DOUBLE", "DTYPE_REAL", "DTYPE_DECIMAL", "DTYPE_VARCHAR", "DTYPE_INTERVAL", "DQ", "APOS", "SHARP", "LETTER", "DIGIT", "SUBPARAM", "VARID", "ESCAPE", "STRINGLITERAL", "STRDQ", "OPENQ", "SPACE", "WS", "IDNQ", "INT_LITERAL", "FLOAT_LITERAL", "LINECOMMENT", "J", "Q", "Z", "NOISE"
    };

    /**
     * No setup is needed because every member is static, so an instance carries no state of its
     * own.
     */
    public SQLExpParser() {
    }

}
