/*
 * Checks an expression by calling a database procedure over the connection held in an
 * RNDExpressionContext. validate does four things in turn. It picks the engine language and
 * screens plain operands. It then collects, through getOperandDataTypes, the data types of the
 * identifiers the text mentions, and passes all three values to the procedure. A normal return
 * means the expression is valid, while an SQL or syntax exception becomes an error status carrying
 * the reason.
 */
package com.sap.ndb.studio.rndexpressioneditor.impl;

import com.sap.ndb.studio.rndexpressioneditor.IGroupInfo;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierContanier;
import com.sap.ndb.studio.rndexpressioneditor.IIdentifierProvider;
import com.sap.ndb.studio.rndexpressioneditor.IValidator;
import com.sap.ndb.studio.rndexpressioneditor.helper.FolderNodeKind;
import com.sap.ndb.studio.rndexpressioneditor.helper.IdentifierContainerImpl;
import com.sap.ndb.studio.rndexpressioneditor.helper.RNDExpressionContext;
import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.osgi.framework.InvalidSyntaxException;

public class ValidateExpressionImpl implements IValidator{
	
	private String proceQuery = "call VALIDATE_EXPRESSION(?, ?, ?)";
	private String BRACE_OPEN = "{";
	private String BRACE_CLOSE = "}";

	private String DOUBLE_QUOTE = "\"";
	private String SPACE = " ";
	private String COMMA = ",";
	
    /**
     * Optional sign, optional integer digits and dot, then at least one digit: "-3.5", "12" and
     * ".5" match, while "1." and "3e2" do not.
     */
    static final Pattern NUMBER_PATTERN = Pattern.compile("[+-]?\\d*\\.?\\d+");
    
    boolean isNumber(String input) {
        Matcher m = NUMBER_PATTERN.matcher(input);
        return m.matches();
    }


	
	/**
	 * The returned StatusMessage is left without message or status when the argument isn't an
	 * RNDExpressionContext or the context has no connection; otherwise it is set to OK or ERROR
	 * below.
	 */
	public IStatusMessage validate(Object object, String expressionText)
	{
		StatusMessage statusMessage = new StatusMessage();
		if(object instanceof RNDExpressionContext)
		{
			RNDExpressionContext context = (RNDExpressionContext)object;
			Connection connection = context.getConnection();
			CallableStatement proc = null;
			try
			{
				if(connection != null)
				{
					// The braces give the JDBC escape form {call VALIDATE_EXPRESSION(?, ?, ?)} for
					// three string parameters: language, expression and operand types.
					proc = connection.prepareCall(BRACE_OPEN+proceQuery+BRACE_CLOSE);
					// The column engine language is sent as "CS"; any other language string goes
					// through unchanged.
					proc.setString(1, context.getLanguage().equals(Messages.COLUMN_ENGINE_XMSG)?"CS":context.getLanguage());
					// Text that is not a number and holds none of the operator or parenthesis
					// characters, nor "$$", is treated as a lone literal. Only a fully single- or
					// double-quoted literal passes: "'abc'" goes on, while "abc" fails before the
					// database is called.
					if(!isNumber(expressionText) && 
							!expressionText.contains("+") && !expressionText.contains("-")&&
							!expressionText.contains("(") && !expressionText.contains(")")&&
							!expressionText.contains("*") && !expressionText.contains("/")&&
							!expressionText.contains("=") && !expressionText.contains("<")&&
							!expressionText.contains(">") && !expressionText.contains("!") &&
							!expressionText.contains("$$")
							)
					{
						if(expressionText.startsWith("'") && expressionText.endsWith("'")||
								expressionText.startsWith("\"") && expressionText.endsWith("\""))
						{
							proc.setString(2, expressionText);
						}else
						{
							// Caught below and reported as an ERROR status, not rethrown to the
							// caller.
							throw new InvalidSyntaxException("msg ", " String is not valid");
						}
					}else
					{
						proc.setString(2, expressionText);
					}
					String operandDataType = getOperandDataTypes(expressionText, (IIdentifierProvider)context.getDynamicIdentifierProvider());
					if(operandDataType == null)
					{
						// An empty string is sent instead of null when no known identifier occurs
						// in the text.
						proc.setString(3, "");
					}else
					{
						proc.setString(3, operandDataType);
					}
					// Nothing the procedure returns is read here; only the absence of an
					// SQLException marks the expression as valid, and on failure the database's
					// message is appended to the error text.
					proc.execute();
					statusMessage.setMessage(Messages.VALID_EXPRESSION_XTXT);
					statusMessage.setStatus(IStatusMessage.StatusType.OK);
				}
				
			}catch (SQLException ex) {
				statusMessage.setMessage(Messages.INVALID_EXPRESSION_XTXT+ex.getMessage());
				statusMessage.setStatus(IStatusMessage.StatusType.ERROR);

			}catch (InvalidSyntaxException e) {
				statusMessage.setMessage(Messages.INVALID_EXPRESSION_XTXT+" "+e.getMessage());
				statusMessage.setStatus(IStatusMessage.StatusType.ERROR);
			}
		}			
		return statusMessage;
	}

	// Builds a comma separated list of "id" dataType pairs for the identifiers used in the expression
	private String getOperandDataTypes(String expressionText, IIdentifierProvider object) {
		// Identifiers come from every group in the provider's "All" listing. Container entries are
		// expanded one level deep by asking the provider for identifiers under the container's
		// name. A null provider leaves the list empty, so null is returned.
		List<IIdentifier> listOfAllIdentifier = new ArrayList<IIdentifier>();
		String operandDataType = null;
		if(object != null && object instanceof IIdentifierProvider){
			IIdentifierProvider identifierProvider = (IIdentifierProvider)object;
			List<IGroupInfo> listOfGroupInfo = identifierProvider.getGroupIdInfo("All");
			for (Iterator iterator = listOfGroupInfo.iterator(); iterator.hasNext();) {
				IGroupInfo iGroupInfo = (IGroupInfo) iterator.next();
				List<IIdentifier> identifierListOfGroup = identifierProvider.getIdentifiersByType(iGroupInfo.getGroupId());
				if(identifierListOfGroup != null){
					for (Iterator iteratorOfIdentifier = identifierListOfGroup.iterator(); iteratorOfIdentifier.hasNext();) {
						Object identifierObject = (Object) iteratorOfIdentifier.next();
						if(identifierObject instanceof IIdentifier){
							listOfAllIdentifier.add((IIdentifier)identifierObject);						
						}else if(identifierObject != null && identifierObject instanceof IIdentifierContanier){

							IdentifierContainerImpl containerImpl = (IdentifierContainerImpl) identifierObject;
							List<IIdentifier> listOfIdentifier = identifierProvider.getIdentifiersByType(containerImpl.getName());
							for (Iterator iterator2 = listOfIdentifier.iterator(); iterator2.hasNext();) {
								IIdentifier iIdentifier = (IIdentifier) iterator2.next();
								listOfAllIdentifier.add(iIdentifier);
							}
						}
					}
				}
			}
		}
		for (Iterator iterator = listOfAllIdentifier.iterator(); iterator.hasNext();) {
			IIdentifier iIdentifier = (IIdentifier) iterator.next();
			// This is a plain substring test on the full format. Each listed identifier whose full
			// format occurs anywhere in the text adds one entry, whether or not it is an input
			// parameter. For ids A INTEGER and B VARCHAR the result is "A" INTEGER,"B" VARCHAR.
			if(expressionText.contains(iIdentifier.getFullFormat()))
			{
				if(!iIdentifier.getGroupId().equals(FolderNodeKind.INPUT_PARAMETERS.getLiteral())){
					if(operandDataType == null){
						operandDataType = DOUBLE_QUOTE +iIdentifier.getId()+DOUBLE_QUOTE+SPACE+iIdentifier.getDataType();
					}else{
						operandDataType = operandDataType+COMMA+DOUBLE_QUOTE +iIdentifier.getId()+DOUBLE_QUOTE+SPACE+iIdentifier.getDataType();
					}
				}
				if(iIdentifier.getGroupId().equals(FolderNodeKind.INPUT_PARAMETERS.getLiteral())){
					if(operandDataType == null){
						operandDataType = DOUBLE_QUOTE +iIdentifier.getId()+DOUBLE_QUOTE+SPACE+iIdentifier.getDataType();
					}else{
						operandDataType = operandDataType+COMMA+DOUBLE_QUOTE +iIdentifier.getId()+DOUBLE_QUOTE+SPACE+iIdentifier.getDataType();
					}
				}
			}
		}
		return operandDataType;
	}
	


}
