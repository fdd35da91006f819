package com.ei.remoting;

/**
 * Models a remoting response code.
 */
public enum RemotingResponseCode
{
    /** Success. */
    SUCCESS,

    /** Failure with message. */
    FAILURE_WITH_MESSAGE,

    /** Failure with exception. */
    FAILURE_WITH_EXCEPTION;
}
