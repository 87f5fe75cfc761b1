// $ANTLR 3.2 Sep 23, 2009 12:02:23 InternalRoleModel.g 2026-12-14 23:39:50

package com.sap.ndb.studio.dwb.dt.roles.parser.antlr.internal;

// Use our own Lexer superclass by means of import.
// Currently there is no other way to specify the superclass for the lexer.
import org.eclipse.xtext.parser.antlr.Lexer;


import org.antlr.runtime.*;
import java.util.Stack;
import java.util.List;
import java.util.ArrayList;

public class InternalRoleModelLexer extends Lexer {
    public static final int T__50=50;
    public static final int T__59=59;
    public static final int T__55=55;
    public static final int T__56=56;
    public static final int T__57=57;
    public static final int T__58=58;
    public static final int T__51=51;
    public static final int T__52=52;
    public static final int T__53=53;
    public static final int T__54=54;
    public static final int T__60=60;
    public static final int T__61=61;
    public static final int RULE_ID=4;
    public static final int RULE_QUOTED_ID=5;
    public static final int RULE_INT=7;
    public static final int T__66=66;
    public static final int RULE_ML_COMMENT=9;
    public static final int T__67=67;
    public static final int T__68=68;
    public static final int T__69=69;
    public static final int T__62=62;
    public static final int T__63=63;
    public static final int T__64=64;
    public static final int T__65=65;
    public static final int T__37=37;
    public static final int T__38=38;
    public static final int T__39=39;
    public static final int T__33=33;
    public static final int T__34=34;
    public static final int T__35=35;
    public static final int T__36=36;
    public static final int T__30=30;
    public static final int T__31=31;
    public static final int T__32=32;
    public static final int T__48=48;
    public static final int T__49=49;
    public static final int T__44=44;
    public static final int T__45=45;
    public static final int T__46=46;
    public static final int T__47=47;
    public static final int T__40=40;
    public static final int T__41=41;
    public static final int T__42=42;
    public static final int T__43=43;
    public static final int T__91=91;
    public static final int T__100=100;
    public static final int T__92=92;
    public static final int T__93=93;
    public static final int T__102=102;
    public static final int T__94=94;
    public static final int T__101=101;
    public static final int T__90=90;
    public static final int T__19=19;
    public static final int T__15=15;
    public static final int T__16=16;
    public static final int T__17=17;
    public static final int T__18=18;
    public static final int T__99=99;
    public static final int T__12=12;
    public static final int T__13=13;
    public static final int T__14=14;
    public static final int T__95=95;
    public static final int T__96=96;
    public static final int T__97=97;
    public static final int T__98=98;
    public static final int T__26=26;
    public static final int T__27=27;
    public static final int T__28=28;
    public static final int T__29=29;
    public static final int T__22=22;
    public static final int T__23=23;
    public static final int T__24=24;
    public static final int T__25=25;
    public static final int T__20=20;
    public static final int T__21=21;
    public static final int T__70=70;
    public static final int T__71=71;
    public static final int T__72=72;
    public static final int RULE_STRING=8;
    public static final int RULE_SL_COMMENT=6;
    public static final int T__77=77;
    public static final int T__78=78;
    public static final int T__79=79;
    public static final int T__73=73;
    public static final int EOF=-1;
    public static final int T__74=74;
    public static final int T__75=75;
    public static final int T__76=76;
    public static final int T__80=80;
    public static final int T__81=81;
    public static final int T__82=82;
    public static final int T__83=83;
    public static final int RULE_WS=10;
    public static final int RULE_ANY_OTHER=11;
    public static final int T__88=88;
    public static final int T__89=89;
    public static final int T__84=84;
    public static final int T__85=85;
    public static final int T__103=103;
    public static final int T__86=86;
    public static final int T__87=87;

    // delegates
    // delegators

    public InternalRoleModelLexer() {;} 
    public InternalRoleModelLexer(CharStream input) {
        this(input, new RecognizerSharedState());
    }
    public InternalRoleModelLexer(CharStream input, RecognizerSharedState state) {
        super(input,state);

    }
    public String getGrammarFileName() { return "InternalRoleModel.g"; }

    // $ANTLR start "T__12"
    public final void mT__12() throws RecognitionException {
        try {
            int _type = T__12;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:11:7: ( 'role' )
            // InternalRoleModel.g:11:9: 'role'
            {
            match("role"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__12"

    // $ANTLR start "T__13"
    public final void mT__13() throws RecognitionException {
        try {
            int _type = T__13;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:12:7: ( '{' )
            // InternalRoleModel.g:12:9: '{'
            {
            match('{'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__13"

    // $ANTLR start "T__14"
    public final void mT__14() throws RecognitionException {
        try {
            int _type = T__14;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:13:7: ( '}' )
            // InternalRoleModel.g:13:9: '}'
            {
            match('}'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__14"

    // $ANTLR start "T__15"
    public final void mT__15() throws RecognitionException {
        try {
            int _type = T__15;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:14:7: ( 'for' )
            // InternalRoleModel.g:14:9: 'for'
            {
            match("for"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__15"

    // $ANTLR start "T__16"
    public final void mT__16() throws RecognitionException {
        try {
            int _type = T__16;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:15:7: ( 'privilege' )
            // InternalRoleModel.g:15:9: 'privilege'
            {
            match("privilege"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__16"

    // $ANTLR start "T__17"
    public final void mT__17() throws RecognitionException {
        try {
            int _type = T__17;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:16:7: ( 'scope' )
            // InternalRoleModel.g:16:9: 'scope'
            {
            match("scope"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__17"

    // $ANTLR start "T__18"
    public final void mT__18() throws RecognitionException {
        try {
            int _type = T__18;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:17:7: ( 'extends' )
            // InternalRoleModel.g:17:9: 'extends'
            {
            match("extends"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__18"

    // $ANTLR start "T__19"
    public final void mT__19() throws RecognitionException {
        try {
            int _type = T__19;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:18:7: ( 'catalog' )
            // InternalRoleModel.g:18:9: 'catalog'
            {
            match("catalog"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__19"

    // $ANTLR start "T__20"
    public final void mT__20() throws RecognitionException {
        try {
            int _type = T__20;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:19:7: ( ',' )
            // InternalRoleModel.g:19:9: ','
            {
            match(','); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__20"

    // $ANTLR start "T__21"
    public final void mT__21() throws RecognitionException {
        try {
            int _type = T__21;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:20:7: ( 'system' )
            // InternalRoleModel.g:20:9: 'system'
            {
            match("system"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__21"

    // $ANTLR start "T__22"
    public final void mT__22() throws RecognitionException {
        try {
            int _type = T__22;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:21:7: ( ':' )
            // InternalRoleModel.g:21:9: ':'
            {
            match(':'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__22"

    // $ANTLR start "T__23"
    public final void mT__23() throws RecognitionException {
        try {
            int _type = T__23;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:22:7: ( ';' )
            // InternalRoleModel.g:22:9: ';'
            {
            match(';'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__23"

    // $ANTLR start "T__24"
    public final void mT__24() throws RecognitionException {
        try {
            int _type = T__24;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:23:7: ( 'ADAPTER ADMIN' )
            // InternalRoleModel.g:23:9: 'ADAPTER ADMIN'
            {
            match("ADAPTER ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__24"

    // $ANTLR start "T__25"
    public final void mT__25() throws RecognitionException {
        try {
            int _type = T__25;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:24:7: ( 'AGENT ADMIN' )
            // InternalRoleModel.g:24:9: 'AGENT ADMIN'
            {
            match("AGENT ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__25"

    // $ANTLR start "T__26"
    public final void mT__26() throws RecognitionException {
        try {
            int _type = T__26;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:25:7: ( 'AUDIT ADMIN' )
            // InternalRoleModel.g:25:9: 'AUDIT ADMIN'
            {
            match("AUDIT ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__26"

    // $ANTLR start "T__27"
    public final void mT__27() throws RecognitionException {
        try {
            int _type = T__27;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:26:7: ( 'AUDIT OPERATOR' )
            // InternalRoleModel.g:26:9: 'AUDIT OPERATOR'
            {
            match("AUDIT OPERATOR"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__27"

    // $ANTLR start "T__28"
    public final void mT__28() throws RecognitionException {
        try {
            int _type = T__28;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:27:7: ( 'BACKUP ADMIN' )
            // InternalRoleModel.g:27:9: 'BACKUP ADMIN'
            {
            match("BACKUP ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__28"

    // $ANTLR start "T__29"
    public final void mT__29() throws RecognitionException {
        try {
            int _type = T__29;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:28:7: ( 'BACKUP OPERATOR' )
            // InternalRoleModel.g:28:9: 'BACKUP OPERATOR'
            {
            match("BACKUP OPERATOR"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__29"

    // $ANTLR start "T__30"
    public final void mT__30() throws RecognitionException {
        try {
            int _type = T__30;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:29:7: ( 'CATALOG READ' )
            // InternalRoleModel.g:29:9: 'CATALOG READ'
            {
            match("CATALOG READ"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__30"

    // $ANTLR start "T__31"
    public final void mT__31() throws RecognitionException {
        try {
            int _type = T__31;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:30:7: ( 'CERTIFICATE ADMIN' )
            // InternalRoleModel.g:30:9: 'CERTIFICATE ADMIN'
            {
            match("CERTIFICATE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__31"

    // $ANTLR start "T__32"
    public final void mT__32() throws RecognitionException {
        try {
            int _type = T__32;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:31:7: ( 'CREATE R SCRIPT' )
            // InternalRoleModel.g:31:9: 'CREATE R SCRIPT'
            {
            match("CREATE R SCRIPT"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__32"

    // $ANTLR start "T__33"
    public final void mT__33() throws RecognitionException {
        try {
            int _type = T__33;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:32:7: ( 'CREATE REMOTE SOURCE' )
            // InternalRoleModel.g:32:9: 'CREATE REMOTE SOURCE'
            {
            match("CREATE REMOTE SOURCE"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__33"

    // $ANTLR start "T__34"
    public final void mT__34() throws RecognitionException {
        try {
            int _type = T__34;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:33:7: ( 'CREATE SCENARIO' )
            // InternalRoleModel.g:33:9: 'CREATE SCENARIO'
            {
            match("CREATE SCENARIO"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__34"

    // $ANTLR start "T__35"
    public final void mT__35() throws RecognitionException {
        try {
            int _type = T__35;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:34:7: ( 'CREATE SCHEMA' )
            // InternalRoleModel.g:34:9: 'CREATE SCHEMA'
            {
            match("CREATE SCHEMA"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__35"

    // $ANTLR start "T__36"
    public final void mT__36() throws RecognitionException {
        try {
            int _type = T__36;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:35:7: ( 'CREATE STRUCTURED PRIVILEGE' )
            // InternalRoleModel.g:35:9: 'CREATE STRUCTURED PRIVILEGE'
            {
            match("CREATE STRUCTURED PRIVILEGE"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__36"

    // $ANTLR start "T__37"
    public final void mT__37() throws RecognitionException {
        try {
            int _type = T__37;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:36:7: ( 'CREDENTIAL ADMIN' )
            // InternalRoleModel.g:36:9: 'CREDENTIAL ADMIN'
            {
            match("CREDENTIAL ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__37"

    // $ANTLR start "T__38"
    public final void mT__38() throws RecognitionException {
        try {
            int _type = T__38;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:37:7: ( 'DATA ADMIN' )
            // InternalRoleModel.g:37:9: 'DATA ADMIN'
            {
            match("DATA ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__38"

    // $ANTLR start "T__39"
    public final void mT__39() throws RecognitionException {
        try {
            int _type = T__39;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:38:7: ( 'DATABASE ADMIN' )
            // InternalRoleModel.g:38:9: 'DATABASE ADMIN'
            {
            match("DATABASE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__39"

    // $ANTLR start "T__40"
    public final void mT__40() throws RecognitionException {
        try {
            int _type = T__40;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:39:7: ( 'DEVELOPMENT' )
            // InternalRoleModel.g:39:9: 'DEVELOPMENT'
            {
            match("DEVELOPMENT"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__40"

    // $ANTLR start "T__41"
    public final void mT__41() throws RecognitionException {
        try {
            int _type = T__41;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:40:7: ( 'EXPORT' )
            // InternalRoleModel.g:40:9: 'EXPORT'
            {
            match("EXPORT"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__41"

    // $ANTLR start "T__42"
    public final void mT__42() throws RecognitionException {
        try {
            int _type = T__42;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:41:7: ( 'EXTENDED STORAGE ADMIN' )
            // InternalRoleModel.g:41:9: 'EXTENDED STORAGE ADMIN'
            {
            match("EXTENDED STORAGE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__42"

    // $ANTLR start "T__43"
    public final void mT__43() throws RecognitionException {
        try {
            int _type = T__43;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:42:7: ( 'IMPORT' )
            // InternalRoleModel.g:42:9: 'IMPORT'
            {
            match("IMPORT"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__43"

    // $ANTLR start "T__44"
    public final void mT__44() throws RecognitionException {
        try {
            int _type = T__44;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:43:7: ( 'INIFILE ADMIN' )
            // InternalRoleModel.g:43:9: 'INIFILE ADMIN'
            {
            match("INIFILE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__44"

    // $ANTLR start "T__45"
    public final void mT__45() throws RecognitionException {
        try {
            int _type = T__45;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:44:7: ( 'LICENSE ADMIN' )
            // InternalRoleModel.g:44:9: 'LICENSE ADMIN'
            {
            match("LICENSE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__45"

    // $ANTLR start "T__46"
    public final void mT__46() throws RecognitionException {
        try {
            int _type = T__46;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:45:7: ( 'LOG ADMIN' )
            // InternalRoleModel.g:45:9: 'LOG ADMIN'
            {
            match("LOG ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__46"

    // $ANTLR start "T__47"
    public final void mT__47() throws RecognitionException {
        try {
            int _type = T__47;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:46:7: ( 'MONITOR ADMIN' )
            // InternalRoleModel.g:46:9: 'MONITOR ADMIN'
            {
            match("MONITOR ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__47"

    // $ANTLR start "T__48"
    public final void mT__48() throws RecognitionException {
        try {
            int _type = T__48;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:47:7: ( 'OPTIMIZER ADMIN' )
            // InternalRoleModel.g:47:9: 'OPTIMIZER ADMIN'
            {
            match("OPTIMIZER ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__48"

    // $ANTLR start "T__49"
    public final void mT__49() throws RecognitionException {
        try {
            int _type = T__49;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:48:7: ( 'REPO.EXPORT' )
            // InternalRoleModel.g:48:9: 'REPO.EXPORT'
            {
            match("REPO.EXPORT"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__49"

    // $ANTLR start "T__50"
    public final void mT__50() throws RecognitionException {
        try {
            int _type = T__50;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:49:7: ( 'REPO.IMPORT' )
            // InternalRoleModel.g:49:9: 'REPO.IMPORT'
            {
            match("REPO.IMPORT"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__50"

    // $ANTLR start "T__51"
    public final void mT__51() throws RecognitionException {
        try {
            int _type = T__51;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:50:7: ( 'REPO.MAINTAIN_DELIVERY_UNITS' )
            // InternalRoleModel.g:50:9: 'REPO.MAINTAIN_DELIVERY_UNITS'
            {
            match("REPO.MAINTAIN_DELIVERY_UNITS"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__51"

    // $ANTLR start "T__52"
    public final void mT__52() throws RecognitionException {
        try {
            int _type = T__52;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:51:7: ( 'REPO.WORK_IN_FOREIGN_WORKSPACE' )
            // InternalRoleModel.g:51:9: 'REPO.WORK_IN_FOREIGN_WORKSPACE'
            {
            match("REPO.WORK_IN_FOREIGN_WORKSPACE"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__52"

    // $ANTLR start "T__53"
    public final void mT__53() throws RecognitionException {
        try {
            int _type = T__53;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:52:7: ( 'REPO.CONFIGURE' )
            // InternalRoleModel.g:52:9: 'REPO.CONFIGURE'
            {
            match("REPO.CONFIGURE"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__53"

    // $ANTLR start "T__54"
    public final void mT__54() throws RecognitionException {
        try {
            int _type = T__54;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:53:7: ( 'REPO.MODIFY_CHANGE' )
            // InternalRoleModel.g:53:9: 'REPO.MODIFY_CHANGE'
            {
            match("REPO.MODIFY_CHANGE"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__54"

    // $ANTLR start "T__55"
    public final void mT__55() throws RecognitionException {
        try {
            int _type = T__55;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:54:7: ( 'REPO.MODIFY_OWN_CONTRIBUTION' )
            // InternalRoleModel.g:54:9: 'REPO.MODIFY_OWN_CONTRIBUTION'
            {
            match("REPO.MODIFY_OWN_CONTRIBUTION"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__55"

    // $ANTLR start "T__56"
    public final void mT__56() throws RecognitionException {
        try {
            int _type = T__56;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:55:7: ( 'REPO.MODIFY_FOREIGN_CONTRIBUTION' )
            // InternalRoleModel.g:55:9: 'REPO.MODIFY_FOREIGN_CONTRIBUTION'
            {
            match("REPO.MODIFY_FOREIGN_CONTRIBUTION"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__56"

    // $ANTLR start "T__57"
    public final void mT__57() throws RecognitionException {
        try {
            int _type = T__57;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:56:7: ( 'RESOURCE ADMIN' )
            // InternalRoleModel.g:56:9: 'RESOURCE ADMIN'
            {
            match("RESOURCE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__57"

    // $ANTLR start "T__58"
    public final void mT__58() throws RecognitionException {
        try {
            int _type = T__58;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:57:7: ( 'ROLE ADMIN' )
            // InternalRoleModel.g:57:9: 'ROLE ADMIN'
            {
            match("ROLE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__58"

    // $ANTLR start "T__59"
    public final void mT__59() throws RecognitionException {
        try {
            int _type = T__59;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:58:7: ( 'SAVEPOINT ADMIN' )
            // InternalRoleModel.g:58:9: 'SAVEPOINT ADMIN'
            {
            match("SAVEPOINT ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__59"

    // $ANTLR start "T__60"
    public final void mT__60() throws RecognitionException {
        try {
            int _type = T__60;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:59:7: ( 'SCENARIO ADMIN' )
            // InternalRoleModel.g:59:9: 'SCENARIO ADMIN'
            {
            match("SCENARIO ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__60"

    // $ANTLR start "T__61"
    public final void mT__61() throws RecognitionException {
        try {
            int _type = T__61;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:60:7: ( 'SERVICE ADMIN' )
            // InternalRoleModel.g:60:9: 'SERVICE ADMIN'
            {
            match("SERVICE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__61"

    // $ANTLR start "T__62"
    public final void mT__62() throws RecognitionException {
        try {
            int _type = T__62;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:61:7: ( 'SESSION ADMIN' )
            // InternalRoleModel.g:61:9: 'SESSION ADMIN'
            {
            match("SESSION ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__62"

    // $ANTLR start "T__63"
    public final void mT__63() throws RecognitionException {
        try {
            int _type = T__63;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:62:7: ( 'SSL ADMIN' )
            // InternalRoleModel.g:62:9: 'SSL ADMIN'
            {
            match("SSL ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__63"

    // $ANTLR start "T__64"
    public final void mT__64() throws RecognitionException {
        try {
            int _type = T__64;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:63:7: ( 'STRUCTUREDPRIVILEGE ADMIN' )
            // InternalRoleModel.g:63:9: 'STRUCTUREDPRIVILEGE ADMIN'
            {
            match("STRUCTUREDPRIVILEGE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__64"

    // $ANTLR start "T__65"
    public final void mT__65() throws RecognitionException {
        try {
            int _type = T__65;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:64:7: ( 'TABLE ADMIN' )
            // InternalRoleModel.g:64:9: 'TABLE ADMIN'
            {
            match("TABLE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__65"

    // $ANTLR start "T__66"
    public final void mT__66() throws RecognitionException {
        try {
            int _type = T__66;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:65:7: ( 'TENANT ADMIN' )
            // InternalRoleModel.g:65:9: 'TENANT ADMIN'
            {
            match("TENANT ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__66"

    // $ANTLR start "T__67"
    public final void mT__67() throws RecognitionException {
        try {
            int _type = T__67;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:66:7: ( 'TRACE ADMIN' )
            // InternalRoleModel.g:66:9: 'TRACE ADMIN'
            {
            match("TRACE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__67"

    // $ANTLR start "T__68"
    public final void mT__68() throws RecognitionException {
        try {
            int _type = T__68;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:67:7: ( 'TRUST ADMIN' )
            // InternalRoleModel.g:67:9: 'TRUST ADMIN'
            {
            match("TRUST ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__68"

    // $ANTLR start "T__69"
    public final void mT__69() throws RecognitionException {
        try {
            int _type = T__69;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:68:7: ( 'USER ADMIN' )
            // InternalRoleModel.g:68:9: 'USER ADMIN'
            {
            match("USER ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__69"

    // $ANTLR start "T__70"
    public final void mT__70() throws RecognitionException {
        try {
            int _type = T__70;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:69:7: ( 'VERSION ADMIN' )
            // InternalRoleModel.g:69:9: 'VERSION ADMIN'
            {
            match("VERSION ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__70"

    // $ANTLR start "T__71"
    public final void mT__71() throws RecognitionException {
        try {
            int _type = T__71;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:70:7: ( 'WORKLOAD ADMIN' )
            // InternalRoleModel.g:70:9: 'WORKLOAD ADMIN'
            {
            match("WORKLOAD ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__71"

    // $ANTLR start "T__72"
    public final void mT__72() throws RecognitionException {
        try {
            int _type = T__72;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:71:7: ( 'WORKLOAD ANALYZE ADMIN' )
            // InternalRoleModel.g:71:9: 'WORKLOAD ANALYZE ADMIN'
            {
            match("WORKLOAD ANALYZE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__72"

    // $ANTLR start "T__73"
    public final void mT__73() throws RecognitionException {
        try {
            int _type = T__73;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:72:7: ( 'WORKLOAD CAPTURE ADMIN' )
            // InternalRoleModel.g:72:9: 'WORKLOAD CAPTURE ADMIN'
            {
            match("WORKLOAD CAPTURE ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__73"

    // $ANTLR start "T__74"
    public final void mT__74() throws RecognitionException {
        try {
            int _type = T__74;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:73:7: ( 'WORKLOAD REPLAY ADMIN' )
            // InternalRoleModel.g:73:9: 'WORKLOAD REPLAY ADMIN'
            {
            match("WORKLOAD REPLAY ADMIN"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__74"

    // $ANTLR start "T__75"
    public final void mT__75() throws RecognitionException {
        try {
            int _type = T__75;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:74:7: ( 'analytic' )
            // InternalRoleModel.g:74:9: 'analytic'
            {
            match("analytic"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__75"

    // $ANTLR start "T__76"
    public final void mT__76() throws RecognitionException {
        try {
            int _type = T__76;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:75:7: ( 'application' )
            // InternalRoleModel.g:75:9: 'application'
            {
            match("application"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__76"

    // $ANTLR start "T__77"
    public final void mT__77() throws RecognitionException {
        try {
            int _type = T__77;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:76:7: ( 'schema' )
            // InternalRoleModel.g:76:9: 'schema'
            {
            match("schema"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__77"

    // $ANTLR start "T__78"
    public final void mT__78() throws RecognitionException {
        try {
            int _type = T__78;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:77:7: ( '.' )
            // InternalRoleModel.g:77:9: '.'
            {
            match('.'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__78"

    // $ANTLR start "T__79"
    public final void mT__79() throws RecognitionException {
        try {
            int _type = T__79;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:78:7: ( 'CREATE ANY' )
            // InternalRoleModel.g:78:9: 'CREATE ANY'
            {
            match("CREATE ANY"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__79"

    // $ANTLR start "T__80"
    public final void mT__80() throws RecognitionException {
        try {
            int _type = T__80;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:79:7: ( 'ALTER' )
            // InternalRoleModel.g:79:9: 'ALTER'
            {
            match("ALTER"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__80"

    // $ANTLR start "T__81"
    public final void mT__81() throws RecognitionException {
        try {
            int _type = T__81;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:80:7: ( 'DEBUG' )
            // InternalRoleModel.g:80:9: 'DEBUG'
            {
            match("DEBUG"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__81"

    // $ANTLR start "T__82"
    public final void mT__82() throws RecognitionException {
        try {
            int _type = T__82;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:81:7: ( 'DELETE' )
            // InternalRoleModel.g:81:9: 'DELETE'
            {
            match("DELETE"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__82"

    // $ANTLR start "T__83"
    public final void mT__83() throws RecognitionException {
        try {
            int _type = T__83;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:82:7: ( 'DROP' )
            // InternalRoleModel.g:82:9: 'DROP'
            {
            match("DROP"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__83"

    // $ANTLR start "T__84"
    public final void mT__84() throws RecognitionException {
        try {
            int _type = T__84;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:83:7: ( 'EXECUTE' )
            // InternalRoleModel.g:83:9: 'EXECUTE'
            {
            match("EXECUTE"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__84"

    // $ANTLR start "T__85"
    public final void mT__85() throws RecognitionException {
        try {
            int _type = T__85;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:84:7: ( 'INDEX' )
            // InternalRoleModel.g:84:9: 'INDEX'
            {
            match("INDEX"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__85"

    // $ANTLR start "T__86"
    public final void mT__86() throws RecognitionException {
        try {
            int _type = T__86;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:85:7: ( 'INSERT' )
            // InternalRoleModel.g:85:9: 'INSERT'
            {
            match("INSERT"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__86"

    // $ANTLR start "T__87"
    public final void mT__87() throws RecognitionException {
        try {
            int _type = T__87;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:86:7: ( 'SELECT' )
            // InternalRoleModel.g:86:9: 'SELECT'
            {
            match("SELECT"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__87"

    // $ANTLR start "T__88"
    public final void mT__88() throws RecognitionException {
        try {
            int _type = T__88;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:87:7: ( 'TRIGGER' )
            // InternalRoleModel.g:87:9: 'TRIGGER'
            {
            match("TRIGGER"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__88"

    // $ANTLR start "T__89"
    public final void mT__89() throws RecognitionException {
        try {
            int _type = T__89;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:88:7: ( 'UPDATE' )
            // InternalRoleModel.g:88:9: 'UPDATE'
            {
            match("UPDATE"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__89"

    // $ANTLR start "T__90"
    public final void mT__90() throws RecognitionException {
        try {
            int _type = T__90;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:89:7: ( 'REFERENCES' )
            // InternalRoleModel.g:89:9: 'REFERENCES'
            {
            match("REFERENCES"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__90"

    // $ANTLR start "T__91"
    public final void mT__91() throws RecognitionException {
        try {
            int _type = T__91;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:90:7: ( 'sql' )
            // InternalRoleModel.g:90:9: 'sql'
            {
            match("sql"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__91"

    // $ANTLR start "T__92"
    public final void mT__92() throws RecognitionException {
        try {
            int _type = T__92;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:91:7: ( 'object' )
            // InternalRoleModel.g:91:9: 'object'
            {
            match("object"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__92"

    // $ANTLR start "T__93"
    public final void mT__93() throws RecognitionException {
        try {
            int _type = T__93;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:92:7: ( 'PROCESS REMOTE SUBSCRIPTION EXCEPTION' )
            // InternalRoleModel.g:92:9: 'PROCESS REMOTE SUBSCRIPTION EXCEPTION'
            {
            match("PROCESS REMOTE SUBSCRIPTION EXCEPTION"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__93"

    // $ANTLR start "T__94"
    public final void mT__94() throws RecognitionException {
        try {
            int _type = T__94;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:93:7: ( 'package' )
            // InternalRoleModel.g:93:9: 'package'
            {
            match("package"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__94"

    // $ANTLR start "T__95"
    public final void mT__95() throws RecognitionException {
        try {
            int _type = T__95;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:94:7: ( 'REPO.READ' )
            // InternalRoleModel.g:94:9: 'REPO.READ'
            {
            match("REPO.READ"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__95"

    // $ANTLR start "T__96"
    public final void mT__96() throws RecognitionException {
        try {
            int _type = T__96;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:95:7: ( 'REPO.EDIT_NATIVE_OBJECTS' )
            // InternalRoleModel.g:95:9: 'REPO.EDIT_NATIVE_OBJECTS'
            {
            match("REPO.EDIT_NATIVE_OBJECTS"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__96"

    // $ANTLR start "T__97"
    public final void mT__97() throws RecognitionException {
        try {
            int _type = T__97;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:96:7: ( 'REPO.ACTIVATE_NATIVE_OBJECTS' )
            // InternalRoleModel.g:96:9: 'REPO.ACTIVATE_NATIVE_OBJECTS'
            {
            match("REPO.ACTIVATE_NATIVE_OBJECTS"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__97"

    // $ANTLR start "T__98"
    public final void mT__98() throws RecognitionException {
        try {
            int _type = T__98;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:97:7: ( 'REPO.MAINTAIN_NATIVE_PACKAGES' )
            // InternalRoleModel.g:97:9: 'REPO.MAINTAIN_NATIVE_PACKAGES'
            {
            match("REPO.MAINTAIN_NATIVE_PACKAGES"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__98"

    // $ANTLR start "T__99"
    public final void mT__99() throws RecognitionException {
        try {
            int _type = T__99;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:98:7: ( 'REPO.EDIT_IMPORTED_OBJECTS' )
            // InternalRoleModel.g:98:9: 'REPO.EDIT_IMPORTED_OBJECTS'
            {
            match("REPO.EDIT_IMPORTED_OBJECTS"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__99"

    // $ANTLR start "T__100"
    public final void mT__100() throws RecognitionException {
        try {
            int _type = T__100;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:99:8: ( 'REPO.ACTIVATE_IMPORTED_OBJECTS' )
            // InternalRoleModel.g:99:10: 'REPO.ACTIVATE_IMPORTED_OBJECTS'
            {
            match("REPO.ACTIVATE_IMPORTED_OBJECTS"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__100"

    // $ANTLR start "T__101"
    public final void mT__101() throws RecognitionException {
        try {
            int _type = T__101;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:100:8: ( 'REPO.MAINTAIN_IMPORTED_PACKAGES' )
            // InternalRoleModel.g:100:10: 'REPO.MAINTAIN_IMPORTED_PACKAGES'
            {
            match("REPO.MAINTAIN_IMPORTED_PACKAGES"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__101"

    // $ANTLR start "T__102"
    public final void mT__102() throws RecognitionException {
        try {
            int _type = T__102;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:101:8: ( '::' )
            // InternalRoleModel.g:101:10: '::'
            {
            match("::"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__102"

    // $ANTLR start "T__103"
    public final void mT__103() throws RecognitionException {
        try {
            int _type = T__103;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:102:8: ( 'REPO_PACKAGE_ROOT' )
            // InternalRoleModel.g:102:10: 'REPO_PACKAGE_ROOT'
            {
            match("REPO_PACKAGE_ROOT"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "T__103"

    // $ANTLR start "RULE_ID"
    public final void mRULE_ID() throws RecognitionException {
        try {
            int _type = RULE_ID;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:3741:9: ( ( '^' )? ( 'a' .. 'z' | 'A' .. 'Z' | '_' ) ( 'a' .. 'z' | 'A' .. 'Z' | '_' | '0' .. '9' )* )
            // InternalRoleModel.g:3741:11: ( '^' )? ( 'a' .. 'z' | 'A' .. 'Z' | '_' ) ( 'a' .. 'z' | 'A' .. 'Z' | '_' | '0' .. '9' )*
            {
            // InternalRoleModel.g:3741:11: ( '^' )?
            int alt1=2;
            int LA1_0 = input.LA(1);

            if ( (LA1_0=='^') ) {
                alt1=1;
            }
            switch (alt1) {
                case 1 :
                    // InternalRoleModel.g:3741:11: '^'
                    {
                    match('^'); 

                    }
                    break;

            }

            if ( (input.LA(1)>='A' && input.LA(1)<='Z')||input.LA(1)=='_'||(input.LA(1)>='a' && input.LA(1)<='z') ) {
                input.consume();

            }
            else {
                MismatchedSetException mse = new MismatchedSetException(null,input);
                recover(mse);
                throw mse;}

            // InternalRoleModel.g:3741:40: ( 'a' .. 'z' | 'A' .. 'Z' | '_' | '0' .. '9' )*
            loop2:
            do {
                int alt2=2;
                int LA2_0 = input.LA(1);

                if ( ((LA2_0>='0' && LA2_0<='9')||(LA2_0>='A' && LA2_0<='Z')||LA2_0=='_'||(LA2_0>='a' && LA2_0<='z')) ) {
                    alt2=1;
                }


                switch (alt2) {
            	case 1 :
            	    // InternalRoleModel.g:
            	    {
            	    if ( (input.LA(1)>='0' && input.LA(1)<='9')||(input.LA(1)>='A' && input.LA(1)<='Z')||input.LA(1)=='_'||(input.LA(1)>='a' && input.LA(1)<='z') ) {
            	        input.consume();

            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;}


            	    }
            	    break;

            	default :
            	    break loop2;
                }
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ID"

    // $ANTLR start "RULE_QUOTED_ID"
    public final void mRULE_QUOTED_ID() throws RecognitionException {
        try {
            int _type = RULE_QUOTED_ID;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:3743:16: ( '\"' ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )* '\"' )
            // InternalRoleModel.g:3743:18: '\"' ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )* '\"'
            {
            match('\"'); 
            // InternalRoleModel.g:3743:22: ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )*
            loop3:
            do {
                int alt3=3;
                int LA3_0 = input.LA(1);

                if ( (LA3_0=='\\') ) {
                    alt3=1;
                }
                else if ( ((LA3_0>='\u0000' && LA3_0<='!')||(LA3_0>='#' && LA3_0<='[')||(LA3_0>=']' && LA3_0<='\uFFFF')) ) {
                    alt3=2;
                }


                switch (alt3) {
            	case 1 :
            	    // InternalRoleModel.g:3743:23: '\\\\' .
            	    {
            	    match('\\'); 
            	    matchAny(); 

            	    }
            	    break;
            	case 2 :
            	    // InternalRoleModel.g:3743:30: ~ ( ( '\\\\' | '\"' ) )
            	    {
            	    if ( (input.LA(1)>='\u0000' && input.LA(1)<='!')||(input.LA(1)>='#' && input.LA(1)<='[')||(input.LA(1)>=']' && input.LA(1)<='\uFFFF') ) {
            	        input.consume();

            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;}


            	    }
            	    break;

            	default :
            	    break loop3;
                }
            } while (true);

            match('\"'); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_QUOTED_ID"

    // $ANTLR start "RULE_SL_COMMENT"
    public final void mRULE_SL_COMMENT() throws RecognitionException {
        try {
            int _type = RULE_SL_COMMENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:3745:17: ( '//' (~ ( ( '\\n' | '\\r' ) ) )* ( ( '\\r' )? '\\n' )? )
            // InternalRoleModel.g:3745:19: '//' (~ ( ( '\\n' | '\\r' ) ) )* ( ( '\\r' )? '\\n' )?
            {
            match("//"); 

            // InternalRoleModel.g:3745:24: (~ ( ( '\\n' | '\\r' ) ) )*
            loop4:
            do {
                int alt4=2;
                int LA4_0 = input.LA(1);

                if ( ((LA4_0>='\u0000' && LA4_0<='\t')||(LA4_0>='\u000B' && LA4_0<='\f')||(LA4_0>='\u000E' && LA4_0<='\uFFFF')) ) {
                    alt4=1;
                }


                switch (alt4) {
            	case 1 :
            	    // InternalRoleModel.g:3745:24: ~ ( ( '\\n' | '\\r' ) )
            	    {
            	    if ( (input.LA(1)>='\u0000' && input.LA(1)<='\t')||(input.LA(1)>='\u000B' && input.LA(1)<='\f')||(input.LA(1)>='\u000E' && input.LA(1)<='\uFFFF') ) {
            	        input.consume();

            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;}


            	    }
            	    break;

            	default :
            	    break loop4;
                }
            } while (true);

            // InternalRoleModel.g:3745:40: ( ( '\\r' )? '\\n' )?
            int alt6=2;
            int LA6_0 = input.LA(1);

            if ( (LA6_0=='\n'||LA6_0=='\r') ) {
                alt6=1;
            }
            switch (alt6) {
                case 1 :
                    // InternalRoleModel.g:3745:41: ( '\\r' )? '\\n'
                    {
                    // InternalRoleModel.g:3745:41: ( '\\r' )?
                    int alt5=2;
                    int LA5_0 = input.LA(1);

                    if ( (LA5_0=='\r') ) {
                        alt5=1;
                    }
                    switch (alt5) {
                        case 1 :
                            // InternalRoleModel.g:3745:41: '\\r'
                            {
                            match('\r'); 

                            }
                            break;

                    }

                    match('\n'); 

                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_SL_COMMENT"

    // $ANTLR start "RULE_INT"
    public final void mRULE_INT() throws RecognitionException {
        try {
            int _type = RULE_INT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:3747:10: ( ( '0' .. '9' )+ )
            // InternalRoleModel.g:3747:12: ( '0' .. '9' )+
            {
            // InternalRoleModel.g:3747:12: ( '0' .. '9' )+
            int cnt7=0;
            loop7:
            do {
                int alt7=2;
                int LA7_0 = input.LA(1);

                if ( ((LA7_0>='0' && LA7_0<='9')) ) {
                    alt7=1;
                }


                switch (alt7) {
            	case 1 :
            	    // InternalRoleModel.g:3747:13: '0' .. '9'
            	    {
            	    matchRange('0','9'); 

            	    }
            	    break;

            	default :
            	    if ( cnt7 >= 1 ) break loop7;
                        EarlyExitException eee =
                            new EarlyExitException(7, input);
                        throw eee;
                }
                cnt7++;
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_INT"

    // $ANTLR start "RULE_STRING"
    public final void mRULE_STRING() throws RecognitionException {
        try {
            int _type = RULE_STRING;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:3749:13: ( ( '\"' ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )* '\"' | '\\'' ( '\\\\' . | ~ ( ( '\\\\' | '\\'' ) ) )* '\\'' ) )
            // InternalRoleModel.g:3749:15: ( '\"' ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )* '\"' | '\\'' ( '\\\\' . | ~ ( ( '\\\\' | '\\'' ) ) )* '\\'' )
            {
            // InternalRoleModel.g:3749:15: ( '\"' ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )* '\"' | '\\'' ( '\\\\' . | ~ ( ( '\\\\' | '\\'' ) ) )* '\\'' )
            int alt10=2;
            int LA10_0 = input.LA(1);

            if ( (LA10_0=='\"') ) {
                alt10=1;
            }
            else if ( (LA10_0=='\'') ) {
                alt10=2;
            }
            else {
                NoViableAltException nvae =
                    new NoViableAltException("", 10, 0, input);

                throw nvae;
            }
            switch (alt10) {
                case 1 :
                    // InternalRoleModel.g:3749:16: '\"' ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )* '\"'
                    {
                    match('\"'); 
                    // InternalRoleModel.g:3749:20: ( '\\\\' . | ~ ( ( '\\\\' | '\"' ) ) )*
                    loop8:
                    do {
                        int alt8=3;
                        int LA8_0 = input.LA(1);

                        if ( (LA8_0=='\\') ) {
                            alt8=1;
                        }
                        else if ( ((LA8_0>='\u0000' && LA8_0<='!')||(LA8_0>='#' && LA8_0<='[')||(LA8_0>=']' && LA8_0<='\uFFFF')) ) {
                            alt8=2;
                        }


                        switch (alt8) {
                    	case 1 :
                    	    // InternalRoleModel.g:3749:21: '\\\\' .
                    	    {
                    	    match('\\'); 
                    	    matchAny(); 

                    	    }
                    	    break;
                    	case 2 :
                    	    // InternalRoleModel.g:3749:28: ~ ( ( '\\\\' | '\"' ) )
                    	    {
                    	    if ( (input.LA(1)>='\u0000' && input.LA(1)<='!')||(input.LA(1)>='#' && input.LA(1)<='[')||(input.LA(1)>=']' && input.LA(1)<='\uFFFF') ) {
                    	        input.consume();

                    	    }
                    	    else {
                    	        MismatchedSetException mse = new MismatchedSetException(null,input);
                    	        recover(mse);
                    	        throw mse;}


                    	    }
                    	    break;

                    	default :
                    	    break loop8;
                        }
                    } while (true);

                    match('\"'); 

                    }
                    break;
                case 2 :
                    // InternalRoleModel.g:3749:48: '\\'' ( '\\\\' . | ~ ( ( '\\\\' | '\\'' ) ) )* '\\''
                    {
                    match('\''); 
                    // InternalRoleModel.g:3749:53: ( '\\\\' . | ~ ( ( '\\\\' | '\\'' ) ) )*
                    loop9:
                    do {
                        int alt9=3;
                        int LA9_0 = input.LA(1);

                        if ( (LA9_0=='\\') ) {
                            alt9=1;
                        }
                        else if ( ((LA9_0>='\u0000' && LA9_0<='&')||(LA9_0>='(' && LA9_0<='[')||(LA9_0>=']' && LA9_0<='\uFFFF')) ) {
                            alt9=2;
                        }


                        switch (alt9) {
                    	case 1 :
                    	    // InternalRoleModel.g:3749:54: '\\\\' .
                    	    {
                    	    match('\\'); 
                    	    matchAny(); 

                    	    }
                    	    break;
                    	case 2 :
                    	    // InternalRoleModel.g:3749:61: ~ ( ( '\\\\' | '\\'' ) )
                    	    {
                    	    if ( (input.LA(1)>='\u0000' && input.LA(1)<='&')||(input.LA(1)>='(' && input.LA(1)<='[')||(input.LA(1)>=']' && input.LA(1)<='\uFFFF') ) {
                    	        input.consume();

                    	    }
                    	    else {
                    	        MismatchedSetException mse = new MismatchedSetException(null,input);
                    	        recover(mse);
                    	        throw mse;}


                    	    }
                    	    break;

                    	default :
                    	    break loop9;
                        }
                    } while (true);

                    match('\''); 

                    }
                    break;

            }


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_STRING"

    // $ANTLR start "RULE_ML_COMMENT"
    public final void mRULE_ML_COMMENT() throws RecognitionException {
        try {
            int _type = RULE_ML_COMMENT;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:3751:17: ( '/*' ( options {greedy=false; } : . )* '*/' )
            // InternalRoleModel.g:3751:19: '/*' ( options {greedy=false; } : . )* '*/'
            {
            match("/*"); 

            // InternalRoleModel.g:3751:24: ( options {greedy=false; } : . )*
            loop11:
            do {
                int alt11=2;
                int LA11_0 = input.LA(1);

                if ( (LA11_0=='*') ) {
                    int LA11_1 = input.LA(2);

                    if ( (LA11_1=='/') ) {
                        alt11=2;
                    }
                    else if ( ((LA11_1>='\u0000' && LA11_1<='.')||(LA11_1>='0' && LA11_1<='\uFFFF')) ) {
                        alt11=1;
                    }


                }
                else if ( ((LA11_0>='\u0000' && LA11_0<=')')||(LA11_0>='+' && LA11_0<='\uFFFF')) ) {
                    alt11=1;
                }


                switch (alt11) {
            	case 1 :
            	    // InternalRoleModel.g:3751:52: .
            	    {
            	    matchAny(); 

            	    }
            	    break;

            	default :
            	    break loop11;
                }
            } while (true);

            match("*/"); 


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ML_COMMENT"

    // $ANTLR start "RULE_WS"
    public final void mRULE_WS() throws RecognitionException {
        try {
            int _type = RULE_WS;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:3753:9: ( ( ' ' | '\\t' | '\\r' | '\\n' )+ )
            // InternalRoleModel.g:3753:11: ( ' ' | '\\t' | '\\r' | '\\n' )+
            {
            // InternalRoleModel.g:3753:11: ( ' ' | '\\t' | '\\r' | '\\n' )+
            int cnt12=0;
            loop12:
            do {
                int alt12=2;
                int LA12_0 = input.LA(1);

                if ( ((LA12_0>='\t' && LA12_0<='\n')||LA12_0=='\r'||LA12_0==' ') ) {
                    alt12=1;
                }


                switch (alt12) {
            	case 1 :
            	    // InternalRoleModel.g:
            	    {
            	    if ( (input.LA(1)>='\t' && input.LA(1)<='\n')||input.LA(1)=='\r'||input.LA(1)==' ' ) {
            	        input.consume();

            	    }
            	    else {
            	        MismatchedSetException mse = new MismatchedSetException(null,input);
            	        recover(mse);
            	        throw mse;}


            	    }
            	    break;

            	default :
            	    if ( cnt12 >= 1 ) break loop12;
                        EarlyExitException eee =
                            new EarlyExitException(12, input);
                        throw eee;
                }
                cnt12++;
            } while (true);


            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_WS"

    // $ANTLR start "RULE_ANY_OTHER"
    public final void mRULE_ANY_OTHER() throws RecognitionException {
        try {
            int _type = RULE_ANY_OTHER;
            int _channel = DEFAULT_TOKEN_CHANNEL;
            // InternalRoleModel.g:3755:16: ( . )
            // InternalRoleModel.g:3755:18: .
            {
            matchAny(); 

            }

            state.type = _type;
            state.channel = _channel;
        }
        finally {
        }
    }
    // $ANTLR end "RULE_ANY_OTHER"

    public void mTokens() throws RecognitionException {
        // InternalRoleModel.g:1:8: ( T__12 | T__13 | T__14 | T__15 | T__16 | T__17 | T__18 | T__19 | T__20 | T__21 | T__22 | T__23 | T__24 | T__25 | T__26 | T__27 | T__28 | T__29 | T__30 | T__31 | T__32 | T__33 | T__34 | T__35 | T__36 | T__37 | T__38 | T__39 | T__40 | T__41 | T__42 | T__43 | T__44 | T__45 | T__46 | T__47 | T__48 | T__49 | T__50 | T__51 | T__52 | T__53 | T__54 | T__55 | T__56 | T__57 | T__58 | T__59 | T__60 | T__61 | T__62 | T__63 | T__64 | T__65 | T__66 | T__67 | T__68 | T__69 | T__70 | T__71 | T__72 | T__73 | T__74 | T__75 | T__76 | T__77 | T__78 | T__79 | T__80 | T__81 | T__82 | T__83 | T__84 | T__85 | T__86 | T__87 | T__88 | T__89 | T__90 | T__91 | T__92 | T__93 | T__94 | T__95 | T__96 | T__97 | T__98 | T__99 | T__100 | T__101 | T__102 | T__103 | RULE_ID | RULE_QUOTED_ID | RULE_SL_COMMENT | RULE_INT | RULE_STRING | RULE_ML_COMMENT | RULE_WS | RULE_ANY_OTHER )
        int alt13=100;
        alt13 = dfa13.predict(input);
        switch (alt13) {
            case 1 :
                // InternalRoleModel.g:1:10: T__12
                {
                mT__12(); 

                }
                break;
            case 2 :
                // InternalRoleModel.g:1:16: T__13
                {
                mT__13(); 

                }
                break;
            case 3 :
                // InternalRoleModel.g:1:22: T__14
                {
                mT__14(); 

                }
                break;
            case 4 :
                // InternalRoleModel.g:1:28: T__15
                {
                mT__15(); 

                }
                break;
            case 5 :
                // InternalRoleModel.g:1:34: T__16
                {
                mT__16(); 

                }
                break;
            case 6 :
                // InternalRoleModel.g:1:40: T__17
                {
                mT__17(); 

                }
                break;
            case 7 :
                // InternalRoleModel.g:1:46: T__18
                {
                mT__18(); 

                }
                break;
            case 8 :
                // InternalRoleModel.g:1:52: T__19
                {
                mT__19(); 

                }
                break;
            case 9 :
                // InternalRoleModel.g:1:58: T__20
                {
                mT__20(); 

                }
                break;
            case 10 :
                // InternalRoleModel.g:1:64: T__21
                {
                mT__21(); 

                }
                break;
            case 11 :
                // InternalRoleModel.g:1:70: T__22
                {
                mT__22(); 

                }
                break;
            case 12 :
                // InternalRoleModel.g:1:76: T__23
                {
                mT__23(); 

                }
                break;
            case 13 :
                // InternalRoleModel.g:1:82: T__24
                {
                mT__24(); 

                }
                break;
            case 14 :
                // InternalRoleModel.g:1:88: T__25
                {
                mT__25(); 

                }
                break;
            case 15 :
                // InternalRoleModel.g:1:94: T__26
                {
                mT__26(); 

                }
                break;
            case 16 :
                // InternalRoleModel.g:1:100: T__27
                {
                mT__27(); 

                }
                break;
            case 17 :
                // InternalRoleModel.g:1:106: T__28
                {
                mT__28(); 

                }
                break;
            case 18 :
                // InternalRoleModel.g:1:112: T__29
                {
                mT__29(); 

                }
                break;
            case 19 :
                // InternalRoleModel.g:1:118: T__30
                {
                mT__30(); 

                }
                break;
            case 20 :
                // InternalRoleModel.g:1:124: T__31
                {
                mT__31(); 

                }
                break;
            case 21 :
                // InternalRoleModel.g:1:130: T__32
                {
                mT__32(); 

                }
                break;
            case 22 :
                // InternalRoleModel.g:1:136: T__33
                {
                mT__33(); 

                }
                break;
            case 23 :
                // InternalRoleModel.g:1:142: T__34
                {
                mT__34(); 

                }
                break;
            case 24 :
                // InternalRoleModel.g:1:148: T__35
                {
                mT__35(); 

                }
                break;
            case 25 :
                // InternalRoleModel.g:1:154: T__36
                {
                mT__36(); 

                }
                break;
            case 26 :
                // InternalRoleModel.g:1:160: T__37
                {
                mT__37(); 

                }
                break;
            case 27 :
                // InternalRoleModel.g:1:166: T__38
                {
                mT__38(); 

                }
                break;
            case 28 :
                // InternalRoleModel.g:1:172: T__39
                {
                mT__39(); 

                }
                break;
            case 29 :
                // InternalRoleModel.g:1:178: T__40
                {
                mT__40(); 

                }
                break;
            case 30 :
                // InternalRoleModel.g:1:184: T__41
                {
                mT__41(); 

                }
                break;
            case 31 :
                // InternalRoleModel.g:1:190: T__42
                {
                mT__42(); 

                }
                break;
            case 32 :
                // InternalRoleModel.g:1:196: T__43
                {
                mT__43(); 

                }
                break;
            case 33 :
                // InternalRoleModel.g:1:202: T__44
                {
                mT__44(); 

                }
                break;
            case 34 :
                // InternalRoleModel.g:1:208: T__45
                {
                mT__45(); 

                }
                break;
            case 35 :
                // InternalRoleModel.g:1:214: T__46
                {
                mT__46(); 

                }
                break;
            case 36 :
                // InternalRoleModel.g:1:220: T__47
                {
                mT__47(); 

                }
                break;
            case 37 :
                // InternalRoleModel.g:1:226: T__48
                {
                mT__48(); 

                }
                break;
            case 38 :
                // InternalRoleModel.g:1:232: T__49
                {
                mT__49(); 

                }
                break;
            case 39 :
                // InternalRoleModel.g:1:238: T__50
                {
                mT__50(); 

                }
                break;
            case 40 :
                // InternalRoleModel.g:1:244: T__51
                {
                mT__51(); 

                }
                break;
            case 41 :
                // InternalRoleModel.g:1:250: T__52
                {
                mT__52(); 

                }
                break;
            case 42 :
                // InternalRoleModel.g:1:256: T__53
                {
                mT__53(); 

                }
                break;
            case 43 :
                // InternalRoleModel.g:1:262: T__54
                {
                mT__54(); 

                }
                break;
            case 44 :
                // InternalRoleModel.g:1:268: T__55
                {
                mT__55(); 

                }
                break;
            case 45 :
                // InternalRoleModel.g:1:274: T__56
                {
                mT__56(); 

                }
                break;
            case 46 :
                // InternalRoleModel.g:1:280: T__57
                {
                mT__57(); 

                }
                break;
            case 47 :
                // InternalRoleModel.g:1:286: T__58
                {
                mT__58(); 

                }
                break;
            case 48 :
                // InternalRoleModel.g:1:292: T__59
                {
                mT__59(); 

                }
                break;
            case 49 :
                // InternalRoleModel.g:1:298: T__60
                {
                mT__60(); 

                }
                break;
            case 50 :
                // InternalRoleModel.g:1:304: T__61
                {
                mT__61(); 

                }
                break;
            case 51 :
                // InternalRoleModel.g:1:310: T__62
                {
                mT__62(); 

                }
                break;
            case 52 :
                // InternalRoleModel.g:1:316: T__63
                {
                mT__63(); 

                }
                break;
            case 53 :
                // InternalRoleModel.g:1:322: T__64
                {
                mT__64(); 

                }
                break;
            case 54 :
                // InternalRoleModel.g:1:328: T__65
                {
                mT__65(); 

                }
                break;
            case 55 :
                // InternalRoleModel.g:1:334: T__66
                {
                mT__66(); 

                }
                break;
            case 56 :
                // InternalRoleModel.g:1:340: T__67
                {
                mT__67(); 

                }
                break;
            case 57 :
                // InternalRoleModel.g:1:346: T__68
                {
                mT__68(); 

                }
                break;
            case 58 :
                // InternalRoleModel.g:1:352: T__69
                {
                mT__69(); 

                }
                break;
            case 59 :
                // InternalRoleModel.g:1:358: T__70
                {
                mT__70(); 

                }
                break;
            case 60 :
                // InternalRoleModel.g:1:364: T__71
                {
                mT__71(); 

                }
                break;
            case 61 :
                // InternalRoleModel.g:1:370: T__72
                {
                mT__72(); 

                }
                break;
            case 62 :
                // InternalRoleModel.g:1:376: T__73
                {
                mT__73(); 

                }
                break;
            case 63 :
                // InternalRoleModel.g:1:382: T__74
                {
                mT__74(); 

                }
                break;
            case 64 :
                // InternalRoleModel.g:1:388: T__75
                {
                mT__75(); 

                }
                break;
            case 65 :
                // InternalRoleModel.g:1:394: T__76
                {
                mT__76(); 

                }
                break;
            case 66 :
                // InternalRoleModel.g:1:400: T__77
                {
                mT__77(); 

                }
                break;
            case 67 :
                // InternalRoleModel.g:1:406: T__78
                {
                mT__78(); 

                }
                break;
            case 68 :
                // InternalRoleModel.g:1:412: T__79
                {
                mT__79(); 

                }
                break;
            case 69 :
                // InternalRoleModel.g:1:418: T__80
                {
                mT__80(); 

                }
                break;
            case 70 :
                // InternalRoleModel.g:1:424: T__81
                {
                mT__81(); 

                }
                break;
            case 71 :
                // InternalRoleModel.g:1:430: T__82
                {
                mT__82(); 

                }
                break;
            case 72 :
                // InternalRoleModel.g:1:436: T__83
                {
                mT__83(); 

                }
                break;
            case 73 :
                // InternalRoleModel.g:1:442: T__84
                {
                mT__84(); 

                }
                break;
            case 74 :
                // InternalRoleModel.g:1:448: T__85
                {
                mT__85(); 

                }
                break;
            case 75 :
                // InternalRoleModel.g:1:454: T__86
                {
                mT__86(); 

                }
                break;
            case 76 :
                // InternalRoleModel.g:1:460: T__87
                {
                mT__87(); 

                }
                break;
            case 77 :
                // InternalRoleModel.g:1:466: T__88
                {
                mT__88(); 

                }
                break;
            case 78 :
                // InternalRoleModel.g:1:472: T__89
                {
                mT__89(); 

                }
                break;
            case 79 :
                // InternalRoleModel.g:1:478: T__90
                {
                mT__90(); 

                }
                break;
            case 80 :
                // InternalRoleModel.g:1:484: T__91
                {
                mT__91(); 

                }
                break;
            case 81 :
                // InternalRoleModel.g:1:490: T__92
                {
                mT__92(); 

                }
                break;
            case 82 :
                // InternalRoleModel.g:1:496: T__93
                {
                mT__93(); 

                }
                break;
            case 83 :
                // InternalRoleModel.g:1:502: T__94
                {
                mT__94(); 

                }
                break;
            case 84 :
                // InternalRoleModel.g:1:508: T__95
                {
                mT__95(); 

                }
                break;
            case 85 :
                // InternalRoleModel.g:1:514: T__96
                {
                mT__96(); 

                }
                break;
            case 86 :
                // InternalRoleModel.g:1:520: T__97
                {
                mT__97(); 

                }
                break;
            case 87 :
                // InternalRoleModel.g:1:526: T__98
                {
                mT__98(); 

                }
                break;
            case 88 :
                // InternalRoleModel.g:1:532: T__99
                {
                mT__99(); 

                }
                break;
            case 89 :
                // InternalRoleModel.g:1:538: T__100
                {
                mT__100(); 

                }
                break;
            case 90 :
                // InternalRoleModel.g:1:545: T__101
                {
                mT__101(); 

                }
                break;
            case 91 :
                // InternalRoleModel.g:1:552: T__102
                {
                mT__102(); 

                }
                break;
            case 92 :
                // InternalRoleModel.g:1:559: T__103
                {
                mT__103(); 

                }
                break;
            case 93 :
                // InternalRoleModel.g:1:566: RULE_ID
                {
                mRULE_ID(); 

                }
                break;
            case 94 :
                // InternalRoleModel.g:1:574: RULE_QUOTED_ID
                {
                mRULE_QUOTED_ID(); 

                }
                break;
            case 95 :
                // InternalRoleModel.g:1:589: RULE_SL_COMMENT
                {
                mRULE_SL_COMMENT(); 

                }
                break;
            case 96 :
                // InternalRoleModel.g:1:605: RULE_INT
                {
                mRULE_INT(); 

                }
                break;
            case 97 :
                // InternalRoleModel.g:1:614: RULE_STRING
                {
                mRULE_STRING(); 

                }
                break;
            case 98 :
                // InternalRoleModel.g:1:626: RULE_ML_COMMENT
                {
                mRULE_ML_COMMENT(); 

                }
                break;
            case 99 :
                // InternalRoleModel.g:1:642: RULE_WS
                {
                mRULE_WS(); 

                }
                break;
            case 100 :
                // InternalRoleModel.g:1:650: RULE_ANY_OTHER
                {
                mRULE_ANY_OTHER(); 

                }
                break;

        }

    }


    protected DFA13 dfa13 = new DFA13(this);
    static final String DFA13_eotS =
        "\1\uffff\1\50\2\uffff\5\50\1\uffff\1\65\1\uffff\20\50\1\uffff\2"+
        "\50\1\46\1\uffff\2\46\1\uffff\1\46\2\uffff\1\50\3\uffff\10\50\4"+
        "\uffff\42\50\1\uffff\2\50\10\uffff\1\50\1\u00a1\5\50\1\u00a7\62"+
        "\50\2\uffff\1\u00db\1\uffff\5\50\1\uffff\17\50\1\u00f1\10\50\1\uffff"+
        "\13\50\1\uffff\16\50\1\uffff\2\50\1\u0116\7\50\1\u011e\5\50\1\uffff"+
        "\2\50\1\u0126\1\50\1\uffff\5\50\1\u012d\4\50\1\uffff\3\50\1\uffff"+
        "\13\50\1\uffff\11\50\1\uffff\1\u0150\1\u0151\3\50\3\uffff\7\50\1"+
        "\uffff\1\u015e\1\u015f\2\50\1\u0162\1\50\1\uffff\1\u0164\3\50\7"+
        "\uffff\7\50\1\u0174\1\50\1\uffff\1\50\2\uffff\1\50\1\u0178\4\50"+
        "\1\u017d\2\50\1\u0180\2\uffff\1\u0181\1\u0182\1\50\3\uffff\2\50"+
        "\1\uffff\3\50\2\uffff\1\50\1\u018f\1\uffff\1\50\1\uffff\3\50\5\uffff"+
        "\7\50\1\uffff\1\50\1\uffff\1\u01a0\1\uffff\4\50\1\uffff\2\50\7\uffff"+
        "\1\50\3\uffff\4\50\4\uffff\1\50\4\uffff\5\50\2\uffff\1\50\2\uffff"+
        "\1\50\1\u01bc\1\50\1\uffff\1\u01be\1\50\4\uffff\1\50\1\uffff\1\50"+
        "\1\uffff\1\50\4\uffff\1\50\1\uffff\2\50\1\uffff\1\50\2\uffff\1\50"+
        "\1\uffff\1\50\2\uffff\2\50\5\uffff\1\50\1\u01da\1\uffff\1\50\3\uffff"+
        "\2\50\1\uffff\1\u01e0\5\uffff\1\50\1\uffff\1\50\2\uffff\1\u01e6"+
        "\5\uffff\2\50\6\uffff\2\50\2\uffff\2\50\5\uffff\4\50\1\u01fd\1\50"+
        "\1\uffff\2\50\1\uffff";
    static final String DFA13_eofS =
        "\u0201\uffff";
    static final String DFA13_minS =
        "\1\0\1\157\2\uffff\1\157\1\141\1\143\1\170\1\141\1\uffff\1\72\1"+
        "\uffff\1\104\3\101\1\130\1\115\1\111\1\117\1\120\1\105\2\101\1\120"+
        "\1\105\1\117\1\156\1\uffff\1\142\1\122\1\101\1\uffff\1\0\1\52\1"+
        "\uffff\1\0\2\uffff\1\154\3\uffff\1\162\1\151\1\143\1\150\1\163\1"+
        "\154\2\164\4\uffff\1\101\1\105\1\104\1\124\1\103\1\124\1\122\1\105"+
        "\1\124\1\102\1\117\1\105\1\120\1\104\1\103\1\107\1\116\1\124\1\106"+
        "\1\114\1\126\1\105\2\114\1\122\1\102\1\116\1\101\1\105\1\104\2\122"+
        "\1\141\1\160\1\uffff\1\152\1\117\2\0\6\uffff\1\145\1\60\1\166\1"+
        "\153\1\160\1\145\1\164\1\60\1\145\1\141\1\120\1\116\1\111\1\105"+
        "\1\113\1\101\1\124\2\101\1\105\1\125\1\105\1\120\1\117\1\105\1\103"+
        "\1\117\1\106\3\105\1\40\2\111\2\117\3\105\1\116\1\126\1\123\1\105"+
        "\1\40\1\125\1\114\1\101\1\103\1\123\1\107\1\122\1\101\1\123\1\113"+
        "\2\154\1\145\1\103\1\0\1\uffff\1\60\1\uffff\1\151\1\141\1\145\1"+
        "\155\1\145\1\uffff\1\156\1\154\3\124\1\122\1\125\1\114\1\111\1\124"+
        "\1\105\1\40\1\114\1\107\1\124\1\60\1\122\1\116\1\125\1\122\1\111"+
        "\1\130\1\122\1\116\1\uffff\1\124\1\115\1\56\1\125\1\122\1\40\1\120"+
        "\1\101\2\111\1\103\1\uffff\1\103\1\105\1\116\1\105\1\124\1\107\1"+
        "\40\1\124\1\111\1\114\1\171\1\151\1\143\1\105\1\uffff\1\154\1\147"+
        "\1\60\1\141\1\155\1\144\1\157\1\105\2\40\1\60\1\120\1\117\1\106"+
        "\1\105\1\116\1\uffff\1\101\1\117\1\60\1\105\1\uffff\1\124\1\104"+
        "\2\124\1\114\1\60\1\124\1\123\1\117\1\111\1\101\1\120\1\122\1\105"+
        "\1\uffff\1\117\1\122\1\103\1\117\2\124\1\40\1\124\2\40\1\105\1\uffff"+
        "\1\105\2\117\1\164\1\143\1\164\1\123\2\145\1\uffff\2\60\1\163\1"+
        "\147\1\122\1\uffff\1\101\1\uffff\1\40\1\107\1\111\1\40\1\124\1\123"+
        "\1\120\1\uffff\2\60\2\105\1\60\1\105\1\uffff\1\60\1\105\1\122\1"+
        "\132\1\104\1\uffff\1\101\3\uffff\1\103\1\101\1\103\1\116\2\111\1"+
        "\105\1\116\1\60\1\125\1\uffff\1\40\2\uffff\1\122\1\60\1\116\1\101"+
        "\1\151\1\141\1\60\1\123\1\147\1\60\2\uffff\2\60\1\40\2\uffff\1\101"+
        "\1\40\1\103\1\101\1\111\1\105\1\115\2\uffff\1\104\1\60\1\uffff\1"+
        "\40\1\uffff\2\40\1\105\1\uffff\2\111\1\104\1\124\1\103\1\105\1\103"+
        "\1\116\1\117\2\40\1\uffff\1\122\1\uffff\1\60\1\uffff\1\40\1\104"+
        "\1\143\1\164\1\uffff\1\40\1\145\7\uffff\1\101\1\40\1\103\1\uffff"+
        "\1\101\1\40\1\105\1\40\4\uffff\1\122\1\124\1\116\2\111\1\113\1\40"+
        "\1\105\1\124\1\40\2\uffff\1\105\2\uffff\1\40\1\60\1\151\1\uffff"+
        "\1\60\1\124\2\uffff\1\105\1\uffff\1\114\1\uffff\1\116\1\uffff\1"+
        "\40\1\137\1\124\1\106\1\126\1\101\1\uffff\1\123\1\40\1\uffff\1\104"+
        "\1\101\1\uffff\1\157\1\uffff\1\105\2\uffff\1\40\1\124\1\uffff\1"+
        "\111\1\101\1\131\1\101\1\107\1\60\1\uffff\1\120\1\104\2\uffff\1"+
        "\156\1\40\1\uffff\1\60\2\uffff\1\111\1\137\1\124\1\105\1\uffff\1"+
        "\122\2\uffff\1\60\2\uffff\1\116\1\103\1\105\1\137\1\111\1\uffff"+
        "\1\137\3\uffff\1\137\1\122\1\126\1\104\1\111\1\117\1\111\5\uffff"+
        "\1\117\1\114\1\124\1\105\1\60\1\107\1\uffff\1\105\1\40\1\uffff";
    static final String DFA13_maxS =
        "\1\uffff\1\157\2\uffff\1\157\1\162\1\171\1\170\1\141\1\uffff\1\72"+
        "\1\uffff\1\125\1\101\2\122\1\130\1\116\2\117\1\120\1\117\1\124\1"+
        "\122\1\123\1\105\1\117\1\160\1\uffff\1\142\1\122\1\172\1\uffff\1"+
        "\uffff\1\57\1\uffff\1\uffff\2\uffff\1\154\3\uffff\1\162\1\151\1"+
        "\143\1\157\1\163\1\154\2\164\4\uffff\1\101\1\105\1\104\1\124\1\103"+
        "\1\124\1\122\1\105\1\124\1\126\1\117\1\124\1\120\1\123\1\103\1\107"+
        "\1\116\1\124\1\123\1\114\1\126\1\105\1\123\1\114\1\122\1\102\1\116"+
        "\1\125\1\105\1\104\2\122\1\141\1\160\1\uffff\1\152\1\117\2\uffff"+
        "\6\uffff\1\145\1\172\1\166\1\153\1\160\1\145\1\164\1\172\1\145\1"+
        "\141\1\120\1\116\1\111\1\105\1\113\1\101\1\124\1\104\1\101\1\105"+
        "\1\125\1\105\1\120\1\117\1\105\1\103\1\117\1\106\3\105\1\40\2\111"+
        "\2\117\3\105\1\116\1\126\1\123\1\105\1\40\1\125\1\114\1\101\1\103"+
        "\1\123\1\107\1\122\1\101\1\123\1\113\2\154\1\145\1\103\1\uffff\1"+
        "\uffff\1\172\1\uffff\1\151\1\141\1\145\1\155\1\145\1\uffff\1\156"+
        "\1\154\3\124\1\122\1\125\1\114\1\111\1\124\1\105\1\102\1\114\1\107"+
        "\1\124\1\172\1\122\1\116\1\125\1\122\1\111\1\130\1\122\1\116\1\uffff"+
        "\1\124\1\115\1\137\1\125\1\122\1\40\1\120\1\101\2\111\1\103\1\uffff"+
        "\1\103\1\105\1\116\1\105\1\124\1\107\1\40\1\124\1\111\1\114\1\171"+
        "\1\151\1\143\1\105\1\uffff\1\154\1\147\1\172\1\141\1\155\1\144\1"+
        "\157\1\105\2\40\1\172\1\120\1\117\1\106\1\105\1\116\1\uffff\1\101"+
        "\1\117\1\172\1\105\1\uffff\1\124\1\104\2\124\1\114\1\172\1\124\1"+
        "\123\1\117\1\111\1\127\1\120\1\122\1\105\1\uffff\1\117\1\122\1\103"+
        "\1\117\2\124\1\40\1\124\2\40\1\105\1\uffff\1\105\2\117\1\164\1\143"+
        "\1\164\1\123\2\145\1\uffff\2\172\1\163\1\147\1\122\1\uffff\1\117"+
        "\1\uffff\1\40\1\107\1\111\1\40\1\124\1\123\1\120\1\uffff\2\172\2"+
        "\105\1\172\1\105\1\uffff\1\172\1\105\1\122\1\132\1\130\1\uffff\1"+
        "\117\3\uffff\1\103\1\101\1\103\1\116\2\111\1\105\1\116\1\172\1\125"+
        "\1\uffff\1\40\2\uffff\1\122\1\172\1\116\1\101\1\151\1\141\1\172"+
        "\1\123\1\147\1\172\2\uffff\2\172\1\40\2\uffff\1\117\1\40\1\103\1"+
        "\123\1\111\1\105\1\115\2\uffff\1\104\1\172\1\uffff\1\40\1\uffff"+
        "\2\40\1\105\1\uffff\2\111\1\104\1\124\1\103\1\105\1\103\1\116\1"+
        "\117\2\40\1\uffff\1\122\1\uffff\1\172\1\uffff\1\40\1\104\1\143\1"+
        "\164\1\uffff\1\40\1\145\7\uffff\1\101\1\105\1\124\1\uffff\1\101"+
        "\1\40\1\105\1\40\4\uffff\1\122\1\124\1\116\2\111\1\113\1\40\1\105"+
        "\1\124\1\40\2\uffff\1\105\2\uffff\1\40\1\172\1\151\1\uffff\1\172"+
        "\1\124\2\uffff\1\110\1\uffff\1\114\1\uffff\1\116\1\uffff\1\40\1"+
        "\137\1\124\1\106\1\126\1\101\1\uffff\1\123\1\40\1\uffff\1\104\1"+
        "\122\1\uffff\1\157\1\uffff\1\105\2\uffff\1\40\1\124\1\uffff\1\116"+
        "\1\101\1\131\1\101\1\107\1\172\1\uffff\1\120\1\116\2\uffff\1\156"+
        "\1\40\1\uffff\1\172\2\uffff\1\111\1\137\1\124\1\105\1\uffff\1\122"+
        "\2\uffff\1\172\2\uffff\1\116\1\117\1\105\1\137\1\111\1\uffff\1\137"+
        "\3\uffff\1\137\1\122\1\126\2\116\1\117\1\111\5\uffff\1\117\1\114"+
        "\1\124\1\105\1\172\1\107\1\uffff\1\105\1\40\1\uffff";
    static final String DFA13_acceptS =
        "\2\uffff\1\2\1\3\5\uffff\1\11\1\uffff\1\14\20\uffff\1\103\3\uffff"+
        "\1\135\2\uffff\1\140\1\uffff\1\143\1\144\1\uffff\1\135\1\2\1\3\10"+
        "\uffff\1\11\1\133\1\13\1\14\42\uffff\1\103\4\uffff\1\136\1\137\1"+
        "\142\1\140\1\141\1\143\73\uffff\1\136\1\uffff\1\4\5\uffff\1\120"+
        "\30\uffff\1\43\13\uffff\1\64\16\uffff\1\1\20\uffff\1\33\4\uffff"+
        "\1\110\16\uffff\1\57\13\uffff\1\72\11\uffff\1\6\5\uffff\1\16\1\uffff"+
        "\1\105\7\uffff\1\106\6\uffff\1\112\5\uffff\1\47\1\uffff\1\51\1\52"+
        "\1\124\12\uffff\1\66\1\uffff\1\70\1\71\12\uffff\1\102\1\12\3\uffff"+
        "\1\17\1\20\7\uffff\1\107\1\36\2\uffff\1\40\1\uffff\1\113\3\uffff"+
        "\1\46\13\uffff\1\114\1\uffff\1\67\1\uffff\1\116\4\uffff\1\121\2"+
        "\uffff\1\123\1\7\1\10\1\15\1\21\1\22\1\23\3\uffff\1\104\4\uffff"+
        "\1\111\1\41\1\42\1\44\12\uffff\1\62\1\63\1\uffff\1\115\1\73\3\uffff"+
        "\1\122\2\uffff\1\25\1\26\1\uffff\1\31\1\uffff\1\34\1\uffff\1\37"+
        "\6\uffff\1\56\2\uffff\1\61\2\uffff\1\100\1\uffff\1\5\1\uffff\1\27"+
        "\1\30\2\uffff\1\45\6\uffff\1\60\2\uffff\1\76\1\77\2\uffff\1\32\1"+
        "\uffff\1\125\1\130\4\uffff\1\117\1\uffff\1\74\1\75\1\uffff\1\24"+
        "\1\35\5\uffff\1\101\1\uffff\1\53\1\54\1\55\7\uffff\1\50\1\127\1"+
        "\132\1\126\1\131\6\uffff\1\134\2\uffff\1\65";
    static final String DFA13_specialS =
        "\1\0\40\uffff\1\4\2\uffff\1\5\67\uffff\1\2\1\3\100\uffff\1\1\u0162"+
        "\uffff}>";
    static final String[] DFA13_transitionS = {
            "\11\46\2\45\2\46\1\45\22\46\1\45\1\46\1\41\4\46\1\44\4\46\1"+
            "\11\1\46\1\34\1\42\12\43\1\12\1\13\5\46\1\14\1\15\1\16\1\17"+
            "\1\20\3\40\1\21\2\40\1\22\1\23\1\40\1\24\1\36\1\40\1\25\1\26"+
            "\1\27\1\30\1\31\1\32\3\40\3\46\1\37\1\40\1\46\1\33\1\40\1\10"+
            "\1\40\1\7\1\4\10\40\1\35\1\5\1\40\1\1\1\6\7\40\1\2\1\46\1\3"+
            "\uff82\46",
            "\1\47",
            "",
            "",
            "\1\53",
            "\1\55\20\uffff\1\54",
            "\1\56\15\uffff\1\60\7\uffff\1\57",
            "\1\61",
            "\1\62",
            "",
            "\1\64",
            "",
            "\1\67\2\uffff\1\70\4\uffff\1\72\10\uffff\1\71",
            "\1\73",
            "\1\74\3\uffff\1\75\14\uffff\1\76",
            "\1\77\3\uffff\1\100\14\uffff\1\101",
            "\1\102",
            "\1\103\1\104",
            "\1\105\5\uffff\1\106",
            "\1\107",
            "\1\110",
            "\1\111\11\uffff\1\112",
            "\1\113\1\uffff\1\114\1\uffff\1\115\15\uffff\1\116\1\117",
            "\1\120\3\uffff\1\121\14\uffff\1\122",
            "\1\124\2\uffff\1\123",
            "\1\125",
            "\1\126",
            "\1\127\1\uffff\1\130",
            "",
            "\1\132",
            "\1\133",
            "\32\50\4\uffff\1\50\1\uffff\32\50",
            "",
            "\42\135\1\136\71\135\1\134\uffa3\135",
            "\1\140\4\uffff\1\137",
            "",
            "\0\142",
            "",
            "",
            "\1\144",
            "",
            "",
            "",
            "\1\145",
            "\1\146",
            "\1\147",
            "\1\151\6\uffff\1\150",
            "\1\152",
            "\1\153",
            "\1\154",
            "\1\155",
            "",
            "",
            "",
            "",
            "\1\156",
            "\1\157",
            "\1\160",
            "\1\161",
            "\1\162",
            "\1\163",
            "\1\164",
            "\1\165",
            "\1\166",
            "\1\170\11\uffff\1\171\11\uffff\1\167",
            "\1\172",
            "\1\175\12\uffff\1\173\3\uffff\1\174",
            "\1\176",
            "\1\u0080\4\uffff\1\177\11\uffff\1\u0081",
            "\1\u0082",
            "\1\u0083",
            "\1\u0084",
            "\1\u0085",
            "\1\u0088\11\uffff\1\u0086\2\uffff\1\u0087",
            "\1\u0089",
            "\1\u008a",
            "\1\u008b",
            "\1\u008e\5\uffff\1\u008c\1\u008d",
            "\1\u008f",
            "\1\u0090",
            "\1\u0091",
            "\1\u0092",
            "\1\u0093\7\uffff\1\u0095\13\uffff\1\u0094",
            "\1\u0096",
            "\1\u0097",
            "\1\u0098",
            "\1\u0099",
            "\1\u009a",
            "\1\u009b",
            "",
            "\1\u009c",
            "\1\u009d",
            "\0\u009e",
            "\42\135\1\136\71\135\1\134\uffa3\135",
            "",
            "",
            "",
            "",
            "",
            "",
            "\1\u00a0",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u00a2",
            "\1\u00a3",
            "\1\u00a4",
            "\1\u00a5",
            "\1\u00a6",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u00a8",
            "\1\u00a9",
            "\1\u00aa",
            "\1\u00ab",
            "\1\u00ac",
            "\1\u00ad",
            "\1\u00ae",
            "\1\u00af",
            "\1\u00b0",
            "\1\u00b1\2\uffff\1\u00b2",
            "\1\u00b3",
            "\1\u00b4",
            "\1\u00b5",
            "\1\u00b6",
            "\1\u00b7",
            "\1\u00b8",
            "\1\u00b9",
            "\1\u00ba",
            "\1\u00bb",
            "\1\u00bc",
            "\1\u00bd",
            "\1\u00be",
            "\1\u00bf",
            "\1\u00c0",
            "\1\u00c1",
            "\1\u00c2",
            "\1\u00c3",
            "\1\u00c4",
            "\1\u00c5",
            "\1\u00c6",
            "\1\u00c7",
            "\1\u00c8",
            "\1\u00c9",
            "\1\u00ca",
            "\1\u00cb",
            "\1\u00cc",
            "\1\u00cd",
            "\1\u00ce",
            "\1\u00cf",
            "\1\u00d0",
            "\1\u00d1",
            "\1\u00d2",
            "\1\u00d3",
            "\1\u00d4",
            "\1\u00d5",
            "\1\u00d6",
            "\1\u00d7",
            "\1\u00d8",
            "\1\u00d9",
            "\1\u00da",
            "\42\135\1\136\71\135\1\134\uffa3\135",
            "",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "",
            "\1\u00dc",
            "\1\u00dd",
            "\1\u00de",
            "\1\u00df",
            "\1\u00e0",
            "",
            "\1\u00e1",
            "\1\u00e2",
            "\1\u00e3",
            "\1\u00e4",
            "\1\u00e5",
            "\1\u00e6",
            "\1\u00e7",
            "\1\u00e8",
            "\1\u00e9",
            "\1\u00ea",
            "\1\u00eb",
            "\1\u00ec\41\uffff\1\u00ed",
            "\1\u00ee",
            "\1\u00ef",
            "\1\u00f0",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u00f2",
            "\1\u00f3",
            "\1\u00f4",
            "\1\u00f5",
            "\1\u00f6",
            "\1\u00f7",
            "\1\u00f8",
            "\1\u00f9",
            "",
            "\1\u00fa",
            "\1\u00fb",
            "\1\u00fc\60\uffff\1\u00fd",
            "\1\u00fe",
            "\1\u00ff",
            "\1\u0100",
            "\1\u0101",
            "\1\u0102",
            "\1\u0103",
            "\1\u0104",
            "\1\u0105",
            "",
            "\1\u0106",
            "\1\u0107",
            "\1\u0108",
            "\1\u0109",
            "\1\u010a",
            "\1\u010b",
            "\1\u010c",
            "\1\u010d",
            "\1\u010e",
            "\1\u010f",
            "\1\u0110",
            "\1\u0111",
            "\1\u0112",
            "\1\u0113",
            "",
            "\1\u0114",
            "\1\u0115",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u0117",
            "\1\u0118",
            "\1\u0119",
            "\1\u011a",
            "\1\u011b",
            "\1\u011c",
            "\1\u011d",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u011f",
            "\1\u0120",
            "\1\u0121",
            "\1\u0122",
            "\1\u0123",
            "",
            "\1\u0124",
            "\1\u0125",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u0127",
            "",
            "\1\u0128",
            "\1\u0129",
            "\1\u012a",
            "\1\u012b",
            "\1\u012c",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u012e",
            "\1\u012f",
            "\1\u0130",
            "\1\u0131",
            "\1\u0138\1\uffff\1\u0136\1\uffff\1\u0132\3\uffff\1\u0133\3"+
            "\uffff\1\u0134\4\uffff\1\u0137\4\uffff\1\u0135",
            "\1\u0139",
            "\1\u013a",
            "\1\u013b",
            "",
            "\1\u013c",
            "\1\u013d",
            "\1\u013e",
            "\1\u013f",
            "\1\u0140",
            "\1\u0141",
            "\1\u0142",
            "\1\u0143",
            "\1\u0144",
            "\1\u0145",
            "\1\u0146",
            "",
            "\1\u0147",
            "\1\u0148",
            "\1\u0149",
            "\1\u014a",
            "\1\u014b",
            "\1\u014c",
            "\1\u014d",
            "\1\u014e",
            "\1\u014f",
            "",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u0152",
            "\1\u0153",
            "\1\u0154",
            "",
            "\1\u0155\15\uffff\1\u0156",
            "",
            "\1\u0157",
            "\1\u0158",
            "\1\u0159",
            "\1\u015a",
            "\1\u015b",
            "\1\u015c",
            "\1\u015d",
            "",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u0160",
            "\1\u0161",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u0163",
            "",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u0165",
            "\1\u0166",
            "\1\u0167",
            "\1\u0169\23\uffff\1\u0168",
            "",
            "\1\u016a\15\uffff\1\u016b",
            "",
            "",
            "",
            "\1\u016c",
            "\1\u016d",
            "\1\u016e",
            "\1\u016f",
            "\1\u0170",
            "\1\u0171",
            "\1\u0172",
            "\1\u0173",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u0175",
            "",
            "\1\u0176",
            "",
            "",
            "\1\u0177",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u0179",
            "\1\u017a",
            "\1\u017b",
            "\1\u017c",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u017e",
            "\1\u017f",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "",
            "",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u0183",
            "",
            "",
            "\1\u0184\15\uffff\1\u0185",
            "\1\u0186",
            "\1\u0187",
            "\1\u018a\20\uffff\1\u0188\1\u0189",
            "\1\u018b",
            "\1\u018c",
            "\1\u018d",
            "",
            "",
            "\1\u018e",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "",
            "\1\u0190",
            "",
            "\1\u0191",
            "\1\u0192",
            "\1\u0193",
            "",
            "\1\u0194",
            "\1\u0195",
            "\1\u0196",
            "\1\u0197",
            "\1\u0198",
            "\1\u0199",
            "\1\u019a",
            "\1\u019b",
            "\1\u019c",
            "\1\u019d",
            "\1\u019e",
            "",
            "\1\u019f",
            "",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "",
            "\1\u01a1",
            "\1\u01a2",
            "\1\u01a3",
            "\1\u01a4",
            "",
            "\1\u01a5",
            "\1\u01a6",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "\1\u01a7",
            "\1\u01a8\44\uffff\1\u01a9",
            "\1\u01aa\20\uffff\1\u01ab",
            "",
            "\1\u01ac",
            "\1\u01ad",
            "\1\u01ae",
            "\1\u01af",
            "",
            "",
            "",
            "",
            "\1\u01b0",
            "\1\u01b1",
            "\1\u01b2",
            "\1\u01b3",
            "\1\u01b4",
            "\1\u01b5",
            "\1\u01b6",
            "\1\u01b7",
            "\1\u01b8",
            "\1\u01b9",
            "",
            "",
            "\1\u01ba",
            "",
            "",
            "\1\u01bb",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u01bd",
            "",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u01bf",
            "",
            "",
            "\1\u01c0\2\uffff\1\u01c1",
            "",
            "\1\u01c2",
            "",
            "\1\u01c3",
            "",
            "\1\u01c4",
            "\1\u01c5",
            "\1\u01c6",
            "\1\u01c7",
            "\1\u01c8",
            "\1\u01c9",
            "",
            "\1\u01ca",
            "\1\u01cb",
            "",
            "\1\u01cc",
            "\1\u01cd\1\uffff\1\u01ce\16\uffff\1\u01cf",
            "",
            "\1\u01d0",
            "",
            "\1\u01d1",
            "",
            "",
            "\1\u01d2",
            "\1\u01d3",
            "",
            "\1\u01d5\4\uffff\1\u01d4",
            "\1\u01d6",
            "\1\u01d7",
            "\1\u01d8",
            "\1\u01d9",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "",
            "\1\u01db",
            "\1\u01dc\11\uffff\1\u01dd",
            "",
            "",
            "\1\u01de",
            "\1\u01df",
            "",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "",
            "",
            "\1\u01e1",
            "\1\u01e2",
            "\1\u01e3",
            "\1\u01e4",
            "",
            "\1\u01e5",
            "",
            "",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "",
            "",
            "\1\u01e7",
            "\1\u01e8\2\uffff\1\u01ea\10\uffff\1\u01e9",
            "\1\u01eb",
            "\1\u01ec",
            "\1\u01ed",
            "",
            "\1\u01ee",
            "",
            "",
            "",
            "\1\u01ef",
            "\1\u01f0",
            "\1\u01f1",
            "\1\u01f2\4\uffff\1\u01f4\4\uffff\1\u01f3",
            "\1\u01f6\4\uffff\1\u01f5",
            "\1\u01f7",
            "\1\u01f8",
            "",
            "",
            "",
            "",
            "",
            "\1\u01f9",
            "\1\u01fa",
            "\1\u01fb",
            "\1\u01fc",
            "\12\50\7\uffff\32\50\4\uffff\1\50\1\uffff\32\50",
            "\1\u01fe",
            "",
            "\1\u01ff",
            "\1\u0200",
            ""
    };

    static final short[] DFA13_eot = DFA.unpackEncodedString(DFA13_eotS);
    static final short[] DFA13_eof = DFA.unpackEncodedString(DFA13_eofS);
    static final char[] DFA13_min = DFA.unpackEncodedStringToUnsignedChars(DFA13_minS);
    static final char[] DFA13_max = DFA.unpackEncodedStringToUnsignedChars(DFA13_maxS);
    static final short[] DFA13_accept = DFA.unpackEncodedString(DFA13_acceptS);
    static final short[] DFA13_special = DFA.unpackEncodedString(DFA13_specialS);
    static final short[][] DFA13_transition;

    static {
        int numStates = DFA13_transitionS.length;
        DFA13_transition = new short[numStates][];
        for (int i=0; i<numStates; i++) {
            DFA13_transition[i] = DFA.unpackEncodedString(DFA13_transitionS[i]);
        }
    }

    class DFA13 extends DFA {

        public DFA13(BaseRecognizer recognizer) {
            this.recognizer = recognizer;
            this.decisionNumber = 13;
            this.eot = DFA13_eot;
            this.eof = DFA13_eof;
            this.min = DFA13_min;
            this.max = DFA13_max;
            this.accept = DFA13_accept;
            this.special = DFA13_special;
            this.transition = DFA13_transition;
        }
        public String getDescription() {
            return "1:1: Tokens : ( T__12 | T__13 | T__14 | T__15 | T__16 | T__17 | T__18 | T__19 | T__20 | T__21 | T__22 | T__23 | T__24 | T__25 | T__26 | T__27 | T__28 | T__29 | T__30 | T__31 | T__32 | T__33 | T__34 | T__35 | T__36 | T__37 | T__38 | T__39 | T__40 | T__41 | T__42 | T__43 | T__44 | T__45 | T__46 | T__47 | T__48 | T__49 | T__50 | T__51 | T__52 | T__53 | T__54 | T__55 | T__56 | T__57 | T__58 | T__59 | T__60 | T__61 | T__62 | T__63 | T__64 | T__65 | T__66 | T__67 | T__68 | T__69 | T__70 | T__71 | T__72 | T__73 | T__74 | T__75 | T__76 | T__77 | T__78 | T__79 | T__80 | T__81 | T__82 | T__83 | T__84 | T__85 | T__86 | T__87 | T__88 | T__89 | T__90 | T__91 | T__92 | T__93 | T__94 | T__95 | T__96 | T__97 | T__98 | T__99 | T__100 | T__101 | T__102 | T__103 | RULE_ID | RULE_QUOTED_ID | RULE_SL_COMMENT | RULE_INT | RULE_STRING | RULE_ML_COMMENT | RULE_WS | RULE_ANY_OTHER );";
        }
        public int specialStateTransition(int s, IntStream _input) throws NoViableAltException {
            IntStream input = _input;
        	int _s = s;
            switch ( s ) {
                    case 0 : 
                        int LA13_0 = input.LA(1);

                        s = -1;
                        if ( (LA13_0=='r') ) {s = 1;}

                        else if ( (LA13_0=='{') ) {s = 2;}

                        else if ( (LA13_0=='}') ) {s = 3;}

                        else if ( (LA13_0=='f') ) {s = 4;}

                        else if ( (LA13_0=='p') ) {s = 5;}

                        else if ( (LA13_0=='s') ) {s = 6;}

                        else if ( (LA13_0=='e') ) {s = 7;}

                        else if ( (LA13_0=='c') ) {s = 8;}

                        else if ( (LA13_0==',') ) {s = 9;}

                        else if ( (LA13_0==':') ) {s = 10;}

                        else if ( (LA13_0==';') ) {s = 11;}

                        else if ( (LA13_0=='A') ) {s = 12;}

                        else if ( (LA13_0=='B') ) {s = 13;}

                        else if ( (LA13_0=='C') ) {s = 14;}

                        else if ( (LA13_0=='D') ) {s = 15;}

                        else if ( (LA13_0=='E') ) {s = 16;}

                        else if ( (LA13_0=='I') ) {s = 17;}

                        else if ( (LA13_0=='L') ) {s = 18;}

                        else if ( (LA13_0=='M') ) {s = 19;}

                        else if ( (LA13_0=='O') ) {s = 20;}

                        else if ( (LA13_0=='R') ) {s = 21;}

                        else if ( (LA13_0=='S') ) {s = 22;}

                        else if ( (LA13_0=='T') ) {s = 23;}

                        else if ( (LA13_0=='U') ) {s = 24;}

                        else if ( (LA13_0=='V') ) {s = 25;}

                        else if ( (LA13_0=='W') ) {s = 26;}

                        else if ( (LA13_0=='a') ) {s = 27;}

                        else if ( (LA13_0=='.') ) {s = 28;}

                        else if ( (LA13_0=='o') ) {s = 29;}

                        else if ( (LA13_0=='P') ) {s = 30;}

                        else if ( (LA13_0=='^') ) {s = 31;}

                        else if ( ((LA13_0>='F' && LA13_0<='H')||(LA13_0>='J' && LA13_0<='K')||LA13_0=='N'||LA13_0=='Q'||(LA13_0>='X' && LA13_0<='Z')||LA13_0=='_'||LA13_0=='b'||LA13_0=='d'||(LA13_0>='g' && LA13_0<='n')||LA13_0=='q'||(LA13_0>='t' && LA13_0<='z')) ) {s = 32;}

                        else if ( (LA13_0=='\"') ) {s = 33;}

                        else if ( (LA13_0=='/') ) {s = 34;}

                        else if ( ((LA13_0>='0' && LA13_0<='9')) ) {s = 35;}

                        else if ( (LA13_0=='\'') ) {s = 36;}

                        else if ( ((LA13_0>='\t' && LA13_0<='\n')||LA13_0=='\r'||LA13_0==' ') ) {s = 37;}

                        else if ( ((LA13_0>='\u0000' && LA13_0<='\b')||(LA13_0>='\u000B' && LA13_0<='\f')||(LA13_0>='\u000E' && LA13_0<='\u001F')||LA13_0=='!'||(LA13_0>='#' && LA13_0<='&')||(LA13_0>='(' && LA13_0<='+')||LA13_0=='-'||(LA13_0>='<' && LA13_0<='@')||(LA13_0>='[' && LA13_0<=']')||LA13_0=='`'||LA13_0=='|'||(LA13_0>='~' && LA13_0<='\uFFFF')) ) {s = 38;}

                        if ( s>=0 ) return s;
                        break;
                    case 1 : 
                        int LA13_158 = input.LA(1);

                        s = -1;
                        if ( (LA13_158=='\"') ) {s = 94;}

                        else if ( (LA13_158=='\\') ) {s = 92;}

                        else if ( ((LA13_158>='\u0000' && LA13_158<='!')||(LA13_158>='#' && LA13_158<='[')||(LA13_158>=']' && LA13_158<='\uFFFF')) ) {s = 93;}

                        if ( s>=0 ) return s;
                        break;
                    case 2 : 
                        int LA13_92 = input.LA(1);

                        s = -1;
                        if ( ((LA13_92>='\u0000' && LA13_92<='\uFFFF')) ) {s = 158;}

                        if ( s>=0 ) return s;
                        break;
                    case 3 : 
                        int LA13_93 = input.LA(1);

                        s = -1;
                        if ( (LA13_93=='\"') ) {s = 94;}

                        else if ( (LA13_93=='\\') ) {s = 92;}

                        else if ( ((LA13_93>='\u0000' && LA13_93<='!')||(LA13_93>='#' && LA13_93<='[')||(LA13_93>=']' && LA13_93<='\uFFFF')) ) {s = 93;}

                        if ( s>=0 ) return s;
                        break;
                    case 4 : 
                        int LA13_33 = input.LA(1);

                        s = -1;
                        if ( (LA13_33=='\\') ) {s = 92;}

                        else if ( ((LA13_33>='\u0000' && LA13_33<='!')||(LA13_33>='#' && LA13_33<='[')||(LA13_33>=']' && LA13_33<='\uFFFF')) ) {s = 93;}

                        else if ( (LA13_33=='\"') ) {s = 94;}

                        else s = 38;

                        if ( s>=0 ) return s;
                        break;
                    case 5 : 
                        int LA13_36 = input.LA(1);

                        s = -1;
                        if ( ((LA13_36>='\u0000' && LA13_36<='\uFFFF')) ) {s = 98;}

                        else s = 38;

                        if ( s>=0 ) return s;
                        break;
            }
            NoViableAltException nvae =
                new NoViableAltException(getDescription(), 13, _s, input);
            error(nvae);
            throw nvae;
        }
    }
 

}