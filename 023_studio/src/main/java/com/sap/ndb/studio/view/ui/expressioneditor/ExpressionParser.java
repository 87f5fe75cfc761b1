package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ndb.studio.model.data.ExpressionHelper;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.impl.TypeFactoryImpl;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;

import java.net.URI;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

/**
 * Validates an expression by calling the VALIDATE_EXPRESSION database procedure. Typed operand
 * information is sent only when a view context is set.
 */
public class ExpressionParser implements IExpressionParser
{
	
	
	private URI systemURI;
	private Connection connection;
	private IViewContext context;
	private ViewNode viewNode;

	private String BRACE_OPEN = "{"; //$NON-NLS-1$
	private String BRACE_CLOSE = "}"; //$NON-NLS-1$
	private String proceQuery = "call VALIDATE_EXPRESSION(?, ?, ?)";//$NON-NLS-1$

	private String DOUBLE_QUOTE = "\""; //$NON-NLS-1$
	private String SPACE = " "; //$NON-NLS-1$
	private String COMMA = ","; //$NON-NLS-1$
	private String DOUBLE_DOLLER = "$$";  //$NON-NLS-1$



	public ExpressionParser(URI systemURI)
	{
		this.systemURI = systemURI;

	}
	
	public ExpressionParser(Connection connection)
	{
		this.connection = connection;
	} 

	@Override
	public ExpressionParserResults parseExpression(String expression)
	{

		ExpressionParserResults results = new ExpressionParserResults();
		CallableStatement proc = null;
		try
		{
			if (systemURI != null)
			{
				// With a URI, a new connection is fetched on every call and replaces the previous
				// one. With the Connection constructor, the given connection is reused.
				connection = ConnectionUtil.getJDBCConnection(systemURI);
			}
			
		}
		catch (Exception e1)
		{
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
			results.setMessageAndException(Messages.CONNECTION_LOST_XMSG, e1);
			// A failure to connect returns at once with the connection-lost message and the
			// exception.
			return results;
		}
		try
		{
			String operandDatatype = null;
			
			// If a context is present then operands are to be derived and their data types are also determined
			if(context != null)
			{
				Expression expressionElement = TypeFactoryImpl.eINSTANCE.createExpression();
				expressionElement.setFormula(expression);
				
				for(String operand:ExpressionHelper.getOperands(expressionElement))
				{
					// get the element for the operand
					Element element = Util.getElement(context, viewNode, operand);
					// element is found
					if(element != null)
					{
						// prepare the elementInfo string
						if(operandDatatype == null)
						{
							// get datatype of operand. Add only if a primitive data type is present. 
							if(element.getInlineType().getPrimitiveType() != null)
							{
								// Column operands are quoted. For example, A INTEGER and B
								// NVARCHAR give "A" INTEGER,"B" NVARCHAR.
								operandDatatype = DOUBLE_QUOTE + operand+DOUBLE_QUOTE+ SPACE + element.getInlineType().getPrimitiveType().getLiteral();
							}
							// If the first operand found has no primitive type, the string stays
							// null and the next typed operand starts the list.
							continue;
						}
						
						// add comma and element info to expressionInfo in case of more than one operand.
						if(element.getInlineType().getPrimitiveType() != null)
						{
							operandDatatype += COMMA+ DOUBLE_QUOTE + operand+DOUBLE_QUOTE+ SPACE + element.getInlineType().getPrimitiveType().getLiteral();
						}
						
					}
				}
				
				// Parameters are taken from the raw expression text, not from the Expression
				// element.
				for(String operand:ExpressionHelper.getParameters(expression))
				{
					Parameter parameter = context.getView().getParameterByName(operand);
					if(parameter != null)
					{
						// prepare the parameterInfo string
						if(operandDatatype == null)
						{
							// get datatype of operand. Add only if a primitive data type is present. 
							if(parameter.getInlineType().getPrimitiveType() != null)
							{
								// Parameter names are not quoted. For example, P of type DATE
								// appends ,P DATE.
								operandDatatype = operand+ SPACE + parameter.getInlineType().getPrimitiveType().getLiteral();
							}
							continue;
						}
						
						// add comma and element info to expressionInfo in case of more than one operand.
						if(parameter.getInlineType().getPrimitiveType() != null)
						{
							operandDatatype+= COMMA+operand+ SPACE + parameter.getInlineType().getPrimitiveType().getLiteral();
						}
						
					}
				}
			}
			if (connection != null)
			{
				// The braces form the JDBC escape syntax {call VALIDATE_EXPRESSION(?, ?, ?)}.
				proc = connection.prepareCall(BRACE_OPEN + proceQuery + BRACE_CLOSE);

				proc.setString(1, "CS"); //$NON-NLS-1$
				proc.setString(2,expression);
				if(operandDatatype == null)
				{
					// An empty string, never null, is passed when no typed operand was found,
					// which includes the case with no context.
					proc.setString(3,""); //$NON-NLS-1$
				}
				else
				{
					proc.setString(3,operandDatatype);
				}
				
				proc.execute();
				// Without a connection no message is set, so the results stay empty and isOK()
				// reports true.
				results.setMessage(Messages.VALID_EXPRESSION_XTXT);
			}
		}
		catch (SQLException ex)
		{
			// Any SQLException counts as an invalid expression. With a context, the database
			// message replaces the generic one, and the exception is not stored.
			results.setMessage(Messages.INVALID_EXPRESSION_XMSG);
			if (context != null)
			{
				results.setMessage(ex.getLocalizedMessage());
			}
		}

		return results;
	}

	public void setContext(IViewContext context)
	{
		this.context = context;
	}
	
	public void setViewNode(ViewNode viewNode)
	{
		this.viewNode = viewNode;
	}


}
