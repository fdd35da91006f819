package com.ei.remoting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * Tests of RemotingResponse, one per job.
 *
 */
public class RemotingResponseTest
{
    /**
     * J1: a success response keeps its message.
     */
    @Test
    public void successKeepsMessage()
    {
        final IRemotingResponse response = RemotingResponse.makeSuccessResponse("done");

        assertEquals(RemotingResponseCode.SUCCESS, response.getResponseCode());
        assertTrue(response.isSuccess());
        assertEquals("done", response.getMessage());
        assertNull(response.getThrowable());
    }

    /**
     * J2: a failure with a message is no success.
     */
    @Test
    public void failureWithMessage()
    {
        final IRemotingResponse response = RemotingResponse.makeFailureResponse("bad");

        assertEquals(RemotingResponseCode.FAILURE_WITH_MESSAGE, response.getResponseCode());
        assertFalse(response.isSuccess());
        assertEquals("bad", response.getMessage());
    }

    /**
     * J3: a failure with an exception keeps message and throwable, even a null one; from the
     * throwable alone the message is the throwable's, and a null throwable throws.
     */
    @Test
    public void failureWithException()
    {
        final Throwable cause = new IllegalStateException("broken");

        final IRemotingResponse response = RemotingResponse.makeFailureResponse("failed", cause);
        assertEquals(RemotingResponseCode.FAILURE_WITH_EXCEPTION, response.getResponseCode());
        assertFalse(response.isSuccess());
        assertEquals("failed", response.getMessage());
        assertSame(cause, response.getThrowable());

        final IRemotingResponse withoutCause = RemotingResponse.makeFailureResponse("failed", null);
        assertEquals(RemotingResponseCode.FAILURE_WITH_EXCEPTION, withoutCause.getResponseCode());
        assertNull(withoutCause.getThrowable());

        final IRemotingResponse fromCause = RemotingResponse.makeFailureResponse(cause);
        assertEquals(RemotingResponseCode.FAILURE_WITH_EXCEPTION, fromCause.getResponseCode());
        assertEquals("broken", fromCause.getMessage());
        assertSame(cause, fromCause.getThrowable());

        assertThrows(
            NullPointerException.class,
            () -> RemotingResponse.makeFailureResponse((Throwable) null));
    }

    /**
     * J4: a response built step by step is no success until its code is set to SUCCESS.
     */
    @Test
    public void builtStepByStep()
    {
        final RemotingResponse response = new RemotingResponse();
        assertFalse(response.isSuccess());

        response.setMessage("later");
        response.setCode(RemotingResponseCode.SUCCESS);
        assertTrue(response.isSuccess());
        assertEquals(RemotingResponseCode.SUCCESS, response.getResponseCode());
        assertEquals("later", response.getMessage());
    }

    /**
     * J5: a failure holding an exception survives Java serialization.
     *
     * @throws Exception If serialization fails.
     */
    @Test
    public void survivesSerialization() throws Exception
    {
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes))
        {
            out.writeObject(
                RemotingResponse.makeFailureResponse("failed", new IllegalStateException("broken")));
        }
        final IRemotingResponse response;
        try (ObjectInputStream in =
            new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())))
        {
            response = (IRemotingResponse) in.readObject();
        }

        assertEquals(RemotingResponseCode.FAILURE_WITH_EXCEPTION, response.getResponseCode());
        assertEquals("failed", response.getMessage());
        assertEquals("broken", response.getThrowable().getMessage());
    }
}
