package com.ei.remoting;

import java.io.Serializable;

/**
 * Class for representing remoting response.
 *
 */
public class RemotingResponse implements Serializable, IRemotingResponse
{
    /**
     * Serialized instances only deserialize against a class with the same value.
     */
    private static final long serialVersionUID = 1L;

    /** The message with the details of the response. */
    private String message;

    /** The response code. */
    private RemotingResponseCode code;

    /** Possible exception if it exists. */
    private Throwable throwable;

    /**
     * Make a success response.
     *
     * @return IRemotingResponse
     */
    public static IRemotingResponse makeSuccessResponse(final String message)
    {
        return new RemotingResponse(message, RemotingResponseCode.SUCCESS);
    }

    /**
     * Make a failure response.
     *
     * @return IRemotingResponse
     */
    public static IRemotingResponse makeFailureResponse(final String message)
    {
        return new RemotingResponse(
            message,
            RemotingResponseCode.FAILURE_WITH_MESSAGE);
    }

    /**
     * Make a failure response.
     *
     * @return IRemotingResponse
     */
    public static IRemotingResponse makeFailureResponse(
        final String message,
        final Throwable throwable)
    {
        // The code is FAILURE_WITH_EXCEPTION even when the given throwable is null.
        return new RemotingResponse(
                 message,
                 RemotingResponseCode.FAILURE_WITH_EXCEPTION,
                 throwable);
    }

    /**
     * Make a failure response.
     *
     * @return IRemotingResponse
     */
    public static IRemotingResponse makeFailureResponse(
        final Throwable throwable)
    {
        return new RemotingResponse(throwable);
    }

    /**
     * Constructor.
     *
     * @param message Message.
     * @param code Response code.
     */
    public RemotingResponse(
        final String message,
        final RemotingResponseCode code)
    {
        super();

        this.code = code;
        this.message = message;
    }

    /**
     * Constructor.
     *
     * @param message Message describing the exception.
     * @param code Response code.
     * @param throwable Possible exception.
     */
    public RemotingResponse(
        final String message,
        final RemotingResponseCode code,
        final Throwable throwable)
    {
        // Delegating keeps the code and message assignment in one place; only the throwable is
        // added here.
        this(message, code);

        this.throwable = throwable;
    }

    /**
     * Constructor.
     *
     * @param throwable Possible exception.
     */
    public RemotingResponse(final Throwable throwable)
    {
        // The throwable is dereferenced here, so passing null throws a NullPointerException. The
        // message is whatever the throwable reports, which may itself be null.
        this(throwable.getMessage(), RemotingResponseCode.FAILURE_WITH_EXCEPTION);

        this.throwable = throwable;
    }

    /**
     * Default constructor.
     */
    public RemotingResponse()
    {
        // Code, message and throwable all stay null. isSuccess returns false until setCode is
        // called, and no setter exists for the throwable.
        super();
    }

    /**
     * Get the response code.
     *
     * @return RemotingResponseCode.
     */
    public RemotingResponseCode getResponseCode()
    {
        return code;
    }

    /**
     * Get the string message for the response.
     *
     * @return String message.
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * Get the possible exception for the response.
     *
     * @return Throwable.
     */
    public Throwable getThrowable()
    {
        return throwable;
    }

    /**
     * Get whether or not the status of the response was success.
     *
     * @return boolean.
     */
    public boolean isSuccess()
    {
        // The constant is compared first, so a null code yields false instead of throwing.
        return RemotingResponseCode.SUCCESS.equals(code);
    }

    /**
     * Set the code for the response.
     *
     * @param code Response code.
     */
    public void setCode(final RemotingResponseCode code)
    {
        this.code = code;
    }

    /**
     * Set the message for the response.
     *
     * @param message Message.
     */
    public void setMessage(final String message)
    {
        this.message = message;
    }
}
