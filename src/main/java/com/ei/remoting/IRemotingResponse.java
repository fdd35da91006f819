package com.ei.remoting;

/**
 * Interface for representing a remoting response.
 *
 */
public interface IRemotingResponse
{
    /**
     * Get the response code.
     *
     * @return RemotingResponseCode.
     */
    public RemotingResponseCode getResponseCode();

    /**
     * Get the string message for the response.
     *
     * @return String message.
     */
    public String getMessage();

    /**
     * Get the possible exception for the response.
     *
     * @return Throwable.
     */
    public Throwable getThrowable();

    /**
     * Get whether or not the status of the response was success.
     *
     * @return boolean.
     */
    public boolean isSuccess();
}
