import com.ei.remoting.IRemotingResponse;
import com.ei.remoting.RemotingResponse;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Example: each argument is one remote call whose response crosses the wire by Java
 * serialization. Run after the build with
 * java -cp target/classes examples/RemotingExample.java 42 "" abc
 *
 */
public class RemotingExample
{
    /**
     * The server side: handles the argument by parsing it as a number.
     *
     * @param argument Argument of the call.
     * @return IRemotingResponse
     */
    private static IRemotingResponse serve(final String argument)
    {
        if (argument.isEmpty())
        {
            return RemotingResponse.makeFailureResponse("Empty argument");
        }
        try
        {
            return RemotingResponse.makeSuccessResponse("Handled " + Integer.parseInt(argument));
        }
        catch (final NumberFormatException e)
        {
            return RemotingResponse.makeFailureResponse(e);
        }
    }

    /**
     * Carries a response as a remoting transport would: to bytes and back.
     *
     * @param response Response to carry.
     * @return IRemotingResponse as the caller reads it.
     * @throws Exception If serialization fails.
     */
    private static IRemotingResponse carry(final IRemotingResponse response) throws Exception
    {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(response);
        }
        try (ObjectInputStream in =
            new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
        {
            return (IRemotingResponse) in.readObject();
        }
    }

    /**
     * Plays one remote call per argument and prints what the caller reads.
     *
     * @param args Arguments, one per call.
     * @throws Exception If serialization fails.
     */
    public static void main(final String[] args) throws Exception
    {
        for (final String argument : args)
        {
            final IRemotingResponse response = carry(serve(argument));
            System.out.println(
                "\"" + argument + "\": " + response.getResponseCode()
                + " success=" + response.isSuccess()
                + " message=" + response.getMessage()
                + " throwable=" + response.getThrowable());
        }
    }
}
