/*
 * Drives a generated parser runtime for one dialect and version. It loads the compiled grammar
 * bytecode through a pad file resolver, then runs a core parser over source text, either to
 * collect tokens or, in a completion mode, to gather grammar completions at a cursor. Bytecode is
 * fetched once and reused. Whether loading waits, or only takes a finished result, is read from
 * the editor parameter map at construction. parseSource stores its parser in a field that error
 * reporting and setMaxPathsChecked use, while completion runs keep theirs in a local variable. A
 * failed run leaves one error message keyed by the token where the parser stopped.
 */
package com.sap.ndb.studio.parser.rnd.common;

import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.parser.rnd.api.types.CodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.api.types.NullReferenceCodeCompletionInformation;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceParameters;
import com.sap.ndb.studio.parser.rnd.i18n.Resources;
import com.sap.ndb.studio.parser.rnd.intf.IEditorParameters;
import com.sap.ndb.studio.parser.rnd.intf.IParserExtensibility;
import com.sap.rnd.rndrt.Category;
import com.sap.rnd.rndrt.CursorPos;
import com.sap.rnd.rndrt.ErrorState;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IParserScanner;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.rndrt.Token;
import com.sap.rnd.rndrt.resolver.base.IRNDPath;
import com.sap.rnd.rndrt.resolver.base.Parser;
import com.sap.rnd.rndrt.resolver.base.TokenCoCoCompletion;
import com.sap.rnd.rndrt.resolver.base.TokenCoCoParser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class AbstractHanaRndParser implements IRndParser, IParserExtensibility, IEditorParameters {
    /**
     * Parameters came from Editor
     */
    private final Map<String,Object> parametersFromEditor;

    private boolean isSemanticCheckDisabled = false;

    /**
     * Grammar bytecode, kept after the first successful load by getScanner(resolver); while it is
     * null, each such call asks the pad file cache again.
     */
    private IByteCode byteCode;
    /**
     * Parser of the last parseSource call; the completion methods do not assign it, though their
     * exception reporting and setMaxPathsChecked use it.
     */
    private HanaRndCoreParser parser;

    /**
     * Messages keyed by token; parseSource clears both maps after a run that does not throw, and
     * exception reporting replaces the error map with a single entry.
     */
    private final Map<Token, String> errorMessages;
    private final Map<Token, String> warningMessages;

    private final String dialect;
    private final Float version;

    /**
     * Scanner built by the last getScanner(resolver) call that found bytecode.
     */
    private IParserScanner scanner;
    /**
     * Read once in the constructor, so later changes to the editor map do not switch the load
     * mode.
     */
    private boolean isLoadPadSync = true;

    /**
     * The map is kept by reference, so updateParameterFromEditor writes into the caller's map; it
     * may be null.
     */
    public AbstractHanaRndParser(String dialect, Float version, Map<String, Object> parametersFromEditor){
        this.parametersFromEditor = parametersFromEditor;
        this.dialect = dialect;
        this.version = version;
         errorMessages = new HashMap<Token, String>();
         warningMessages = new HashMap<Token, String>();
         // Must run after parametersFromEditor is assigned, because isLoadPadSync reads it.
         this.isLoadPadSync = isLoadPadSync();
    }

	/**
	 * Does nothing when the instance was built with a null map.
	 */
	public void updateParameterFromEditor(String key, Object value) {
		if (parametersFromEditor != null) {
			parametersFromEditor.put(key, value);
		}
	}

    /**
     * Synchronized on this instance, which serializes parseSource calls over the shared parser
     * field and message maps; the completion methods are not synchronized.
     */
    public synchronized List<Token> parseSource(IPadFileResolver resolver, String source) {
        try {
            parser = getParser(resolver);
            // Without a parser no run happens and the token list is empty.
            if (parser == null) {
                return Collections.emptyList();
            }

            parser.setInput(source, new CursorPos(1, 1, null), null, "");
            // Runs in the general mode, unlike the unique mode the completion methods use.
            parser.run(TokenCoCoParser.CompletionModes.COMPL_MODE_GEN.getValue(), null, 20);
            // Reached only when the run did not throw.
            errorMessages.clear();
			warningMessages.clear();
        } catch (Exception e) {
			exceptionWithTechnicalSupportMessage(e, parser);

        } finally {
            if (parser != null) {
				// Runs after success and failure alike, so this parser keeps the flag set for any
				// later use.
				parser.setisActionDisabledDuringErrorReplay(true);
            }
        }
        // The returned tokens are those the scanner holds after the run, even when the run threw.
        if (parser.m_scanner != null) {
            return parser.m_scanner.getInput();
        } else {
            return Collections.emptyList();
        }
    }

	/**
	 * Reports an exception thrown while parsing or computing completions.
	 */
	private void exceptionWithTechnicalSupportMessage(Exception e, TokenCoCoParser parser) {
		// Without a parser only the exception is logged; with a parser but no current token,
		// nothing is recorded or logged.
		if (parser != null) {
			Token currentToken = parser.getCurrentToken();
			if (currentToken != null) {
				// Marks the token where parsing stopped, so the token itself carries the error
				// state.
				currentToken.m_err_state = ErrorState.Erroneous;
				String errText = Resources.SemanticMessage13_XMSG;
				// Replace the placeholder with the line of the current token
				errText = errText.replace("{0}", Integer.toString(currentToken.m_line));
				errorMessages.clear();
				getErrorMessages().put(currentToken, errText);
				ParserPlugin.getLogger().error(errText, e);
			}
		} else {
			ParserPlugin.getLogger().error("error in parseSource", e);
		}
	}

    protected IParserScanner getScanner(IPadFileResolver resolver) {
        // Only the first successful load is kept; later calls skip the cache and build a new
        // scanner from the stored bytecode.
        if (byteCode == null) {
            Future<IByteCode> futureByteCode = PadFileCache.getAsyncPadFileGivenResolver(resolver);
            try {
                // In asynchronous mode an unfinished load is not waited for: byteCode stays null,
                // this call returns null, and a later call picks up the result once it is done.
                if (isLoadPadSync || futureByteCode.isDone()){
                    byteCode = futureByteCode.get();
                }
            } catch (InterruptedException e) {
                // Both failures are logged at debug level only and leave byteCode null, so the
                // method returns null.
                ParserPlugin.getLogger().debug("load pad file async interrupted", e);
            } catch (ExecutionException e) {
                ParserPlugin.getLogger().debug("load pad file async failed", e);
            }
        }
        if (byteCode == null){
            return null;
        }

        // Each call replaces the stored scanner with one built by the overload that takes
        // bytecode.
        scanner = getScanner(byteCode);
        return scanner;
    }

    protected final boolean isLoadPadSync(){
        // Defaults to synchronous loading when there is no map or no LOAD_PAD_SYNCHRONIC entry; a
        // present entry must hold a Boolean.
        boolean loadPadSync = true;
        if (parametersFromEditor == null){
            return loadPadSync;
        }
        if (parametersFromEditor.containsKey(EditorParametersConstants.LOAD_PAD_SYNCHRONIC)){
            loadPadSync = (Boolean)parametersFromEditor.get(EditorParametersConstants.LOAD_PAD_SYNCHRONIC);
        }
        return loadPadSync;
    }

    /**
     * Scans only, without running the parser; the scanner comes from getScanner(resolver), so in
     * asynchronous mode this depends on the bytecode having loaded.
     */
    public List<Token> tokenize(IPadFileResolver resolver, String source) {
        IParserScanner scanner = getScanner(resolver);
        scanner.setInput(source, new CursorPos(1, 1, null), new CursorPos(-1, -1, null));
        return scanner.getInput();
    }

    public List<String> getCompletions(IPadFileResolver resolver, String source, int line, int column) {
        // Sets the limit on the parser field, which only parseSource assigns; before any
        // parseSource call it has no effect.
        setMaxPathsChecked(50000);
        // Stays the empty result if the completion run throws.
        List<String> completionNames = new ArrayList<String>();
        try {

            completionNames = getComplitionWithSpecifiedMode(resolver, source, line, column, TokenCoCoParser.CompletionModes.COMPL_MODE_UNIQUE)
                    .getGrammerCompletion();

        } catch (Exception e) {
			exceptionWithTechnicalSupportMessage(e, parser);
        }
        return completionNames;
    }

    /**
     * Returns the whole completion information rather than just the names; on an exception an
     * empty CodeCompletionInformation is returned and the error is recorded against the parser
     * field.
     */
    public CodeCompletionInformation getCompletionInformation(IPadFileResolver resolver, String source, int line, int column) {
        setMaxPathsChecked(50000);

        CodeCompletionInformation codeCompletionInformation = new CodeCompletionInformation();
        try {
            codeCompletionInformation = getComplitionWithSpecifiedMode(resolver, source, line, column, TokenCoCoParser.CompletionModes.COMPL_MODE_UNIQUE);
        } catch (Exception e) {
			exceptionWithTechnicalSupportMessage(e, parser);
        }
        return codeCompletionInformation;

    }

    public Future<CodeCompletionInformation> getCompltionInformation() {
        return null;
    }

    /**
     * remove from <code>completionNames</code> duplicate completion that differ only by letter case
     */
    List<String> filterEquivalenltyCased(List<String> completionNames) {

        // All inputs, so the lower-case form of each can be looked up in constant time.
        Set<String> present = new HashSet<String>();
        for (String s : completionNames) {
            present.add(s);
        }
        List<String> result = new ArrayList<String>();
        for (String s : completionNames) {
            // Lower-casing uses the default locale.
            String ls = s.toLowerCase(Locale.getDefault());
            // A string is kept if it is not yet in the result and either its lower-case form is
            // absent from the input or it is already lower case. For SELECT, select and Select
            // only select survives; a lone FROM is kept because from is absent. Exact duplicates
            // are dropped and input order is preserved.
            if ((result.indexOf(s) < 0) && ((!present.contains(ls) || ls.equals(s)))) {
                result.add(s);
            }
        }
        return result;
    }

    /**
     * Acts on the parser field only and does nothing while it is null.
     */
    private void setMaxPathsChecked(int val) {
        if (parser != null) {
            parser.setMaxPathsChecked(val);
        }
    }

    /**
     * Turns each completion path into one string, the US names of its next tokens joined by single
     * spaces; next tokens named ORDER and BY give the entry ORDER BY.
     */
    private List<String> getCompletions(Parser resolver) {
        List<String> result = new ArrayList<String>();
        List<IRNDPath> completionPaths = resolver.getCompletionPaths();
        for (IRNDPath completion : completionPaths) {
            StringBuffer np = new StringBuffer("");
            Short[] tokens = new Short[0];
            // A path without a completion still contributes an entry, the empty string.
            if (completion.getCompletion() != null) {
                tokens = ((TokenCoCoCompletion) completion.getCompletion()).m_next_tokens.toArray(new Short[0]);
            }
            for (Short t : tokens) {
                np.append(resolver.getByteCodeTokenInfo().getTokenNameUS(t.shortValue()));
                np.append(" ");
            }
            result.add(np.toString().trim());
        }
        return result;
    }

    /**
     * Fetches its own parser and leaves the parser field untouched; when none is available it
     * returns NullReferenceCodeCompletionInformation.
     */
    public CodeCompletionInformation getComplitionWithSpecifiedMode(IPadFileResolver resolver, String source, int line, int column, TokenCoCoParser.CompletionModes complMode) {
        HanaRndCoreParser parser = getParser(resolver);
        if (parser == null) {
            return new NullReferenceCodeCompletionInformation();
        }
        if (getParametersFromEditor() != null) {
            SearchServiceParameters searchServiceParametersFromEditor = (SearchServiceParameters) getParametersFromEditor().get(
                    SearchServiceParameters.class.getName());
            // Only ever switches semantic completion on; a parser already switched on is not
            // switched off here.
            if (searchServiceParametersFromEditor != null && searchServiceParametersFromEditor.isSemanticCodeCompletionSupported()) {
                parser.setIsSemanticCodeCompletionSupported(true);
            }
        }
        // line and column are 1-based, matching the token positions compared below.
        parser.setInput(source, new CursorPos(1, 1, null), new CursorPos(line, column, null), "");
        parser.run(complMode.getValue(), null, 20);

        // Last token before the one we are looking for.
        Token lastToken = null;

        CodeCompletionInformation codeCompletionInformation = new CodeCompletionInformation();
        codeCompletionInformation.setSourceProperties(parametersFromEditor);
        // Looks for a token that starts exactly at the cursor; if the token before it is a
        // comment, an empty grammar list is returned without search or local-variable information.
        // When no token starts at the cursor, the loop ends without this check.
        for (Token tok : parser.m_scanner.getInput()) {
            if (tok.m_column == column && tok.m_line == line) {
                //Checking if a comment line
                if (lastToken != null && lastToken.m_category.equals(Category.CAT_COMMENT)) {
                    codeCompletionInformation.setGrammerCompletion(new ArrayList<String>());
                    return codeCompletionInformation;
                }
                break;
            }
            lastToken = tok;
        }

        List<String> completions = getCompletions(parser);
        // Sorted before the case filter, which keeps this order.
        Collections.sort(completions);

        // Search and local-variable information are copied only when the parser produced them.
        if (parser.getSearchServiceInformation() != null) {
            codeCompletionInformation.setSearchServiceInformation(parser.getSearchServiceInformation());
        }
        if (parser.getLocalVariablesCodeCompletionInformation() != null) {
            codeCompletionInformation.setLocalVariablesCodeCompletionInformation(parser.getLocalVariablesCodeCompletionInformation());
        }
        codeCompletionInformation.setGrammerCompletion(filterEquivalenltyCased(completions));
        return codeCompletionInformation;
    }

    protected Map<Token, String> getErrorMessages() {
        return errorMessages;
    }

    protected Map<Token, String> getWarningMessages() {
        return warningMessages;
    }

    public IByteCode getByteCode() {
        return byteCode;
    }

    /**
     * Returns the parser stored by parseSource, or null before the first call.
     */
    public HanaRndCoreParser getParser() {
        return parser;
    }

    public Float getVersion() {
        return version;
    }

    public Map<String, Object> getParametersFromEditor() {
        return parametersFromEditor;
    }

    public boolean isSemanticCheckDisabled() {
        return isSemanticCheckDisabled;
    }

    public void setIsSemanticCheckDisabled(boolean isSemanticCheckDisabled) {
        this.isSemanticCheckDisabled = isSemanticCheckDisabled;
    }
}
